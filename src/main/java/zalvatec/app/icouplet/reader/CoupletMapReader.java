/*
 * Turns a grouped asset into a map from group title to a list of couplets, reading it once through
 * a LineReader.
 */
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

	public Map readGroups() {
		Map couplets = new HashMap();
		List group = null;
		try (BufferedReader reader = lineReader.reader) {
			while (lineReader.advance()) {
				String line = lineReader.getCurrentLine();
				// 是否为标题
				if (line.trim().startsWith(">>")) {
					group = new ArrayList<Couplet>();
					couplets.put(line.replaceAll(">>", ""), group);
					continue;
				}
				String[] fields = line.split(",");
				// Two fields give a couplet with a null first argument; with three fields the
				// third is passed first, e.g. "A,B,C" becomes (C, A, B).
				if (fields.length == 2) {
					group.add(new Couplet(null, fields[0],
							fields[1]));
				} else if (fields.length == 3) {
					group.add(new Couplet(fields[2],
							fields[0], fields[1]));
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
