package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (ads are not rebuilt here).
 */
public class d_2 {
	d_2() {
	}
}
