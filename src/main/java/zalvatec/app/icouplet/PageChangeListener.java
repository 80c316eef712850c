package zalvatec.app.icouplet;

import android.support.v4.view.bk;

/**
 * Keeps CalligraphyActivity's currentPage and arrows in step with the pager. Only a(int page)
 * acts, and the other overrides ignore their calls.
 */
class PageChangeListener implements bk
{
	final CalligraphyActivity activity;
	
	PageChangeListener(CalligraphyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void b(int arg0)
	{
		
	}
	
	@Override
	public void a(int arg0, float arg1, int arg2)
	{
		
	}
	
	@Override
	public void a(int page)
	{
		activity.currentPage = page;
		activity.updateArrows(page);
	}
	
}
