package stubserver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvera.appmarket.MainActivity;
import com.jalvera.appmarket.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs the stub server, launches MainActivity under Robolectric, the app's
 * host here, waits for the rows and prints the screen's title and each row's heading with the
 * titles of its apps. Run by "mvn -q test -Dtest=Start".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private static final int[] ROWS = {R.id.HorizontalListView1, R.id.HorizontalListView2,
			R.id.HorizontalListView3, R.id.HorizontalListView4, R.id.HorizontalListView5,
			R.id.HorizontalListView6, R.id.HorizontalListView7, R.id.HorizontalListView8};

	@Rule
	public final ApiServer server = new ApiServer();

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ApiServer.await(() -> activity.findViewById(R.id.mprogressbar1).getVisibility() == View.GONE);
		StringBuilder screen = new StringBuilder(activity.getTitle()).append('\n');
		for (int id : ROWS) {
			View row = activity.findViewById(id);
			ViewGroup column = (ViewGroup) row.getParent();
			screen.append('\n').append(((TextView) column.getChildAt(column.indexOfChild(row) - 1)).getText());
			ViewGroup items = (ViewGroup) ((ViewGroup) row).getChildAt(0);
			for (int i = 0; i < items.getChildCount(); i++) {
				screen.append(i == 0 ? ": " : ", ")
						.append(((TextView) items.getChildAt(i).findViewById(R.id.title)).getText());
			}
		}
		System.out.println(screen);
	}
}
