/*
 * Opens the screen for a tapped row of MainActivity's drawer menu. Positions follow the order of
 * the list built in setupMenu, where position 0 is the blank Line entry. Positions 1 to 4 start an
 * activity, and position 5 runs a manual update check without starting one.
 */
package zalvatec.app.icouplet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener
{
	final MainActivity activity;
	
	MenuItemClickListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object entry = activity.menuAdapter.getItem(position);
		System.out.println("selected menu item:" + entry + ",Posi:" + position);
		Intent intent = new Intent();
		switch (position)
		{
		case 1:
			intent.setClass(activity, CoupletActivity.class);
			break;
			
		case 2:
			intent.setClass(activity, FamousActivity.class);
			break;
			
		case 3:
			intent.setClass(activity, HengPiActivity.class);
			break;
			
		case 4:
			intent.setClass(activity, MarryCoupletActivity.class);
			break;
			
		case 5:
			// Null means no activity is started for this row.
			intent = null;	
			activity.checkUpdate(true);
			break;
			
		default:
			break;
		}
		
		if (intent != null)
		{
			activity.startActivity(intent);
		}
	}
}
