/*
 * Tests the calendar screen against DataServer. It covers the first load on today's date, picking
 * dates with and without events, pull-to-refresh from the top and reloading the saved date after
 * recreation. Each step waits until the loading flag clears.
 */
package com.fx678.finace.activitys;

import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import android.widget.*;

import com.fx678.finace.util.AppConfig;
import com.ydyyhd.finace.R;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends ServerTest {

	private final ActivityController<Tab_Calendar_Activity> controller = Robolectric
			.buildActivity(Tab_Calendar_Activity.class);
	private Tab_Calendar_Activity calendar;

	private void open() throws InterruptedException {
		calendar = controller.setup().get();
		// Waits for the first load started by setup to finish.
		waitFor(() -> !calendar.loading);
	}

	private void pick(int year, int month, int day) throws InterruptedException {
		calendar.searchButton.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based here, so 7 means August.
		picker.updateDate(year, month, day);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		idle();
		waitFor(() -> !calendar.loading);
	}

	/** The date button's text, then each shown row's values. */
	private String shown() {
		ListView list = calendar.findViewById(R.id.callistview);
		String text = calendar.searchButton.getText() + ";";
		for (int i = 0; i < list.getCount(); i++) {
			ViewGroup row = (ViewGroup) ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(0);
			for (int j = 0; j < row.getChildCount(); j++) {
				// Seven cells per row, with spaces between and a semicolon after the seventh (j =
				// 6).
				text += ((TextView) row.getChildAt(j)).getText() + (j < 6 ? " " : ";");
			}
		}
		return text;
	}

	private void drag(int action, int y) {
		// obtain(downTime, eventTime, action, x, y, metaState): only the action and y matter to
		// the touch listener.
		calendar.findViewById(R.id.callistview).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, y, 0));
	}

	@Test
	public void opensOnTodayBehindTheProgressDialog() throws Exception {
		// Only create is run, and the progress dialog must already show while the first load is
		// pending.
		calendar = controller.create().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		waitFor(() -> !calendar.loading && !dialog.isShowing());
		// LocalDate.toString gives yyyy-MM-dd, the format the date button shows.
		assertTrue(shown().startsWith(LocalDate.now() + ";"));
	}

	@Test
	public void pickedDateShowsItsEvents() throws Exception {
		open();
		pick(2026, 7, 7);
		assertEquals("2026-08-07;美国 7月非农就业人数(万) 高 14.7 11.0 7.3 20:30;美国 7月失业率(%) 高 4.1 4.2 4.2 20:30;"
				+ "加拿大 7月失业率(%) 中 6.9 7.0 6.9 20:30;", shown());
	}

	@Test
	public void dateWithoutEventsKeepsRowsAndSaysNoData() throws Exception {
		open();
		pick(2026, 7, 5);
		// The expected text pairs the newer date with the previous date's row: a day with no data
		// keeps the list and only toasts.
		pick(2026, 7, 4);
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
		assertEquals("2026-08-04;中国 7月财新服务业PMI 中 50.6 50.9 51.1 09:45;", shown());
	}

	@Test
	public void pullFromTheTopFillsBarsAndReloadsWhenFull() throws Exception {
		open();
		int toasts = ShadowToast.shownToastCount();
		AppConfig.dataServer = "http://localhost:1/"; // unreachable: a reload says no data
		drag(MotionEvent.ACTION_DOWN, 10);
		drag(MotionEvent.ACTION_MOVE, 90);
		idle();
		// A drag from 10 to 90 is 80 pixels, which must set both bars to 60 without reloading yet.
		assertEquals(60, calendar.leftProgress.getProgress());
		assertEquals(60, calendar.rightProgress.getProgress());
		assertEquals(toasts, ShadowToast.shownToastCount());
		drag(MotionEvent.ACTION_MOVE, 144);
		// At 134 pixels the bars are full, which starts a reload; the reload's failure adds one
		// toast.
		assertEquals(100, calendar.leftProgress.getProgress());
		waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
		drag(MotionEvent.ACTION_UP, 144);
		assertEquals(0, calendar.rightProgress.getProgress());
	}

	@Test
	public void recreatedScreenReloadsTheSavedDate() throws Exception {
		open();
		pick(2026, 7, 3);
		// recreate rebuilds the activity from saved state, and the rows must be reloaded for the
		// picked date.
		calendar = controller.recreate().get();
		waitFor(() -> !calendar.loading);
		assertTrue(shown().startsWith("2026-08-03;美国 7月ISM制造业指数 高 49.0 49.5 48.6 22:00;欧元区"));
	}
}
