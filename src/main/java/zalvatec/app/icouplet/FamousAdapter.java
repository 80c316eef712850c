/*
 * Backs FamousActivity's list of couplets: addItems appends Couplet objects, and getView binds
 * each one into a recycled list_item row that shows its 1-based number and two lines. Each row's
 * TextViews are looked up once, when the row is inflated, and kept in a FamousViewHolder stored as
 * the view's tag, so later binds skip findViewById.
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

/**
 * 名联组列表项适配器
 */
class FamousAdapter extends BaseAdapter {
	final FamousActivity activity;

	Context context;
	/**
	 * Raw list that must hold only Couplet objects, since getCouplet casts every element it
	 * returns.
	 */
	List items;
	/**
	 * Reassigned on every getView call, so it refers to the holder of the row bound last, not to
	 * any fixed row.
	 */
	FamousViewHolder holder = null;

	public FamousAdapter(FamousActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = new ArrayList();
	}

	public Couplet getCouplet(int position) {
		return (Couplet) items.get(position);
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
		return getCouplet(position);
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
			holder = new FamousViewHolder(this);
			// 绑定各类事件的ui对象
			holder.numberView = (TextView) convertView
					.findViewById(R.id.list_item_num);
			holder.firstLineView = (TextView) convertView
					.findViewById(R.id.list_item_coup1);
			holder.secondLineView = (TextView) convertView
					.findViewById(R.id.list_item_coup2);
			holder.horizontalView = (TextView) convertView
					.findViewById(R.id.list_item_hengpi);

			// The typeface is applied only at inflation; recycled rows keep it.
			holder.firstLineView.setTypeface(activity.typeface);
			holder.secondLineView.setTypeface(activity.typeface);
			holder.horizontalView.setTypeface(activity.typeface);
			
			convertView.setTag(holder);
		} else {
			holder = (FamousViewHolder) convertView.getTag();
		}
		// 设置名联组中的具体对联数据
		Couplet selectCouplet = getCouplet(position);
		
		// Position 0 is shown as "1", position 4 as "5".
		holder.numberView.setText(String.valueOf(position + 1));
		holder.firstLineView.setText(selectCouplet.getFirstLine());
		holder.secondLineView.setText(selectCouplet.getSecondLine());
		holder.horizontalView.setVisibility(View.GONE);
		return convertView;
	}
}
