/*
 * Sends every couplet of the selected spinner group to the calligraphy screen as comma-joined
 * strings, with the group name as the title.
 */
package zalvatec.app.icouplet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zalvatec.app.icouplet.model.Couplet;

class MarryPlayClickListener implements View.OnClickListener {
	final MarryCoupletActivity activity;

	MarryPlayClickListener(MarryCoupletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The selected spinner item is the group name used as the map key.
		String title = (String) activity.spinner.getSelectedItem();
		Intent intent = new Intent(activity, CalligraphyActivity.class);
		Bundle bundle = new Bundle();
		ArrayList<String> couplets = new ArrayList<String>();
		if (activity.couplets != null) {
			// Spinner entries come from the keySet of couplets.
			List<Couplet> list = (List<Couplet>) activity.couplets.get(title);
			// nothing is selected until loading has finished
			if (list == null) {
				// When no list exists for the title, no screen is opened.
				return;
			}
			for(Couplet couplet: list) {
				if (couplet.getHengpi() == null) {
					// Uses "first,second", or "hengpi,first,second" when a hengpi exists, the same
					// format as the single-item click.
					couplets.add(couplet.getFirstLine() + "," + couplet.getSecondLine());
				} else {
					couplets.add(couplet.getHengpi() + "," + couplet.getFirstLine() + ","
							+ couplet.getSecondLine());
				}
			}
			// The title is the full group name, not a shortened first line.
			bundle.putString("title", title);
			bundle.putStringArrayList("couplets", couplets);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}

}
