/*
 * Shows wedding couplets grouped by topic, with a Spinner to choose the topic, the calligraphy
 * font in the title and a spot ad. onCreate creates the empty topic map and a main-thread Handler,
 * then starts MarryLoadRunnable on a new thread for "couplet_marry". MarryHandlerCallback receives
 * the results on the UI thread. The spinner adapter starts empty, and its selection listener is
 * attached last, once the list adapter exists. refreshList replaces the list contents with the
 * couplets stored under currentTopic.
 */
package zalvatec.app.icouplet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.android.spot.SpotManager;

import zalvatec.app.icouplet.model.Couplet;

public class MarryCoupletActivity extends Activity
{
	ListView coupletList;
	TextView titleView;
	Typeface typeface;
	TextView typeSwitchButton;
	ImageView btnLeft;
	ImageView btnRight;
	/**
	 * Maps a topic name to a List<Couplet>; it is created in onCreate before loading starts.
	 */
	Map couplets = null;
	/**
	 * Topic shown before any spinner selection changes it.
	 */
	String currentTopic = "新婚对联";
	Handler handler;
	MarryListAdapter adapter;
	Spinner spinner;
	ArrayAdapter spinnerAdapter;
	
	private void loadCouplets(String fileName)
	{
		new Thread(new MarryLoadRunnable(this, fileName)).start();
	}
	
	private void showAds()
	{
		SpotManager.getInstance(this).showSpotAds(this);
	}
	
	final void showToast(String info)
	{
		Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
	}
	
	protected void refreshList()
	{
		// Clears, refills from couplets.get(currentTopic) and notifies once. It touches the
		// adapter, so it must run on the UI thread.
		adapter.clearItems();
		List<Couplet> items = (List<Couplet>) couplets.get(currentTopic);
		adapter.addItems(items);
		adapter.notifyDataSetChanged();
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
		setContentView(R.layout.activity_marry);
		// Created before the loader thread starts, so the loader never sees a null map.
		couplets = new HashMap();
		titleView = (TextView) findViewById(R.id.title_tv_center);
		handler = new Handler(new MarryHandlerCallback(this));
		loadCouplets("couplet_marry");
		typeface = Typeface.createFromAsset(getAssets(), "tc_qigong.TTF");
		titleView.setTypeface(typeface);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("结婚对联");
		spinner = (Spinner) findViewById(R.id.marry_spinner);
		// Starts with no items; the spinner offers whatever is added to this adapter.
		spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.spinner_tv_item);
		spinner.setAdapter(spinnerAdapter);
		coupletList = (ListView) findViewById(R.id.marry_list);
		adapter = new MarryListAdapter(this, this);
		coupletList.setAdapter(adapter);
		coupletList.setOnItemClickListener(new MarryItemClickListener(this));
		typeSwitchButton = (TextView) findViewById(R.id.marry_typeswitch_button);
		typeSwitchButton.setOnClickListener(new MarryPlayClickListener(this));
		btnLeft = (ImageView) findViewById(R.id.title_btn_left);
		btnLeft.setOnClickListener(new MarryExitClickListener(this));
		btnRight = (ImageView) findViewById(R.id.title_btn_right);
		// Attached last, after the list and its adapter are in place.
		spinner.setOnItemSelectedListener(new MarrySpinnerListener(this));
		showAds();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		SpotManager.getInstance(this).onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		SpotManager.getInstance(this).onStop();
		super.onStop();
	}
}
