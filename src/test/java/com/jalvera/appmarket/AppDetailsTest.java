/*
 * Checks under Robolectric that the details screen, opened the way a home-screen tap opens it,
 * shows the app's fields and that the back arrow stores the app.
 */
package com.jalvera.appmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsTest {
	@Rule
	public final ApiServer server = new ApiServer();

	/** The details of the third app of the health row, as a tap on it opens them. */
	static Apps_Details open() throws InterruptedException {
		MainActivity home = HomeScreenTest.home();
		((ViewGroup) home.categoryListView6.getChildAt(0)).getChildAt(2).performClick();
		// The tap only records the started intent; a real Apps_Details is then built from it and
		// taken through setup.
		return Robolectric.buildActivity(Apps_Details.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
	}

	static String text(Apps_Details details, int id) {
		return ((TextView) details.findViewById(id)).getText().toString();
	}

	@Test
	public void showsItsExtrasAndBackSavesTheAppOnce() throws Exception {
		Apps_Details details = open();
		assertEquals("Yoga Daily", text(details, R.id.title));
		assertEquals("Calm Body", text(details, R.id.dev_name));
		assertEquals("Health & Fitness", text(details, R.id.genre));
		assertEquals("$0.00", text(details, R.id.price));
		assertEquals("4.4", text(details, R.id.score));
		assertEquals("12,005", text(details, R.id.review));
		assertEquals("88M", text(details, R.id.size));
		assertEquals("4.2", text(details, R.id.version));
		assertEquals("Short yoga sessions for every level.", text(details, R.id.description));

		// The first back tap saves and finishes; a second screen for the same app is then opened
		// and backed out, and the count of 1 shows the second save replaced the first row.
		HomeScreenTest.clickNavigation(details.toolbar);
		assertTrue(details.isFinishing());
		HomeScreenTest.clickNavigation(open().toolbar);
		assertEquals(1, DatabaseUtils.queryNumEntries(details.helper.getReadableDatabase(),
				"apps", "app_id = ? AND title = ?", new String[] {"com.example.yogadaily", "Yoga Daily"}));
	}
}
