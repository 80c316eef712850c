/*
 * Applies a finished load on the famous-couplets screen. Code 1 appends the activity's couplets to
 * the adapter and refreshes the list. Any other code shows an error toast.
 */
package zalvatec.app.icouplet;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FamousHandlerCallback implements Handler.Callback {
	final FamousActivity activity;
	
	FamousHandlerCallback(FamousActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.adapter.addItems(activity.couplets);
			activity.adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(activity, "数据加载出错",Toast.LENGTH_SHORT).show();
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
