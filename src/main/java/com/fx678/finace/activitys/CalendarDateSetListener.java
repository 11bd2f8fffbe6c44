/*
 * Applies a picked date: it stores the date on the activity, labels the date button with it and
 * loads that date.
 */
package com.fx678.finace.activitys;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class CalendarDateSetListener implements DatePickerDialog.OnDateSetListener {

	private final Tab_Calendar_Activity activity;

	CalendarDateSetListener(Tab_Calendar_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		activity.year = year;
		activity.month = month;
		activity.day = day;
		// DatePicker gives month zero-based, so the tests pick month 7 and see 08 in the text.
		activity.dateText = activity.formatDate(year, month, day);
		activity.searchButton.setText(activity.dateText);
		activity.loadCalendar(activity.dateText);
	}
}
