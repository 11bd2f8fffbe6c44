/*
 * Holds one calendar event as the server's strings, fixed at construction. DataHelper.getCalendar
 * builds one per JSON row.
 */
package com.fx678.finace.data;

public class CalData {

	private final String calCountry, calItem, calImportance, calLastValue, calPrediction, calActual, calTime;

	/**
	 * The arguments come from the JSON keys country, item, importance, last, prediction, actual
	 * and time; a missing key gives null.
	 */
	public CalData(String country, String item, String importance, String lastValue, String prediction,
			String actual, String time) {
		calCountry = country;
		calItem = item;
		calImportance = importance;
		calLastValue = lastValue;
		calPrediction = prediction;
		calActual = actual;
		calTime = time;
	}

	public String getCalCountry() {
		return calCountry;
	}

	public String getCalItem() {
		return calItem;
	}

	public String getCalImportance() {
		return calImportance;
	}

	public String getCalLastValue() {
		return calLastValue;
	}

	public String getCalPrediction() {
		return calPrediction;
	}

	public String getCalActual() {
		return calActual;
	}

	public String getCalTime() {
		return calTime;
	}
}
