/*
 * A SampleFA under its own class name; the home grid's sixth cell starts it.
 */
package com.fx678.finace.activitys;

public class CurrencyConverterA extends SampleFA {
}
