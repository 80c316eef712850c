/*
 * Drives a drawer menu list that mixes Line category headers with MenuEntry items, each with its
 * own row layout. Two view types keep recycled rows from crossing layouts. Headers are disabled,
 * so only MenuEntry rows take clicks.
 */
package zalvatec.app.icouplet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zalvatec.app.icouplet.model.Line;
import zalvatec.app.icouplet.model.MenuEntry;

public class MenuAdapter extends BaseAdapter {
	/**
	 * -1 means no row is selected, as positions start at 0.
	 */
	private int selectedPosition = -1;
	private Context context;
	private MenuViewListener listener;
	private List items;

	public MenuAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		// Header rows return false so they cannot be clicked.
		return getItem(position) instanceof MenuEntry;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the ListView ask isEnabled for each row.
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		// Must agree with getViewTypeCount: 0 for a MenuEntry and 1 for anything else.
		return getItem(position) instanceof MenuEntry ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		View result = null;

		if (item instanceof Line) {
			result = convertView == null ? LayoutInflater.from(context)
					.inflate(R.layout.menu_row_category, parent, false)
					: convertView;

			((TextView) result).setText(((Line) item).getText());
		} else {
			// Any item that is not a Line is cast to MenuEntry, so every item must be one of the
			// two.
			result = convertView == null ? LayoutInflater.from(context)
					.inflate(R.layout.menu_row_item, parent, false)
					: convertView;
			TextView textView = (TextView) result;
			textView.setText(((MenuEntry) item).getTitle());
			// The icon goes to the left of the text at its own size.
			textView.setCompoundDrawablesWithIntrinsicBounds(
					((MenuEntry) item).getIconResId(), 0, 0, 0);
		}

		// The selected row's view is passed to the listener each time it is bound.
		if (position == selectedPosition) {
			listener.onViewSelected(result);
		}

		return result;
	}
}
