package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial (ads are not rebuilt here): a load marks it loaded and
 * tells the listener; showing it shows nothing.
 */
public class h {
	private a_2 listener;
	private boolean loaded;

	public h(Context context) {
	}

	/** The ad unit id. */
	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(d_2 request) {
		loaded = true;
		if (listener != null) {
			listener.a();
		}
	}

	/** Whether an ad has loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the ad: nothing visible. */
	public void b() {
	}
}
