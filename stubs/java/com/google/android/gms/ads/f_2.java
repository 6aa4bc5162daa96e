package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request builder (ads are not rebuilt here).
 */
public class f_2 {
	public d_2 a() {
		return new d_2();
	}
}
