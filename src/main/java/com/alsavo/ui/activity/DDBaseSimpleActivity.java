/*
 * Base activity that exposes itself as mContext; the field is set only once super.onCreate has
 * run.
 */
package com.alsavo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class DDBaseSimpleActivity extends FragmentActivity {
	protected Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}
}
