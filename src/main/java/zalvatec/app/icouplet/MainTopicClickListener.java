package zalvatec.app.icouplet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

class MainTopicClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	private final NiftyDialogBuilder dialog;
	private final ArrayAdapter adapter;

	MainTopicClickListener(MainActivity activity, ArrayAdapter adapter,
			NiftyDialogBuilder dialog) {
		this.activity = activity;
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The picked topic becomes otherButton's label and currentTopic, and the list shows it.
		// topicPicked is set before the dialog closes because MainDismissListener checks it.
		String topic = (String) adapter.getItem(position);
		activity.topicPicked = true;
		activity.otherButton.setText(topic);
		activity.currentTopic = topic;
		activity.refreshList();
		activity.showAds();
		dialog.cancel();
	}

}
