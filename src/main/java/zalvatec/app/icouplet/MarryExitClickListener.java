/*
 * Click handler that closes the MarryCoupletActivity screen by finishing it.
 */
package zalvatec.app.icouplet;

import android.view.View;

class MarryExitClickListener implements View.OnClickListener {
	final MarryCoupletActivity activity;
	
	MarryExitClickListener(MarryCoupletActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
