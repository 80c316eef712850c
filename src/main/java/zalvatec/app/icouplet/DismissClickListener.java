/*
 * Closes the NiftyDialogBuilder dialog given at construction, so each instance is bound to that
 * one dialog.
 */
package zalvatec.app.icouplet;

import android.view.View;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

class DismissClickListener implements View.OnClickListener {
	final MainActivity activity;
	private final NiftyDialogBuilder dialog;
	
	DismissClickListener(MainActivity activity, NiftyDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
