/*
 * Parses a comma-separated asset into couplets for FamousActivity, then reports to its handler:
 * what 1 once all lines are processed, -1 when the asset could not be opened.
 */
package zalvatec.app.icouplet;

import java.util.List;

import zalvatec.app.icouplet.model.Couplet;
import zalvatec.app.icouplet.reader.LineListReader;

class FamousLoadTask implements Runnable {
	private final String assetName;
	final FamousActivity activity;

	FamousLoadTask(FamousActivity activity, String assetName) {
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
			for (String line : (List<String>) reader.readAll()) {
				String[] fields = line.split(",");
				// Only lines that split into exactly two fields are kept; "A,B,C" and "A,"
				// (trailing empty fields drop) are printed and skipped.
				if (fields.length != 2) {
					System.out.println("error couplet:" + line);
				} else {
					activity.couplets.add(new Couplet(null, fields[0],
							fields[1]));
				}
			}

			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
