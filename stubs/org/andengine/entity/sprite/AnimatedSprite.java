// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that keeps its own tile and can step through all of its region's tiles. */
public class AnimatedSprite extends Sprite {
	private long mFrameDurationMillis;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mAnimationMillis;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return this.mTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mTileIndex = pTileIndex;
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		this.mFrameDurationMillis = pFrameDurationEach;
		this.mLoop = pLoop;
		this.mAnimationMillis = 0;
		this.mAnimationRunning = true;
		this.mTileIndex = 0;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mAnimationRunning) {
			this.mAnimationMillis += pSecondsElapsed * 1000;
			final int tileCount = this.mTextureRegion.getTileCount();
			int frame = (int) (this.mAnimationMillis / this.mFrameDurationMillis);
			if (!this.mLoop && frame >= tileCount) {
				frame = tileCount - 1;
				this.mAnimationRunning = false;
			}
			this.mTileIndex = frame % tileCount;
		}
	}
}
