// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.engine.options;

public class AudioOptions {
	private boolean mNeedsMusic;
	private boolean mNeedsSound;

	public void setNeedsMusic(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
	}

	public void setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
	}
}
