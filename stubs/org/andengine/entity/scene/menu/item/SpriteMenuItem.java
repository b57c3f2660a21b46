// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteMenuItem extends Sprite implements IMenuItem {
	private final int mID;

	public SpriteMenuItem(final int pID, final float pWidth, final float pHeight, final TiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.mID = pID;
	}

	@Override
	public int getID() {
		return this.mID;
	}
}
