/*
 * Caches one list row's four TextViews for HengPiAdapter, avoiding repeated view lookups when rows
 * are rebound.
 */
package zalvatec.app.icouplet;

import android.widget.TextView;

/**
 * 横批列表项数据holder持有者.
 */
class HengPiViewHolder {
	final HengPiAdapter adapter;
	TextView numberView;
	TextView firstLineView;
	TextView secondLineView;
	TextView horizontalView;

	HengPiViewHolder(HengPiAdapter adapter) {
		this.adapter = adapter;
	}

}
