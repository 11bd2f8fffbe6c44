/*
 * One eagerly made shared instance, with no state or methods of its own.
 */
package com.fx678.finace.util;

public class PrefsManager {

	private static final PrefsManager instance = new PrefsManager();

	public static PrefsManager getInstance() {
		return instance;
	}
}
