/*
 * Finishes HengPiActivity when the view it is attached to is clicked.
 */
package zalvatec.app.icouplet;

import android.view.View;

class HengPiCloseListener implements View.OnClickListener {
	final HengPiActivity activity;

	HengPiCloseListener(HengPiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
