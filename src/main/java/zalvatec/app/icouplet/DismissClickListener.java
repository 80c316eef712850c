package zalvatec.app.icouplet;

import android.view.View;

/**
 * Each click dismisses the dialog passed in at construction.
 */
class DismissClickListener implements View.OnClickListener {
	final MainActivity activity;
	private final a.a.a.a.a.c dialog;
	
	DismissClickListener(MainActivity activity, a.a.a.a.a.c dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
