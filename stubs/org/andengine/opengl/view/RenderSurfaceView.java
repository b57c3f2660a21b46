// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view the engine renders to on a device; here a plain view whose touches go to the engine. */
public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}
}
