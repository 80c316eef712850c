/*
 * Turns the current topic's couplets into comma-joined strings, which CalligraphyActivity splits
 * apart again. It puts them into the intent extras with the topic as the title and starts that
 * activity. Nothing happens when the topic map is null or the topic has no list yet.
 */
package zalvatec.app.icouplet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zalvatec.app.icouplet.model.Couplet;

/**
 * Passes the current topic's couplets to CalligraphyActivity. Each is "first,second", or
 * "hengpi,first,second" when it has a hengpi.
 */
class OpenCalligraphyListener implements View.OnClickListener
{
	final MainActivity activity;
	
	OpenCalligraphyListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		String topic = activity.currentTopic;
		Intent intent = new Intent(activity, CalligraphyActivity.class);
		Bundle bundle = new Bundle();
		ArrayList<String> couplets = new ArrayList<String>();
		
		if (activity.couplets != null)
		{
			List<Couplet> topicCouplets = (List<Couplet>) activity.couplets.get(topic);
			// the topic is missing until loading has finished
			if (topicCouplets == null)
			{
				return;
			}
			
			// For example, hengpi H with lines A and B gives "H,A,B". A line that contains a comma
			// adds extra parts, and CalligraphyActivity drops any entry that does not split into 2
			// or 3 parts.
			for (Couplet couplet : topicCouplets) 
			{
				if (couplet.getHengpi() == null) 
				{
					couplets.add(couplet.getFirstLine() + "," + couplet.getSecondLine());
				}
				else
				{
					couplets.add(couplet.getHengpi() + "," + couplet.getFirstLine() + "," + couplet.getSecondLine());
				}
			}
			
			bundle.putString("title", topic);
			bundle.putStringArrayList("couplets", couplets);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
