/*
 * Drives infinite scrolling. Each onScroll records the visible range on AppList. Once the last row
 * is on screen and no request is pending, it sets isLoading and calls loadMore.
 */
package com.jalvera.appmarket;

import android.util.Log;
import android.widget.AbsListView;

class AppListScrollListener implements AbsListView.OnScrollListener{
	final AppList appList;

	AppListScrollListener(AppList appList) {
		this.appList=appList;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		appList.firstVisibleItem = firstVisibleItem;
		appList.visibleItemCount = visibleItemCount;
		// Example: first 10 with 5 visible gives 15; with a total of 15 the last row, which
		// includes the footer, is showing.
		int lastInScreen = firstVisibleItem + visibleItemCount;
		Log.d("---------", "first-" + firstVisibleItem + "   visible itemcount-" + visibleItemCount);
		// Load the next page once the last item is on screen
		if (lastInScreen != 0 && (lastInScreen == totalItemCount)) {
			if (!(appList.isLoading)) {
				Log.d(" loadmore==", "------------------------------");
				// Set before loadMore, so the many onScroll calls during one request start no
				// second request.
				appList.isLoading = true;
				appList.loadMore();

			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		appList.scrollState = scrollState;
	}
}
