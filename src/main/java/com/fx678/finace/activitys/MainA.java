package com.fx678.finace.activitys;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.ydyyhd.finace.R;

/** Launcher: hosts the home, my quotes and calendar screens as tabs, in that order. */
public class MainA extends TabActivity {

	/**
	 * Static so openCustomsTab and openCalendarTab work from other screens. It is null until
	 * onCreate has run.
	 */
	private static TabHost tabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabHost = getTabHost();
		addTab(R.string.home, Tab_HomeA.class);
		addTab(R.string.customs, Tab_Customs.class);
		addTab(R.string.calendar, Tab_Calendar_Activity.class);
	}

	private void addTab(int label, Class<?> screen) {
		String name = getString(label);
		// The label serves as both tag and indicator, and each tab runs its screen as an activity.
		tabHost.addTab(tabHost.newTabSpec(name).setIndicator(name).setContent(new Intent(this, screen)));
	}

	public static void openCustomsTab() {
		// Indexes 1 and 2 follow the addTab order in onCreate.
		tabHost.setCurrentTab(1);
	}

	public static void openCalendarTab() {
		tabHost.setCurrentTab(2);
	}
}
