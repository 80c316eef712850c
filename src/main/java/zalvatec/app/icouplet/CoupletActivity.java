/*
 * Shows a text page of couplet knowledge under a white title, plus a spot ad. onCreate creates a
 * Handler on the main thread, then starts CoupletLoadRunnable on a new thread for the
 * "couplet_spring_ramble" resource. The handler's callback runs on the UI thread. Back closes a
 * showing ad before it leaves the screen.
 */
package zalvatec.app.icouplet;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import net.youmi.android.spot.SpotManager;

public class CoupletActivity extends Activity
{
	TextView rambleView;
	TextView titleView;
	ImageView btnLeft;
	ImageView btnRight;
	String content = "";
	Handler handler;

	private void showAds()
	{
		SpotManager.getInstance(this).showSpotAds(this);
	}

	private void loadText(String name)
	{
		// Each call starts a new thread, so the loading work stays off the UI thread.
		new Thread(new CoupletLoadRunnable(this, name)).start();
	}

	@Override
	public void onBackPressed() {
		boolean disposed = SpotManager.getInstance(this).disMiss();
		if (!disposed)
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_couplet);

		titleView = (TextView) findViewById(R.id.title_tv_center);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("对联知识");
		btnLeft = (ImageView) findViewById(R.id.title_btn_left);
		btnLeft.setOnClickListener(new CoupletExitListener(this));
		btnRight = (ImageView) findViewById(R.id.title_btn_right);
		rambleView = (TextView) findViewById(R.id.couplet_ramble);
		// Created in onCreate, so it is bound to the main looper and its callback runs on the UI
		// thread. It also exists before the loader thread is started on the next line.
		handler = new Handler(new CoupletHandlerCallback(this));
		loadText("couplet_spring_ramble");
		showAds();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.couplet, menu);
		return true;
	}

	@Override
	protected void onDestroy()
	{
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
