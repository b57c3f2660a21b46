// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.audio.sound;

public class Sound {
	/** No sound output here. */
	public void play() {
	}
}
