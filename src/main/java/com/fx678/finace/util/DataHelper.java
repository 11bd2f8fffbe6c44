/*
 * Builds request paths on AppConfig.dataServer, reads the whole JSON array reply and turns each
 * object into a string map. getCalendar then maps those maps to CalData.
 */
package com.fx678.finace.util;

import com.fx678.finace.data.CalData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/** Loads calendar events and quotes from the data server (AppConfig.dataServer), off the main thread. */
public class DataHelper {

	/** The date's (yyyy-MM-dd) events, or null when there are none or the server can't be read. */
	public List<CalData> getCalendar(String date) {
		List<Map<String, String>> events = fetch("calendar?date=" + date);
		// No events and an unreadable server both give null, so callers cannot tell them apart.
		if (events == null || events.isEmpty()) {
			return null;
		}
		List<CalData> list = new ArrayList<>();
		for (Map<String, String> e : events) {
			list.add(new CalData(e.get("country"), e.get("item"), e.get("importance"), e.get("last"),
					e.get("prediction"), e.get("actual"), e.get("time")));
		}
		return list;
	}

	/** Quotes for a comma list of codes, in that order, or null when the server can't be read. */
	public List<Map<String, String>> getPrices(String codes) {
		// URLEncoder turns the commas into %2C, so XAU,XAG is sent as XAU%2CXAG.
		return fetch("quotes?codes=" + URLEncoder.encode(codes));
	}

	private List<Map<String, String>> fetch(String query) {
		// Any failure here, whether connect, read or parse, is caught below and gives null; the
		// stream closes either way.
		try (InputStream in = new URL(AppConfig.dataServer + query).openStream()) {
			// The \A delimiter makes next() return the whole body; an empty body throws and so
			// gives null.
			JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			List<Map<String, String>> rows = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				Map<String, String> row = new HashMap<>();
				for (Iterator<String> keys = object.keys(); keys.hasNext();) {
					String key = keys.next();
					row.put(key, object.getString(key));
				}
				rows.add(row);
			}
			return rows;
		} catch (Exception e) {
			return null;
		}
	}
}
