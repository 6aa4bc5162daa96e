package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial (ads are not rebuilt here): a load marks it loaded and
 * tells the listener; showing it shows nothing.
 */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// The listener is told at once, inside loadAd, whereas the ads SDK loads in the background
		// and reports success later.
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the ad: nothing visible. */
	public void show() {
	}
}
