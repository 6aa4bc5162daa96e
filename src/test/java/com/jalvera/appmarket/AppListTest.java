/*
 * Drives AppList paging under Robolectric against the test server: page 1 brings 3 apps, page 2
 * two more, and page 3 none, which removes the footer.
 */
package com.jalvera.appmarket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** A screen too short for a whole page, so only scrolling asks for the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h200dp")
public class AppListTest {
	@Rule
	public final ApiServer server = new ApiServer();

	/** The list that a "more" button of the home screen opens. */
	static AppList open(MainActivity home, int moreButton) {
		home.findViewById(moreButton).performClick();
		return Robolectric.buildActivity(AppList.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void scrollsPageByPageToTheEndAndOpensTheTappedApp() throws Exception {
		AppList list = open(HomeScreenTest.home(), R.id.btn_more3);
		ApiServer.await(() -> list.items.size() == 3 && !list.isLoading);
		assertEquals("Books & Reference", list.toolbar.getTitle());
		assertEquals(1, list.pageNumber);
		// Row 2 is the last of the 3 loaded apps, so scrolling to it asks for page 2; row 4 then
		// does the same for page 3.
		list.listView.setSelection(2);
		ApiServer.await(() -> list.items.size() == 5 && !list.isLoading);
		list.listView.setSelection(4);
		ApiServer.await(() -> list.listView.getFooterViewsCount() == 0);
		// Three requests ran, for pages 1 to 3, but the empty third page added nothing, leaving 5
		// items.
		assertEquals(3, list.pageNumber);
		assertEquals(5, list.items.size());

		// Position 4 is the fifth app, not the footer, which was removed once the last page came
		// back empty.
		shadowOf(list.listView).performItemClick(4);
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(Apps_Details.class.getName(), details.getComponent().getClassName());
		assertEquals("Quote Book", details.getStringExtra("title"));
		assertEquals("com.example.quotebook", details.getStringExtra("app_id"));
	}

	@Test
	public void aFailedPageIsAskedAgainOnTheNextScroll() throws Exception {
		AppList list = open(HomeScreenTest.home(), R.id.btn_more3);
		ApiServer.await(() -> list.items.size() == 3 && !list.isLoading);
		server.stop();
		list.listView.setSelection(2);
		ApiServer.await(() -> ShadowToast.shownToastCount() >= 1);
		server.before();
		// Moving to row 0 and back to row 2 gives the scroll listener a fresh arrival at the last
		// row, so the failed page is asked for again.
		list.listView.setSelection(0);
		list.listView.setSelection(2);
		ApiServer.await(() -> list.items.size() == 5 && !list.isLoading);
		assertEquals("Classic Novels Library", list.items.get(3).getTitle());
		// 2, not 3: the failed request does not leave pageNumber advanced, so the retry asked for
		// page 2 again.
		assertEquals(2, list.pageNumber);
	}

	@Test
	public void serverDownHidesSpinnerAndToasts() throws Exception {
		MainActivity home = HomeScreenTest.home();
		server.stop();
		AppList list = open(home, R.id.btn_more4);
		// Here the very first page fails, so only the hidden spinner and the toast show the
		// outcome.
		ApiServer.await(() -> list.progressBar.getVisibility() == View.GONE);
		assertEquals("Make sure Internet is on", ShadowToast.getTextOfLatestToast());
	}
}
