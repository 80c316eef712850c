/*
 * Returns every line of an asset as a list of strings, in file order.
 */
package zalvatec.app.icouplet.reader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LineListReader {
	LineReader lineReader;

	public LineListReader(Context context, String asset) throws IOException {
		lineReader = new LineReader(context, asset);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List readAll() {
		List lines = new ArrayList();
		// The try closes the shared reader, so an instance reads its asset once; an IOException
		// keeps the lines read so far.
		try (BufferedReader reader = lineReader.reader) {
			while (lineReader.advance())
				lines.add(lineReader.getCurrentLine());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
}
