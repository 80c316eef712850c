/*
 * Finishes the main screen's data load. Code -1 shows an error toast, and code 1 switches to the
 * special topic and refreshes the list.
 */
package zalvatec.app.icouplet;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainHandlerCallback implements Handler.Callback {
	final MainActivity activity;

	MainHandlerCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == -1) {
			activity.showToast("加载数据出错了...");
		} else if (msg.what == 1) {
			activity.currentTopic = "羊年专题";
			activity.refreshList();
		}
		// The progress bar is hidden for every code, including unknown ones.
		activity.progressBar.setVisibility(View.GONE);
		return true;
	}

}
