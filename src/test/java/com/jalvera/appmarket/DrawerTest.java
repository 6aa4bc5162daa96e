/*
 * Exercises the home screen's navigation drawer under Robolectric: opening it from the toolbar
 * icon, picking a category, and the share and rate entries that carry this app's store link.
 */
package com.jalvera.appmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
	static final String LINK = "https://play.google.com/store/apps/details?id=com.jalvera.appmarket";

	@Rule
	public final ApiServer server = new ApiServer();
	MainActivity home;
	View drawer;

	@Before
	public void openHome() throws Exception {
		home = HomeScreenTest.home();
		drawer = home.findViewById(R.id.nvView);
	}

	/** Taps the drawer's item with that title and returns the intent it started. */
	Intent tap(String title) {
		// Relies on every drawer child being a TextView row; every row with that title is clicked,
		// and the result is null if no activity was started.
		ViewGroup items = (ViewGroup) drawer;
		for (int i = 0; i < items.getChildCount(); i++) {
			if (((TextView) items.getChildAt(i)).getText().toString().equals(title)) {
				items.getChildAt(i).performClick();
			}
		}
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void navigationIconOpensTheDrawerAndACategoryOpensItsList() {
		assertEquals(View.GONE, drawer.getVisibility());
		HomeScreenTest.clickNavigation(home.toolbar);
		assertEquals(View.VISIBLE, drawer.getVisibility());

		// The more button for the same category is tapped first, so its intent can be compared
		// with the drawer's.
		home.findViewById(R.id.btn_more7).performClick();
		Intent more = shadowOf(home).getNextStartedActivity();
		Intent list = tap("News & Magazines");
		assertEquals(AppList.class.getName(), list.getComponent().getClassName());
		assertEquals("7", list.getStringExtra("val"));
		assertEquals(more.getStringExtra("val"), list.getStringExtra("val"));
		assertEquals(more.getStringExtra("title"), list.getStringExtra("title"));
		// Picking a category also hides the drawer again and leaves the home title unchanged.
		assertEquals(View.GONE, drawer.getVisibility());
		assertEquals("App Market", home.getTitle());
	}

	@Test
	public void shareAndRateCarryThisAppsLink() {
		// The started intent is a chooser holding the send intent in EXTRA_INTENT, as
		// Intent.createChooser builds it.
		Intent share = tap("Share").getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("App Market - " + LINK));

		// The toolbar's share action must build the same text as the drawer entry.
		home.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
		share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("App Market - " + LINK));

		Intent rate = tap("Rate");
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(LINK, rate.getDataString());
	}
}
