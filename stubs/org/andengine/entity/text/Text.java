// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Text measured with its font: the widest line by the number of lines. */
public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		this.mText = pText;
		final String[] lines = pText.toString().split("\n", -1);
		this.mWidth = 0;
		for (final String line : lines) {
			this.mWidth = Math.max(this.mWidth, this.mFont.measureText(line));
		}
		this.mHeight = lines.length * this.mFont.getLineHeight();
	}
}
