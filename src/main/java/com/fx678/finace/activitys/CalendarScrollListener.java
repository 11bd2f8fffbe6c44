/*
 * Keeps the activity's progressEnabled flag in step with the list's scroll position.
 */
package com.fx678.finace.activitys;

import android.widget.AbsListView;

/** Pull to refresh is on only while the list shows its first row at the top. */
class CalendarScrollListener implements AbsListView.OnScrollListener {

	private final Tab_Calendar_Activity activity;

	CalendarScrollListener(Tab_Calendar_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Recomputed on every scroll callback, so scrolling back to row 0 turns it on again.
		activity.progressEnabled = firstVisibleItem == 0;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
