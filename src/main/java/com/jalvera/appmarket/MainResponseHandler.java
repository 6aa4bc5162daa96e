package com.jalvera.appmarket;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.jalvera.appmarket.util.AppItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills all eight horizontal sections from one response; each section gets a display list and a
 * matching list kept for clicks.
 */
class MainResponseHandler implements Response.Listener<JSONObject> {
    final MainActivity activity;

    MainResponseHandler(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Hidden first, so the spinner goes away even when parsing fails.
        activity.progressBar.setVisibility(View.GONE);
        Log.d("Response--", response + "");
        try {
            // All arrays are read before any section is built; a missing or non-array key throws
            // JSONException and leaves every section untouched.
            JSONArray featured = response.getJSONArray("featured");
            JSONArray top = response.getJSONArray("top");
            JSONArray bookref = response.getJSONArray("bookref");
            Log.d("", "Boof ref--" + bookref);
            JSONArray education = response.getJSONArray("eduction");
            JSONArray entertainment = response.getJSONArray("entertainment");
            JSONArray health = response.getJSONArray("health_fit");
            JSONArray news_magazin = response.getJSONArray("news_magazin");
            JSONArray other = response.getJSONArray("other");

            // appsSection4 is a scratch list for the adapter; appsSection5 keeps the same AppItem
            // objects for the featured click handler.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection5 = new ArrayList<AppItem>();
            // A missing field in any object throws here and skips this and all later sections;
            // sections already set keep their new adapters.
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
                // Order matches across both lists, which lets a click position index the kept
                // list.
                activity.appsSection4.add(item);
                activity.appsSection5.add(item);
            }
            activity.categoryListView1.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView1,activity.appsSection4));

            // A fresh list rather than clear(): the featured adapter still holds the old one, and
            // clearing it would empty that row.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection6 = new ArrayList<AppItem>();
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
                activity.appsSection4.add(item);
                activity.appsSection6.add(item);
            }
            // Top section: categoryListView2 gets the scratch list, and appsSection6 keeps the
            // copy read on clicks.
            activity.categoryListView2.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView2,activity.appsSection4));

            Log.d("", "boof ref size--" + bookref.length());

            // Book section: categoryListView3 gets the scratch list, and appsSection7 keeps the
            // copy read on clicks.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection7 = new ArrayList<AppItem>();

            // An empty array gives an empty adapter; only missing keys or fields throw.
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
                activity.appsSection4.add(item);
                activity.appsSection7.add(item);
                Log.d(" arraylist size=", activity.appsSection4.size() + "");
            }
            activity.categoryListView3.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView3,activity.appsSection4));

            // Education section: categoryListView4 gets the scratch list, and appsSection8 keeps
            // the copy read on clicks.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection8 = new ArrayList<AppItem>();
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
                activity.appsSection4.add(item);
                activity.appsSection8.add(item);
            }
            activity.categoryListView4.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView4,activity.appsSection4));

            // Entertainment section: categoryListView5 gets the scratch list, and appsSection9
            // keeps a copy.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection9 = new ArrayList<AppItem>();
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
                activity.appsSection4.add(item);
                activity.appsSection9.add(item);
            }
            activity.categoryListView5.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView5,activity.appsSection4));

            // Health section: categoryListView6 gets the scratch list, and appsSection1 keeps a
            // copy.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection1 = new ArrayList<AppItem>();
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
                activity.appsSection4.add(item);
                activity.appsSection1.add(item);
            }
            activity.categoryListView6.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView6,activity.appsSection4));

            // News section: categoryListView7 gets the scratch list, and appsSection2 keeps the
            // copy read on clicks.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection2 = new ArrayList<AppItem>();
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
                activity.appsSection4.add(item);
                activity.appsSection2.add(item);
            }
            activity.categoryListView7.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView7,activity.appsSection4));

            // Other section: categoryListView8 gets the scratch list, and appsSection3 keeps the
            // copy read on clicks.
            activity.appsSection4 = new ArrayList<AppItem>();
            activity.appsSection3 = new ArrayList<AppItem>();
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
                activity.appsSection4.add(item);
                activity.appsSection3.add(item);
            }
            // After this, appsSection4 holds only the "other" items.
            activity.categoryListView8.setAdapter(new HorizontalAppListAdapter(activity, R.id.HorizontalListView8,activity.appsSection4));


        } catch (JSONException e) {
            // Parsing errors are only printed; lists already rebuilt stay, and later views keep
            // whatever adapter they had.
            e.printStackTrace();
        }
    }
}
