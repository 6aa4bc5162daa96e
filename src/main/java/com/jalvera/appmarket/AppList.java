/*
 * Shows one category's apps in a list that grows a page at a time from the server. onCreate reads
 * the category, sets up the ads, toolbar, status bar, footer and listeners, then raises isLoading
 * and asks for the first page through loadMore. Each loadMore call advances pageNumber and queues
 * a GET on the shared Volley queue. The response and error handlers, like the scroll and click
 * listeners, are each handed this activity itself.
 */
package com.jalvera.appmarket;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalvera.appmarket.util.AppItem;
import com.jalvera.appmarket.util.MaterialProgressBar;
import com.jalvera.appmarket.util.VolleySingleton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists one category, the "val" extra, page by page under the "title" extra. Scrolling to the
 * last row asks for the next page; the footer row shows until the server has no more.
 */
public class AppList extends AppCompatActivity {

	Toolbar toolbar;
	MaterialProgressBar progressBar;
	ListView listView;
	View footerView;
	AppListAdapter adapter;
	/**
	 * Every page is appended here; the adapter shares this list.
	 */
	ArrayList<AppItem> items = new ArrayList<AppItem>();
	String categoryCode;

	AdRequest bannerAdRequest, interstitialAdRequest;
	InterstitialAd interstitialAd;
	int apiLevel = Build.VERSION.SDK_INT;
	int pageNumber = 0;
	boolean isLoading = false;
	int firstVisibleItem, visibleItemCount, scrollState;

	/**
	 * Asks for the next page, so the first call asks for page 1.
	 */
	public void loadMore() {
		// Raised before the URL is built, so from 0 the first call asks for page=1 and the next
		// for page=2.
		pageNumber++;
		progressBar.setVisibility(View.VISIBLE);
		// The (JSONObject) null cast selects the constructor that takes a JSON body, and sends
		// none; with no "val" extra, categoryCode is null and the query carries the text null.
		JsonObjectRequest pageRequest = new JsonObjectRequest(Request.Method.GET,
				"http://api.example//get_apps.php?val=" + categoryCode + "&page=" + pageNumber,
				(JSONObject) null,
				new AppListResponseHandler(this), new AppListErrorListener(this));
		VolleySingleton.getInstance(this).addToRequestQueue(pageRequest);
	}

	/**
	 * Does nothing unless interstitialAd.isLoaded() returns true.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applist);

		categoryCode = getIntent().getStringExtra("val");

		AdView bannerAd = (AdView) findViewById(R.id.applist_banner);
		bannerAdRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(bannerAdRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.applist_back_interstitial_ad_unit_id));
		// Built here but used only by AppListBackClickListener when back is tapped.
		interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.setAdListener(new AppListAdListener(this));

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		setTitle(getIntent().getStringExtra("title"));

		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar is non-null only once setSupportActionBar has run, so this order
		// must hold.
		actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
		actionBar.setDisplayHomeAsUpEnabled(true);

		toolbar.setNavigationOnClickListener(new AppListBackClickListener(this));

		// setStatusBarColor exists only from API 21.
		if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// Translucency must be off and system-bar drawing on, or the colour set below does not
			// show.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.statusbar));
		}

		progressBar = (MaterialProgressBar) findViewById(R.id.mprogressbar1);
		listView = (ListView) findViewById(R.id.list);
		// The loading row is not selectable, so item clicks only index items.
		footerView = new ProgressBar(this);
		// Added before any adapter is set, as ListView before API 19 requires; it sits after the
		// last item, at position 5 once 5 apps are loaded.
		listView.addFooterView(footerView, null, false);
		listView.setOnScrollListener(new AppListScrollListener(this));
		listView.setOnItemClickListener(new AppListItemClickListener(this));

		// loadMore never changes isLoading, so it is raised here; ListView already called the
		// scroll listener once, when it was set above.
		isLoading = true;
		loadMore();
	}
}
