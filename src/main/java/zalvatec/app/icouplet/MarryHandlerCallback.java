/*
 * Finishes the Marry couplet load. Code -1 shows an error toast. Code 1 fills the spinner with the
 * loaded group names, selects the third entry, sets the topic and refreshes the list.
 */
package zalvatec.app.icouplet;

import android.os.Handler;
import android.os.Message;

class MarryHandlerCallback implements Handler.Callback {
	final MarryCoupletActivity activity;

	MarryHandlerCallback(MarryCoupletActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == -1) {
			activity.showToast("加载数据出错了...");
		} else if (msg.what == 1) {
			// The spinner is filled before setSelection so that index 2 can exist.
			activity.spinnerAdapter.addAll(activity.couplets.keySet());
			activity.spinner.setSelection(2);
			activity.currentTopic = "新婚对联";
			activity.refreshList();
		}
		return true;
	}

}
