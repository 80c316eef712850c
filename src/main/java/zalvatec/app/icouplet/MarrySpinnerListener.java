/*
 * Keeps the list in step with the spinner. Picking a group makes its name the current topic and
 * refreshes the list.
 */
package zalvatec.app.icouplet;

import android.view.View;
import android.widget.AdapterView;

class MarrySpinnerListener implements AdapterView.OnItemSelectedListener {
	final MarryCoupletActivity activity;

	MarrySpinnerListener(MarryCoupletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.currentTopic = (String) activity.spinnerAdapter
				.getItem(position);
		activity.refreshList();
	}

	/**
	 * Clearing the selection leaves the current topic and the list unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
