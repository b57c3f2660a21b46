// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine shows. Touches go to its touch areas, topmost (last registered)
 * first, and a child scene can stop the scene's own updates and touches while it is set.
 */
public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	/** Nothing is drawn here, so pModalDraw changes nothing. */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate,
			final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mChildScene == null || !this.mChildSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (this.mChildScene != null) {
			this.mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	/** The touch in camera coordinates; the game reads no local ones, so those are passed too. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (this.mChildScene != null
				&& (this.mChildScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea area = this.mTouchAreas.get(i);
			if (area.contains(x, y) && (area.onAreaTouched(pSceneTouchEvent, x, y) || this.onAreaTouched(pSceneTouchEvent, area))) {
				return true;
			}
		}
		return false;
	}

	/** The scene's own handling of a touch that its area did not use. */
	protected boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea) {
		return false;
	}
}
