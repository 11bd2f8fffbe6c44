/*
 * Closes the delete dialog without touching the saved codes in PA_CUSTOMS.
 */
package com.fx678.finace.activitys;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	CancelClickListener(Tab_Customs activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
