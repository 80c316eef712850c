/*
 * Reads every line of an asset into activity.couplets, replacing the previous list, then signals
 * the handler with 1, or with -1 when the asset could not be opened.
 */
package zalvatec.app.icouplet;

import zalvatec.app.icouplet.reader.AssetListReader;

class HengPiLoadTask implements Runnable {
	private final String assetName;
	final HengPiActivity activity;

	HengPiLoadTask(HengPiActivity activity, String assetName) {
		this.activity = activity;
		this.assetName = assetName;
	}

	@Override
	public void run() {
		AssetListReader reader = null;
		try {
			reader = new AssetListReader(activity, assetName);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		if (reader != null) {
			activity.couplets = reader.readAll();
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
