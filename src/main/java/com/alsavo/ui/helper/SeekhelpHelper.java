/*
 * Shared keys for help-request intent and argument data, plus factories for the module descriptor
 * and the detail fragment.
 */
package com.alsavo.ui.helper;

import android.support.v4.app.Fragment;

import com.alsavo.app.ui.SeekhelpDetailFragment;
import com.alsavo.commons.config.DDModule;
import com.alsavo.ui.R;
import com.alsavo.ui.context.DDUIApplication;

public class SeekhelpHelper {
	public static final String SEEKHELP_DATA = "seekhelp_data";
	public static final String COMMENT_DATA = "comment_data";

	public static DDModule getModule() {
		DDModule module = new DDModule();
		module.ui = DDUIApplication.getContext().getString(R.string.seekhelp_module_ui);
		return module;
	}

	public static Fragment getDetailFragment(String ui) {
		// Only the ui value "detail" yields a fragment; any other value, including null, returns
		// null.
		return "detail".equals(ui) ? new SeekhelpDetailFragment() : null;
	}
}
