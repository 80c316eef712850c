/*
 * Builds a line reader for the named asset, then reports success with code 1 or failure with code
 * -1 to the activity's handler.
 */
package zalvatec.app.icouplet;

import java.util.List;

import zalvatec.app.icouplet.reader.LineListReader;

/**
 * Reads lines from assetName on a worker thread, appends them to content, then signals handler.
 */
class CoupletLoadRunnable implements Runnable {

	final CoupletActivity activity;
	private final String assetName;

	CoupletLoadRunnable(CoupletActivity activity, String assetName) {
		this.activity = activity;
		this.assetName = assetName;
	}

	@Override
	public void run() {
		LineListReader reader = null;
		try {
			reader = new LineListReader(activity, assetName);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		if (reader != null) {
			List<String> groups = reader.readAll();
			for (String s : groups) {
				// Each line gets a newline before it, so lines "a" and "b" append "\na\nb".
				activity.content += "\n" + s;
			}
			// Sent only after every line is appended, so the callback shows the full text.
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
