/*
 * Click handler that opens or closes the main activity's menu drawer by toggling it.
 */
package zalvatec.app.icouplet;

import android.view.View;

class MenuToggleClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	MenuToggleClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.menuDrawer.toggleMenu();
	}


}
