package com.search.material.library;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the material search view (the library is not served here): a search box with a
 * suggestion list under it, hidden until its menu item opens it. Typing filters a Filterable
 * adapter with the text; the keyboard's search or enter submits the query.
 */
public class MaterialSearchView extends LinearLayout implements TextWatcher,
		TextView.OnEditorActionListener, MenuItem.OnMenuItemClickListener {
	/** Told when the query is submitted and when the text changes. */
	public interface OnQueryTextListener {
		boolean onQueryTextSubmit(String query);

		boolean onQueryTextChange(String newText);
	}

	/** Told when the box is shown and when it is closed. */
	public interface SearchViewListener {
		void onSearchViewShown();

		void onSearchViewClosed();
	}

	private final EditText searchText;
	private final ListView suggestions;
	private ListAdapter adapter;
	private OnQueryTextListener queryTextListener;
	private SearchViewListener searchViewListener;

	public MaterialSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);
		setVisibility(GONE);
		searchText = new EditText(context);
		searchText.setSingleLine(true);
		searchText.setHint("Search");
		searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchText.addTextChangedListener(this);
		searchText.setOnEditorActionListener(this);
		addView(searchText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		suggestions = new ListView(context);
		addView(suggestions, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setOnQueryTextListener(OnQueryTextListener listener) {
		queryTextListener = listener;
	}

	public void setOnSearchViewListener(SearchViewListener listener) {
		searchViewListener = listener;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		suggestions.setOnItemClickListener(listener);
	}

	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		suggestions.setAdapter(adapter);
	}

	/** The item that opens the box. */
	public void setMenuItem(MenuItem item) {
		item.setOnMenuItemClickListener(this);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (!isSearchOpen()) {
			setVisibility(VISIBLE);
			searchText.requestFocus();
			if (searchViewListener != null) {
				searchViewListener.onSearchViewShown();
			}
		}
		return true;
	}

	public boolean isSearchOpen() {
		return getVisibility() == VISIBLE;
	}

	/** Closes the box and clears its text. */
	public void closeSearch() {
		if (isSearchOpen()) {
			setVisibility(GONE);
			searchText.setText(null);
			if (searchViewListener != null) {
				searchViewListener.onSearchViewClosed();
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		if (queryTextListener != null) {
			queryTextListener.onQueryTextChange(text.toString());
		}
		if (adapter instanceof Filterable) {
			((Filterable) adapter).getFilter().filter(text);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable text) {
	}

	/** Submits the query; a listener that does not handle it leaves the box to close. */
	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(searchText.getText().toString())) {
				closeSearch();
			}
			return true;
		}
		return false;
	}
}
