/*
 * Saves the delete dialog's result: it keeps the unticked quotes and asks the list to reload.
 */
package com.fx678.finace.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class DeleteClickListener implements DialogInterface.OnClickListener {

	private final Tab_Customs activity;

	DeleteClickListener(Tab_Customs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		List<String> codes = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < activity.codes.length; i++) {
			// codes, names and checkedState share indexes. For XAU,XAG,USDX with index 1 ticked,
			// XAU,USDX and their names are kept.
			if (!activity.checkedState[i]) {
				codes.add(activity.codes[i]);
				names.add(activity.names[i]);
			}
		}
		// commit writes before REFRESH is sent, so the handler reads the new list. Ticking every
		// item saves empty strings.
		activity.getSharedPreferences("optionaldata", Context.MODE_MULTI_PROCESS).edit()
				.putString("PA_CUSTOMS", TextUtils.join(",", codes))
				.putString("PA_CUSTOMS_NAME", TextUtils.join(",", names)).commit();
		activity.sendMessage(CustomsHandler.REFRESH);
	}
}
