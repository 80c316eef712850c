// Stand-in for the Youmi ad SDK's AdManager, which no registry serves: it shows no ad and its update
// check reports no update, unless a test has handed it one with setUpdateForTest.
package net.youmi.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.youmi.android.update.AppUpdateInfo;
import net.youmi.android.update.CheckAppUpdateCallBack;

public class AdManager {
	private static final AdManager INSTANCE = new AdManager();
	private static AppUpdateInfo update;

	public static AdManager getInstance(Context context) {
		return INSTANCE;
	}

	/** Only a test calls this; null goes back to reporting no update. */
	public static void setUpdateForTest(AppUpdateInfo info) {
		update = info;
	}

	public void init(String appId, String appSecret, boolean testMode) {
	}

	public void setUserDataCollect(boolean collect) {
	}

	/** Answers on the main thread, as the service does, with the update handed in or null. */
	public void asyncCheckAppUpdate(final CheckAppUpdateCallBack callback) {
		final AppUpdateInfo info = update;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCheckAppUpdateFinish(info);
			}
		});
	}
}
