/*
 * Dialog button handler that opens the update URL with an ACTION_VIEW intent, leaving the choice
 * of viewer to the system.
 */
package zalvatec.app.icouplet;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import net.youmi.android.update.AppUpdateInfo;

class UpdateDownloadListener implements DialogInterface.OnClickListener{
	final UpdateCheckCallback callback;
	private final AppUpdateInfo info;
	
	UpdateDownloadListener(UpdateCheckCallback callback,  AppUpdateInfo info) {
		this.callback = callback;
		this.info = info;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getUrl is non-null here, because the dialog is only built when it is.
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));  
        // NEW_TASK lets the viewer start in its own task.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        callback.activity.startActivity(it);  
	}

}
