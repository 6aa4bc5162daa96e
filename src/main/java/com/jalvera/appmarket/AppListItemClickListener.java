/*
 * Opens Apps_Details for the tapped row of the paged list. The tapped row's position indexes
 * list.items, the list the adapter draws from, and all twelve AppItem fields are copied into
 * string extras before the activity starts.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AppListItemClickListener implements AdapterView.OnItemClickListener{
	final AppList list;

	AppListItemClickListener(AppList list) {
		this.list=list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each field goes in as its own extra, so the details screen needs no shared object, only
		// these keys.
		Intent intent = new Intent(list, Apps_Details.class);

		intent.putExtra("title", list.items.get(position).getTitle());
		intent.putExtra("icon", list.items.get(position).getIcon());
		intent.putExtra("app_id", list.items.get(position).getAppId());
		intent.putExtra("developer", list.items.get(position).getDeveloper());
		intent.putExtra("genre", list.items.get(position).getGenre());
		intent.putExtra("free", list.items.get(position).getFree());
		intent.putExtra("price", list.items.get(position).getPrice());
		intent.putExtra("description", list.items.get(position).getDescription());
		intent.putExtra("review", list.items.get(position).getReview());
		intent.putExtra("score", list.items.get(position).getScore());
		intent.putExtra("size", list.items.get(position).getSize());
		intent.putExtra("version", list.items.get(position).getVersion());

		list.startActivity(intent);
	}

}
