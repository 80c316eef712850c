/*
 * Lists famous couplets, with the calligraphy font in a white title and a spot ad. onCreate
 * creates a main-thread Handler and starts FamousLoadTask on a new thread for "couplet_famous". It
 * then builds the FamousAdapter over the ListView. Row taps go to FamousItemClickListener, and the
 * left title button goes to FamousCloseListener. It reuses the hengpi layout, which is why its
 * list is looked up as hengpi_list.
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

public class FamousActivity extends Activity
{
	ListView listView;
	Typeface typeface;
	ImageView btnLeft;
	ImageView btnRight;
	TextView titleView;
	/**
	 * Raw list that starts empty; helper classes given this activity can reach it.
	 */
	List couplets = new ArrayList();
	FamousAdapter adapter;
	Handler handler;

	private void showAds()
	{
		SpotManager.getInstance(this).showSpotAds(this);
	}

	private void loadCouplets(String name)
	{
		new Thread(new FamousLoadTask(this, name)).start();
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_heng_pi);

		titleView = (TextView) findViewById(R.id.title_tv_center);
		// Created on the main thread before the loader thread starts, so FamousHandlerCallback
		// runs on the UI thread.
		handler = new Handler(new FamousHandlerCallback(this));
		loadCouplets("couplet_famous");
		typeface = Typeface.createFromAsset(getAssets(), "tc_qigong.TTF");
		titleView.setTypeface(typeface);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("古今名联");
		listView = (ListView) findViewById(R.id.hengpi_list);
		adapter = new FamousAdapter(this, this);
		listView.setAdapter(adapter);
		btnLeft = (ImageView) findViewById(R.id.title_btn_left);
		btnRight = (ImageView) findViewById(R.id.title_btn_right);
		// The right title button is looked up but gets no listener here.
		btnLeft.setOnClickListener(new FamousCloseListener(this));
		listView.setOnItemClickListener(new FamousItemClickListener(this));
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
