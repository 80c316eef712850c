/*
 * Dialog button handler for postponing the update; it cancels the dialog and does nothing else.
 */
package zalvatec.app.icouplet;

import android.content.DialogInterface;

class UpdateLaterListener implements DialogInterface.OnClickListener {
	final UpdateCheckCallback callback;
	
	UpdateLaterListener(UpdateCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
