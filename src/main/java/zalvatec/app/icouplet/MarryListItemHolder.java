/*
 * Caches the four text views of one Marry list row for reuse by MarryListAdapter.
 */
package zalvatec.app.icouplet;

import android.widget.TextView;

class MarryListItemHolder {
	final MarryListAdapter adapter;

	TextView numText;
	TextView coup1Text;
	TextView coup2Text;
	TextView hengpiText;

	MarryListItemHolder(MarryListAdapter adapter) {
		this.adapter = adapter;
	}
}
