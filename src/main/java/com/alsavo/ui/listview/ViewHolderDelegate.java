/*
 * Creates a new row holder on each call by reflection, using the holder class's public constructor
 * that takes a Context.
 */
package com.alsavo.ui.listview;

import android.content.Context;

public class ViewHolderDelegate {
	private final Context mContext;
	private final Class<? extends ViewHolder> mHolderClass;

	public ViewHolderDelegate(Context context, Class<? extends ViewHolder> holderClass) {
		mContext = context;
		mHolderClass = holderClass;
	}

	public ViewHolder getItemView() throws Exception {
		// A missing constructor or a failing one surfaces as a checked exception.
		return mHolderClass.getConstructor(Context.class).newInstance(mContext);
	}
}
