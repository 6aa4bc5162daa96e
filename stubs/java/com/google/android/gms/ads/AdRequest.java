package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request and its builder (ads are not rebuilt here).
 */
public class AdRequest {
	AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
