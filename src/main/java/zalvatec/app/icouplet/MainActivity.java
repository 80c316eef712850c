/*
 * Main screen: a list of couplets for one topic, taken from a map keyed by topic name. It has
 * buttons for two fixed topics, a dialog listing the other topics, a slide-in drawer menu and an
 * exit confirmation. onCreate starts the ads, creates the empty map and wraps the layout in the
 * drawer. It then starts MainLoadTask on a background thread with progress shown, and
 * MainHandlerCallback receives the results on the UI thread. refreshList redraws the list for
 * whatever topic currentTopic names.
 */
package zalvatec.app.icouplet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import net.simonvt.menudrawer.MenuDrawer;
import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotManager;

import zalvatec.app.icouplet.model.Couplet;
import zalvatec.app.icouplet.model.Line;
import zalvatec.app.icouplet.model.MenuEntry;

public class MainActivity extends Activity
{
	ListView coupletList;
	TextView titleView;
	TextView typeSwitchButton;
	Handler handler;	
	Button commonButton;
	Button otherButton;
	/**
	 * Maps a topic name to a List<Couplet>. It is null until onCreate, and a topic has no entry
	 * until loading adds it.
	 */
	Map couplets = null;
	/**
	 * The default topic. It is one of the two topics with their own button, so it is left out of
	 * the topic dialog.
	 */
	String currentTopic = "羊年专题";
	/**
	 * Reset to false each time the topic dialog opens.
	 */
	boolean topicPicked = false;
	MenuAdapter menuAdapter;
	MainListAdapter adapter;
	MenuDrawer menuDrawer;
	private ListView menuList;
	Button topicSheepButton;
	ImageView btnLeft;
	ImageView btnRight;
	ProgressBar progressBar;
	Typeface typeface;

	private void loadCouplets(String fileName)
	{
		// The progress bar is shown before the loader thread starts.
		progressBar.setVisibility(View.VISIBLE);
		new Thread(new MainLoadTask(this, fileName)).start();
	}

	void checkUpdate(final boolean manual)
	{
		// manual is false for the startup check in onCreate and true when it comes from the drawer
		// menu; UpdateCheckCallback receives the flag.
		AdManager.getInstance(this).asyncCheckAppUpdate(new UpdateCheckCallback(this, manual));
	}
	
	final void confirmExit()
	{
		// Both the back key and the left title button lead here. Button 1 goes to
		// ExitClickListener, and button 2 dismisses this same dialog.
		NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
		dialog.withTitle("你确定要退出吗").withTitleColor("#FFFFFF")
		.withDividerColor("#11000000").withMessage(null).withMessageColor("#FFFFFFFF").withDialogColor("#FFE74C3C").setCustomView(R.layout.custom_view, this).withIcon(this.getResources().getDrawable(R.drawable.logo)).isCancelableOnTouchOutside(true).withDuration(700)
		.withEffect(Effectstype.Newspager).withButton1Text("确定").withButton2Text("取消").setButton1Click(new ExitClickListener(this)).setButton2Click(new DismissClickListener(this, dialog)).show();
	}

	final void showToast(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	void showAds()
	{
		SpotManager.getInstance(this).showSpotAds(this);
	}

	private void initAds()
	{
		// Runs first in onCreate, so the ad manager is set up before spot ads are preloaded and
		// before any screen calls showAds.
		AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		AdManager.getInstance(this).setUserDataCollect(true);
		SpotManager.getInstance(this).loadSpotAds();
	}

	private void setupTopicButtons()
	{
		topicSheepButton = (Button) findViewById(R.id.main_topic_sheep);
		// Starts selected, to match the default currentTopic.
		topicSheepButton.setSelected(true);
		commonButton = (Button) findViewById(R.id.main_common);
		otherButton = (Button) findViewById(R.id.main_other);
		topicSheepButton.setOnClickListener(new SpecialThemeClickListener(this));
		commonButton.setOnClickListener(new CommonThemeClickListener(this));
		otherButton.setOnClickListener(new OtherThemeClickListener(this));
	}

	final void showTopicDialog()
	{
		topicPicked = false;
		View contentView = getLayoutInflater().inflate(R.layout.dialog, null);
		final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
		dialog.withTitle("请选择一个主题").withTitleColor("#FFFFFF")
		.withDividerColor("#11000000").withMessage("This is a modal Dialog.").withMessageColor("#FFFFFFFF").withDialogColor("#FFE74C3C").isCancelableOnTouchOutside(true).withDuration(700)
		.withEffect(Effectstype.Fall).setCustomView(contentView, this).show();
		// Sets the dialog size after show() to 80% of the display width and 75% of its height. For
		// example, 1080 by 1920 gives 864 by 1440, after the int cast truncates.
		Display display = this.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = (int) (display.getWidth() * 0.8);
		params.height = (int) (display.getHeight() * 0.75);
		dialog.getWindow().setAttributes(params);
		ListView list = (ListView) contentView.findViewById(R.id.dialog_list);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.dialog_list_item, R.id.title_tv_dialoglist_item);

		// the two fixed topics have their own buttons
		for (Object o : couplets.keySet())
		{
			// HashMap key order is not defined, so the order of topics in the dialog can change
			// from run to run.
			String topic = (String) o;
			if (topic.equals("羊年专题") || topic.equals("通用春联")) 
			{
				continue;
			}
			adapter.add(topic);
		}
		
		list.setAdapter(adapter);
		list.setOnItemClickListener(new MainTopicClickListener(this, adapter, dialog));
		dialog.setOnDismissListener(new MainDismissListener(this));
	}
	
