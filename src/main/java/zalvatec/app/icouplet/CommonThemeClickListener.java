/*
 * Switches the main screen to the common topic and marks only the common button selected, then
 * reloads the list.
 */
package zalvatec.app.icouplet;

import android.view.View;

class CommonThemeClickListener implements View.OnClickListener {
	final MainActivity activity;

	CommonThemeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.currentTopic = "通用春联";
		activity.topicSheepButton.setSelected(false);
		activity.commonButton.setSelected(true);
		activity.otherButton.setSelected(false);
		// refreshList runs last so it reads the newly set topic.
		activity.refreshList();
	}

}
