/*
 * Click handler that ends the main activity at once, with no confirmation step.
 */
package zalvatec.app.icouplet;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	ExitClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}


}
