/*
 * Pixels over density, rounded half up: 91 px at density 2 gives 46.
 */
package com.fx678.finace.util;

import android.content.Context;

public class DensityUtil {

	public static int pxToDip(Context context, float pxValue) {
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
