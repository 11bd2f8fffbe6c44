/*
 * Turns a drag on the calendar list into pull-to-refresh progress, measured from where the finger
 * went down.
 */
package com.fx678.finace.activitys;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener {

	private final Tab_Calendar_Activity activity;

	CalendarTouchListener(Tab_Calendar_Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.touchOffset = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Passes the distance since ACTION_DOWN: a press at 10 moved to 90 gives 80.
			activity.updateProgress(event.getY() - activity.touchOffset);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			activity.resetProgress();
			break;
		}
		// Returning false lets the list still scroll.
		return false;
	}
}
