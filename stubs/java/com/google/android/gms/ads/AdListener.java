package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener (ads are not rebuilt here).
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
