/*
 * Reads grouped couplets from an asset and copies every group into MainActivity's couplets map,
 * then signals the handler with 1, or with -1 if the asset could not be opened.
 */
package zalvatec.app.icouplet;

import java.util.Map;
import java.util.Set;

import zalvatec.app.icouplet.reader.CoupletMapReader;

class MainLoadTask implements Runnable {
	private final String assetName;
	final MainActivity activity;

	MainLoadTask(MainActivity activity, String assetName) {
		this.activity = activity;
		this.assetName = assetName;
	}

	@Override
	public void run() {
		CoupletMapReader reader = null;
		try {
			reader = new CoupletMapReader(activity, assetName);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		if (reader != null) {
			Map couplets = reader.readGroups();
			for (String key : (Set<String>) couplets.keySet()) {
				// A group whose title is already in the map replaces the earlier entry.
				activity.couplets.put(key, couplets.get(key));
			}
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
