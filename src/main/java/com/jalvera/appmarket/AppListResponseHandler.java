/*
 * Handles one page of the paged app list. When success is "1", each entry of data becomes an
 * AppItem appended to the shared appList.items. Page 1 then creates and attaches the adapter, and
 * later pages only refresh it. isLoading is cleared last so the scroll listener may ask for the
 * next page.
 */
package com.jalvera.appmarket;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.jalvera.appmarket.util.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AppListResponseHandler implements Response.Listener<JSONObject>{
	final AppList appList;

	AppListResponseHandler(AppList appList) {
		this.appList=appList;
	}

	@Override
	public void onResponse(JSONObject response){

		Log.d("Response--", response+"");
		// Hidden before parsing, so the spinner also goes away when the JSON turns out malformed.
		appList.progressBar.setVisibility(View.GONE);
		try {
			// Any other success value is taken as no more pages. The footer row is removed and
			// isLoading stays true, so the scroll listener requests nothing further.
			if(response.getString("success").equals("1")) {
				JSONArray app=response.getJSONArray("data");
				for (int i = 0; i < app.length(); i++) {
					AppItem item = new AppItem();
					JSONObject obj = app.getJSONObject(i);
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
					appList.items.add(item);

				}
				Log.d("", "page count--"+appList.pageNumber);
				// Page 1 builds the adapter over appList.items; later pages only notify, because
				// that adapter already holds the same list object the loop just appended to.
				if (appList.pageNumber==1){
					appList.adapter = new AppListAdapter(appList, R.id.list,
							appList.items);
					appList.listView.setAdapter(appList.adapter);
				}
				else
				{
					appList.adapter.notifyDataSetChanged();
				}
				appList.isLoading=false;
			}
			else
			{
				appList.listView.removeFooterView(appList.footerView);
			}
		}

		catch (JSONException e)
		{
			// On a parse error, isLoading is left set and the items parsed before the failure stay
			// in the list.
			e.printStackTrace();
		}

	}
}
