/*
 * Runs the home screen. It wires up a navigation drawer, a search view with suggestions, a banner
 * ad and eight horizontal category rows, then requests category data over Volley from onCreate.
 * Drawer items and the six "more" buttons both start the list screen with a "val" code and a
 * title, while share and rate build Play Store links from the static package name. onCreate must
 * assign the toolbar and drawer before the toggle is built, and the search view before the options
 * menu binds to it. putAppDetails fills the shared details intent from a list row.
 */
package com.jalvera.appmarket;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalvera.appmarket.util.AppItem;
import com.jalvera.appmarket.util.HorizontalListView;
import com.jalvera.appmarket.util.MaterialProgressBar;
import com.jalvera.appmarket.util.VolleySingleton;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.search.material.library.MaterialSearchView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements OnClickListener so that one onClick serves all six "more" buttons, which it tells
 * apart by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Made visible when category loading starts; looked up in onCreate.
	 */
	MaterialProgressBar progressBar;
	Toolbar toolbar;
	private DrawerLayout drawerLayout;
	private MaterialSearchView searchView;
	ActionBarDrawerToggle drawerToggle;
	NavigationView navigationView;
	
	AdRequest adRequest;

	/**
	 * Raw lists whose elements putAppDetails casts to AppItem; none of them is created in this
	 * class, so each stays null until some other code assigns it.
	 */
	ArrayList healthApps, newsApps, otherApps, rowApps,
			featuredApps, topApps, bookrefApps, educationApps, entertainmentApps;

	Button moreBooksButton, moreEducationButton, moreEntertainmentButton,
			moreHealthButton, moreNewsButton, moreOtherButton;

	/**
	 * appListIntent is rebuilt in every branch before startActivity, while appDetailsIntent must
	 * already exist before putAppDetails writes to it.
	 */
	Intent appDetailsIntent, appListIntent;

	/**
	 * Read once when the activity object is constructed and compared with LOLLIPOP in onCreate.
	 */
	int apiLevel = Build.VERSION.SDK_INT;
	
	/**
	 * Static, so every instance shares it; onCreate sets it, and the share and rate links append
	 * it to the Play Store URL.
	 */
	public static String packageName;
	String appName;
	
	HorizontalListView categoryListView1, categoryListView2,
	categoryListView3, categoryListView4, categoryListView5,
	categoryListView6, categoryListView7, categoryListView8;
	
	private boolean isLightTheme = false;
	/**
	 * Chooses the toolbar title after a drawer pick: 1 keeps the app name, and any other value
	 * shows the picked item's title.
	 */
	int titleMode = 1;

	/**
	 * The listener gets this activity so that drawer picks reach onNavigationItemSelected.
	 */
	private void setupNavigationDrawer(NavigationView navigationView) {
		navigationView.setNavigationItemSelectedListener(new MainMenuItemListener(this));
	}

	// Copies the details of the app at the given position into the details intent
	void putAppDetails(ArrayList list, int position) {
		// The caller must have created appDetailsIntent, position must be a valid index, and the
		// element must be an AppItem, or get or the cast throws; each extra re-reads the same
		// element.
		appDetailsIntent.putExtra("title", ((AppItem) list.get(position)).getTitle());
		appDetailsIntent.putExtra("icon", ((AppItem) list.get(position)).getIcon());
		appDetailsIntent.putExtra("app_id", ((AppItem) list.get(position)).getAppId());
		appDetailsIntent.putExtra("developer", ((AppItem) list.get(position)).getDeveloper());
		appDetailsIntent.putExtra("genre", ((AppItem) list.get(position)).getGenre());
		appDetailsIntent.putExtra("free", ((AppItem) list.get(position)).getFree());
		appDetailsIntent.putExtra("price", ((AppItem) list.get(position)).getPrice());
		appDetailsIntent.putExtra("description", ((AppItem) list.get(position)).getDescription());
		appDetailsIntent.putExtra("review", ((AppItem) list.get(position)).getReview());
		appDetailsIntent.putExtra("score", ((AppItem) list.get(position)).getScore());
		appDetailsIntent.putExtra("size", ((AppItem) list.get(position)).getSize());
		appDetailsIntent.putExtra("version", ((AppItem) list.get(position)).getVersion());
	}

	private void loadCategories() {
		// Shown before the request is queued; the response handler and the error listener both
		// receive this activity.
		progressBar.setVisibility(View.VISIBLE);
		JsonObjectRequest categoryRequest = new JsonObjectRequest(Request.Method.GET,
				"http://api.example//get_category.php", (JSONObject) null,
				new MainResponseHandler(this), new MainErrorListener(this));
		
			// Volley runs the request asynchronously, so onCreate goes on to attach the row and
			// button listeners before any response arrives.
			VolleySingleton.getInstance(this).addToRequestQueue(categoryRequest);
	}

	/**
	 * Needs drawerLayout and toolbar to be assigned already, which onCreate does before calling
	 * this.
	 */
	private ActionBarDrawerToggle createDrawerToggle() {
		return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open,
				R.string.drawer_close);
	}

	public void onNavigationItemSelected(MenuItem item) {

		Fragment fragment = null;
		Class fragmentClass = null;
		// Each category case pairs a "val" code with its title string; for example, the book
		// reference item sends "3". onClick repeats the same pairs for the "more" buttons, so a
		// category change must be made in both places.
		switch (item.getItemId()) {
		case R.id.nav_book_ref_fragment:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "3");
			appListIntent.putExtra("title", getResources().getString(
					R.string.book_ref));
			startActivity(appListIntent);
			break;
		case R.id.nav_edu_fragment:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("title", getResources().getString(
					R.string.eduction));
			appListIntent.putExtra("val", "4");
			startActivity(appListIntent);
			break;
		case R.id.nav_ent_fragment:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("title", getResources().getString(
					R.string.enterteinment));
			appListIntent.putExtra("val", "5");
			startActivity(appListIntent);
			break;
		case R.id.nav_hel_fit_fragment:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("title", getResources().getString(
					R.string.health_fitness));
			appListIntent.putExtra("val", "6");
			startActivity(appListIntent);
			break;
		case R.id.nav_nes_mag_fragment:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("title", getResources().getString(
					R.string.news_magazine));
			appListIntent.putExtra("val", "7");
			startActivity(appListIntent);
			break;
		case R.id.nav_oth_fragment:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("title", getResources().getString(
					R.string.other));
			appListIntent.putExtra("val", "8");
			startActivity(appListIntent);
			break;
		case R.id.nav_share_fragment:
			// Sends plain text through the system chooser: "Download", the app name and a Play
			// Store link built from packageName.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			shareIntent.putExtra(
							Intent.EXTRA_TEXT,
							"Download " + appName + " - https://play.google.com/store/apps/details?id="
									+packageName);
			startActivity(Intent.createChooser(shareIntent, "Share App"));
			break;
		case R.id.nav_rate_fragment:
	
			// Opens the Play Store web page for this package with ACTION_VIEW and lets the system
			// pick the handler.
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
			startActivity(intent);
			break;
		default:
			break;
		}

		try {
			fragment = (Fragment) fragmentClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (fragment != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.flContent, fragment);
			fragmentTransaction.commit();
		}

		// Highlight the selected item, update the title, and close the drawer
		item.setChecked(true);
		// With titleMode at 1 the title is the app name; otherwise it is the tapped item's title.
		if(titleMode==1){
			setTitle(""+ getResources().getString(R.string.app_name));
			}else{
				setTitle(item.getTitle());
			}
		// Runs for every pick, so the drawer is shut even when the pick starts another screen.
		drawerLayout.closeDrawers();
	}

	/**
	 * Back is first given to the search view when searchView.isSearchOpen() holds. The
	 * activity's own back runs only otherwise.
	 */
	@Override
	public void onBackPressed() {
		if (searchView.isSearchOpen()) {
			searchView.closeSearch();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggle
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Universal Image Loader must be initialized before any view asks it for an image; this
		// uses the default configuration for this context.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		progressBar=(MaterialProgressBar)findViewById(R.id.mprogressbar1);
		searchView = (MaterialSearchView) findViewById(R.id.search_view);
		Log.d(" searchview--", "" + searchView);
		// The query, open/close and item-click listeners all receive this activity as their
		// target.
		searchView.setOnQueryTextListener(new MainSearchListener(this));
		searchView.setOnSearchViewListener(new MainSearchViewListener(this));
		searchView.setOnItemClickListener(new MainNoOpItemClickListener(this));
		// The suggestion list starts empty; the adapter's filter fills it when given a non-empty
		// query.
		StateListAdapter adapter = new StateListAdapter(this);
		searchView.setAdapter(adapter);

		// Stored for the share and rate links, which read it later.
		packageName=getApplicationContext().getPackageName();
		appName=getResources().getString(R.string.app_name);
		
		AdView bannerAd = (AdView) findViewById(R.id.main_banner);
		// A plain request with no extra options; it is kept in a field after the banner loads it.
		adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		
		// The toolbar must become the action bar before createDrawerToggle and getSupportActionBar
		// below rely on it.
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerToggle = createDrawerToggle();
		// Registering the toggle lets it follow the drawer's open and close state.
		drawerLayout.setDrawerListener(drawerToggle);
		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar is non-null here because setSupportActionBar ran above.
		actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
		actionBar.setDisplayHomeAsUpEnabled(true);

		navigationView = (NavigationView) findViewById(R.id.nvView);
		setupNavigationDrawer(navigationView);

		Log.d("", "Current api version--" + apiLevel);
		// setStatusBarColor exists only from API 21, and the translucent flag must be cleared and
		// the system-bar-backgrounds flag added for the color to show.
		if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.statusbar));
		}
		
		// All eight rows are assigned before loadCategories queues its request.
		categoryListView1=(HorizontalListView)findViewById(R.id.HorizontalListView1);
		categoryListView2=(HorizontalListView)findViewById(R.id.HorizontalListView2);
		categoryListView3=(HorizontalListView)findViewById(R.id.HorizontalListView3);
		categoryListView4=(HorizontalListView)findViewById(R.id.HorizontalListView4);
		categoryListView5=(HorizontalListView)findViewById(R.id.HorizontalListView5);
		categoryListView6=(HorizontalListView)findViewById(R.id.HorizontalListView6);
		categoryListView7=(HorizontalListView)findViewById(R.id.HorizontalListView7);
		categoryListView8=(HorizontalListView)findViewById(R.id.HorizontalListView8);
		
		loadCategories();
		
		// Each row gets its own listener class bound to this activity.
		categoryListView1.setOnItemClickListener(new MainFeaturedItemClickListener(this));
		categoryListView2.setOnItemClickListener(new MainTopItemClickListener(this));
		categoryListView3.setOnItemClickListener(new MainBookrefItemClickListener(this));
		categoryListView4.setOnItemClickListener(new MainEducationItemClickListener(this));
		categoryListView5.setOnItemClickListener(new MainEntertainmentItemClickListener(this));
		categoryListView6.setOnItemClickListener(new MainHealthItemClickListener(this));
		categoryListView7.setOnItemClickListener(new MainNewsItemClickListener(this));
		categoryListView8.setOnItemClickListener(new MainOtherItemClickListener(this));

		moreBooksButton = (Button) findViewById(R.id.btn_more3);
		moreEducationButton = (Button) findViewById(R.id.btn_more4);
		moreEntertainmentButton = (Button) findViewById(R.id.btn_more5);
		moreHealthButton = (Button) findViewById(R.id.btn_more6);
		moreNewsButton = (Button) findViewById(R.id.btn_more7);
		moreOtherButton = (Button) findViewById(R.id.btn_more8);
		
		// All six buttons share this activity's onClick.
		moreBooksButton.setOnClickListener(this);
		moreEducationButton.setOnClickListener(this);
		moreEntertainmentButton.setOnClickListener(this);
		moreHealthButton.setOnClickListener(this);
		moreNewsButton.setOnClickListener(this);
		moreOtherButton.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// The search view needs the inflated action item so that it can open from it; searchView
		// is assigned in onCreate, which runs before this.
		MenuItem item = menu.findItem(R.id.action_search);
		searchView.setMenuItem(item);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		
		// Consumed with no work here; the search view bound to this item in onCreateOptionsMenu
		// handles it.
		case R.id.action_search:
			break;
		case R.id.action_share:
			
			// The same share flow as the drawer's share item.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							" Download " + appName + " - https://play.google.com/store/apps/details?id="
									+ packageName);
			startActivity(Intent.createChooser(shareIntent, "Share App"));
			break;
		default:
			// Ids not handled above go to the framework, and its result is returned.
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	public void onClick(View v) {
		// Each "more" button id maps to the same val code and title as the matching drawer item;
		// unknown ids are ignored.
		switch (v.getId()) {

		case R.id.btn_more3:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "3");
			appListIntent.putExtra("title", getResources().getString(
					R.string.book_ref));
			startActivity(appListIntent);
			break;
		case R.id.btn_more4:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "4");
			appListIntent.putExtra("title", getResources().getString(
					R.string.eduction));
			startActivity(appListIntent);
			break;
		case R.id.btn_more5:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "5");
			appListIntent.putExtra("title", getResources().getString(
					R.string.enterteinment));
			startActivity(appListIntent);
			break;
		case R.id.btn_more6:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "6");
			appListIntent.putExtra("title", getResources().getString(
					R.string.health_fitness));
			startActivity(appListIntent);
			break;
		case R.id.btn_more7:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "7");
			appListIntent.putExtra("title", getResources().getString(
					R.string.news_magazine));
			startActivity(appListIntent);
			break;
		case R.id.btn_more8:
			appListIntent = new Intent(this, AppList.class);
			appListIntent.putExtra("val", "8");
			appListIntent.putExtra("title", getResources().getString(
					R.string.other));
			startActivity(appListIntent);
			break;
		default:
			break;
		}
	}

}
