// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves one value of the entity from pFrom to pTo over the duration. */
public abstract class SpanEntityModifier extends EntityModifier {
	private final float mFrom;
	private final float mTo;

	protected SpanEntityModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, null);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onApply(final IEntity pItem, final float pProgress) {
		this.onSetValue(pItem, this.mFrom + (this.mTo - this.mFrom) * pProgress);
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
