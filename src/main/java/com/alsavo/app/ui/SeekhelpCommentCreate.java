/*
 * Shows a full-width popup where the user types a comment on a seekhelp item, then posts it to the
 * server. onCreate binds the views, wires the listeners and reads the target comment bean from the
 * launching intent. The text watcher keeps a live count against a limit of 84 characters. A submit
 * click checks connectivity and length, and postComment checks for empty text, builds the request
 * and disables the submit button. On success the bean returned by the server goes back to the
 * caller with result code 2002 and the screen closes; on failure the button is re-enabled.
 */
package com.alsavo.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.app.im.R;
import com.alsavo.commons.bean.SeekhelpCommentBean;
import com.alsavo.commons.constants.DDConstants;
import com.alsavo.http.DDHttp;
import com.alsavo.http.DDUrlBuilder;
import com.alsavo.http.NetCode;
import com.alsavo.http.RequestParams;
import com.alsavo.http.data.ObjectRCB;
import com.alsavo.ui.context.DDUserSharePreference;
import com.alsavo.ui.dialog.DDToast;
import com.alsavo.ui.helper.SeekhelpHelper;
import com.alsavo.ui.utils.DDScreenUtils;
import com.alsavo.ui.utils.InjectByName;
import com.alsavo.ui.utils.Injection;
import com.alsavo.utils.DDUtil;

public class SeekhelpCommentCreate extends Activity implements View.OnClickListener {
	@InjectByName
	private TextView comment_title;
	@InjectByName
	private ImageView comment_close_btn;
	@InjectByName
	private EditText comment_edit_input;
	@InjectByName
	private TextView comment_edit_count;
	@InjectByName
	private ImageView comment_submit;

	/**
	 * Used by both the live counter and the submit check, measured with String length: 90
	 * characters shows an overflow of 6 and submit is refused, while 80 shows 4 remaining.
	 */
	private static final int MAX_INPUT_COUNT = 84;
	private Context mContext;
	private SeekhelpCommentBean mCommentBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
		setContentView(com.zenbefen.app3qth5j6aqs.R.layout.seekhelp_comment_layout);
		// Must run after setContentView because initViews, called just below, uses the annotated
		// view fields at once.
		Injection.init(this);

		mContext = this;
		setFullScreen();

		initViews();

		// Read after the views are set up; postComment later takes cid, commentType and commentFid
		// from this bean.
		mCommentBean = (SeekhelpCommentBean) getIntent().getSerializableExtra(SeekhelpHelper.COMMENT_DATA);
	}

	private void setFullScreen() {
		// 全屏
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Only the width is forced to the screen width; the window's height attribute is left as
		// it was.
		lp.width = DDScreenUtils.WIDTH;
		getWindow().setAttributes(lp);
	}

	private void initViews() {
		comment_title.setText("评论");
		comment_close_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		comment_submit.setOnClickListener(this);
		comment_edit_input.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Worked cases: 86 characters shows the overflow text with 2, 84 shows 0 plus a
				// toast, and 83 shows 1.
				if (s.length() > MAX_INPUT_COUNT) {
					comment_edit_count.setText("已超出" + (s.length() - MAX_INPUT_COUNT) + "个字");
				} else {
					comment_edit_count.setText(String.valueOf(MAX_INPUT_COUNT - s.length()));
					if (s.length() == MAX_INPUT_COUNT) {
						// Fires on every edit that lands exactly on 84, including deleting back
						// down from 85.
						DDToast.showToast(mContext, "已达到最大输入字数");
					}
				}
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case com.zenbefen.app3qth5j6aqs.R.id.comment_submit:
				// Connectivity is checked first, then length; empty input is caught later in
				// postComment.
				if (!DDUtil.isConnected()) {
					DDToast.showToast(mContext, com.alsavo.base.R.string.tip_no_connection);
					return;
				} else if (comment_edit_input.getText().toString().length() > MAX_INPUT_COUNT) {
					DDToast.showToast(mContext, "已超出最大输入字数");
					return;
				}
				postComment(mCommentBean);
				break;
		}
	}

	private void postComment(final SeekhelpCommentBean detail) {
		String content = comment_edit_input.getText().toString();
		if (TextUtils.isEmpty(content)) {
			DDToast.showToast(mContext, com.alsavo.ui.R.string.tip_no_content);
		} else {
			// Stops repeat submissions while the request is in flight; only onFail turns it back
			// on, because success finishes the activity.
			comment_submit.setClickable(false);
			String token = DDUserSharePreference.getSp().getToken();
			DDUrlBuilder builder = new DDUrlBuilder(DDConstants.API_HOST);
			builder.add("seekhelp/comment/create");
			RequestParams params = new RequestParams();
			params.put("contentId", detail.cid);
			params.put("accessToken", token);
			params.put("location", "");
			// commentFid is sent only when commentType is "vice"; other types leave it out.
			if (TextUtils.equals(detail.commentType, "vice")) {
				params.put("commentFid", detail.commentFid);
			}
			params.put("commentType", detail.commentType);
			params.put("content", content);

			DDHttp.POST(builder.toString(), params, new ObjectRCB<SeekhelpCommentBean>() {

				@Override
				protected void onSuccess(SeekhelpCommentBean bean) {
					DDToast.showToast(mContext, getResources().getString(com.alsavo.ui.R.string.seekhelp_comment_ok));
					// Reuses the launching intent, adding the server's bean under COMMENT_DATA for
					// the caller to read.
					Intent data = getIntent();
					data.putExtra(SeekhelpHelper.COMMENT_DATA, bean);
					setResult(2002, data);
					finish();
				}

				@Override
				public void onError(NetCode netCode) {
					// Sends network errors through onFail with code 0, so the button is re-enabled
					// and codeStr is shown.
					onFail(0, netCode.codeStr);
				}

				@Override
				protected void onFail(int code, String msg) {
					// allow the user to submit again after a failed request
					comment_submit.setClickable(true);
					DDToast.showToast(mContext, msg);
				}
			});
		}
	}
}
