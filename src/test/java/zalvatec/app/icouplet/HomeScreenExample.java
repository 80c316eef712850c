package zalvatec.app.icouplet;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts MainActivity as the launcher does, under Robolectric, and
 * prints the home screen once the couplets have loaded. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {
	@Test
	public void printHomeScreen() throws Exception {
		MainActivity activity = Screens.main();
		View screen = activity.getWindow().getDecorView();
		System.out.println("== " + text(screen, R.id.title_tv_center) + " ==");
		System.out.println("[" + text(screen, R.id.main_topic_sheep) + "] [" + text(screen, R.id.main_common)
				+ "] [" + text(screen, R.id.main_other) + "]");
		for (int i = 0; i < activity.adapter.getCount(); i++) {
			View row = Screens.row(activity.coupletList, i);
			System.out.println(text(row, R.id.list_item_num) + ". " + text(row, R.id.list_item_coup1) + " / "
					+ text(row, R.id.list_item_coup2) + " " + text(row, R.id.list_item_hengpi));
		}
	}

	private static String text(View parent, int id) {
		String text = Screens.text(parent, id);
		return text == null ? "" : text;
	}
}
