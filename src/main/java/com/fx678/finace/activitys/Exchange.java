/*
 * SampleFA unchanged; the home grid's second cell starts it.
 */
package com.fx678.finace.activitys;

public class Exchange extends SampleFA {
}
