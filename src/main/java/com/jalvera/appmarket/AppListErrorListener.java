package com.jalvera.appmarket;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AppListErrorListener implements Response.ErrorListener{
	final AppList list;

	AppListErrorListener(AppList list) {
		this.list=list;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Every error gets the same toast; the error object is not inspected. The failed page is
		// asked again by the next scroll to the last row.
		list.pageNumber--;
		list.isLoading = false;
		list.progressBar.setVisibility(View.GONE);
		Toast.makeText(list.getApplicationContext(), "Make sure Internet is on", Toast.LENGTH_LONG).show();
	}

}
