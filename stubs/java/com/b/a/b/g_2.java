package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Stand-in for Universal Image Loader's ImageLoader under the shortened name the app uses; hands
 * on to the real library.
 */
public class g_2 {
	private static final g_2 INSTANCE = new g_2();

	public static g_2 a() {
		return INSTANCE;
	}

	/** Sets the loader up once; later calls keep the first configuration. */
	public void a(h configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}

	public void a(String uri, ImageView view, d_2 options, ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
	}
}
