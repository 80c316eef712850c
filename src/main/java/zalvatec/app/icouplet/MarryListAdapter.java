/*
 * Backs the Marry screen's list with Couplet items. A MarryListItemHolder stored in each row's tag
 * avoids repeated view lookups. The activity fills the adapter through clearItems and addItems and
 * supplies the typeface for the couplet text.
 */
package zalvatec.app.icouplet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zalvatec.app.icouplet.model.Couplet;

class MarryListAdapter extends BaseAdapter {

	final MarryCoupletActivity activity;
	List items;
	Context context;
	/**
	 * Reassigned on every getView call, so it only points at the row currently being bound.
	 */
	MarryListItemHolder holder = null;

	public MarryListAdapter(MarryCoupletActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = new ArrayList();
	}

	public Couplet getItemAt(int position) {
		// Casts the raw entry back, so items must hold only Couplet objects.
		return (Couplet) items.get(position);
	}

	@SuppressWarnings("unchecked")
	public void clearItems() {
		this.items.clear();
	}

	@SuppressWarnings("unchecked")
	public void addItems(List data) {
		if (data == null) {
			System.out.println("set data is null----->");
		}
		this.items.addAll(data);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever the list is refilled.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item,
					null);

			holder = new MarryListItemHolder(this);
			holder.numText = (TextView) convertView.findViewById(R.id.list_item_num);
			holder.coup1Text = (TextView) convertView
					.findViewById(R.id.list_item_coup1);
			holder.coup2Text = (TextView) convertView
					.findViewById(R.id.list_item_coup2);
			holder.hengpiText = (TextView) convertView
					.findViewById(R.id.list_item_hengpi);

			// The typeface is set only when a row is inflated; recycled rows keep it.
			holder.coup1Text.setTypeface(activity.typeface);
			holder.coup2Text.setTypeface(activity.typeface);
			holder.hengpiText.setTypeface(activity.typeface);

			convertView.setTag(holder);
		} else {
			holder = (MarryListItemHolder) convertView.getTag();
		}

		Couplet couplet = getItemAt(position);
		// Rows are numbered from 1, so position 0 shows "1".
		holder.numText.setText(String.valueOf(position + 1));
		holder.coup1Text.setText(couplet.getFirstLine());
		holder.coup2Text.setText(couplet.getSecondLine());
		// Both branches set visibility because a recycled row may have been hidden or shown
		// before. An empty but non-null hengpi still shows the label.
		if (couplet.getHengpi() != null) {
			holder.hengpiText.setVisibility(View.VISIBLE);
			holder.hengpiText.setText("横批:" + couplet.getHengpi());
		} else {
			holder.hengpiText.setVisibility(View.GONE);
		}

		return convertView;
	}

}
