package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for Universal Image Loader's configuration under the shortened name the app uses.
 */
public class h {
	final ImageLoaderConfiguration configuration;

	private h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	public static h a(Context context) {
		return new h(ImageLoaderConfiguration.createDefault(context));
	}
}
