/*
 * Handles a pick in the font popup by closing the popup, then applying a font asset chosen by the
 * picked position.
 */
package zalvatec.app.icouplet;

import android.view.View;
import android.widget.AdapterView;

class CalligraphyMenuListener implements AdapterView.OnItemClickListener {

	final CalligraphyActivity activity;

	CalligraphyMenuListener(CalligraphyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		activity.popup.dismiss();
		// Position 0 picks the first font; every other position picks the second.
		if (position == 0) {
			activity.applyFont("tc_qigong.TTF");
		} else {
			activity.applyFont("lishu_custom.TTF");
		}
	}

}
