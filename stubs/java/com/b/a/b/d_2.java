package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for Universal Image Loader's display options under the shortened name the app uses.
 */
public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
