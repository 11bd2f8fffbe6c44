/*
 * Holds the data server's base URL; it is not final, so tests repoint it.
 */
package com.fx678.finace.util;

public class AppConfig {

	/** Address of the data server, on this machine. */
	public static String dataServer = "http://localhost:8678/";
}
