/* Stand-in for the usage-statistics library class of this name (the service is not rebuilt): it only logs what it is told. */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class a_2 {

	public static void a(Context context) {
		Log.i("a_2", "pause " + context.getClass().getSimpleName());
	}

	public static void b(Context context) {
		Log.i("a_2", "resume " + context.getClass().getSimpleName());
	}

	public static void a(Context context, String event) {
		Log.i("a_2", "event " + event);
	}
}
