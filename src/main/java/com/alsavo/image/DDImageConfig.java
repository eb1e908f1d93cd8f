/*
 * Wraps Universal Image Loader options: loadingRes shows while loading, and failRes shows for
 * empty URIs and for failures.
 */
package com.alsavo.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DDImageConfig {
	final DisplayImageOptions options;

	public DDImageConfig(int loadingRes, int failRes) {
		options = new DisplayImageOptions.Builder().showImageOnLoading(loadingRes).showImageForEmptyUri(failRes).showImageOnFail(failRes).build();
	}
}
