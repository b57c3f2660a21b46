// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another; the time one leaves over goes to the next. */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0 && this.mCurrent < this.mModifiers.length) {
			remaining -= this.mModifiers[this.mCurrent].onUpdate(remaining, pItem);
			if (this.mModifiers[this.mCurrent].isFinished()) {
				this.mCurrent++;
			}
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrent == this.mModifiers.length;
	}

	@Override
	public void reset() {
		this.mCurrent = 0;
		for (final IEntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
