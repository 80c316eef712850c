/*
 * Reads the named file into couplet groups keyed by name and copies them into the activity's map.
 * It then signals the handler with 1, or with -1 when the reader could not be built.
 */
package zalvatec.app.icouplet;

import java.util.List;
import java.util.Map;

import zalvatec.app.icouplet.reader.CoupletMapReader;
import zalvatec.app.icouplet.model.Couplet;

class MarryLoadRunnable implements Runnable {

	private final String fileName;
	final MarryCoupletActivity activity;

	MarryLoadRunnable(MarryCoupletActivity activity, String fileName) {
		this.activity = activity;
		this.fileName = fileName;
	}

	@Override
	public void run() {
		CoupletMapReader reader = null;
		try {
			reader = new CoupletMapReader(activity, fileName);
		} catch (Exception e) {
			// A failed construction leaves reader null and selects the -1 path.
			System.out.println(e.getMessage());
		}
		if (reader != null) {
			Map<String, List<Couplet>> groups = reader.readGroups();
			for (String key : groups.keySet()) {
				// A key already in the map has its list replaced by the newly read one.
				activity.couplets.put(key, groups.get(key));
			}
			// Sent after all groups are copied, since the callback fills the spinner from the
			// map's keys.
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
