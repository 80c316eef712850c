/*
 * Drives CalligraphyActivity under Robolectric and checks the pages its view pager builds. The
 * screen is either started directly with a title and a list of comma-separated couplet strings, or
 * reached by tapping a home-screen row. Page contents are read through the pager, and the arrows
 * are checked for their visibility and for how they move between pages. Further tests cover the
 * font popup that replaces the activity's typeface, and the left button and back, which both
 * finish the screen.
 */
package zalvatec.app.icouplet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalvatec.app.icouplet.Screens.row;
import static zalvatec.app.icouplet.Screens.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalligraphyActivityTest {

	/**
	 * The intent carries the same "title" and "couplets" extras that the home screen's tap sends.
	 * Screens.start runs setup, so the activity is resumed and visible before a test reads its
	 * views.
	 */
	static CalligraphyActivity start(String... couplets) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalligraphyActivity.class)
				.putExtra("title", "书法").putStringArrayListExtra("couplets", new ArrayList<String>(asList(couplets)));
		return Screens.start(CalligraphyActivity.class, intent);
	}

	/**
	 * Relies on each page view being tagged with its Integer position. findViewWithTag searches
	 * only views attached to the pager, so a page that has not been instantiated gives null.
	 */
	static View page(CalligraphyActivity activity, int position) {
		return activity.viewPager.findViewWithTag(position);
	}

	@Test
	public void tappedCoupletShowsHengpiAndLinesInPlace() throws Exception {
		// Screens.next starts the activity with the very intent the tap recorded, so the page data
		// comes through the real home-screen path.
		MainActivity main = Screens.main();
		main.coupletList.performItemClick(null, 0, 0);
		CalligraphyActivity activity = (CalligraphyActivity) Screens.next(main);
		View page = page(activity, 0);
		// A three-field entry puts the hengpi first. Every text is shown vertically, with a
		// newline between characters. With a hengpi, the lines sit in main_right_tv1 and
		// main_left_tv2.
		assertEquals("三\n阳\n开\n泰", text(page, R.id.main_right_hengpi));
		assertEquals("骏\n马\n奔\n腾\n辞\n旧\n岁", text(page, R.id.main_right_tv1));
		assertEquals("金\n羊\n起\n舞\n迎\n新\n春", text(page, R.id.main_left_tv2));
	}

	@Test
	public void onePagePerWellFormedEntry() {
		// Only two entries become pages: the two-field and three-field ones. "一,二,三,四" has four
		// fields and gets no page, so the count is 2.
		CalligraphyActivity activity = start("春回大地,福满人间", "一,二,三,四", "四季长春,天增岁月,春满乾坤");
		assertEquals(2, activity.adapter.getCount());
		assertEquals("书法", activity.titleView.getText().toString());
		View page = page(activity, 0);
		// With no hengpi its view is hidden, so Screens.text gives null. The lines then sit in
		// main_left_tv1 and main_right_tv2.
		assertNull(text(page, R.id.main_right_hengpi));
		assertEquals("春\n回\n大\n地", text(page, R.id.main_left_tv1));
		assertEquals("福\n满\n人\n间", text(page, R.id.main_right_tv2));
	}

	@Test
	public void arrowsShowByPageCount() {
		// One page hides both arrows, and two pages at the start show only the right one. Three
		// pages start with both arrows visible, and the left one carries an animation.
		CalligraphyActivity one = start("春回大地,福满人间");
		assertEquals(View.GONE, one.arrowLeft.getVisibility());
		assertEquals(View.GONE, one.arrowRight.getVisibility());
		CalligraphyActivity two = start("春回大地,福满人间", "天增岁月,春满乾坤");
		assertEquals(View.GONE, two.arrowLeft.getVisibility());
		assertEquals(View.VISIBLE, two.arrowRight.getVisibility());
		CalligraphyActivity three = start("春回大地,福满人间", "天增岁月,春满乾坤", "一帆风顺,万事如意");
		assertEquals(View.VISIBLE, three.arrowLeft.getVisibility());
		assertEquals(View.VISIBLE, three.arrowRight.getVisibility());
		assertNotNull(three.arrowLeft.getAnimation());
	}

	@Test
	public void arrowsMoveOnePageAndStopAtEitherEnd() {
		CalligraphyActivity activity = start("春回大地,福满人间", "天增岁月,春满乾坤", "一帆风顺,万事如意");
		// Left on page 0 stays at 0.
		activity.arrowLeft.performClick();
		assertEquals(0, activity.viewPager.getCurrentItem());
		// currentPage mirrors the pager's current item.
		activity.arrowRight.performClick();
		assertEquals(1, activity.currentPage);
		// Two more clicks from page 1 stop at index 2, the last of three pages. At that point the
		// right arrow hides and the left one shows.
		activity.arrowRight.performClick();
		activity.arrowRight.performClick();
		assertEquals(2, activity.viewPager.getCurrentItem());
		assertEquals(View.GONE, activity.arrowRight.getVisibility());
		assertEquals(View.VISIBLE, activity.arrowLeft.getVisibility());
		activity.arrowLeft.performClick();
		activity.arrowLeft.performClick();
		assertEquals(0, activity.currentPage);
		assertEquals(View.GONE, activity.arrowLeft.getVisibility());
		assertEquals(View.VISIBLE, activity.arrowRight.getVisibility());
	}

	@Test
	public void fontPopupRebuildsPagesInTheChosenFont() {
		CalligraphyActivity activity = start("春回大地,福满人间");
		// btnRight shows the popup listing three fonts.
		activity.btnRight.performClick();
		assertTrue(activity.popup.isShowing());
		ListView fonts = (ListView) activity.popup.getContentView().findViewById(R.id.popup_list);
		assertEquals(3, fonts.getAdapter().getCount());
		assertEquals("隶书字体", text(row(fonts, 1), R.id.popup_item_tv));
		// Picking row 2 sets activity.typeface from the asset whose family name the shadow
		// records. Idling lets the popup's dismissal run. assertSame proves the rebuilt page uses
		// that same Typeface instance.
		fonts.performItemClick(null, 2, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.popup.isShowing());
		assertEquals("lishu_custom.TTF", shadowOf(activity.typeface).getFontDescription().getFamilyName());
		TextView line = (TextView) page(activity, 0).findViewById(R.id.main_right_tv1);
		assertSame(activity.typeface, line.getTypeface());
		// No idle runs before this check, so the typeface must be assigned inside the click
		// itself.
		fonts.performItemClick(null, 0, 0);
		assertEquals("tc_qigong.TTF", shadowOf(activity.typeface).getFontDescription().getFamilyName());
	}

	@Test
	public void leftButtonAndBackCloseTheScreen() {
		CalligraphyActivity activity = start("春回大地,福满人间");
		activity.btnLeft.performClick();
		assertTrue(activity.isFinishing());
		// A fresh activity is needed for back, since the first one is already finishing.
		activity = start("春回大地,福满人间");
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
