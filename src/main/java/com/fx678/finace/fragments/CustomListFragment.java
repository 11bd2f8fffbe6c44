/*
 * Runs one background fetch each time the activity is created and swaps the adapter when the fetch
 * ends. The host activity must implement CustomListListener and PriceListCallback, or the casts
 * fail.
 */
package com.fx678.finace.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fx678.finace.callbacks.PriceListCallback;
import com.fx678.finace.util.DataHelper;
import com.ydyyhd.finace.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lists the quotes of the codes in the "selected" argument; its activity is told of loads and taps. */
public class CustomListFragment extends ListFragment {

	/**
	 * Starts empty, so an adapter set before or without a load shows no rows.
	 */
	private List<Map<String, String>> quotes = new ArrayList<>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String selected = getArguments().getString("selected");
		// No codes means no request: the empty list is shown at once.
		if (selected == null || selected.isEmpty()) {
			showQuotes();
		} else {
			new QuotesTask().execute(selected);
		}
	}

	private void showQuotes() {
		setListAdapter(new SimpleAdapter(getActivity(), quotes, R.layout.custom_item,
				new String[] { "name", "last", "updown", "updownrate" },
				new int[] { R.id.quote_name, R.id.quote_last, R.id.quote_updown, R.id.quote_updownrate }));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Values are keyed as the server's JSON sends them; a key absent from the row passes null.
		Map<String, String> q = quotes.get(position);
		((PriceListCallback) getActivity()).openPriceDetail(q.get("code"), q.get("name"), q.get("selected"),
				q.get("ex"), q.get("decimal"), q.get("last"), q.get("open"), q.get("high"), q.get("low"),
				q.get("lastclose"), q.get("updown"), q.get("updownrate"), q.get("time"), q.get("p_start"),
				q.get("p_middle"), q.get("p_end"), q.get("p_draw"));
	}

	private class QuotesTask extends AsyncTask<String, Void, List<Map<String, String>>> {

		@Override
		protected void onPreExecute() {
			((CustomListListener) getActivity()).showLoading();
		}

		@Override
		protected List<Map<String, String>> doInBackground(String... params) {
			return new DataHelper().getPrices(params[0]);
		}

		@Override
		protected void onPostExecute(List<Map<String, String>> result) {
			// The fragment may already be detached when the fetch ends, and then nothing is shown.
			if (getActivity() == null) {
				return;
			}
			((CustomListListener) getActivity()).hideLoading();
			// A failed fetch (null) keeps the previous quotes, which are empty on the first load.
			if (result != null) {
				quotes = result;
			}
			showQuotes();
		}
	}
}
