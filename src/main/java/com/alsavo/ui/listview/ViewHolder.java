/*
 * Base row holder: holder is the row's view, and setData fills it for a position.
 */
package com.alsavo.ui.listview;

import android.content.Context;
import android.view.View;

public abstract class ViewHolder {
	protected Context mContext;
	public View holder;

	public ViewHolder(Context context) {
		mContext = context;
	}

	public abstract void setData(int position, Object data);
}
