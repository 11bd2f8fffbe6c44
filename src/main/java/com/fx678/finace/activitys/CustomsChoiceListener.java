/*
 * Records each tick or untick in the delete dialog into checkedState at the item's index, which
 * DeleteClickListener later reads.
 */
package com.fx678.finace.activitys;

import android.content.DialogInterface;

class CustomsChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

	private final Tab_Customs activity;

	CustomsChoiceListener(Tab_Customs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		activity.checkedState[which] = isChecked;
	}
}
