/*
 * Handles the load task's result: what 1 appends activity.couplets to the adapter and refreshes
 * the list; any other value shows a load-error toast.
 */
package zalvatec.app.icouplet;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class HengPiHandlerCallback implements Handler.Callback {
	final HengPiActivity activity;

	HengPiHandlerCallback(HengPiActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.adapter.addItems(activity.couplets);
			activity.adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(activity, "数据加载出错", Toast.LENGTH_SHORT).show();
		}
		// Returning false lets the Handler's own handleMessage run afterwards.
		return false;
	}
}
