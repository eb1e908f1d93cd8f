/*
 * Accumulates a URL-encoded form body, which DDHttp reads directly.
 */
package com.alsavo.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RequestParams {
	final StringBuilder body = new StringBuilder();

	// 表单编码，null 值不发送
	public void put(String key, String value) {
		if (value != null) {
			try {
				// Only values are encoded and keys go in raw; e.g. put("a","x y") then
				// put("b","1") gives "a=x+y&b=1".
				body.append(body.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
