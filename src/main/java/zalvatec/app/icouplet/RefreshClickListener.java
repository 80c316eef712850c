package zalvatec.app.icouplet;

import android.view.View;

/**
 * Each click calls confirmExit on the activity; the clicked view is ignored.
 */
class RefreshClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	RefreshClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.confirmExit();
	}


}
