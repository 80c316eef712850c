/*
 * Caches one popup row's text and image views for reuse by PopupAdapter.
 */
package zalvatec.app.icouplet;

import android.widget.ImageView;
import android.widget.TextView;

class PopupViewHolder {
	final PopupAdapter adapter;
	TextView textView;
	ImageView imageView;
	
	PopupViewHolder(PopupAdapter adapter) {
		this.adapter = adapter;
	}
}
