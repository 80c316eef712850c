package zalvatec.app.icouplet;

import android.support.v4.view.ViewPager;

/**
 * Keeps CalligraphyActivity's currentPage and arrows in step with the pager. Only onPageSelected(int page)
 * acts, and the other overrides ignore their calls.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener
{
	final CalligraphyActivity activity;
	
	PageChangeListener(CalligraphyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state)
	{
		
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		
	}
	
	@Override
	public void onPageSelected(int page)
	{
		activity.currentPage = page;
		activity.updateArrows(page);
	}
	
}
