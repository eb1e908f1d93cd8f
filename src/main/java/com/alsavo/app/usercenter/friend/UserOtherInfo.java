/*
 * Shows the starting intent's "memberId" extra as the screen's only content, a plain TextView.
 */
package com.alsavo.app.usercenter.friend;

import android.os.Bundle;
import android.widget.TextView;

import com.alsavo.ui.activity.DDBaseSimpleActivity;

// 没有用户信息接口，只显示 memberId
public class UserOtherInfo extends DDBaseSimpleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mContext is assigned inside super.onCreate, so it is usable only after that call.
		TextView info = new TextView(mContext);
		info.setText(getIntent().getStringExtra("memberId"));
		setContentView(info);
	}
}
