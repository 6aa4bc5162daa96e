package com.a.a.a;

import com.a.a.aa;
import com.a.a.u;
import com.a.a.v;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Stand-in for Volley's JSON object request under the shortened name the app uses; hands on to
 * the real JsonObjectRequest.
 */
public class p extends JsonObjectRequest {
	public p(int method, String url, JSONObject body, final v listener, final u errorListener) {
		super(method, url, body, listener::a, error -> errorListener.a(new aa(error)));
	}
}
