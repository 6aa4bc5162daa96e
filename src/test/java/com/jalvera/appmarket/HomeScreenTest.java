/*
 * Checks MainActivity's eight category rows under Robolectric, with helpers that the other tests
 * reuse to open the home screen, read a row's titles and tap a toolbar's navigation icon.
 */
package com.jalvera.appmarket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.jalvera.appmarket.util.HorizontalListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	@Rule
	public final ApiServer server = new ApiServer();

	/** The home screen once its request has been answered. */
	static MainActivity home() throws InterruptedException {
		// setup takes the activity through create, start and resume; a hidden spinner is the sign
		// that the home request has been answered or has failed.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ApiServer.await(() -> activity.progressBar.getVisibility() == View.GONE);
		return activity;
	}

	static List<String> titles(HorizontalListView row) {
		// Child 0 of a HorizontalListView is the LinearLayout its constructor adds, which holds
		// one view per tile.
		ViewGroup items = (ViewGroup) row.getChildAt(0);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < items.getChildCount(); i++) {
			titles.add(((TextView) items.getChildAt(i).findViewById(R.id.title)).getText().toString());
		}
		return titles;
	}

	static void clickNavigation(Toolbar toolbar) {
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			// The navigation icon is the toolbar's ImageButton child; every such child is clicked.
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
	}

	@Test
	public void rowsShowTheServersApps() throws Exception {
		MainActivity home = home();
		assertEquals(Arrays.asList("Pocket Dictionary", "Math Tutor Kids", "Music Maker Studio",
				"Sleep Sounds"), titles(home.categoryListView1));
		// Sleep Sounds appears in rows 1, 2 and 6, so one app can sit in several categories.
		assertEquals("Sleep Sounds", titles(home.categoryListView2).get(0));
		assertEquals(Arrays.asList("Step Counter", "Sleep Sounds", "Yoga Daily", "Water Reminder"),
				titles(home.categoryListView6));
		assertEquals(Arrays.asList("QR Code Scanner", "Currency Converter", "Calculator Plus",
				"Flashlight", "Unit Converter"), titles(home.categoryListView8));
	}

	@Test
	public void eachRowOpensTheTappedApp() throws Exception {
		MainActivity home = home();
		HorizontalListView[] rows = {home.categoryListView1, home.categoryListView2,
				home.categoryListView3, home.categoryListView4, home.categoryListView5,
				home.categoryListView6, home.categoryListView7, home.categoryListView8};
		for (HorizontalListView row : rows) {
			((ViewGroup) row.getChildAt(0)).getChildAt(1).performClick();
			// Tapping the second tile of each row must open that same row's second app, which
			// fails if a row's listener reads another row's list.
			Intent details = shadowOf(home).getNextStartedActivity();
			assertEquals(Apps_Details.class.getName(), details.getComponent().getClassName());
			assertEquals(titles(row).get(1), details.getStringExtra("title"));
		}
	}

	@Test
	public void serverDownHidesSpinnerAndToasts() throws Exception {
		server.stop();
		// home() still returns, because a failed request also hides the spinner.
		home();
		assertEquals("Make sure Internet is on", ShadowToast.getTextOfLatestToast());
	}
}
