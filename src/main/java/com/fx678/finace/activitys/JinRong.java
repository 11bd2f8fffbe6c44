/*
 * SampleFA unchanged; the home grid's seventh cell starts it.
 */
package com.fx678.finace.activitys;

public class JinRong extends SampleFA {
}
