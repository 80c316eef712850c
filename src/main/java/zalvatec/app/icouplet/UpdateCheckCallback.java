/*
 * Handles the result of an app update check. When a download URL comes back, it shows a dialog
 * whose buttons start the download or postpone it. Otherwise it can confirm that the app is
 * current.
 */
package zalvatec.app.icouplet;

import android.app.AlertDialog;
import android.widget.Toast;

import net.youmi.android.update.AppUpdateInfo;
import net.youmi.android.update.CheckAppUpdateCallBack;

class UpdateCheckCallback implements CheckAppUpdateCallBack {
	final MainActivity activity;
	private final boolean showLatestToast;
	
	UpdateCheckCallback(MainActivity activity, boolean showLatestToast) {
		this.activity = activity;
		this.showLatestToast = showLatestToast;
	}
	
	@Override
	public void onCheckAppUpdateFinish(AppUpdateInfo appUpdateInfo) {
		// Both checks matter, since the download listener parses getUrl and a null URL must not
		// reach it.
		if (appUpdateInfo != null && appUpdateInfo.getUrl() != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			AlertDialog dialog = builder.setTitle("发现新版本")
					.setMessage(appUpdateInfo.getUpdateTips())//设置内容
					.setNegativeButton("马上升级",
							new UpdateDownloadListener(this, appUpdateInfo))
					.setPositiveButton("下次再说", new UpdateLaterListener(this))
					.create();// 创建
			// 显示对话框
			dialog.show();
		} else if (showLatestToast) {
			// Shown only when the callback was built with showLatestToast set to true.
			Toast.makeText(activity, "当前版本已经是最新版", Toast.LENGTH_SHORT).show();
		}
	}

}
