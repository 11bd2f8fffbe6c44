/*
 * Static screen that shows the single_qq layout under a toolbar; the up arrow, the only menu item
 * handled here, finishes the activity, and every other item goes to the superclass.
 */
package com.fx678.finace.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ydyyhd.finace.R;

public class Single_qq extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_qq);
		setSupportActionBar((Toolbar)findViewById(R.id.my_awesome_toolbar));
		// The action bar exists only because setSupportActionBar ran just before; reversing these
		// lines would make getSupportActionBar return null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
}
