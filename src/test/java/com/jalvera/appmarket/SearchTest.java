/*
 * Checks under Robolectric the search box opened from the home toolbar: suggestions while typing,
 * submitting a query to the Search screen, failure handling and closing on back.
 */
package com.jalvera.appmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.search.material.library.MaterialSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Rule
	public final ApiServer server = new ApiServer();
	MainActivity home;
	MaterialSearchView box;

	@Before
	public void openSearchBox() throws Exception {
		home = HomeScreenTest.home();
		home.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
		box = (MaterialSearchView) home.findViewById(R.id.search_view);
	}

	static List<Object> entries(ListAdapter adapter) {
		List<Object> entries = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			entries.add(adapter.getItem(i));
		}
		return entries;
	}

	@Test
	public void typingListsTheSuggestionsThatStartWithIt() throws Exception {
		assertTrue(box.isSearchOpen());
		// Child 0 of the search view is its text field and child 1 its suggestion list, as the
		// lines below assume.
		StateListAdapter suggestions = (StateListAdapter) ((ListView) box.getChildAt(1)).getAdapter();
		((EditText) box.getChildAt(0)).setText("sT");
		ApiServer.await(() -> suggestions.getCount() > 0);
		// The test expects the mixed-case "sT" to match, so matching ignores case and keeps only
		// titles that start with the text.
		assertEquals(Arrays.asList("Star Chart", "Step Counter"), entries(suggestions));

		// A one-element array, because the lambda below can change a captured local only through
		// an object.
		boolean[] done = {false};
		suggestions.getFilter().filter("", count -> done[0] = true);
		ApiServer.await(() -> done[0]);
		// An empty filter must leave the last suggestions in place rather than clear them.
		assertEquals(Arrays.asList("Star Chart", "Step Counter"), entries(suggestions));
	}

	/** Submits the query in the box and opens the Search screen that it starts. */
	Search submit(String query) {
		EditText text = (EditText) box.getChildAt(0);
		text.setText(query);
		// IME_ACTION_SEARCH runs the box's submit path as the keyboard's search key would, and the
		// intent it starts then builds Search.
		text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		return Robolectric.buildActivity(Search.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void submittingListsTheMatchingAppsAndOpensOne() throws Exception {
		Search search = submit("music maker");
		ApiServer.await(() -> search.resultsList.getAdapter() != null);
		// A two-word query matches exactly one app, Music Maker Studio.
		assertEquals(1, search.resultsList.getAdapter().getCount());

		shadowOf(search.resultsList).performItemClick(0);
		Intent details = shadowOf(search).getNextStartedActivity();
		assertEquals(Apps_Details.class.getName(), details.getComponent().getClassName());
		assertEquals("Music Maker Studio", details.getStringExtra("title"));
	}

	@Test
	public void serverDownHidesTheSpinner() throws Exception {
		server.stop();
		Search search = submit("yoga");
		ApiServer.await(() -> search.progressBar.getVisibility() == View.GONE);
		// On failure the results list gets no adapter at all; only the spinner is hidden.
		assertNull(search.resultsList.getAdapter());
	}

	@Test
	public void backClosesTheOpenBoxAndStays() {
		home.onBackPressed();
		assertFalse(box.isSearchOpen());
		// The first back press only closes the open box; the activity must keep running.
		assertFalse(home.isFinishing());
	}
}
