package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener (ads are not rebuilt here): a() when an ad has loaded.
 */
public abstract class a_2 {
	public void a() {
	}
}
