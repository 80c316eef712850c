/*
 * Backs HengPiActivity's list of plain strings: addItems appends lines, and getView binds each one
 * into a recycled list_item row, using the couplet list's layout but showing only its hengpi view.
 * Row views are looked up once at inflation and cached in a HengPiViewHolder kept as the view's
 * tag.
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

/**
 * 横批列表项适配器
 */
class HengPiAdapter extends BaseAdapter {
	final HengPiActivity activity;

	Context context;
	/**
	 * Raw list that must hold only Strings, since getLine casts every element.
	 */
	List items;
	/**
	 * Reassigned on each getView call to the holder of the row just bound.
	 */
	HengPiViewHolder holder = null;

	public HengPiAdapter(HengPiActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = new ArrayList();
	}

	public String getLine(int position) {
		return (String) items.get(position);
	}

	public void addItems(List data) {
		if (data == null) {
			System.out.println("set data is null----->");
		}
		items.addAll(data);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getLine(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item, null);
			holder = new HengPiViewHolder(this);
			// 绑定各类事件的ui对象
			holder.numberView = (TextView) convertView
					.findViewById(R.id.list_item_num);
			holder.firstLineView = (TextView) convertView
					.findViewById(R.id.list_item_coup1);
			holder.secondLineView = (TextView) convertView
					.findViewById(R.id.list_item_coup2);
			holder.horizontalView = (TextView) convertView
					.findViewById(R.id.list_item_hengpi);

			// The typeface is set only when a row is inflated; recycled rows keep it.
			holder.firstLineView.setTypeface(activity.typeface);
			holder.secondLineView.setTypeface(activity.typeface);
			holder.horizontalView.setTypeface(activity.typeface);
			
			convertView.setTag(holder);
		} else {
			holder = (HengPiViewHolder) convertView.getTag();
		}
		// 设置横批
		String line = getLine(position);
		
		holder.numberView.setText(String.valueOf(position + 1));
		// Both couplet lines are hidden and the hengpi view shown on every bind, so each row
		// displays just its number and string, e.g. position 2 shows "3".
		holder.firstLineView.setVisibility(View.GONE);
		holder.secondLineView.setVisibility(View.GONE);
		holder.horizontalView.setVisibility(View.VISIBLE);
		holder.horizontalView.setText(line);
		return convertView;
	}
}
