/*
 * Shows results for the term passed in the "sword" extra. onCreate sets up the ads, toolbar and
 * status bar, then loadSearchResults sends one Volley request whose listeners either fill the list
 * or stop the progress bar. The interstitial is loaded only when the toolbar back arrow is tapped,
 * and SearchAdListener shows it once it has loaded. Results are kept in searchResults, which the
 * response listener fills and the item-click listener reads by position.
 */
package com.jalvera.appmarket;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalvera.appmarket.util.MaterialProgressBar;
import com.jalvera.appmarket.util.VolleySingleton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONObject;

public class Search extends AppCompatActivity {

	Toolbar toolbar;
	MaterialProgressBar progressBar;
	AppListAdapter resultsAdapter;
	ListView resultsList;
	/**
	 * Created once and only ever appended to, so each response adds to whatever the list already
	 * holds.
	 */
	ArrayList searchResults = new ArrayList();
	Intent searchIntent;

	String searchUrl;

	AdRequest bannerAdRequest, interstitialAdRequest;
	InterstitialAd interstitialAd;
	int apiLevel = Build.VERSION.SDK_INT;
	int pageNumber = 0;
	boolean isFinished=false;
	public void loadSearchResults() {
		progressBar.setVisibility(View.VISIBLE);

		
			// Uri.encode percent-escapes the term, so "chess game" becomes "chess%20game", and
			// spaces or "&" cannot break the query string.
			searchUrl = "http://api.example//search.php?sw="
					+ Uri.encode(searchIntent.getStringExtra("sword"));
			Log.d(" pageurl---",""+searchUrl);
			JsonObjectRequest appRequest = new JsonObjectRequest(Request.Method.GET, searchUrl,
					(JSONObject) null,
					new SearchResponseListener(this),new SearchErrorListener(this));
			VolleySingleton.getInstance(this).addToRequestQueue(appRequest);
			// Set now, before results arrive; rows can only be clicked once the response listener
			// has set an adapter.
			resultsList.setOnItemClickListener(new SearchItemClickListener(this));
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
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applist);

		searchIntent = getIntent();

		AdView bannerAd = (AdView) findViewById(R.id.applist_banner);
		bannerAdRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(bannerAdRequest);

		// The ad unit id comes from resources; the request built below is not loaded until
		// SearchBackClickListener uses it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.applist_back_interstitial_ad_unit_id));
		interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.setAdListener(new SearchAdListener(this));

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
		actionBar.setDisplayHomeAsUpEnabled(true);

		toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));

		if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(this.getResources().getColor(
					R.color.statusbar));
		}
		// Both views must be assigned before loadSearchResults, which uses them straight away.
		resultsList = (ListView) findViewById(R.id.list);
		progressBar = (MaterialProgressBar) findViewById(R.id.mprogressbar1);
		loadSearchResults();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
