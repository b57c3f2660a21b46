// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.ui.activity;

import android.os.Bundle;

/** Shows the layout of getLayoutID(); touches on its render view go to the engine. */
public abstract class LayoutGameActivity extends BaseGameActivity {
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.setContentView(this.getLayoutID());
		this.findViewById(this.getRenderSurfaceViewID()).setOnTouchListener(this.mEngine);
	}

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();
}
