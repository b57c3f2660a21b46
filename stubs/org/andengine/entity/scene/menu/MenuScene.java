// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** A scene of menu items: a tap that ends over an item clicks it. */
public class MenuScene extends Scene {
	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.attachChild(pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	protected boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea) {
		if (!(pTouchArea instanceof IMenuItem)) {
			return false;
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && this.mOnMenuItemClickListener != null) {
			this.mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pSceneTouchEvent.getX(),
					pSceneTouchEvent.getY());
		}
		return true;
	}
}
