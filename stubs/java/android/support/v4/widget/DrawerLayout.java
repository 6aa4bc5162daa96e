package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's drawer layout (not served here): the first child is the
 * content and the last child the drawer, which shows over the content while open and is closed
 * at start.
 */
public class DrawerLayout extends FrameLayout {
	/** Told when the drawer opens or closes. */
	public interface DrawerListener {
		void onDrawerOpened(View drawer);

		void onDrawerClosed(View drawer);
	}

	private DrawerListener drawerListener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		drawer().setVisibility(GONE);
	}

	private View drawer() {
		return getChildAt(getChildCount() - 1);
	}

	public void setDrawerListener(DrawerListener listener) {
		drawerListener = listener;
	}

	public boolean isDrawerOpen() {
		return drawer().getVisibility() == VISIBLE;
	}

	public void openDrawer() {
		drawer().setVisibility(VISIBLE);
		if (drawerListener != null) {
			drawerListener.onDrawerOpened(drawer());
		}
	}

	/**
	 * Hides the drawer and tells the listener at once, even if it was already closed, whereas the
	 * support library slides it shut and reports only a real close.
	 */
	public void closeDrawers() {
		drawer().setVisibility(GONE);
		if (drawerListener != null) {
			drawerListener.onDrawerClosed(drawer());
		}
	}
}
