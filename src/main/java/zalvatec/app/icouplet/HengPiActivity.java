/*
 * Shows the hengpi lookup list, with the calligraphy font in a white title and a spot ad. onCreate
 * creates a main-thread Handler and starts HengPiLoadTask on a new thread for
 * "couplet_spring_hengpi". It then sets a HengPiAdapter on the list. Only the left title button
 * gets a listener, HengPiCloseListener; list rows have no click handler here. Back closes a
 * showing ad first.
 */
package zalvatec.app.icouplet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.spot.SpotManager;

public class HengPiActivity extends Activity
{
	ImageView btnLeft;
	ImageView btnRight;
	TextView titleView;
	ListView listView;
	Typeface typeface;
	/**
	 * Raw list that starts empty; helper classes given this activity can reach it.
	 */
	List couplets = new ArrayList();
	Handler handler;
	HengPiAdapter adapter;

	private void showAds()
	{
		SpotManager.getInstance(this).showSpotAds(this);
	}

	private void loadCouplets(String name)
	{
		new Thread(new HengPiLoadTask(this, name)).start();
	}

	@Override
	public void onBackPressed()
	{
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
		setContentView(R.layout.activity_heng_pi);
		
		titleView = (TextView) findViewById(R.id.title_tv_center);
		// Created on the main thread before the loader thread starts, so HengPiHandlerCallback
		// runs on the UI thread.
		handler = new Handler(new HengPiHandlerCallback(this));
		loadCouplets("couplet_spring_hengpi");
		typeface = Typeface.createFromAsset(getAssets(), "tc_qigong.TTF");
		titleView.setTypeface(typeface);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("横批速查");
		listView = (ListView) findViewById(R.id.hengpi_list);	
		adapter = new HengPiAdapter(this, this);	
		listView.setAdapter(adapter);	
		btnLeft = (ImageView) findViewById(R.id.title_btn_left);
		btnRight = (ImageView) findViewById(R.id.title_btn_right);
		btnLeft.setOnClickListener(new HengPiCloseListener(this));
		showAds();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.heng_pi, menu);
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
