// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/** Counts the updates it is given against their time. */
public class FPSCounter implements IUpdateHandler {
	private float mSecondsElapsed;
	private int mFrames;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsed += pSecondsElapsed;
		this.mFrames++;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFrames = 0;
	}

	public float getFPS() {
		return this.mFrames / this.mSecondsElapsed;
	}
}
