/*
 * Switches the main screen to the special topic and marks only its button selected, then reloads
 * the list.
 */
package zalvatec.app.icouplet;

import android.view.View;

class SpecialThemeClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	SpecialThemeClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.currentTopic = "羊年专题";
		activity.topicSheepButton.setSelected(true);
		activity.commonButton.setSelected(false);
		activity.otherButton.setSelected(false);
		// refreshList runs last so it reads the newly set topic.
		activity.refreshList();
	}

}
