/*
 * Holds one list row's four TextViews for FamousAdapter, so getView rebinds rows without repeated
 * view lookups.
 */
package zalvatec.app.icouplet;

import android.widget.TextView;

/**
 * 名联组列表项数据holder持有者.
 */
class FamousViewHolder {
	final FamousAdapter adapter;
	TextView numberView;
	TextView firstLineView;
	TextView secondLineView;
	TextView horizontalView;

	FamousViewHolder(FamousAdapter adapter) {
		this.adapter = adapter;
	}

}
