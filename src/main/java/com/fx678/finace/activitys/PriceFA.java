/*
 * Shows a quote's fields as "key: value" lines, one line per key in a fixed order.
 */
package com.fx678.finace.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.ydyyhd.finace.R;

/** Quote detail: shows the extras that Tab_Customs.openPriceDetail puts. */
public class PriceFA extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.price_fa);
		String text = "";
		for (String key : new String[] { "name", "code", "last", "updown", "updownrate", "open", "high", "low",
				"lastclose", "time" }) {
			// A missing extra shows as "null" through string concatenation, for example "time:
			// null".
			text += key + ": " + getIntent().getStringExtra(key) + "\n";
		}
		((TextView) findViewById(R.id.price_text)).setText(text);
	}
}
