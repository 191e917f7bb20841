/*
 * Guide screen with an endlessly cycling three-page banner, login and register buttons, and a
 * close button. onCreate reads the isFrom flag, which moves the buttons. It also reads the tab
 * index, kept in a static field that onBackPressed later uses to decide where back leads. The
 * banner plays only between onResume and onPause and is stopped on destroy. Its pager gets a
 * FixedDurationScroller swapped in by reflection.
 */
package com.android.valmetro.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.ActivityCollector;
import com.valmetro.util.AndroidUtils;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.banner.SliderBanner;

import java.lang.reflect.Field;

import scroll2.FixedDurationScroller;

public class InitActivity extends TitleBaseActivity {

	public static String FROM_EXTRA = "isFrom";
	/**
	 * Static, so the value from the most recent launch is shared by every instance; -1 means no
	 * tab was passed.
	 */
	static int tabIndex = -1;
	private boolean isFrom;
	SliderBanner banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_bottom, 0);
		mTitleHeaderBar.setVisibility(View.GONE);
		ActivityCollector.addFloatingActivity(this);
		setContentView(R.layout.activity_init);
		initViews();
		Intent intent = getIntent();
		if (intent != null) {
			isFrom = intent.getBooleanExtra(FROM_EXTRA, false);
			// Missing extras fall back to false and -1, so a plain launch later goes back to the
			// main tab's first page.
			tabIndex = intent.getIntExtra("tabindex", -1);
		}
		if (isFrom) {
			// With isFrom set, the bottom margins become 20dp for login and 62dp for register. The
			// buttons' layout params must be FrameLayout ones or these casts fail.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) loginButton.getLayoutParams();
			params.setMargins(0, 0, 0, AndroidUtils.dpToPxInt(this, 20));
			loginButton.setLayoutParams(params);
			FrameLayout.LayoutParams registerParams = (FrameLayout.LayoutParams) registerButton.getLayoutParams();
			registerParams.setMargins(0, 0, 0, AndroidUtils.dpToPxInt(this, 62));
			registerButton.setLayoutParams(registerParams);
			FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_close).getLayoutParams();
		}
	}

	/**
	 * 引导导航页
	 * 
	 * @param from
	 */
	public static void start(Context from, int tab) {
		Intent intent = new Intent(from, InitActivity.class);
		intent.putExtra("tabindex", tab);
		// CLEAR_TOP clears any activities above an existing InitActivity in the task instead of
		// piling them up.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		from.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeFloatingActivity(this);
		// Runs after super.onDestroy, and any exception from stopping the banner is ignored so
		// destruction still completes.
		try {
			if (banner != null) {
				banner.stopPlay();
			}
		} catch (Exception e) {

		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		if (banner != null) {
			banner.resumePlay();
		}
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (banner != null) {
			banner.pausePlay();
		}
	}

	private void initViews() {
		registerButton = (TextView) findViewById(R.id.bt_register);
		registerButton.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		loginButton = (TextView) findViewById(R.id.bt_login);
		loginButton.setOnClickListener(new OpenLoginTabListener(this));
		registerButton.setOnClickListener(new OpenRegisterListener(this));
		findViewById(R.id.iv_close).setOnClickListener(new InitNavigateListener(this));

		// 初始化引导图片列表
		banner = (SliderBanner) findViewById(R.id.slider_banner);
		// 为SliderBanner设置Adapter,类似于ListView
		GuidePageAdapter adapter = new GuidePageAdapter();
		banner.setAdapter(adapter);
		setViewPagerScrollSpeed();
		adapter.notifyDataSetChanged();
		// 延迟加载时间
		new Handler().postDelayed(new InitDelayedCallback(this), 300);
	}

	private void setViewPagerScrollSpeed() {
		try {
			Field mScroller = null;
			// Reflection on ViewPager's private mScroller field. If the field is missing or
			// inaccessible, the exceptions are swallowed and the pager keeps its own scroller.
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			FixedDurationScroller scroller = new FixedDurationScroller(banner.findViewById(banner.getViewPagerId())
					.getContext());
			mScroller.set(banner.findViewById(banner.getViewPagerId()), scroller);
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
	}

	private class GuidePageAdapter extends in.srain.cube.views.banner.BannerAdapter {

		@Override
		public int getCount() {

			// A huge count lets the banner scroll forward almost without end; getView folds each
			// position onto the three pages with position % 3.
			return Integer.MAX_VALUE;
		}

		@Override
		public View getView(LayoutInflater inflater, int position) {

			View initPage = LayoutInflater.from(InitActivity.this).inflate(R.layout.init_page_item, null);
			ImageView initPageImage = (ImageView) initPage.findViewById(R.id.initpage_iv);
			TextView initTextView = (TextView) initPage.findViewById(R.id.initpage_text);
			TextView initTitleView = (TextView) initPage.findViewById(R.id.initpage_title);
			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// For example, position 7 gives 7 % 3 = 1 and shows the second page. Default is not
			// reached for non-negative positions.
			switch (position % 3) {
			case 0:
				initTitleView.setText(getResources().getString(R.string.initpage_title_1));
				initTextView.setText(getResources().getString(R.string.initpage_text_1));
				initTitleView.setTextColor(getResources().getColor(R.color.initpage_1));
				initTextView.setTextColor(getResources().getColor(R.color.initpage_1));
				initPageImage.setImageDrawable(getResources().getDrawable(R.drawable.initpage_1));
				break;
			case 1:
				initTitleView.setText(getResources().getString(R.string.initpage_title_2));
				initTextView.setText(getResources().getString(R.string.initpage_text_2));
				initTitleView.setTextColor(getResources().getColor(R.color.initpage_2));
				initTextView.setTextColor(getResources().getColor(R.color.initpage_2));
				initPageImage.setImageDrawable(getResources().getDrawable(R.drawable.initpage_2));
				break;
			case 2:
				initTitleView.setText(getResources().getString(R.string.initpage_title_3));
				initTextView.setText(getResources().getString(R.string.initpage_text_3));
				initTitleView.setTextColor(getResources().getColor(R.color.initpage_3));
				initTextView.setTextColor(getResources().getColor(R.color.initpage_3));
				initPageImage.setImageDrawable(getResources().getDrawable(R.drawable.initpage_3));
				break;
			default:
				break;
			}
			return initPage;
		}
	}

	@Override
	public void onBackPressed() {

		Intent intent = new Intent(this, MainTabActivity.class);
		// tabIndex -1 (no tab given) opens the main tab screen on tab 0. Any tab of 0 or above
		// just closes this screen with a slide-out. -2 opens the main tab screen passing -2. Any
		// other negative value makes back do nothing.
		if (tabIndex == -1) {
			intent.putExtra("tabIndex", 0);
			startActivity(intent);
			finish();
		} else if (tabIndex >= 0) {
			finish();
			overridePendingTransition(0, R.anim.slide_out_bottom);
		} else if (tabIndex == -2) {
			intent.putExtra("tabIndex", -2);
			startActivity(intent);
			finish();
			overridePendingTransition(0, R.anim.slide_out_bottom);
		}
	}

	/**
	 * Set in initViews, which onCreate calls before it adjusts their margins.
	 */
	private TextView loginButton;
	private TextView registerButton;
}
