package zalvatec.app.icouplet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts MainActivity as the launcher does, under Robolectric, and
 * prints the home screen once the couplets have loaded. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {
	@Test
	public void printHomeScreen() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("== " + text(activity.findViewById(R.id.title_tv_center)) + " ==");
		System.out.println("[" + text(activity.findViewById(R.id.main_topic_sheep)) + "] ["
				+ text(activity.findViewById(R.id.main_common)) + "] ["
				+ text(activity.findViewById(R.id.main_other)) + "]");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(text(row.findViewById(R.id.list_item_num)) + ". "
					+ text(row.findViewById(R.id.list_item_coup1)) + " / "
					+ text(row.findViewById(R.id.list_item_coup2)) + " "
					+ text(row.findViewById(R.id.list_item_hengpi)));
		}
	}

	private static String text(View view) {
		return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
	}
}
