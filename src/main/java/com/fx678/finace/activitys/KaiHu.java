/*
 * SampleFA unchanged; the home grid's ninth cell starts it.
 */
package com.fx678.finace.activitys;

public class KaiHu extends SampleFA {
}
