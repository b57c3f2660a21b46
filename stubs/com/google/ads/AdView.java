// Stand-in for the AdMob banner (stubs/, see README): a plain view that shows no ads.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}
}
