/*
 * Lists PopupItem entries, each an icon and a label, for the calligraphy screen's popup menu. Rows
 * are reused through a PopupViewHolder kept in each row's tag.
 */
package zalvatec.app.icouplet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class PopupAdapter extends BaseAdapter {
	final CalligraphyActivity activity;
	List items;
	Context context;
	PopupViewHolder holder = null;

	public PopupAdapter(CalligraphyActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = new ArrayList();
	}

	public PopupItem getItemAt(int position) {
		// Casts the raw entry back, so items must hold only PopupItem objects.
		return (PopupItem) items.get(position);
	}

	@SuppressWarnings("unchecked")
	public void setItems(List contents) {
		// The caller's list itself is kept, so later changes to it show on the next bind. No
		// redraw is requested here.
		this.items = contents;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.popup_item,
					null);

			// View lookups happen only when a row is first inflated; recycled rows reuse the
			// cached views.
			holder = new PopupViewHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.popup_item_tv);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.popup_item_img);

			convertView.setTag(holder);
		} else {
			holder = (PopupViewHolder) convertView.getTag();
		}

		PopupItem item = getItemAt(position);
		holder.textView.setText(item.text);
		// imageResId must be a valid drawable resource id.
		holder.imageView.setImageResource(item.imageResId);

		return convertView;
	}
}
