/*
 * Finishes FamousActivity when the view it is attached to is clicked.
 */
package zalvatec.app.icouplet;

import android.view.View;

class FamousCloseListener implements View.OnClickListener {
	final FamousActivity activity;

	FamousCloseListener(FamousActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
