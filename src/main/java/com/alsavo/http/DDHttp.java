/*
 * Sends a form POST on a new thread and reports back on the main thread through MAIN: the whole
 * response text goes to callback.onResponse, and any IOException goes to onError with NET_ERROR.
 */
package com.alsavo.http;

import android.os.Handler;
import android.os.Looper;

import com.alsavo.http.data.ObjectRCB;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class DDHttp {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	// 后台线程请求，回调在主线程
	public static void POST(final String url, final RequestParams params, final ObjectRCB<?> callback) {
		new Thread(() -> {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setDoOutput(true);
				conn.getOutputStream().write(params.body.toString().getBytes("UTF-8"));
				// The \A delimiter matches only at input start, so next() returns the entire
				// stream as one token.
				String body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				MAIN.post(() -> callback.onResponse(body));
			} catch (IOException e) {
				MAIN.post(() -> callback.onError(NetCode.NET_ERROR));
			}
		}).start();
	}
}