	private void setupMenu()
	{
		// Position 0 is a blank Line, so the five MenuEntry items take positions 1 to 5.
		// MenuItemClickListener switches on those positions, so any insert or reorder here must be
		// matched there.
		List menus = new ArrayList();
		menus.add(new Line(""));
		menus.add(new MenuEntry("对联知识", R.drawable.zhishi));
		menus.add(new MenuEntry("古今名联", R.drawable.famous));
		menus.add(new MenuEntry("横批速查", R.drawable.query));
		menus.add(new MenuEntry("结婚对联", R.drawable.marry));
		menus.add(new MenuEntry("检查更新", R.drawable.update));
		menuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.BEHIND);
		menuDrawer.setDrawerIndicatorEnabled(true);
		menuList = new ListView(this);
		menuList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		menuList.setBackgroundColor(Color.parseColor("#800000"));
		menuList.setDivider(new ColorDrawable(Color.TRANSPARENT));
		menuAdapter = new MenuAdapter(this, menus);
		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
		menuDrawer.setMenuView(menuList);
		// The drawer now holds the content and sets activity_main again inside itself. For that
		// reason, onCreate looks up views only after setupMenu.
		menuDrawer.setContentView(R.layout.activity_main);
		menuDrawer.setDropShadowEnabled(false);
		menuDrawer.setBackgroundColor(Color.parseColor("#800000"));
	}
	
	/**
	 * Replaces the shown list with currentTopic's couplets. The list stays empty while the topic is
	 * not yet in couplets.
	 */
	protected void refreshList()
	{
		adapter.clearItems();
		List<Couplet> items = (List<Couplet>) couplets.get(currentTopic);
		adapter.addItems(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed()
	{
		// Back never finishes the activity directly; it always goes through the exit dialog.
		confirmExit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initAds();
		// The map exists before setupMenu and before the loader thread starts.
		couplets = new HashMap();
		setupMenu();
		titleView = (TextView) findViewById(R.id.title_tv_center);
		progressBar = (ProgressBar) findViewById(R.id.main_processbar);
		// Created on the main thread before loading starts, so MainHandlerCallback runs on the UI
		// thread.
		handler = new Handler(new MainHandlerCallback(this));
		loadCouplets("couplet_spring_topic");
		typeface = Typeface.createFromAsset(getAssets(), "tc_qigong.TTF");
		titleView.setTypeface(typeface);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(18);
		coupletList = (ListView) findViewById(R.id.main_list);
		adapter = new MainListAdapter(this, this);
		coupletList.setAdapter(adapter);
		coupletList.setOnItemClickListener(new MainItemClickListener(this));
		typeSwitchButton = (TextView) findViewById(R.id.main_typeswitch_button);
		// Opens CalligraphyActivity with the couplets of the current topic.
		typeSwitchButton.setOnClickListener(new OpenCalligraphyListener(this));
		btnLeft = (ImageView) findViewById(R.id.title_btn_left);
		btnRight = (ImageView) findViewById(R.id.title_btn_right);
		btnRight.setOnClickListener(new MenuToggleClickListener(this));
		btnLeft.setOnClickListener(new ConfirmExitClickListener(this));
		setupTopicButtons();
		// Startup check; false marks it as not requested by the user.
		checkUpdate(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
