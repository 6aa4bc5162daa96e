package com.a.a;

/**
 * Stand-in for Volley's error listener under the shortened name the app uses.
 */
public interface u {
	void a(aa error);
}
