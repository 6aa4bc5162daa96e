package com.search.material.library;

/**
 * Stand-in for the search view's open and close listener (the library is not served here): a()
 * when the box is shown, b() when it is closed.
 */
public interface l {
	void a();

	void b();
}
