/*
 * Process-wide startup and access point: onCreate stores the instance for the static getContext
 * and getView, records the screen width for DDScreenUtils, and initializes the image loader with
 * defaults. The static helpers work only after onCreate.
 */
package com.alsavo.ui.context;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alsavo.ui.utils.DDScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class DDUIApplication extends Application {
	private static DDUIApplication sApp;

	@Override
	public void onCreate() {
		super.onCreate();
		sApp = this;
		DDScreenUtils.WIDTH = getResources().getDisplayMetrics().widthPixels;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static Context getContext() {
		return sApp;
	}

	public static View getView(int layoutId) {
		// Inflating with no parent means the layout root's own layout params are not applied.
		return LayoutInflater.from(sApp).inflate(layoutId, null);
	}
}
