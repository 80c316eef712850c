/*
 * Opens CalligraphyActivity for the couplet tapped in MainActivity's list, passing a title and a
 * one-element string list through the intent's extras.
 */
package zalvatec.app.icouplet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import zalvatec.app.icouplet.model.Couplet;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	MainItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Couplet selectCouplet = activity.adapter.getItemAt(position);
		// 点击对联详情跳转执行资源
		Intent calligraphy = new Intent(activity, CalligraphyActivity.class);
		Bundle bundle = new Bundle();
		ArrayList<String> couplets = new ArrayList<String>();
		// Without a hengpi the entry is "first,second"; with one it is "hengpi,first,second", so
		// the hengpi always leads.
		if (selectCouplet.getHengpi() == null) {
			couplets.add(new StringBuilder()
					.append(selectCouplet.getFirstLine()).append(",")
					.append(selectCouplet.getSecondLine()).toString());
		} else {
			couplets.add(new StringBuilder()
					.append(selectCouplet.getHengpi()).append(",")
					.append(selectCouplet.getFirstLine()).append(",")
					.append(selectCouplet.getSecondLine()).toString());
		}
		// The title is the first two characters of the first line plus "...", e.g. "ABCDE" gives
		// "AB..."; the first line needs at least two characters.
		bundle.putString("title", new StringBuilder()
				.append(selectCouplet.getFirstLine().substring(0, 2))
				.append("...").toString());
		bundle.putStringArrayList("couplets", couplets);
		calligraphy.putExtras(bundle);
		activity.startActivity(calligraphy);
	}

}
