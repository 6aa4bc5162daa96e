/*
 * Detail screen for one app. onCreate copies the intent extras into an AppItem, creates the
 * database helper, sets up the toolbar and status bar, then loads a banner and an interstitial ad.
 * loadDetails pushes the AppItem into the views and is not called from onCreate itself. The item
 * and helper fields are left for the ad and back-arrow listeners, which both receive this
 * activity.
 */
package com.jalvera.appmarket;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.appmarket.util.AppDatabaseHelper;
import com.jalvera.appmarket.util.AppItem;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one app, read from the extras that MainActivity.putAppDetails writes. The views are
 * filled once the interstitial has loaded; the back arrow saves the app.
 */
public class Apps_Details extends AppCompatActivity {

	Toolbar toolbar;
	AppItem item;
	AppDatabaseHelper helper;

	AdRequest bannerAdRequest, interstitialAdRequest;
	InterstitialAd interstitialAd;
	int apiLevel = Build.VERSION.SDK_INT;

	/**
	 * Fills the views from item; the icon is shown full size.
	 */
	void loadDetails() {
		// ImageLoader.getInstance must already be initialised with a configuration, or Universal
		// Image Loader throws; both caches are on, so a reopened icon need not be fetched again,
		// and the null listener means no load callbacks.
		ImageLoader.getInstance().displayImage(item.getIcon(), (ImageView) findViewById(R.id.icon),
				new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.placeholder)
				.showImageOnFail(R.drawable.placeholder)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build(), null);
		((TextView) findViewById(R.id.title)).setText(item.getTitle());
		((TextView) findViewById(R.id.dev_name)).setText(item.getDeveloper());
		((TextView) findViewById(R.id.genre)).setText(item.getGenre());
		((TextView) findViewById(R.id.free)).setText(item.getFree());
		((TextView) findViewById(R.id.price)).setText(item.getPrice());
		((TextView) findViewById(R.id.score)).setText(item.getScore());
		((TextView) findViewById(R.id.size)).setText(item.getSize());
		((TextView) findViewById(R.id.version)).setText(item.getVersion());
		((TextView) findViewById(R.id.review)).setText(item.getReview());
		((TextView) findViewById(R.id.description)).setText(item.getDescription());
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apps_details);

		Intent intent = getIntent();
		// A missing extra leaves its field null; TextView shows null as empty text, and the
		// database stores it as NULL.
		item = new AppItem();
		item.setTitle(intent.getStringExtra("title"));
		item.setIcon(intent.getStringExtra("icon"));
		item.setAppId(intent.getStringExtra("app_id"));
		item.setDeveloper(intent.getStringExtra("developer"));
		item.setGenre(intent.getStringExtra("genre"));
		item.setFree(intent.getStringExtra("free"));
		item.setPrice(intent.getStringExtra("price"));
		item.setDescription(intent.getStringExtra("description"));
		item.setReview(intent.getStringExtra("review"));
		item.setScore(intent.getStringExtra("score"));
		item.setSize(intent.getStringExtra("size"));
		item.setVersion(intent.getStringExtra("version"));
		// Creating the helper does not open appmarket.db; that happens on the first
		// getWritableDatabase or getReadableDatabase call.
		helper = new AppDatabaseHelper(this);

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		setTitle(item.getTitle());

		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar returns non-null only after setSupportActionBar above.
		actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
		actionBar.setDisplayHomeAsUpEnabled(true);

		toolbar.setNavigationOnClickListener(new AppDetailsBackClickListener(this));

		// setStatusBarColor exists only from API 21.
		if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// Both flags are needed before setStatusBarColor takes effect: translucency off,
			// system-bar background drawing on.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.statusbar));
		}

		AdView bannerAd = (AdView) findViewById(R.id.details_banner);
		bannerAdRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(bannerAdRequest);

		// AppDetailsAdListener fills the views once this ad has loaded.
		interstitialAd = new InterstitialAd(this);
		// The listener is attached before loadAd, so no load event can arrive before it is in
		// place.
		interstitialAd.setAdListener(new AppDetailsAdListener(this));
		interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialAdRequest);
	}
}
