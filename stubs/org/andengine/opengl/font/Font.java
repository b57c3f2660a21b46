// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A typeface at a fixed size and colour; it measures text, nothing is rendered. */
public class Font {
	private final Paint mPaint = new Paint();

	Font(final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public void load() {
	}

	public float measureText(final String pText) {
		return this.mPaint.measureText(pText);
	}

	/** One line is as high as the font's size. */
	public float getLineHeight() {
		return this.mPaint.getTextSize();
	}
}
