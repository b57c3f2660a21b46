// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifier again from the start each time it finishes, for ever. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		this.mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0) {
			remaining -= this.mModifier.onUpdate(remaining, pItem);
			if (this.mModifier.isFinished()) {
				this.mModifier.reset();
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		this.mModifier.reset();
	}
}
