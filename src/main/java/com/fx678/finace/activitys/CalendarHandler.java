/*
 * Turns messages from the calendar screen into a no-data toast or a reload of the date held in
 * dateText.
 */
package com.fx678.finace.activitys;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/** 901: the day has no data; 903: the pull is full, reload the shown date unless a load is running. */
class CalendarHandler extends Handler {

	private final Tab_Calendar_Activity activity;

	CalendarHandler(Tab_Calendar_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 901:
			Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
			break;
		case 903:
			// Skips the reload while CalendarLoadTask runs, so one pull never starts a second
			// load.
			if (!activity.loading) {
				activity.loadCalendar(activity.dateText);
			}
			break;
		}
	}
}
