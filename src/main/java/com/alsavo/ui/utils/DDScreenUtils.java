/*
 * Scales a size from a 320-wide design to screen width, e.g. WIDTH 640 turns 10 into 20; WIDTH
 * stays 0 until the application starts.
 */
package com.alsavo.ui.utils;

public class DDScreenUtils {
	public static int WIDTH;

	public static int to320(int size) {
		return size * WIDTH / 320;
	}
}
