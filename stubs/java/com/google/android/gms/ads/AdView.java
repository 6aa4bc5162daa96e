package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner (ads are not rebuilt here): it shows nothing.
 */
public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads a banner: nothing is shown. */
	public void loadAd(AdRequest request) {
	}
}
