/*
 * Rebuilds the quote list from the codes saved in the optionaldata preferences when asked.
 */
package com.fx678.finace.activitys;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/** REFRESH: shows the list again for the codes now saved. */
class CustomsHandler extends Handler {

	static final int REFRESH = 1;

	private final Tab_Customs activity;

	CustomsHandler(Tab_Customs activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == REFRESH) {
			// Read when the message runs, so it sees DeleteClickListener's committed write. With
			// no codes saved it gets "".
			activity.showCustomFragment(activity.getSharedPreferences("optionaldata", Context.MODE_MULTI_PROCESS)
					.getString("PA_CUSTOMS", ""));
		}
	}
}
