/*
 * Builds the eight category rows of the main screen from one JSON response. Each of the arrays
 * featured, top, bookref, eduction, entertainment, health_fit, news_magazin and other is parsed
 * into AppItem objects. Every item goes both into a fresh rowApps list, which backs a
 * HorizontalAppListAdapter on categoryListView1 to 8 in that order, and into a per-section list on
 * the activity that the item click listeners index by position. The progress bar is hidden first.
 * A JSONException ends the work with only a printed stack trace.
 */
package com.jalvera.appmarket;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.jalvera.appmarket.util.AppItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MainResponseHandler implements Response.Listener<JSONObject> {
    /**
     * The activity whose progress bar, section lists and category list views this handler writes.
     * Volley delivers onResponse on the main thread by default, which setAdapter needs.
     */
    final MainActivity activity;

    MainResponseHandler(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Hidden before any parsing, so the spinner goes away even when the response is malformed
        // and the catch below is taken.
        activity.progressBar.setVisibility(View.GONE);
        Log.d("Response--", response + "");
        try {
            // All eight arrays are fetched before any section is built. A missing or non-array key
            // throws here, and no list view gets a new adapter; for example, a response without
            // other shows no section at all.
            JSONArray featured = response.getJSONArray("featured");
            JSONArray top = response.getJSONArray("top");
            JSONArray bookref = response.getJSONArray("bookref");
            Log.d("", "Boof ref--" + bookref);
            // Education items are read from the key eduction exactly as written, so this section
            // and every later one load only when the response uses that spelling.
            JSONArray education = response.getJSONArray("eduction");
            JSONArray entertainment = response.getJSONArray("entertainment");
            JSONArray health = response.getJSONArray("health_fit");
            JSONArray news_magazin = response.getJSONArray("news_magazin");
            JSONArray other = response.getJSONArray("other");

            // rowApps is a scratch list for the adapter; featuredApps keeps the same AppItem
            // objects for the featured click handler.
            activity.rowApps = new ArrayList<AppItem>();
            activity.featuredApps = new ArrayList<AppItem>();
            // Each entry needs all twelve keys. getString throws on a missing one, which jumps to
            // the catch with the earlier sections attached and this one and the later ones left as
            // they were. For example, if the second featured entry lacks size, no category row
            // gets an adapter.
            for (int i = 0; i < featured.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = featured.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                // The same AppItem object goes into both lists, so the adapter row at index i and
                // the click lookup at index i refer to one item.
                activity.rowApps.add(item);
                activity.featuredApps.add(item);
            }
            // The row view id goes in as ArrayAdapter's text view resource, but the adapter's own
            // getView inflates h_list_item and never uses it. An empty featured array gives an
            // adapter with zero rows.
            activity.categoryListView1.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView1,activity.rowApps));

            // This is a new list rather than clear(): the featured adapter still holds the
            // previous rowApps object, and clearing it would empty the featured row too.
            activity.rowApps = new ArrayList<AppItem>();
            activity.topApps = new ArrayList<AppItem>();
            // JSON array order becomes the row order of categoryListView2, and so the position
            // MainTopItemClickListener uses to index topApps.
            for (int i = 0; i < top.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = top.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.topApps.add(item);
            }
            // Top section: categoryListView2 gets the scratch list, and topApps keeps the
            // copy read on clicks.
            activity.categoryListView2.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView2,activity.rowApps));

            // Debug output only; logs the bookref entry count under an empty tag.
            Log.d("", "boof ref size--" + bookref.length());

            // Book section: categoryListView3 gets the scratch list, and bookrefApps keeps the
            // copy read on clicks.
            activity.rowApps = new ArrayList<AppItem>();
            // Reset together with rowApps so both lists grow in step; after the loop each has
            // bookref.length() entries.
            activity.bookrefApps = new ArrayList<AppItem>();

            // A missing key in a book entry stops parsing with featured and top already shown.
            for (int i = 0; i < bookref.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = bookref.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.bookrefApps.add(item);
                // Logs the running size after each add, so three book entries log 1, 2 and 3.
                Log.d(" arraylist size=", activity.rowApps.size() + "");
            }
            // rowApps is replaced right after this, but the adapter keeps its own reference to the
            // book list.
            activity.categoryListView3.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView3,activity.rowApps));

            // Education section: categoryListView4 gets the scratch list, and educationApps keeps
            // the copy read on clicks.
            activity.rowApps = new ArrayList<AppItem>();
            // A missing key inside education leaves this list partly filled while
            // categoryListView4 keeps its previous adapter.
            activity.educationApps = new ArrayList<AppItem>();
            for (int i = 0; i < education.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = education.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.educationApps.add(item);
            }
            // Attached only after every education entry parses, so this row is either fully
            // rebuilt or left as it was.
            activity.categoryListView4.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView4,activity.rowApps));

            // Entertainment section: categoryListView5 gets the scratch list, and entertainmentApps
            // keeps a copy.
            activity.rowApps = new ArrayList<AppItem>();
            activity.entertainmentApps = new ArrayList<AppItem>();
            for (int i = 0; i < entertainment.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = entertainment.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.entertainmentApps.add(item);
            }
            // rowApps is reassigned before the next section, so this adapter's list is not touched
            // again.
            activity.categoryListView5.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView5,activity.rowApps));

            // Health section: categoryListView6 gets the scratch list, and healthApps keeps a
            // copy.
            activity.rowApps = new ArrayList<AppItem>();
            activity.healthApps = new ArrayList<AppItem>();
            for (int i = 0; i < health.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = health.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.healthApps.add(item);
            }
            // setAdapter replaces any adapter from an earlier response; data from earlier
            // responses is not merged in.
            activity.categoryListView6.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView6,activity.rowApps));

            // News section: categoryListView7 gets the scratch list, and newsApps keeps the
            // copy read on clicks.
            activity.rowApps = new ArrayList<AppItem>();
            // Indexes in this list match categoryListView7 rows one to one.
            activity.newsApps = new ArrayList<AppItem>();
            for (int i = 0; i < news_magazin.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = news_magazin.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.newsApps.add(item);
            }
            // If the other array then fails to parse, this row stays filled and only
            // categoryListView8 is left as it was.
            activity.categoryListView7.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView7,activity.rowApps));

            // Other section: categoryListView8 gets the scratch list, and otherApps keeps the
            // copy read on clicks.
            activity.rowApps = new ArrayList<AppItem>();
            // After the loop, this list and rowApps hold the same items in the same order.
            activity.otherApps = new ArrayList<AppItem>();
            for (int i = 0; i < other.length(); i++) {
                AppItem item = new AppItem();
                JSONObject obj = other.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                activity.rowApps.add(item);
                activity.otherApps.add(item);
            }
            // After this, rowApps holds only the "other" items.
            activity.categoryListView8.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView8,activity.rowApps));


        } catch (JSONException e) {
            // The error is only printed. There is no toast or retry, and the progress bar is
            // already hidden, so the affected rows stay as they were.
            e.printStackTrace();
        }
    }
}
