package com.alsavo.http;

/**
 * Network error codes, each carrying its user-facing message in codeStr.
 */
public enum NetCode {
	NET_ERROR("网络异常");

	public final String codeStr;

	NetCode(String codeStr) {
		this.codeStr = codeStr;
	}
}
