package com.alsavo.http;

public class DDUrlBuilder {
	private final StringBuilder mUrl;

	public DDUrlBuilder(String host) {
		mUrl = new StringBuilder(host);
	}

	/**
	 * Appends raw; no slash is added between host and path.
	 */
	public void add(String path) {
		mUrl.append(path);
	}

	@Override
	public String toString() {
		return mUrl.toString();
	}
}
