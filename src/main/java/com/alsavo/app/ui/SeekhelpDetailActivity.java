/*
 * Hosts the seekhelp detail screen, using a fragment chosen from the module's ui setting. The
 * detail bean from the intent is passed to the fragment as its arguments. If no fragment is
 * configured, a toast is shown and the page stays empty. Back-key presses go to the fragment first
 * and then to the default handling.
 */
package com.alsavo.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.alsavo.commons.bean.SeekhelpDetailBean;
import com.alsavo.commons.config.DDModule;
import com.alsavo.ui.activity.DDBaseFragment;
import com.alsavo.ui.activity.DDBaseSimpleActivity;
import com.alsavo.ui.dialog.DDToast;
import com.alsavo.ui.helper.SeekhelpHelper;
import com.zenbefen.app3qth5j6aqs.R;

public class SeekhelpDetailActivity extends DDBaseSimpleActivity {
    private Fragment detailFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_seekhelp_detail);

        SeekhelpDetailBean detail = (SeekhelpDetailBean) getIntent().getSerializableExtra(SeekhelpHelper.SEEKHELP_DATA);
        DDModule module = SeekhelpHelper.getModule();
        detailFragment = SeekhelpHelper.getDetailFragment(module.ui);
        // A null fragment means the module's ui value matched no detail fragment, so nothing is
        // added.
        if (detailFragment == null) {
            DDToast.showToast(mContext, "模块未配置");
        } else {
            Bundle args = new Bundle();
            args.putSerializable(SeekhelpHelper.SEEKHELP_DATA, detail);
            detailFragment.setArguments(args);
            // commitAllowingStateLoss commits without throwing even if the activity state was
            // already saved.
            getSupportFragmentManager().beginTransaction().add(com.alsavo.base.R.id.root_view, detailFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment's return value is ignored and super still runs, so the default back
        // behaviour follows. The cast needs the fragment to be a DDBaseFragment.
        if (keyCode == KeyEvent.KEYCODE_BACK && detailFragment != null) {
            ((DDBaseFragment) detailFragment).onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
