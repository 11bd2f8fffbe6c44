/*
 * Tests the saved-quotes tab against DataServer. It covers the loading view, the empty case
 * without any request, deleting through the edit dialog and opening a quote's detail. Saved codes
 * are written to the app's preferences before each activity starts.
 */
package com.fx678.finace.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.view.View;
import android.widget.*;

import com.fx678.finace.fragments.CustomListFragment;
import com.ydyyhd.finace.R;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomsTest extends ServerTest {

	/**
	 * The same optionaldata file that the app reads and DeleteClickListener writes.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("optionaldata",
			Context.MODE_MULTI_PROCESS);
	private final ActivityController<Tab_Customs> controller = Robolectric.buildActivity(Tab_Customs.class);

	private Tab_Customs open(String codes, String names) {
		// commit runs before setup, so the activity finds the codes when it is created.
		prefs.edit().putString("PA_CUSTOMS", codes).putString("PA_CUSTOMS_NAME", names).commit();
		return controller.setup().get();
	}

	private CustomListFragment list() {
		return (CustomListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	/** The loaded list's names, or null while loading. */
	private String shown() {
		ListAdapter quotes = list().getListAdapter();
		String names = "";
		for (int i = 0; quotes != null && i < quotes.getCount(); i++) {
			names += ((Map<?, ?>) quotes.getItem(i)).get("name") + ",";
		}
		// "" means loaded and empty; null means the progress view still shows or no adapter is set
		// yet.
		return controller.get().findViewById(R.id.pb).getVisibility() == View.GONE && quotes != null ? names : null;
	}

	private void tickAndClick(int item, int button) {
		controller.get().findViewById(R.id.editbtn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Ticks the item at that index.
		shadowOf(dialog).clickOnItem(item);
		dialog.getButton(button).performClick();
		// Runs queued main-thread work, such as the REFRESH message.
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void listsSavedQuotesWhileLoadingShowsAndReloadsOnResume() throws Exception {
		try (ServerSocket silent = silentServer()) {
			// The silent port keeps the request pending, so the progress view must show.
			assertEquals(View.VISIBLE, open("XAU,NOPE,USDX", "").findViewById(R.id.pb).getVisibility());
		}
		// Closing the socket makes the fetch fail, so the list ends empty.
		waitFor(() -> "".equals(shown())); // server gone: an empty list
		startServer();
		controller.pause().resume();
		// DataServer skips NOPE, and the names come from the server, not from the empty saved
		// names.
		waitFor(() -> "伦敦金,美元指数,".equals(shown()));
	}

	@Test
	public void nothingSavedShowsEmptyListWithoutRequest() throws Exception {
		try (ServerSocket silent = silentServer()) { // a request would never end
			open("", "");
			waitFor(() -> "".equals(shown()));
		}
	}

	@Test
	public void deleteDialogRemovesCheckedQuotesOrCancels() throws Exception {
		open("XAU,XAG,USDX", "伦敦金,伦敦银,美元指数");
		waitFor(() -> "伦敦金,伦敦银,美元指数,".equals(shown()));
		// Cancel must leave the saved codes untouched.
		tickAndClick(0, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("XAU,XAG,USDX", prefs.getString("PA_CUSTOMS", ""));
		tickAndClick(1, DialogInterface.BUTTON_POSITIVE);
		// Ticking index 1 removes XAG from both saved lists.
		assertEquals("XAU,USDX", prefs.getString("PA_CUSTOMS", ""));
		assertEquals("伦敦金,美元指数", prefs.getString("PA_CUSTOMS_NAME", ""));
		waitFor(() -> "伦敦金,美元指数,".equals(shown()));
	}

	@Test
	public void tappedQuoteOpensPriceDetail() throws Exception {
		Tab_Customs customs = open("XAG", "伦敦银");
		waitFor(() -> "伦敦银,".equals(shown()));
		// A null view is enough, since onListItemClick reads only the position.
		list().onListItemClick(list().getListView(), null, 0, 0);
		Intent intent = shadowOf(customs).getNextStartedActivity();
		// The started intent drives PriceFA, whose text lists the extras in its fixed key order.
		PriceFA detail = Robolectric.buildActivity(PriceFA.class, intent).setup().get();
		assertEquals("name: 伦敦银\ncode: XAG\nlast: 28.115\nupdown: 0.110\nupdownrate: 0.39%\nopen: 28.010\nhigh: 28.240\n"
				+ "low: 27.890\nlastclose: 28.005\ntime: 2026-08-07 15:30\n",
				((TextView) detail.findViewById(R.id.price_text)).getText().toString());
	}
}
