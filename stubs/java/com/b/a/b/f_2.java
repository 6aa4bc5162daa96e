package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for Universal Image Loader's display options builder under the shortened name the app
 * uses: a(int) the image while loading, b(int) the image for a failure or no address, a(boolean)
 * and a() memory cache, b(boolean) and b() disk cache, c() builds.
 */
public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public f_2 a(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	public f_2 b(int imageRes) {
		builder.showImageOnFail(imageRes).showImageForEmptyUri(imageRes);
		return this;
	}

	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public f_2 b(boolean cacheOnDisk) {
		builder.cacheOnDisk(cacheOnDisk);
		return this;
	}

	public f_2 a() {
		return a(true);
	}

	public f_2 b() {
		return b(true);
	}

	public d_2 c() {
		return new d_2(builder.build());
	}
}
