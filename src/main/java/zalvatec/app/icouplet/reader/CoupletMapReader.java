package zalvatec.app.icouplet.reader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zalvatec.app.icouplet.model.Couplet;

public class CoupletMapReader {
	LineReader lineReader;

	public CoupletMapReader(Context context, String asset) throws IOException {
		lineReader = new LineReader(context, asset);
	}

	/**
	 * A line starting with ">>" after trimming opens a new group, keyed by the line with every
	 * ">>" removed. A repeated title replaces the earlier group.
	 */
	public Map readGroups() {
		Map couplets = new HashMap();
		List couplet = null;
		try (BufferedReader reader = lineReader.reader) {
			while (lineReader.advance()) {
				String line = lineReader.getCurrentLine();
				// 是否为标题
				if (line.trim().startsWith(">>")) {
					couplet = new ArrayList<Couplet>();
					couplets.put(line.replaceAll(">>", ""), couplet);
					continue;
				}
				// Two fields give first,second. Three give first,second,horizontal, e.g. "A,B,H".
				// Any other count is logged and skipped.
				String[] secondLines = line.split(",");
				if (secondLines.length == 2) {
					couplet.add(new Couplet(null, secondLines[0],
							secondLines[1]));
				} else if (secondLines.length == 3) {
					couplet.add(new Couplet(secondLines[2],
							secondLines[0], secondLines[1]));
				} else {
					System.out.println("error line:" + line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return couplets;
	}

}
