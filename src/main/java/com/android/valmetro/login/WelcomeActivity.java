/*
 * Splash screen that starts background work and schedules the next screen. onCreate goes full
 * screen, enables push and compares the stored LASTVERSIONCODE with the installed version code. It
 * then posts WelcomeRedirectTask for 3000 ms later, requests the banner, binds the EventBus
 * handler, asks for a user id when none is stored and starts locating. For completed registrations
 * it also connects IM and may fetch the user config. onDestroy releases the locator.
 */
package com.android.valmetro.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.app.ImTokenManager;
import com.android.valmetro.app.ZLApplication;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.BaiduLocator;
import com.valmetro.util.Remember;

import app.constants.AppConstants;
import app.core.AppContext;
import app.event.EventBus;
import api.AccountApi;
import api.BannerApi;

import in.srain.cube.mints.base.TitleBaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class WelcomeActivity extends TitleBaseActivity {
	protected static final String TAG = "WelcomeActivity";
	public static String BANNER_TYPE = "banner";

	private PushAgent pushAgent;

	/**
	 * True only when the installed version code is above the stored one; versionChanged is true
	 * for any difference, including a lower version.
	 */
	boolean hasNewVersion;
	boolean redirected;
	boolean bannerLoaded;
	private boolean versionChanged;
	private boolean unusedFlagH;
	boolean unusedFlagG;
	boolean unusedFlagF;
	
	/**
	 * Locator built with 15 * 1000 = 15000; startCountdown starts it and onDestroy releases it.
	 */
	private BaiduLocator timer=new BaiduLocator(15*1000);
	
	SimpleDraweeView advertisementView;
	
	int MODE_FIRST=0;
	int MODE_SECOND=1;
	int MODE_THIRD=2;

	Handler handler =new WelcomeLocationHandler(this);
	
	/**
	 * Attaches FullscreenVisibilityListener to the decor view so it hears system UI visibility
	 * changes; onCreate calls this right after setFullScreen.
	 */
	public void setSystemUiListener() {
		View decorView = getWindow().getDecorView();
		decorView
				.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(
						this, decorView));
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFullScreen();
		setSystemUiListener();
		mTitleHeaderBar.setVisibility(View.GONE);
		setContentView(R.layout.activity_welcome);

		// enable is called with the registration callback, then again without one if push still
		// reports disabled.
		pushAgent = PushAgent.getInstance(this);
		pushAgent.enable(ZLApplication.umengRegisterCallback);
		if (!pushAgent.isEnabled()) {
			pushAgent.enable();
		}
		UmengRegistrar.getRegistrationId(this);
		// With no stored code, the default -1 makes any non-negative current code count as both
		// new and changed; for example, current 12 gives 12 > -1.
		int lastCode = Remember.get("LASTVERSIONCODE", -1);
		int currentCode = AndroidUtils.getVersionCode(this);
		hasNewVersion = currentCode > lastCode;
		versionChanged=currentCode!=lastCode;
			advertisementView=(SimpleDraweeView) findViewById(R.id.advertisement);

			// adClickListener is a field initialiser, so it is already set when onCreate runs.
			advertisementView.setOnClickListener(adClickListener);
			// The redirect is posted unconditionally and runs 3000 ms later, whatever state the
			// requests below have reached.
			new Handler().postDelayed(new WelcomeRedirectTask(this), 3000);


			BannerApi.fetchBanner("http://core.app-server.example/initial/getBanner");
			loadCommunityData();
	
			// An empty stored user id triggers loginWithUid to obtain one from the server.
			if(TextUtils.isEmpty(UserSession.getUserId())){
				AccountApi.loginWithUid("http://core.app-server.example/user/getUid");
			}
			startCountdown();


			// Only completed registrations connect IM with the stored token and fetch the user
			// config. The config is fetched only when the version code is above the stored
			// USER_PROPERTY value, which defaults to 0.
			if(UserSession.isRegistrationComplete()){
			String imToken = Remember.get("USER_IM_TOKEN", "");
			ImTokenManager.connect(imToken);
				
			int configVersion=Remember.get("USER_PROPERTY", 0);
			
			    if((AndroidUtils.getVersionCode(this)>configVersion)){
					AccountApi.getUserConf("http://core.app-server.example/user/getUserConf");
				}
			}
					
		// On any version change, up or down, the device id and version name are sent again as push
		// aliases.
		if (versionChanged) {
				AppActionUtils.updatePushAlias(true, AndroidUtils.getDeviceUniqueId(this), AppConstants.UNIQUE_ID_PREF_KEY);
				AppActionUtils.updatePushAlias(true, AndroidUtils.getVersionName(this) ,AppConstants.APP_VERSION_KEY);

			}
		
		String[] imUserList = {"7684", "0", "1", "13", "14", "158", "16", "1674", "2", "25", "280", "286", "4008",
				"496", "5", "6576332cd2406c27", "651f880f1c0112f", "656d1e693b0011df", "656d238253801aeb",
				"656e658dd1c017a9", "65a6f12b2b0025f0", "65a8756e91001494", "65abb0babe001a4c", "65ba4bf0cac01ca1",
				"65ba4f17fb001572"};
		
		String token =Remember.get("USER_IM_TOKEN", "");
		
			// A second connect runs for completed registrations when RongIM has a client whose
			// status is anything other than CONNECTED; each null check stops the chain before the
			// next call.
			if(UserSession.isRegistrationComplete()&&RongIM.getInstance()!=null&&RongIM.getInstance().getRongIMClient()!=null&&RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus()!=RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED){
				ImTokenManager.connect(token);

			}
	
	}


	/**
	 * Starts location updates on the locator, with WelcomeLocationListener receiving the results.
	 */
	private void startCountdown() {
		timer.startLocating(this,new WelcomeLocationListener(this));
	}
	
	private View.OnClickListener adClickListener=new WelcomeEnterClickListener(this);
	
	/**
	 * Sends the stored longitude and latitude strings, each defaulting to "0", to the circle
	 * lookup.
	 */
	private void reportLocation() {
		String lo=Remember.get("USER_LOCATION_LON", "0");
		String la=Remember.get("USRE_LOCATION_LAT", "0");
		BannerApi.fetchLocation(lo+"", la+"", "http://core.app-server.example/initial/getCircle");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(timer!=null){
			timer.release();
		}
	}

	ControllerListener imageControllerListener = new WelcomeBannerListener(this);

	/**
	 * Registers WelcomeServerEventHandler on EventBus at once; onCreate calls this right after the
	 * banner request is sent.
	 */
	private void loadCommunityData() {
		EventBus.bind(this,new WelcomeServerEventHandler(this)).registerNow();
	}
	
}
