/*
 * Opens the four screens reached from the home screen's drawer, at menu positions 1 to 4 in order,
 * and checks what each load thread delivers. Screens.await polls the main looper until the
 * screen's view or adapter has content. Each screen's load runnable or task is also run with an
 * asset name that does not exist, to check the error it posts. The last test checks that the title
 * bar's left button and back finish every screen.
 */
package zalvatec.app.icouplet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalvatec.app.icouplet.Screens.await;
import static zalvatec.app.icouplet.Screens.row;
import static zalvatec.app.icouplet.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

	/** Opens the drawer entry's screen from the home screen, as a user does. */
	static Activity open(int entry) throws Exception {
		// The item click passes a null view, since the listeners shown act on position alone.
		// Screens.next then starts the intent the click recorded.
		MainActivity main = Screens.main();
		((ListView) main.menuDrawer.getMenuView()).performItemClick(null, entry, entry);
		return Screens.next(main);
	}

	/**
	 * Runs messages already posted to the main looper, such as a spinner selection or a load
	 * error, so views update before the asserts.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void coupletKnowledgeShowsEachLineAfterALineBreak() throws Exception {
		final CoupletActivity activity = (CoupletActivity) open(1);
		await(() -> activity.rambleView.getText().length() > 0);
		// The text opens with a line break, so the first piece is empty. String.split drops
		// trailing empty pieces, so six means the empty lead plus five lines.
		String[] lines = activity.rambleView.getText().toString().split("\n");
		assertEquals(6, lines.length);
		assertEquals("", lines[0]);
		assertTrue(lines[1].startsWith("对联又称楹联"));
	}

	@Test
	public void famousCoupletsListAndOpenInCalligraphy() throws Exception {
		final FamousActivity activity = (FamousActivity) open(2);
		await(() -> activity.adapter.getCount() > 0);
		assertEquals(5, activity.adapter.getCount());
		// Rows are numbered from 1, and this couplet has no hengpi, so its view is hidden.
		View second = row(activity.listView, 1);
		assertEquals("2", text(second, R.id.list_item_num));
		assertEquals("风声雨声读书声声声入耳", text(second, R.id.list_item_coup1));
		assertNull(text(second, R.id.list_item_hengpi));
		activity.listView.performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CalligraphyActivity.class.getName(), intent.getComponent().getClassName());
		// The title is the first two characters of the first line plus "...": 海纳百川有容乃大 gives
		// 海纳.... The one-element list holds "first,second", with no hengpi field.
		assertEquals("海纳...", intent.getStringExtra("title"));
		assertEquals(asList("海纳百川有容乃大,壁立千仞无欲则刚"), intent.getStringArrayListExtra("couplets"));
	}

	@Test
	public void hengpiLookupShowsOnlyTheHengpi() throws Exception {
		final HengPiActivity activity = (HengPiActivity) open(3);
		await(() -> activity.adapter.getCount() > 0);
		// Hengpi rows show the number and the hengpi only; the couplet line views are hidden.
		assertEquals(8, activity.adapter.getCount());
		View first = row(activity.listView, 0);
		assertEquals("1", text(first, R.id.list_item_num));
		assertEquals("四季长春", text(first, R.id.list_item_hengpi));
		assertNull(text(first, R.id.list_item_coup1));
	}

	@Test
	public void weddingCoupletsByGroup() throws Exception {
		// Play before the groups have loaded does nothing: only visible() would run the load message.
		MarryCoupletActivity loading = Robolectric.buildActivity(MarryCoupletActivity.class).create().get();
		// No intent is recorded, which proves the click did nothing.
		loading.typeSwitchButton.performClick();
		assertNull(shadowOf(loading).getNextStartedActivity());
		final MarryCoupletActivity activity = (MarryCoupletActivity) open(4);
		await(() -> activity.adapter.getCount() > 0);
		// Three groups, with the first one selected by default.
		assertEquals(3, activity.spinnerAdapter.getCount());
		assertEquals("新婚对联", activity.spinner.getSelectedItem());
		assertEquals("百年恩爱双心结", text(row(activity.coupletList, 0), R.id.list_item_coup1));
		// The spinner dispatches its selection through the main looper, so the list only changes
		// after idle().
		activity.spinner.setSelection(activity.spinnerAdapter.getPosition("嫁女对联"));
		idle();
		assertEquals("喜看淑女成佳妇", text(row(activity.coupletList, 0), R.id.list_item_coup1));
		// Row 1 of this group has no hengpi, so the extra has two fields, and its title follows
		// the two-characters-plus-"..." rule.
		activity.coupletList.performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("妆台...", intent.getStringExtra("title"));
		assertEquals(asList("妆台喜映梅花月,绣阁欢开桃李春"), intent.getStringArrayListExtra("couplets"));
		// Sends the whole selected group, titled with the group's name. Entries with a hengpi put
		// it first.
		activity.typeSwitchButton.performClick();
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("嫁女对联", intent.getStringExtra("title"));
		assertEquals(asList("之子于归,喜看淑女成佳妇,笑迎贤郎作乘龙", "妆台喜映梅花月,绣阁欢开桃李春"),
				intent.getStringArrayListExtra("couplets"));
	}

	@Test
	public void missingAssetsShowTheirMessages() throws Exception {
		// Each screen is first allowed to finish its normal load, so that load's later message
		// cannot overwrite the error. The task then runs synchronously on the test thread, and
		// idle() delivers its message.
		final CoupletActivity couplet = Screens.start(CoupletActivity.class, null);
		await(() -> couplet.rambleView.getText().length() > 0);
		new CoupletLoadRunnable(couplet, "missing_asset").run();
		idle();
		assertEquals("数据加载失败", couplet.rambleView.getText().toString());

		final FamousActivity famous = Screens.start(FamousActivity.class, null);
		await(() -> famous.adapter.getCount() > 0);
		new FamousLoadTask(famous, "missing_asset").run();
		idle();
		assertEquals("数据加载出错", ShadowToast.getTextOfLatestToast());

		final HengPiActivity hengPi = Screens.start(HengPiActivity.class, null);
		await(() -> hengPi.adapter.getCount() > 0);
		// The famous screen's toast has the same text, so without a reset this assertion would
		// pass even if no new toast appeared.
		ShadowToast.reset();
		new HengPiLoadTask(hengPi, "missing_asset").run();
		idle();
		assertEquals("数据加载出错", ShadowToast.getTextOfLatestToast());

		final MarryCoupletActivity marry = Screens.start(MarryCoupletActivity.class, null);
		await(() -> marry.adapter.getCount() > 0);
		new MarryLoadRunnable(marry, "missing_asset").run();
		idle();
		// This screen uses a different error text from the other two toasts.
		assertEquals("加载数据出错了...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leftButtonAndBackCloseEachScreen() {
		for (Class<? extends Activity> type : asList(CoupletActivity.class, FamousActivity.class,
				HengPiActivity.class, MarryCoupletActivity.class)) {
			Activity activity = Screens.start(type, null);
			// All four screens share the title_btn_left id. Passing the type name as the message
			// shows which screen failed.
			activity.findViewById(R.id.title_btn_left).performClick();
			assertTrue(type.getName(), activity.isFinishing());
			// Restarted because the first instance is already finishing.
			activity = Screens.start(type, null);
			activity.onBackPressed();
			assertTrue(type.getName(), activity.isFinishing());
		}
	}
}
