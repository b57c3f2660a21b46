// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.opengl.texture;

public interface ITexture {
	/** On a device this uploads the texture to the GPU. */
	void load();
}
