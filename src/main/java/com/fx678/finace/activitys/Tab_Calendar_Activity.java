/*
 * Shows a list of dated entries for one chosen day. onCreate finds the views, attaches the
 * adapter, builds the progress dialog, sets the date to today or to the saved one, and starts a
 * CalendarLoadTask for it. fillRows turns the loaded CalData into one map per row and refreshes
 * the adapter, or sends message 901 to the handler when nothing came back. The search button opens
 * a date picker, and updateProgress converts a pixel offset into fill for two progress bars,
 * sending 903 once they are full.
 */
package com.fx678.finace.activitys;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.fx678.finace.data.CalData;
import com.fx678.finace.util.DataHelper;
import com.fx678.finace.util.DensityUtil;
import com.fx678.finace.util.PrefsManager;
import com.google.analytics.tracking.android.EasyTracker;
import com.ydyyhd.finace.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab_Calendar_Activity extends FragmentActivity {

	private ListView calendarList;
	private Calendar calendar;
	private ProgressDialog progressDialog;
	Button searchButton;
	// current date
	int year ;
	/**
	 * month is zero-based, as Calendar.MONTH and DatePickerDialog use it; formatDate adds one only
	 * when printing.
	 */
	int month ;
	int day ;

	/**
	 * dateText is the yyyy-MM-dd string shown on the search button, passed to the loader and saved
	 * across recreation.
	 */
	String dateText = "";
	
	LayoutInflater inflater;
	DataHelper loader;
	private PrefsManager prefs;

	List<CalData> calData;
	
	List<Map<String, Object>> rows;
	
	float zoomRatio;
	float scrollOffset;
	float touchOffset;
	
	boolean loading = false;
	boolean progressEnabled = true;
	
	ProgressBar leftProgress;
	ProgressBar rightProgress;

	/**
	 * Messages 901 (no data) and 903 (progress full) are posted to this handler through
	 * sendMessage.
	 */
	final Handler handler = new CalendarHandler(this);

	int grayColor = Color.argb(255, 116, 116, 116);

	
	/* Constructor */
	
	public Tab_Calendar_Activity() {
		// Set in the constructor, so loader and prefs exist before onCreate builds any view.
		loader = new DataHelper();
		prefs = PrefsManager.getInstance();
	}
	
	/**
	 * Builds yyyy-MM-dd from a zero-based month and a day of month, padding each part to two
	 * digits; month 8 and day 5 give "-09-05" after the year.
	 */
	final String formatDate(int year, int month, int day) {
		
		String str = "" ;
		
		// The test is on the zero-based value, so month 8 (printed 09) is padded and month 9
		// (printed 10) is not.
		if (month < 9) {
			
			str = year + "-" + "0" + (month+1) ;
		}
		else {
			
			str = year + "-" + (month+1) ;
		}
		
		if (day < 10) {
			
			str += "-" + "0" + day ;
		}
		else {
			
			str += "-" + day ;
		}
		
		return str ;
	}
	
	void updateProgress(float offset) {

		// The offset is converted to dip and scaled by 1.5; an offset that converts to 100 dip
		// gives width 150, so each bar is set to 75.
		float width = (float) (DensityUtil.pxToDip(this, offset) * 1.5);
				
		if (progressEnabled) {	
			
			// Below 200 each bar gets (int)width / 2, which is at most 99, so the bars reach 100
			// only through fillProgress.
			if (width >= 200) {
				fillProgress();
			}
			else {
				rightProgress.setProgress((int)width / 2);
				leftProgress.setProgress((int)width / 2);
			}
			
			// A full bar therefore means the width reached 200 during this call, and that is the
			// only case that posts 903.
			if (rightProgress.getProgress() == 100) {
				
				fillProgress();
				sendMessage(903);	
			}
		}
	}
	
	private void sendMessage(int msgType) {
		handler.sendEmptyMessage(msgType);
	}
	
	void loadCalendar(String date) {
					
		// Each call starts a separate task; nothing here cancels an earlier load that is still
		// running.
		new CalendarLoadTask(this).execute(date);
	}

	void setProgressVisible(boolean visible) {
		
		// Any exception from show or dismiss is swallowed, leaving the dialog as it was; a null
		// dialog is ignored.
		try {
			if(progressDialog!=null){
				if (visible) {
					if (!progressDialog.isShowing()) {
						progressDialog.show();
					}

				} else {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
			}
			
		}catch(Exception e){			
		}
	}
	
	private void showDatePicker() {
					
		// The picker opens on the year, month and day fields, and CalendarDateSetListener receives
		// the chosen date.
		new DatePickerDialog(this, 
				new CalendarDateSetListener(this), 
				year, month, day).show();
	}
	
	private void setupAdapter() {
	
		CalendarAdapter adapter = new CalendarAdapter(this);
		this.calendarList.setAdapter(adapter);
	}
	
	
	final void setupListeners() {

				calendarList.setOnScrollListener(new CalendarScrollListener(this));
				calendarList.setOnTouchListener(new CalendarTouchListener(this));
	}
	
	
	final void resetProgress() {
		
		leftProgress.setProgress(0);
		rightProgress.setProgress(0);
	}
	
	private void fillProgress() {
		
		rightProgress.setProgress(100);
		leftProgress.setProgress(100);
	}

	// Button Actions
									
	public void onClick(View v) {
		// Only searchbtn is handled; any other view routed to this method does nothing.
		switch (v.getId()) {
		case R.id.searchbtn:
			showDatePicker();
			break; 
		}
	}
	
	@Override
	public void onBackPressed() {

		// Back is forwarded to the parent activity that embeds this one instead of finishing this
		// screen.
		getParent().onBackPressed();
	}	
	
	public void initProgressDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("数据刷新中...");
		// Cancelable means back can dismiss the spinner; the loading task itself is not touched by
		// that.
		progressDialog.setCancelable(true);
	}
	/**
	 * Init month , day , year
	 */
	public void initDate() {
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		dateText = formatDate(year, month, day);
		searchButton.setText(dateText);
	}
	/**
	 * fill the list with data
	 */
	public void fillRows() {
		if (calData != null) {
			// rows is replaced rather than appended to, so each load shows only its own entries.
			rows = new ArrayList<Map<String, Object>>();

			for (int i = 0; i < calData.size(); i++) {
				Map<String, Object> row = new HashMap<String, Object>();
				CalData rowData = calData.get(i);
				row.put("Country", rowData.getCalCountry());
				row.put("Item", rowData.getCalItem());
				row.put("Importance", rowData.getCalImportance());
				row.put("LastValue", rowData.getCalLastValue());
				row.put("Prediction", rowData.getCalPrediction());
				row.put("Actual", rowData.getCalActual());
				row.put("Time", rowData.getCalTime());
				rows.add(row);
			}
		} else {
			// With null data, rows keeps its previous content, the 901 message is posted, and the
			// adapter is still notified below.
			sendMessage(901);
		}
		((CalendarAdapter) calendarList.getAdapter())
				.notifyDataSetChanged();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yy_calendar);
		calendarList = (ListView) this.findViewById(R.id.callistview);
		searchButton = (Button) this.findViewById(R.id.searchbtn);
		
		inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rightProgress = (ProgressBar)findViewById(R.id.pbr);
		leftProgress = (ProgressBar)findViewById(R.id.pbl);
		
		setupAdapter();
		initProgressDialog();
		// initDate runs before the saved-state check so a saved date overrides today's text; year,
		// month and day stay at today, so the picker still opens on today.
		initDate();
		if (savedInstanceState != null) {
			dateText = savedInstanceState.getString("date");
			searchButton.setText(dateText);
		}
		// Loading starts only in onCreate, so every creation or recreation fetches the date again.
		loadCalendar(dateText);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the date string survives recreation; the rows are reloaded from it.
		outState.putString("date", dateText);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
}
