/*
 * Shows a list of couplets as pages in a ViewPager, one couplet per page, with pulsing arrows at
 * the edges, a popup list of three font choices and a spot ad. onCreate rebuilds each Couplet from
 * the comma-joined strings in the "couplets" extra and fills the pager adapter. Only then does it
 * set up the arrows, since which arrows show depends on the page count. PageChangeListener writes
 * currentPage and calls updateArrows on each page selection. applyFont swaps the shared typeface
 * used by the title and asks the pager to redraw.
 */
package zalvatec.app.icouplet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.spot.SpotManager;

import zalvatec.app.icouplet.model.Couplet;

public class CalligraphyActivity extends Activity
{
	CalligraphyPagerAdapter adapter;
	ViewPager viewPager;
	/**
	 * Index of the selected page, starting at 0; PageChangeListener updates it when a new page is
	 * selected.
	 */
	int currentPage = 0;
	TextView titleView;
	PopupWindow popup;
	/**
	 * Shared typeface, loaded from an asset in onCreate and replaced by applyFont.
	 */
	Typeface typeface;
	ImageView btnLeft;
	ImageView btnRight;
	ImageView arrowLeft;
	ImageView arrowRight;

	private void showAds()
	{
		SpotManager.getInstance(this).showSpotAds(this);
	}

	/**
	 * Pages outside 0 to getCount()-1 are ignored, so with 3 pages both goToPage(3) and
	 * goToPage(-1) change nothing.
	 */
	void goToPage(int page)
	{
		if (page < 0 || page >= adapter.getCount())
		{
			return;
		}
		
		viewPager.setCurrentItem(page);
	}
	
	void applyFont(String fontName)
	{
		// fontName is an asset path. After the title changes font, notifyDataSetChanged asks the
		// pager to rebuild its pages.
		typeface = Typeface.createFromAsset(getAssets(), fontName);
		titleView.setTypeface(typeface);
		adapter.notifyDataSetChanged();
		onRestart();
	}
	
	private void setupArrows()
	{
		btnLeft = (ImageView) findViewById(R.id.title_btn_left);
		btnRight = (ImageView) findViewById(R.id.title_btn_right);
		arrowRight = (ImageView) findViewById(R.id.calligraphy_arrow_right);
		arrowLeft = (ImageView) findViewById(R.id.calligraphy_arrow_left);
		btnLeft.setOnClickListener(new CalligraphyClickListener(this));
		btnRight.setOnClickListener(new CalligraphyClickListener(this));
		arrowRight.setOnClickListener(new CalligraphyClickListener(this));
		arrowLeft.setOnClickListener(new CalligraphyClickListener(this));
		
		// Chooses arrows by page count. With 0 or 1 page both are hidden, and with exactly 2 the
		// left one is hidden and the right one pulses. With 3 or more, both run one shared
		// animation, so they fade in step.
		if (adapter.getCount() < 2) 
		{
			arrowRight.setVisibility(View.GONE);
			arrowLeft.setVisibility(View.GONE);
		}
		else if (adapter.getCount() < 3)
		{
			arrowLeft.setVisibility(View.GONE);
			// Fades alpha from 0.1 to 1 over 1000 ms and back again, repeating forever, so one
			// full pulse takes two seconds.
			AlphaAnimation ani = new AlphaAnimation(0.1f, 1f);
			ani.setDuration(1000);
			ani.setRepeatCount(Animation.INFINITE);
			ani.setRepeatMode(Animation.REVERSE);
			arrowRight.setAnimation(ani);
			ani.start();
		}
		else
		{
			AlphaAnimation ani = new AlphaAnimation(0.1f, 1f);
			ani.setDuration(1000);
			ani.setRepeatCount(Animation.INFINITE);
			ani.setRepeatMode(Animation.REVERSE);
			arrowRight.setAnimation(ani);
			arrowLeft.setAnimation(ani);
			ani.start();
		}
	}
	
