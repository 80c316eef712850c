package zalvatec.app.icouplet;

import android.content.DialogInterface;

class MainDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	MainDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Selection moves to otherButton, and the other two buttons are cleared, only after a
		// topic was picked.
		if (activity.topicPicked) {
			activity.topicSheepButton.setSelected(false);
			activity.commonButton.setSelected(false);
			activity.otherButton.setSelected(true);
		}
	}

}
