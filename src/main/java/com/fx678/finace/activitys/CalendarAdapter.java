/*
 * Fills the calendar ListView from the activity's rows list. Each list row gets seven text cells
 * taken from one row entry, so the list shows whatever rows the activity last filled.
 */
package com.fx678.finace.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ydyyhd.finace.R;

class CalendarAdapter extends BaseAdapter {

	/**
	 * The i-th TextView of a row shows KEYS[i], so this order must match the cells in
	 * calendar_item.
	 */
	private static final String[] KEYS = { "Country", "Item", "Importance", "LastValue", "Prediction", "Actual",
			"Time" };

	private final Tab_Calendar_Activity activity;

	CalendarAdapter(Tab_Calendar_Activity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null rows list shows zero rows.
		return activity.rows == null ? 0 : activity.rows.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : activity.inflater.inflate(R.layout.calendar_item, parent, false);
		// The cells sit in the layout's first child. A key missing from the row prints as the text
		// null through String.valueOf.
		ViewGroup cells = (ViewGroup) ((ViewGroup) view).getChildAt(0);
		for (int i = 0; i < KEYS.length; i++) {
			((TextView) cells.getChildAt(i)).setText(String.valueOf(activity.rows.get(position).get(KEYS[i])));
		}
		return view;
	}
}
