// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * A modifier that lasts pDuration seconds: started on its first update, finished when its time is
 * up, telling its listener of both.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mListener = pListener;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pItem);
			}
		}
		final float remaining = this.mDuration - this.mSecondsElapsed;
		final float used = Math.min(pSecondsElapsed, remaining);
		this.mSecondsElapsed = pSecondsElapsed >= remaining ? this.mDuration : this.mSecondsElapsed + pSecondsElapsed;
		this.onApply(pItem, this.mDuration == 0 ? 1 : this.mSecondsElapsed / this.mDuration);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			if (this.mListener != null) {
				this.mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	/** pProgress runs from 0 to 1 over the duration. */
	protected void onApply(final IEntity pItem, final float pProgress) {
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}
}
