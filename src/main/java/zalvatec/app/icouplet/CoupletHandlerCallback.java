/*
 * Shows the result of the background load. Message code 1 puts the activity's loaded content into
 * the text view, and any other code shows a failure message.
 */
package zalvatec.app.icouplet;

import android.os.Handler;
import android.os.Message;

class CoupletHandlerCallback implements Handler.Callback {
	final CoupletActivity activity;

	CoupletHandlerCallback(CoupletActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.rambleView.setText(activity.content);
		} else {
			activity.rambleView.setText("数据加载失败");
		}
		// Returning true marks the message as handled.
		return true;
	}

}
