/*
 * Opens the calligraphy screen for one tapped couplet. The couplet is packed into a one-element
 * string list, and a short title goes into the intent extras with it.
 */
package zalvatec.app.icouplet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import zalvatec.app.icouplet.model.Couplet;

class MarryItemClickListener implements AdapterView.OnItemClickListener {

	final MarryCoupletActivity activity;

	MarryItemClickListener(MarryCoupletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Couplet couplet = activity.adapter.getItemAt(position);
		Intent intent = new Intent(activity, CalligraphyActivity.class);
		Bundle bundle = new Bundle();
		ArrayList<String> couplets = new ArrayList<String>();
		// Entries are comma-joined: "first,second" without a hengpi, and "hengpi,first,second"
		// with one.
		if (couplet.getHengpi() == null) {
			couplets.add(couplet.getFirstLine() + "," + couplet.getSecondLine());
		} else {
			couplets.add(couplet.getHengpi() + "," + couplet.getFirstLine() + "," + couplet.getSecondLine());
		}
		// The first line must have at least two characters, or substring throws. For example, a
		// first line "ABCDE" gives the title "AB...".
		bundle.putString("title", couplet.getFirstLine().substring(0, 2) + "...");
		bundle.putStringArrayList("couplets", couplets);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
