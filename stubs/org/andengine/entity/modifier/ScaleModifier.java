// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends SpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		pItem.setScale(pValue);
	}
}
