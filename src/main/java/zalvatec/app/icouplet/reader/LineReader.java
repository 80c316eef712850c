/*
 * Opens an asset as UTF-8 text and steps through it line by line: advance reads the next line and
 * returns false at end of file, and getCurrentLine returns the line read last.
 */
package zalvatec.app.icouplet.reader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LineReader {
	BufferedReader reader;
	private String currentLine;

	public LineReader(Context context, String asset) throws IOException {
		InputStream is = context.getAssets().open(asset);
		if (is == null)
			throw new RuntimeException(asset + " 无法读取");

		reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
	}

	protected boolean advance() throws IOException {
		currentLine = reader.readLine();
		return currentLine != null;
	}

	protected String getCurrentLine() {
		return currentLine;
	}
}
