/*
 * SampleFA unchanged; the home grid's eighth cell starts it.
 */
package com.fx678.finace.activitys;

public class RankingActivity extends SampleFA {
}
