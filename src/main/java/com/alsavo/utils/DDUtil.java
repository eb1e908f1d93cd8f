/*
 * Reports whether an active network exists and is connected; no active network gives false.
 */
package com.alsavo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alsavo.ui.context.DDUIApplication;

public class DDUtil {

	public static boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) DDUIApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
