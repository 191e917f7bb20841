package com.android.zhiliao.tab;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.discovery.DiscoveryActivity;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.home.GoHomeTabActivity;
import com.android.valmetro.me.MyTabActivity;

import app.constants.AppConstants;

import com.android.valmetro.service.MessageService;
import com.valmetro.util.PollingServiceHelper;

/**
 * The main screen: four tabs (home, neighbourhood feed, discovery, me) whose screens are child
 * activities of this tab host. The "tabIndex" extra picks the tab (a value outside the tabs leaves
 * the current one); the launch-mode extra (a push or link's {type, page, args}) opens its page on
 * top. Unread reminders show a dot on the feed and me tabs.
 */
public class MainTabActivity extends TabActivity {

	static final int TAB_HOME = 0;
	static final int TAB_FEED = 1;
	static final int TAB_DISCOVERY = 2;
	static final int TAB_ME = 3;

	TabHost tabHost;
	/** The tabs' indicator views, in tab order. */
	private final View[] indicators = new View[4];
	private MainTabEventHandler eventHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_tab);
		tabHost = getTabHost();
		addTab(TAB_HOME, "home", R.string.main_tab_home, GoHomeTabActivity.class);
		addTab(TAB_FEED, "feed", R.string.main_tab_feed, FindTabActivity.class);
		addTab(TAB_DISCOVERY, "discovery", R.string.main_tab_discovery, DiscoveryActivity.class);
		addTab(TAB_ME, "me", R.string.main_tab_me, MyTabActivity.class);
		eventHandler = new MainTabEventHandler(this);
		eventHandler.register();
		// The new-message poll runs while the app runs (a session error stops it).
		PollingServiceHelper.startPollingService(this, 60, MessageService.class, "com.android.valmetro.service.MessageService");
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventHandler.unregister();
	}

	private void addTab(int index, String tag, int labelRes, Class<?> screen) {
		View indicator = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null);
		indicators[index] = indicator;
		((TextView) indicator.findViewById(R.id.main_tab_label)).setText(labelRes);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator)
				.setContent(new Intent(this, screen)));
	}

	private void handleIntent(Intent intent) {
		int tabIndex = intent.getIntExtra("tabIndex", -1);
		if (tabIndex >= 0 && tabIndex < indicators.length) {
			tabHost.setCurrentTab(tabIndex);
		}
		String launchMode = intent.getStringExtra(AppConstants.LAUNCH_MODE_KEY);
		if (!TextUtils.isEmpty(launchMode)) {
			// Handled once: a recreated screen does not open the page again.
			intent.removeExtra(AppConstants.LAUNCH_MODE_KEY);
			Intent target = ZLApplication.buildIntent(launchMode);
			if (target != null) {
				startActivity(target);
			}
		}
	}

	/** Shows or hides the unread dot of a tab. */
	void showBadge(int tab, boolean show) {
		indicators[tab].findViewById(R.id.main_tab_badge).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}
}
