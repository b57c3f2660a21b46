// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** One tile of a region: the tile that was current when the sprite was built, its size by default. */
public class Sprite extends Entity implements ITouchArea {
	protected final TiledTextureRegion mTextureRegion;
	protected int mTileIndex;

	public Sprite(final float pX, final float pY, final TiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
		this.mTextureRegion = pTextureRegion;
		this.mTileIndex = pTextureRegion.getCurrentTileIndex();
	}

	/** The point is turned back by the sprite's rotation and scale about its centre. */
	@Override
	public boolean contains(final float pX, final float pY) {
		final double angle = Math.toRadians(-this.mRotation);
		final double dx = pX - (this.getX() + this.mWidth / 2);
		final double dy = pY - (this.getY() + this.mHeight / 2);
		final double localX = (dx * Math.cos(angle) - dy * Math.sin(angle)) / this.mScale;
		final double localY = (dx * Math.sin(angle) + dy * Math.cos(angle)) / this.mScale;
		return Math.abs(localX) <= this.mWidth / 2 && Math.abs(localY) <= this.mHeight / 2;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
