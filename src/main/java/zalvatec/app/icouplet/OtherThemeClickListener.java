/*
 * Opens MainActivity's topic dialog when the view it is attached to is clicked.
 */
package zalvatec.app.icouplet;

import android.view.View;

class OtherThemeClickListener implements View.OnClickListener {
	final MainActivity activity;

	OtherThemeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showTopicDialog();
	}
}
