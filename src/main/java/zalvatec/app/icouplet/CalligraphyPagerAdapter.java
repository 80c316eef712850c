/*
 * Supplies one inflated page per Couplet to a ViewPager on the calligraphy screen. Couplets are
 * appended through addPages. Each page shows both lines on the left and the right, plus an
 * optional horizontal text. The font comes from the activity's shared typeface field.
 */
package zalvatec.app.icouplet;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zalvatec.app.icouplet.model.Couplet;

class CalligraphyPagerAdapter extends PagerAdapter {
	final CalligraphyActivity activity;
	Context context;
	/**
	 * A raw list that must hold only Couplet objects, since instantiateItem casts each entry back.
	 */
	List pages;

	public CalligraphyPagerAdapter(CalligraphyActivity activity,
			Context context) {
		super();
		this.activity = activity;
		this.context = context;
		this.pages = new ArrayList();
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager drop and rebuild every page on
		// notifyDataSetChanged, so a new typeface or page list is redrawn.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.pager_item,
				null);

		TextView h = (TextView) view.findViewById(R.id.main_right_hengpi);
		TextView r1 = (TextView) view.findViewById(R.id.main_right_tv1);
		TextView r2 = (TextView) view.findViewById(R.id.main_right_tv2);
		TextView l1 = (TextView) view.findViewById(R.id.main_left_tv1);
		TextView l2 = (TextView) view.findViewById(R.id.main_left_tv2);

		// Only the right-hand lines and the horizontal text get the activity typeface, read at the
		// moment the page is built.
		r1.setTypeface(activity.typeface);
		r2.setTypeface(activity.typeface);
		h.setTypeface(activity.typeface);

		Couplet couplet = (Couplet) pages.get(position);
		String line1 = couplet.getVerticalFirstLine().replaceAll("\\n", "\n");
		String line2 = couplet.getVerticalSecondLine().replaceAll("\\n", "\n");
		System.out.println(line1 + "," + line2);
		l1.setText(line1);
		r1.setText(line1);
		l2.setText(line2);
		r2.setText(line2);
		// A null or empty hengpi hides the horizontal view; otherwise its vertical form is shown.
		if (couplet.getHengpi() == null || "".equals(couplet.getHengpi())) {
			h.setVisibility(View.GONE);
		} else {
			h.setText(couplet.getVerticalHengpi().replaceAll("\\n", "\n"));
		}
		// This Integer tag lets destroyItem find the view again. findViewWithTag compares with
		// equals, so the autoboxed position there matches it.
		view.setTag(Integer.valueOf(position));
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(container.findViewWithTag(position));
	}

	@SuppressWarnings("unchecked")
	public void addPages(Couplet... couplets) {
		for (Couplet couplet : couplets) {
			pages.add(couplet);
		}
	}

}
