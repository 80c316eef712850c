/*
 * Checks the home screen's update handling against AdManager. AdManager's asyncCheckAppUpdate
 * posts to the main looper either the info given to setUpdateForTest or null. A check runs on its
 * own during Screens.main, and drawer entry 5 runs one by hand. With no update, startup stays
 * silent while the manual check toasts. An update with a url shows a dialog: its negative button
 * starts ACTION_VIEW on the url, and its positive button only closes it. An update without a url
 * counts as none.
 */
package zalvatec.app.icouplet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import net.youmi.android.AdManager;
import net.youmi.android.update.AppUpdateInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	/**
	 * The update is held in a static field, so it must be cleared or it would carry into later
	 * tests.
	 */
	@After
	public void noUpdate() {
		AdManager.setUpdateForTest(null);
	}

	/**
	 * Idling delivers the result that asyncCheckAppUpdate posted.
	 */
	static void checkFromMenu(MainActivity activity) {
		((ListView) activity.menuDrawer.getMenuView()).performItemClick(null, 5, 5);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startupCheckWithNoUpdateShowsNothing() throws Exception {
		Screens.main();
		// The startup check reports nothing when there is no update.
		assertNull(ShadowToast.getLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void manualCheckWithNoUpdateSaysSo() throws Exception {
		checkFromMenu(Screens.main());
		assertEquals("当前版本已经是最新版", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateDialogDownloadsOrWaits() throws Exception {
		AdManager.setUpdateForTest(new AppUpdateInfo("https://example.com/icouplet.apk", "修复了已知问题"));
		// The idling inside Screens.main delivers the startup check's result, so the dialog
		// already exists.
		MainActivity activity = Screens.main();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
		assertEquals("修复了已知问题", shadowOf(dialog).getMessage().toString());
		// Here the negative button is the download choice. It opens the url as a new task.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/icouplet.apk"), intent.getData());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A manual check shows the dialog again. Its positive button closes it and starts nothing.
		checkFromMenu(activity);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void updateWithoutUrlCountsAsNone() throws Exception {
		// A null url makes the manual check answer as if no update existed.
		AdManager.setUpdateForTest(new AppUpdateInfo(null, "修复了已知问题"));
		checkFromMenu(Screens.main());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("当前版本已经是最新版", ShadowToast.getTextOfLatestToast());
	}
}
