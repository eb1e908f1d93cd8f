/*
 * Robolectric tests driving the help-request screens and the contact list. Comment tests start an
 * ApiStubServer on a free port and point DDConstants.API_HOST at it. They then open the comment
 * screen with a reply bean, type text, click submit and wait for a toast, whose text is returned.
 * stub and comment are shared fields: each test sets stub, and submit reads it and sets comment.
 */
package com.alsavo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.alsavo.app.ui.*;
import com.alsavo.app.usercenter.friend.*;
import com.alsavo.commons.bean.*;
import com.alsavo.commons.constants.DDConstants;
import com.alsavo.ui.helper.SeekhelpHelper;
import com.alsavo.ui.listview.ViewHolderDelegate;
import com.google.gson.Gson;
import com.zenbefen.app3qth5j6aqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

import api.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private ApiStubServer stub;
	private SeekhelpCommentCreate comment;

	private String submit(String text) throws Exception {
		// Port 0 let the server pick a free port, which is read back here on every call.
		DDConstants.API_HOST = "http://localhost:" + stub.server.getAddress().getPort() + "/";
		// commentType vice with commentFid 3 is the case where the server requires commentFid.
		SeekhelpCommentBean reply = new Gson().fromJson("{cid:'7',commentType:'vice',commentFid:'3'}", SeekhelpCommentBean.class);
		comment = Robolectric.buildActivity(SeekhelpCommentCreate.class, new Intent().putExtra(SeekhelpHelper.COMMENT_DATA, reply)).setup().get();
		((EditText) comment.findViewById(R.id.comment_edit_input)).setText(text);
		// Cleared so that the loop waits for this click's toast, not an earlier one.
		ShadowToast.reset();
		comment.findViewById(R.id.comment_submit).performClick();
		// Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper so the callback
		// posted by DDHttp can run; a toast shown at once ends it immediately.
		for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void commentIsCreatedAndReturned() throws Exception {
		stub = new ApiStubServer(0);
		// Saves token t where DDUserSharePreference reads it, so the form carries accessToken=t.
		RuntimeEnvironment.getApplication().getSharedPreferences("dd_user", 0).edit().putString("token", "t").commit();
		assertEquals("评论成功", submit("顶"));
		assertEquals(2002, shadowOf(comment).getResultCode());
		// cid is 1 because this is the first comment this fresh server stored.
		assertEquals("1", ((SeekhelpCommentBean) shadowOf(comment).getResultIntent().getSerializableExtra(SeekhelpHelper.COMMENT_DATA)).cid);
		// TreeMap sorts the keys so the posted form compares as one string; contentId 7 and
		// commentFid 3 come from the reply bean.
		assertEquals("{accessToken=t, commentFid=3, commentType=vice, content=顶, contentId=7}", new TreeMap<>(stub.comments.get(0)).toString());
	}

	@Test
	public void commentFailuresReenableSubmit() throws Exception {
		stub = new ApiStubServer(0);
		// No token is stored, so the empty default is sent as "accessToken=", which the server's
		// parser drops, and it answers 401.
		assertEquals("请先登录", submit("顶"));
		assertTrue(comment.findViewById(R.id.comment_submit).isClickable());
		// With the server stopped, the next request fails with an IOException, shown as
		// NET_ERROR's text.
		stub.server.stop(0);
		assertEquals("网络异常", submit("顶"));
		assertEquals("请输入内容", submit(""));
		assertEquals("已超出最大输入字数", submit("字".repeat(90)));
		assertEquals("已超出6个字", ((TextView) comment.findViewById(R.id.comment_edit_count)).getText().toString());
		// Removing the active network makes DDUtil.isConnected report false.
		shadowOf(comment.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertEquals("网络未连接", submit("顶"));
	}

	@Test
	public void detailShowsPostAndPassesBack() {
		// Gson's lenient parsing accepts unquoted keys and single quotes.
		SeekhelpDetailBean detail = new Gson().fromJson("{content:'求助'}", SeekhelpDetailBean.class);
		SeekhelpDetailActivity activity = Robolectric.buildActivity(SeekhelpDetailActivity.class, new Intent().putExtra(SeekhelpHelper.SEEKHELP_DATA, detail)).setup().get();
		assertEquals("求助", shadowOf((View) activity.findViewById(R.id.root_view)).innerText());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertNull(SeekhelpHelper.getDetailFragment("other"));
	}

	@Test
	public void contactsShowLetterGroupsAndOpenTheUser() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each row's ContactItem is built reflectively through ViewHolderDelegate.
		ContactSortAdapter adapter = new ContactSortAdapter(new ViewHolderDelegate(activity, ContactItem.class));
		// Contact 1 has a remark and a mutual follow, contact 2 shares letter A and is only a fan,
		// and contact 3 starts group B.
		adapter.setItems(Arrays.asList(new Gson().fromJson("[{id:'1',relation:{remark:'老王'},sortLetters:'A',friendship:{isFans:true,isFollowed:true}},"
				+ "{id:'2',nickName:'李',sortLetters:'A',friendship:{isFans:true}},{id:'3',nickName:'赵',sortLetters:'B'}]", DDContactBean[].class)));
		String shown = "";
		// Reads the catalog, name and mutual-fans views of each row, writing "-" for any that is
		// not visible.
		for (int i = 0; i < 3; i++) {
			for (int id : new int[] { R.id.catalog, R.id.name, R.id.eachfans }) {
				TextView view = adapter.getView(i, null, null).findViewById(id);
				shown += view.getVisibility() == View.VISIBLE ? view.getText() + "," : "-,";
			}
		}
		// Expected: row 1 shows A, its remark rather than a nickname, and the mutual label; row 2
		// hides the repeated letter and the label; row 3 shows B.
		assertEquals("A,老王,互相关注,-,李,-,B,赵,-,", shown);
		// Clicking row 2 must start UserOtherInfo, which is then built from that started intent
		// and must show id 2.
		adapter.getView(1, null, null).performClick();
		Activity info = Robolectric.buildActivity(UserOtherInfo.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("2", shadowOf((View) info.findViewById(android.R.id.content)).innerText());
	}
}
