/*
 * Click handler that closes the couplet screen by finishing its activity.
 */
package zalvatec.app.icouplet;

import android.view.View;

class CoupletExitListener implements View.OnClickListener {
	final CoupletActivity activity;

	CoupletExitListener(CoupletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
