// Stand-in for the Youmi ad SDK's SpotManager, which no registry serves: it loads and shows no ad,
// so there is never an ad for disMiss to close.
package net.youmi.android.spot;

import android.content.Context;

public class SpotManager {
	private static final SpotManager INSTANCE = new SpotManager();

	public static SpotManager getInstance(Context context) {
		return INSTANCE;
	}

	public void loadSpotAds() {
	}

	public void showSpotAds(Context context) {
	}

	/** Answers whether a showing ad was closed: never, as none shows. */
	public boolean disMiss() {
		return false;
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
