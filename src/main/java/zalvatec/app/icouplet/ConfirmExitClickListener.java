/*
 * Click handler that hands the exit decision to the main activity's confirmExit method.
 */
package zalvatec.app.icouplet;

import android.view.View;

class ConfirmExitClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	ConfirmExitClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.confirmExit();
	}


}
