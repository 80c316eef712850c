/*
 * Reads an asset's lines exactly as LineListReader does and adds no behaviour of its own.
 */
package zalvatec.app.icouplet.reader;

import android.content.Context;

import java.io.IOException;

public class AssetListReader extends LineListReader {
	public AssetListReader(Context context, String assetName)
			throws IOException {
		super(context, assetName);
	}
}
