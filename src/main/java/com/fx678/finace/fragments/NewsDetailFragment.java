/*
 * Shows one news item: its title as text and its page in a WebView, both read from the arguments.
 */
package com.fx678.finace.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ydyyhd.finace.R;

public class NewsDetailFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() must hold URL_TITLE and URL_NEWS before the view is created.
		View view = inflater.inflate(R.layout.news_detail, container, false);
		((TextView) view.findViewById(R.id.news_title)).setText(getArguments().getString("URL_TITLE"));
		((WebView) view.findViewById(R.id.news_web)).loadUrl(getArguments().getString("URL_NEWS"));
		return view;
	}
}
