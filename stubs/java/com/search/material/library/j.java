package com.search.material.library;

/**
 * Stand-in for the search view's query listener (the library is not served here): a(query) when
 * the query is submitted, b(text) when the text changes.
 */
public interface j {
	boolean a(String query);

	boolean b(String newText);
}
