/*
 * List adapter for contacts sorted by letter. It reuses ContactItem rows through the convertView
 * tag. The first row of each letter section shows a letter header. A section is the character code
 * of an item's first sort letter, found by a linear scan; getSections returns null.
 */
package com.alsavo.app.usercenter.friend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.alsavo.ui.listview.DataAdapter;
import com.alsavo.ui.listview.ViewHolderDelegate;

public class ContactSortAdapter extends DataAdapter implements SectionIndexer {

	public ContactSortAdapter(ViewHolderDelegate itemViewDelegate) {
		super(itemViewDelegate);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactItem holder = null;
		if (null == convertView) {
			try {
				// If creating the row fails, holder stays null and a null convertView is returned
				// without binding.
				holder = (ContactItem) itemViewDelegate.getItemView();
				convertView = holder.holder;
				convertView.setTag(holder);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			holder = (ContactItem) convertView.getTag();
		}
		if (null != holder) {
			int section = getSectionForPosition(position);
			// Example with sort letters A, A, B: position 2 gives section 'B', whose first
			// position is 2, so the header shows; position 1 maps to 0, so it is hidden. This
			// relies on the list being grouped by letter.
			if (position == getPositionForSection(section)) {
				holder.setData(position, items.get(position), true);
			} else {
				holder.setData(position, items.get(position), false);
			}
		}

		return convertView;
	}

	@Override
	public int getSectionForPosition(int position) {

		// Returns the char's code as the section, so 'B' gives 66.
		return ((DDContactBean) items.get(position)).getSortLetters().charAt(0);
	}

	// 重写该方法
	@Override
	public int getPositionForSection(int section) {
		// Scans from the top and returns the first match, or -1 when no item starts with that
		// letter.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = ((DDContactBean) items.get(i)).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
