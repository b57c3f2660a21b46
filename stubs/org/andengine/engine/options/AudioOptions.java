// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.engine.options;

/** Nothing is played here, so there is no audio to set up. */
public class AudioOptions {
	public void setNeedsMusic(final boolean pNeedsMusic) {
	}

	public void setNeedsSound(final boolean pNeedsSound) {
	}
}
