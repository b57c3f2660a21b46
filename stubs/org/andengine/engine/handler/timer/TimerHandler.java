// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back every pTimerSeconds of updates; once only unless it repeats. */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mTimerCallbackTriggered) {
			return;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		while (!this.mTimerCallbackTriggered && this.mSecondsElapsed >= this.mTimerSeconds) {
			this.mSecondsElapsed -= this.mTimerSeconds;
			this.mTimerCallbackTriggered = !this.mAutoReset;
			this.mTimerCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mTimerCallbackTriggered = false;
	}
}
