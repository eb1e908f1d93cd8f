/*
 * Binds one contact row in the friend list. The row shows the remark or nickname, a mutual-follow
 * badge, the avatar and an optional section letter. Tapping the row opens UserOtherInfo with the
 * contact's id as memberId. The adapter calls the three-argument setData; the two-argument
 * override does nothing.
 */
package com.alsavo.app.usercenter.friend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alsavo.image.DDImageConfig;
import com.alsavo.image.DDImageLoader;
import com.alsavo.ui.context.DDUIApplication;
import com.alsavo.ui.listview.ViewHolder;
import com.alsavo.ui.utils.DDScreenUtils;
import com.alsavo.ui.utils.InjectByName;
import com.alsavo.ui.utils.Injection;
import com.alsavo.ui.view.RoundImageView;
import com.zenbefen.app3qth5j6aqs.R;

public class ContactItem extends ViewHolder {
	@InjectByName
	private RoundImageView portrait;
	@InjectByName
	private TextView name;
	@InjectByName
	private TextView catalog;
	@InjectByName
	private TextView eachfans;

	private DDContactBean userBean;

	public ContactItem(Context context) {
		super(context);
		holder = DDUIApplication.getView(R.layout.user_contact_item_friend);
		Injection.init(this, holder);
		// The listener reads userBean at click time, so a recycled row opens whichever contact was
		// bound last.
		holder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent info = new Intent(mContext, UserOtherInfo.class);
				info.putExtra("memberId", userBean.id);
				mContext.startActivity(info);
			}
		});
	}

	@Override
	public void setData(int position, Object data) {
	}

	public void setData(int position, Object data, boolean showLetter) {
		userBean = (DDContactBean) data;

		// getRelation() must return non-null, or binding throws; an empty remark falls back to the
		// nickname.
		String remark = userBean.getRelation().remark;

		if (TextUtils.isEmpty(remark)) {
			name.setText(userBean.nickName);
		} else {
			name.setText(userBean.getRelation().remark);
		}

		// The badge appears only when the contact both is a fan and is followed; either alone
		// hides it.
		if (userBean.friendship.getIsFans() && userBean.friendship.getIsFollowed()) {
			eachfans.setVisibility(View.VISIBLE);
		} else {
			eachfans.setVisibility(View.GONE);
		}

		// Requests a square avatar of 31 units scaled by to320. A null avatar passes an empty URL,
		// so the default portrait is used.
		int s = DDScreenUtils.to320(31);
		DDImageLoader.loadImage(userBean.avatar == null ? "" : userBean.avatar.getImageUrl(s, s), portrait, new DDImageConfig(com.alsavo.ui.R.drawable.seekhelp_default_portrait, com.alsavo.ui.R.drawable.seekhelp_default_portrait), null);

		// The adapter sets showLetter true only for the first row of each letter group.
		if (showLetter) {
			catalog.setVisibility(View.VISIBLE);
			catalog.setText(userBean.getSortLetters());
		} else {
			catalog.setVisibility(View.GONE);
		}
	}

}
