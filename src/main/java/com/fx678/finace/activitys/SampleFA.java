/*
 * Shows the samplefactivity layout and adds no behaviour of its own beyond lifecycle reporting:
 * the activity is passed to a_2 on pause and resume, and to the EasyTracker analytics instance on
 * start and stop.
 */
package com.fx678.finace.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.analytics.tracking.android.EasyTracker;
import com.umeng.a.a_2;
import com.ydyyhd.finace.R;

public class SampleFA extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.samplefactivity);
	}
	
	 @Override
	 public void onPause() {
	        super.onPause();
	        a_2.a(this);
	}

    @Override
    public void onResume() {
        super.onResume();
        a_2.b(this);    
    }
    
    @Override
    protected void onStart() {
		super.onStart();
		// activityStart here pairs with activityStop in onStop, so each visible period is reported
		// as one start and one stop.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
	
}
