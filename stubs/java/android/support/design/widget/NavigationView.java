package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the design library's navigation view (not served here): lists the items of the
 * menu that its layout names with app:menu, and hands a tapped item to its listener.
 */
public class NavigationView extends LinearLayout {
	/** Told of a tapped item. */
	public interface OnNavigationItemSelectedListener {
		boolean onNavigationItemSelected(MenuItem item);
	}

	private OnNavigationItemSelectedListener listener;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		Menu menu = new PopupMenu(context, this).getMenu();
		new MenuInflater(context).inflate(attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "menu", 0), menu);
		for (int i = 0; i < menu.size(); i++) {
			final MenuItem item = menu.getItem(i);
			TextView row = (TextView) LayoutInflater.from(context).inflate(
					android.R.layout.simple_list_item_1, this, false);
			row.setText(item.getTitle());
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						// This stub ignores the listener's result; in the design library a true
						// result marks a checkable tapped item as checked.
						listener.onNavigationItemSelected(item);
					}
				}
			});
			addView(row);
		}
	}

	public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
		this.listener = listener;
	}
}
