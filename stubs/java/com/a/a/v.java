package com.a.a;

/**
 * Stand-in for Volley's response listener under the shortened name the app uses: a(response)
 * gets the parsed answer.
 */
public interface v {
	void a(Object response);
}
