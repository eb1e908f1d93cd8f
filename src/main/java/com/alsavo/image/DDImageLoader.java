/*
 * Displays an image URL into a view through the shared ImageLoader singleton, which must already
 * be initialized, as DDUIApplication.onCreate does.
 */
package com.alsavo.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class DDImageLoader {

	public static void loadImage(String url, ImageView view, DDImageConfig config, ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(url, view, config.options, listener);
	}
}
