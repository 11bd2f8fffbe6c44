/*
 * Loads one date's events off the main thread. It marks the activity busy first, then refills its
 * list, listeners and progress view afterwards.
 */
package com.fx678.finace.activitys;

import android.os.AsyncTask;

import com.fx678.finace.data.CalData;

import java.util.List;

class CalendarLoadTask extends AsyncTask<String, Void, List<CalData>> {

	private final Tab_Calendar_Activity activity;

	CalendarLoadTask(Tab_Calendar_Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.loading = true;
		activity.setProgressVisible(true);
	}

	@Override
	protected List<CalData> doInBackground(String... params) {
		return activity.loader.getCalendar(params[0]);
	}

	@Override
	protected void onPostExecute(List<CalData> result) {
		// A null result is stored as it is. loading is cleared last, so a 903 reload stays blocked
		// until this pass ends.
		activity.calData = result;
		activity.fillRows();
		activity.setupListeners();
		activity.setProgressVisible(false);
		activity.loading = false;
	}
}
