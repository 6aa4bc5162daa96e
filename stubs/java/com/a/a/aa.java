package com.a.a;

import com.android.volley.VolleyError;

/**
 * Stand-in for Volley's error under the shortened name the app uses; wraps the real VolleyError.
 */
public class aa extends VolleyError {
	public aa(VolleyError cause) {
		super(cause);
	}
}
