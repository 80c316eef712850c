// Stand-in for the Youmi ad SDK's update callback, which no registry serves: told the result of
// AdManager.asyncCheckAppUpdate, null when there is no update.
package net.youmi.android.update;

public interface CheckAppUpdateCallBack {
	void onCheckAppUpdateFinish(AppUpdateInfo appUpdateInfo);
}
