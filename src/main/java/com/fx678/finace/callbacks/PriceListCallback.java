/*
 * The activity hosting CustomListFragment implements this. A tap passes the quote's map values,
 * and any of them may be null.
 */
package com.fx678.finace.callbacks;

public interface PriceListCallback {

	void openPriceDetail(String code, String name, String selected, String ex, String decimal, String last,
			String open, String high, String low, String lastClose, String updown, String updownRate, String time,
			String p_start, String p_middle, String p_end, String p_draw);
}
