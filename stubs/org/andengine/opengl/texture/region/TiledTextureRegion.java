// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.opengl.texture.region;

/**
 * Holds only the tile size, tile count and current index, with no texture coordinates, unlike
 * AndEngine's tiled region.
 */
public class TiledTextureRegion {
	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight, final int pTileCount) {
		this.mTileWidth = pTileWidth;
		this.mTileHeight = pTileHeight;
		this.mTileCount = pTileCount;
	}

	public float getWidth() {
		return this.mTileWidth;
	}

	public float getHeight() {
		return this.mTileHeight;
	}

	public int getTileCount() {
		return this.mTileCount;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}
}
