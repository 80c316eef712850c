/*
 * Checks the home screen after Screens.main has waited for its first load. It covers the default
 * topic's list, the topic buttons that swap the list and the selection, and taps that open a row
 * or a whole topic in CalligraphyActivity. It also covers the exit dialog, the drawer menu and the
 * error path of MainLoadTask. Rows come from Screens.row, which asks the adapter for a new view,
 * and Screens.text, which gives null for a hidden view.
 */
package zalvatec.app.icouplet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalvatec.app.icouplet.Screens.main;
import static zalvatec.app.icouplet.Screens.row;
import static zalvatec.app.icouplet.Screens.text;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsSheepYearCouplets() throws Exception {
		MainActivity activity = main();
		ListView list = activity.coupletList;
		// Four rows are shown, and the progress bar is gone once the load has delivered.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		View first = row(list, 0);
		assertEquals("1", text(first, R.id.list_item_num));
		assertEquals("骏马奔腾辞旧岁", text(first, R.id.list_item_coup1));
		assertEquals("金羊起舞迎新春", text(first, R.id.list_item_coup2));
		// Row text prefixes the hengpi with "横批:". Row 2 has no hengpi, so its view is hidden.
		assertEquals("横批:三阳开泰", text(first, R.id.list_item_hengpi));
		assertNull(text(row(list, 2), R.id.list_item_hengpi));
	}

	@Test
	public void topicButtonsSwitchTheListAndTheSelection() throws Exception {
		MainActivity activity = main();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		// The common topic has five rows. Selection is exclusive between the buttons, and the
		// selected state also changes the background colour.
		activity.commonButton.performClick();
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("横批:四季长春", text(row(list, 0), R.id.list_item_hengpi));
		assertEquals("爆竹声中辞旧岁", text(row(list, 1), R.id.list_item_coup1));
		assertNull(text(row(list, 1), R.id.list_item_hengpi));
		assertTrue(activity.commonButton.isSelected());
		assertFalse(activity.topicSheepButton.isSelected());
		assertNotEquals(colour(activity.commonButton), colour(activity.topicSheepButton));
		activity.topicSheepButton.performClick();
		assertEquals("骏马奔腾辞旧岁", text(row(list, 0), R.id.list_item_coup1));
		assertTrue(activity.topicSheepButton.isSelected());
		assertFalse(activity.commonButton.isSelected());
	}

	private static int colour(View button) {
		// getCurrent picks the state drawable for the button's present state. The cast fails if
		// that drawable is not a GradientDrawable.
		return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
	}

	@Test
	public void pickingAnotherTopicShowsItsCouplets() throws Exception {
		MainActivity activity = main();
		activity.otherButton.performClick();
		// The topic dialog lists exactly two topics. Their order is not assumed, so the position
		// comes from indexOf.
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView topics = (ListView) dialog.findViewById(R.id.dialog_list);
		List<Object> names = new ArrayList<Object>();
		for (int i = 0; i < topics.getAdapter().getCount(); i++) {
			names.add(topics.getAdapter().getItem(i));
		}
		assertEquals(2, names.size());
		assertTrue(names.containsAll(asList("商家春联", "农家春联")));
		int position = names.indexOf("商家春联");
		topics.performItemClick(null, position, position);
		// Idling lets the dialog's cancel finish. MainTopicClickListener has already relabelled
		// otherButton and refreshed the list.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals("商家春联", activity.otherButton.getText().toString());
		// The picked topic moves the selection from topicSheepButton to otherButton.
		assertTrue(activity.otherButton.isSelected());
		assertFalse(activity.topicSheepButton.isSelected());
		assertEquals("生意兴隆通四海", text(row(activity.coupletList, 0), R.id.list_item_coup1));
	}

	@Test
	public void tappedRowOpensItInCalligraphy() throws Exception {
		MainActivity activity = main();
		activity.coupletList.performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CalligraphyActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("骏马...", intent.getStringExtra("title"));
		// A row is sent as one "hengpi,first,second" entry. The title is the first line's first
		// two characters plus "...".
		assertEquals(asList("三阳开泰,骏马奔腾辞旧岁,金羊起舞迎新春"), intent.getStringArrayListExtra("couplets"));
	}

	@Test
	public void typeSwitchOpensTheWholeTopicInCalligraphy() throws Exception {
		MainActivity activity = main();
		// Sends every couplet of the current topic, titled with the topic name.
		activity.typeSwitchButton.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CalligraphyActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("羊年专题", intent.getStringExtra("title"));
		List<String> couplets = intent.getStringArrayListExtra("couplets");
		assertEquals(4, couplets.size());
		// Entry 2 has no hengpi, so it has only two fields.
		assertEquals("羊年喜报平安福,春日欣传富裕歌", couplets.get(2));
	}

	@Test
	public void exitDialogCancelsOrFinishes() throws Exception {
		MainActivity activity = main();
		// Back opens the confirmation dialog rather than finishing the activity.
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("你确定要退出吗", text(dialog.getWindow().getDecorView(), R.id.alertTitle));
		// button2 closes the dialog and leaves the activity running.
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// btnLeft opens the same dialog through ConfirmExitClickListener. There, button1 finishes
		// the activity.
		activity.btnLeft.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerEntriesOpenTheirScreens() throws Exception {
		MainActivity activity = main();
		activity.btnRight.performClick();
		// Two seconds of looper time lets the drawer's opening animation finish before
		// isMenuVisible is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(activity.menuDrawer.isMenuVisible());
		ListView menu = (ListView) activity.menuDrawer.getMenuView();
		assertEquals(6, menu.getAdapter().getCount());
		// Position 0 is a disabled spacer row. Entries 1 to 4 open screens, and entry 5 is the
		// update check exercised in UpdateCheckTest.
		assertFalse(menu.getAdapter().isEnabled(0));
		TextView entry = (TextView) row(menu, 1);
		assertEquals("对联知识", entry.getText().toString());
		assertNotNull(entry.getCompoundDrawables()[0]);
		// Scrolled-in entry rows never reuse the spacer row's view.
		layOut(menu);
		// Each setSelection followed by layOut scrolls the 60-pixel list, so rows leave and come
		// back through the list's view recycling.
		menu.setSelection(3);
		layOut(menu);
		menu.setSelection(5);
		layOut(menu);
		for (int i = 0; i < menu.getChildCount(); i++) {
			assertEquals(Color.WHITE, ((TextView) menu.getChildAt(i)).getCurrentTextColor());
		}
		Class<?>[] screens = { CoupletActivity.class, FamousActivity.class, HengPiActivity.class,
				MarryCoupletActivity.class };
		for (int i = 0; i < screens.length; i++) {
			menu.performItemClick(null, i + 1, i + 1);
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Lays the list out two rows high, so that scrolling reuses rows. */
	private static void layOut(View list) {
		// Exact specs make the measured size independent of the content: 320 by 60 pixels.
		list.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
		list.layout(0, 0, 320, 60);
	}

	@Test
	public void loadErrorShowsToastAndHidesProgress() throws Exception {
		MainActivity activity = main();
		// The task runs synchronously with an asset that does not exist. Idling then delivers its
		// error, which also hides the progress bar.
		new MainLoadTask(activity, "missing_asset").run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("加载数据出错了...", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.progressBar.getVisibility());
	}
}