	final void updateArrows(int page)
	{
		// On the first page the back arrow is hidden, and on the last page the forward arrow is
		// hidden; otherwise both show. For example, with 4 pages, page 3 shows only the left
		// arrow.
		if (page == 0)
		{
			arrowLeft.setVisibility(View.GONE);
			arrowRight.setVisibility(View.VISIBLE);
			System.out.println("hide rewind arrow");
		}
		else if (page == adapter.getCount() - 1)
		{
			arrowRight.setVisibility(View.GONE);
			arrowLeft.setVisibility(View.VISIBLE);
			System.out.println("hide foword arrow");
		}
		else
		{
			arrowRight.setVisibility(View.VISIBLE);
			arrowLeft.setVisibility(View.VISIBLE);
		}
	}
	
	private void setupPopup()
	{
		View popupView = getLayoutInflater().inflate(R.layout.popup, null);
		popup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A non-null background is what lets a touch outside the popup dismiss it, together with
		// setOutsideTouchable.
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		popup.setAnimationStyle(android.R.style.Animation_Translucent);
		popup.update();
		ListView popupList = (ListView) popupView.findViewById(R.id.popup_list);
		// The three items below are the font choices; CalligraphyMenuListener handles a tap on
		// one.
		PopupAdapter popupAdapter = new PopupAdapter(this, this);
		List<PopupItem> items = new ArrayList<PopupItem>();
		items.add(new PopupItem(this, "启功字体", R.drawable.qi));
		items.add(new PopupItem(this, "隶书字体", R.drawable.li));
		items.add(new PopupItem(this, "小篆字体", R.drawable.zhuan));
		popupAdapter.setItems(items);
		popupList.setAdapter(popupAdapter);
		popupList.setOnItemClickListener(new CalligraphyMenuListener(this));
	}
	
	@Override
	public void onBackPressed()
	{
		// Back first closes a showing spot ad. Only when disMiss reports that nothing was closed
		// does the activity handle back normally.
		boolean disposed = SpotManager.getInstance(this).disMiss();
		if (!disposed)
		{
			super.onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calligraphy);
		
		viewPager = (ViewPager) findViewById(R.id.calligraphy_viewpager);
		adapter = new CalligraphyPagerAdapter(this, this);
		viewPager.setAdapter(adapter);
		// Default font, loaded before the title is given it further down.
		typeface = Typeface.createFromAsset(getAssets(), "tc_qigong.TTF");
		// The intent must carry "couplets". Each entry splits on commas into 2 parts (first,
		// second) or 3 (hengpi, first, second).
		List<String> coups = getIntent().getStringArrayListExtra("couplets");
		
		for (String s : coups)
		{
			// Splits on every comma, so an entry whose parts number neither 2 nor 3 adds no page;
			// a line that itself contains a comma falls into that case.
			String text[] = s.split(",");
			if (text.length == 2)	
			{
				adapter.addPages(new Couplet(null, text[0], text[1]));
			}
			else if (text.length == 3) 
			{
				adapter.addPages(new Couplet(text[0], text[1], text[2]));
			}
		}
		
		// One notify after all pages are added, rather than one per page.
		adapter.notifyDataSetChanged();
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		setupPopup();
		// Must run after the pages are added because it reads getCount(). The arrow state set here
		// stays until the first page selection calls updateArrows.
		setupArrows();
		titleView = (TextView) findViewById(R.id.title_tv_center);
		titleView.setTypeface(typeface);
		titleView.setText(getIntent().getStringExtra("title"));
		showAds();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.calligraphy, menu);
		return true;
	}
	
	@Override
	protected void onDestroy() 
	{
		// The ad manager is told of destroy and stop before the superclass runs its own handling.
		SpotManager.getInstance(this).onDestroy();
		super.onDestroy();
	}
	
	@Override
	protected void onStop() 
	{
		SpotManager.getInstance(this).onStop();
		super.onStop();
	}
}
