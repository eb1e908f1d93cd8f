/*
 * Base list adapter over a replaceable item list; subclasses supply getView and keep
 * itemViewDelegate for making row holders.
 */
package com.alsavo.ui.listview;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter extends BaseAdapter {
	protected ViewHolderDelegate itemViewDelegate;
	protected List<?> items = new ArrayList<>();

	public DataAdapter(ViewHolderDelegate itemViewDelegate) {
		this.itemViewDelegate = itemViewDelegate;
	}

	public void setItems(List<?> items) {
		// The given list is kept by reference, and a null list makes getCount throw.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids do not follow items across setItems.
		return position;
	}
}
