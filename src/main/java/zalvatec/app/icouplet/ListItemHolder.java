/*
 * Caches the four text views of one main-list row so that recycled rows skip findViewById.
 */
package zalvatec.app.icouplet;

import android.widget.TextView;

class ListItemHolder {
	final MainListAdapter adapter;
	TextView numText;
	TextView coup1Text;
	TextView coup2Text;
	TextView hengpiText;
	
	ListItemHolder(MainListAdapter adapter) {
		this.adapter = adapter;
	}
}
