/*
 * SampleFA unchanged; the home grid's fifth cell starts it.
 */
package com.fx678.finace.activitys;

public class GoldPriceSelectA extends SampleFA {
}
