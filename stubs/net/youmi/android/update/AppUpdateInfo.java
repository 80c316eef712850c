// Stand-in for the Youmi ad SDK's AppUpdateInfo, which no registry serves: a new version's url and tips.
package net.youmi.android.update;

public class AppUpdateInfo {
	private final String url;
	private final String updateTips;

	public AppUpdateInfo(String url, String updateTips) {
		this.url = url;
		this.updateTips = updateTips;
	}

	public String getUrl() {
		return url;
	}

	public String getUpdateTips() {
		return updateTips;
	}
}
