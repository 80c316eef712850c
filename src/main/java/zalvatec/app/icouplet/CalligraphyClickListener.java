/*
 * Routes clicks on the calligraphy screen's title bar and page arrows to the activity by view id.
 * Clicks on any other id are ignored.
 */
package zalvatec.app.icouplet;

import android.view.View;

class CalligraphyClickListener implements View.OnClickListener {
	final CalligraphyActivity activity;

	CalligraphyClickListener(CalligraphyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_btn_left:
			activity.finish();
			break;

		case R.id.title_btn_right:
			// The popup menu opens anchored beneath the tapped title button.
			activity.popup.showAsDropDown(view);
			break;
		case R.id.calligraphy_arrow_left:
			// The arrows step the current page back or forward by exactly one.
			activity.goToPage(activity.currentPage - 1);
			break;
		case R.id.calligraphy_arrow_right:
			activity.goToPage(activity.currentPage + 1);
			break;
		}

	}

}
