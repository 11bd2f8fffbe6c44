/*
 * Drives the launcher and home screens under Robolectric. It checks the three tabs' screens, what
 * each home grid button opens and SampleFA's lifecycle logs. It also checks the Review screen
 * online and offline, and that the up arrow closes plain screens.
 */
package com.fx678.finace.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.ydyyhd.finace.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * JUnit makes a fresh instance for each test method, so each test gets a new MainA.
	 */
	private final MainA main = Robolectric.setupActivity(MainA.class);

	private ViewGroup homeGrid() {
		Tab_HomeA home = Robolectric.setupActivity(Tab_HomeA.class);
		// Makes MainA the home screen's parent, which the tab switches and the back-press check
		// below observe.
		shadowOf(home).setParent(main);
		return (ViewGroup) home.findViewById(R.id.btn_01).getParent();
	}

	private static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	/** The start: MainA's tabs; prints what its home tab shows. */
	@Test
	public void startShowsThreeTabsAndHome() {
		String tabs = "";
		for (int i = 0; i < 3; i++) {
			main.getTabHost().setCurrentTab(i);
			// substring(27) drops the 27 characters of "com.fx678.finace.activitys.", leaving the
			// simple class name.
			tabs += shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent().getComponent()
					.getClassName().substring(27) + " ";
		}
		assertEquals("Tab_HomeA Tab_Customs Tab_Calendar_Activity ", tabs);
		ViewGroup grid = homeGrid();
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println(text(grid.getChildAt(i)));
		}
		((Activity) grid.getContext()).onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void homeButtonsOpenScreensOrSelectTabs() {
		ViewGroup grid = homeGrid();
		Tab_HomeA home = (Tab_HomeA) grid.getContext();
		String opened = "";
		for (int i = 0; i < grid.getChildCount(); i++) {
			grid.getChildAt(i).performClick();
			// null means the click started no activity, so it switched tabs instead, and the
			// current tab index is recorded.
			Intent next = shadowOf(home).getNextStartedActivity();
			opened += (next == null ? "tab" + main.getTabHost().getCurrentTab()
					: next.getComponent().getClassName().substring(27)) + " ";
		}
		// The grid's nine children in order: two tab switches and seven screens.
		assertEquals("tab1 Exchange tab2 Single_qq GoldPriceSelectA CurrencyConverterA JinRong RankingActivity KaiHu ",
				opened);
		// One button also logs the M_GOLD_PRICE event through a_2.
		assertTrue(ShadowLog.getLogsForTag("a_2").stream().anyMatch(log -> log.msg.equals("event M_GOLD_PRICE")));
		// A view that is not one of the buttons starts nothing.
		home.onClick(grid);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void lifecycleGoesThroughTheTrackers() {
		Robolectric.buildActivity(SampleFA.class).setup().pause().stop();
		String logs = "";
		for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
			// Keeps only EasyTracker and a_2 messages, in logged order, so setup, pause and stop
			// must log exactly these four.
			logs += log.tag.matches("EasyTracker|a_2") ? log.msg + ";" : "";
		}
		assertEquals("start SampleFA;resume SampleFA;pause SampleFA;stop SampleFA;", logs);
	}

	@Test
	public void reviewShowsNewsOrToastsOffline() {
		Review.newsUrl = "http://localhost/news/1.html";
		Review.newsTitle = "金价走高";
		Review review = Robolectric.setupActivity(Review.class);
		assertEquals("金价走高", text(review.findViewById(R.id.news_title)));
		assertEquals(Review.newsUrl, shadowOf((WebView) review.findViewById(R.id.news_web)).getLastLoadedUrl());
		// With no active network, the Review screen must toast the error and add no fragment.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		review = Robolectric.setupActivity(Review.class);
		assertEquals("网络连接异常！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ViewGroup) review.findViewById(R.id.fragment_container)).getChildCount());
	}

	@Test
	public void staticScreensShowAndUpArrowCloses() {
		for (Class<? extends Activity> screen : new Class[] { Single_qq.class, Review.class, Tab_Customs.class }) {
			Activity activity = Robolectric.setupActivity(screen);
			// android.R.id.home is the action bar's up arrow; each screen must finish on it.
			activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
			assertTrue(activity.isFinishing());
		}
		Activity gold = Robolectric.setupActivity(GoldPriceSelectA.class);
		assertEquals("黄金查询", gold.getTitle());
		assertEquals("财经", text(((ViewGroup) gold.findViewById(android.R.id.content)).getChildAt(0)));
	}
}
