/*
 * The host activity's loading indicator, shown before and hidden after each quote fetch.
 */
package com.fx678.finace.fragments;

public interface CustomListListener {

	void showLoading();

	void hideLoading();
}
