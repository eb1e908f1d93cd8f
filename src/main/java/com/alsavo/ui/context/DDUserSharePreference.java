/*
 * Reads the saved token from the private "dd_user" preferences and gives an empty string when none
 * is stored.
 */
package com.alsavo.ui.context;

// 登录（写入 token）不在本项目里
public class DDUserSharePreference {

	public static DDUserSharePreference getSp() {
		return new DDUserSharePreference();
	}

	public String getToken() {
		return DDUIApplication.getContext().getSharedPreferences("dd_user", 0).getString("token", "");
	}
}
