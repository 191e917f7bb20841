/*
 * Sets up the process-wide services when the Android application starts, and turns push payloads
 * into activity launches. onCreate runs a fixed order of steps: preferences, environment and log
 * level, SDK switches, push and statistics, app context, image loading, request cache, request
 * dispatcher, disk cache, database, instant messaging and sharing. Static fields hold the
 * application instance, the database session and the push callbacks, so they only carry live
 * values after onCreate has run in the current process. launchFromPush either starts a back stack
 * whose target comes from buildIntent or hands the raw payload to the package's launch activity.
 */
package com.android.valmetro.app;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import api.ApiHelper;
import share2.AppCredentials;
import cache.CacheManager;
import config.DebugSwitch;
import app.constants.AppConstants;
import app.core.AppContext;
import app.net.JsonNode;
import app.net.PollRequestManager;
import net.RequestCache;
import net.RequestDispatcher;
import share.ShareManager;
import stats.StatisticsAgent;
import app.vo.ChannelItem;
import app.vo.JumpType;

import com.android.zhiliao.DebugFlags;
import com.android.valmetro.db.data.DaoMaster;
import com.android.valmetro.db.data.DaoSession;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.discovery.ShopSortActivity;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.me.activity.MessageListActivity;
import com.android.valmetro.me.activity.PropertyListActivity;
import com.android.valmetro.me.activity.otherZoneActivity;
import com.android.zhiliao.tab.MainTabActivity;
import com.baidu.location.LocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengUnregisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.update.UpdateConfig;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.EnvironmentConfig;
import com.valmetro.util.Logger;
import com.valmetro.util.Remember;
import com.valmetro.util.SdkFlags;

import io.rong.app.activity.CustomizeMessageItemProvider;
import io.rong.imkit.RongIM;

public class ZLApplication extends Application {
	public final static String CALLBACK_ACTION = "callback_receiver_action";
	public static IUmengRegisterCallback umengRegisterCallback;
	public static IUmengUnregisterCallback umengUnregisterCallback;
	/**
	 * Assigned in onCreate and read by buildIntent, initPush, initDatabase and launchFromPush as
	 * their context.
	 */
	static ZLApplication instance;
	private static String DB_NAME = "valmetro_db";
	private static int DB_VERSION = DaoMaster.SCHEMA_VERSION;
	/**
	 * Preference file name passed to Remember.init before anything else runs.
	 */
	private static String PREFS_NAME = "valmetro_sp";
	public static LocationClient locationClient;
	private DaoMaster daoMaster;
	public static DaoSession daoSession;
	public static String sessionKey = "";
	private PushAgent pushAgent;
	private boolean debugMode = false;

	private UMSocialService shareService;

	/**
	 * Returns the object stored by onCreate; a call made before onCreate gets a fresh
	 * ZLApplication that onCreate has not run on.
	 */
	public static synchronized ZLApplication getInstance() {
		if (instance == null) {
			instance = new ZLApplication();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before any init call, because the helpers below read the static instance rather
		// than this.
		instance = this;

		Remember.init(this, PREFS_NAME);
		EnvironmentConfig.setEnvironment("dev");

		// 设置Logger
		if (EnvironmentConfig.isProd()) {
			// The environment was set on the line above, so that call decides which of the two
			// levels applies here.
			Logger.setLevel(4);
		} else {
			Logger.setLevel(0);
		}
		// Copies the compile-time flag into the shared debug switch.
		DebugSwitch.enabled = DebugFlags.DEBUG;

		// 在此设置一些SDK的开关
		SdkFlags.enableLog = false;
		SdkFlags.enableCache = false;
		SdkFlags.enableLocation = false;
		SdkFlags.enableCrash = false;
		SdkFlags.enablePush = false;
		SdkFlags.enableSso = false;
		SdkFlags.enableShare = false;

		UpdateConfig.setDebug(false);
		// The share SDK's logging follows enableShare, which is false at this point.
		com.umeng.socialize.utils.Log.LOG = SdkFlags.enableShare;
		
		initPush();

		// AppContext must be initialised before ScrollState is first loaded, because ScrollState's
		// static slop size reads AppContext.getInstance().getContext().
		AppContext.init(this);
		Fresco.initialize(this);

		initRequestCache();

		RequestDispatcher.getInstance().attach(
				PollRequestManager.getInstance());

		CacheManager.init(this, "valmetro-default-cache", -1, -1);

		// Gives the static daoSession a value; flushSession depends on this having run.
		initDatabase(this);

		initRongIM();

		// The share service is created only once per application object and is then handed to
		// ShareManager with the app credentials.
		if (shareService == null) {
			shareService = UMServiceFactory
					.getUMSocialService("valmetro_share");
		}
		ShareManager.init(this, new AppCredentials(), shareService);
	}

	/**
	 * RongIM is initialised only when the process name equals "com.android.zhiliao" or
	 * "io.rong.push"; the token manager and the custom message template are set up only in the
	 * first of these, and a failure while registering the template is printed without stopping
	 * startup.
	 */
	private void initRongIM() {
		if ("com.android.zhiliao".equals(AndroidUtils.getProcessName(this))
				|| "io.rong.push".equals(AndroidUtils.getProcessName(this))) {
			RongIM.init(this);
			if ("com.android.zhiliao".equals(AndroidUtils.getProcessName(this))) {
				ImTokenManager.init(this);
				try {
					RongIM.getInstance();
					RongIM.registerMessageTemplate(new CustomizeMessageItemProvider());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The static daoSession check turns repeat calls into no-ops. The database file takes the
	 * package name, and its stored version is overwritten with DaoMaster's schema version right
	 * after it opens.
	 */
	private void initDatabase(Application application) {
		if (daoSession == null) {
			if (daoMaster == null) {
				DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application,
						instance.getPackageName(), null);
				SQLiteDatabase db = helper.getWritableDatabase();
				db.setVersion(DB_VERSION);
				daoMaster = new DaoMaster(db);
			}
			daoSession = daoMaster.newSession();
		}
	}

	/**
	 * Deletes all data through the static session, so initDatabase must have run in this process
	 * first.
	 */
	public static void flushSession(Application application) {
		daoSession.deleteAllData();
	}

	/**
	 * Returns null for an empty payload, for a type other than "1" or "2", for a page with no
	 * branch, for type "2" with no url, and for page "9" when no user is logged in. type and page
	 * are compared as strings, ignoring case.
	 */
	public static Intent buildIntent(String launchMode) {
		Intent intent = null;
		if (!TextUtils.isEmpty(launchMode)) {
			JsonNode node = JsonNode.parse(launchMode);
			String type = node.getString("type");
			String page = node.getString("page");
			String args = node.getString("args");

			JumpType jumpType = new JumpType();
			jumpType.setArgs(args);
			jumpType.setPage(page);
			jumpType.setType(type);

			// args is itself a JSON string and is parsed a second time; for example, type "1",
			// page "5" and args {"id":"12","topic_title":"News"} give ChannelListActivity with
			// channel name "News" and channel id "12".
			JsonNode arg_node = JsonNode.parse(args);
			String args_id = arg_node.getString("id");
			if ("2".equalsIgnoreCase(type)) {
				String url = arg_node.getString("url");
				if (!TextUtils.isEmpty(url)) {
					intent = new Intent();
					// CLEAR_TOP closes activities above an existing ProtocolActivity in the task
					// instead of stacking a second one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setClass(instance, ProtocolActivity.class);
					intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
					intent.putExtra("url", ApiHelper.buildDispatcherUrl(url));
				}
			} else if ("1".equalsIgnoreCase(type)) {
				if ("6".equalsIgnoreCase(page)) {
					intent = new Intent();
					intent.setClass(instance, ChannelDetailActivity.class);
					intent.putExtra(ChannelDetailActivity.EXTRA_JUMP_TOPIC_ID, args_id);
				} else if ("8".equalsIgnoreCase(page)) {
					intent = new Intent();
					// A logged-out user still gets an intent, to the main tab, so the tap opens
					// the app.
					if (UserSession.isLoggedIn()) {
						intent.setClass(instance, MessageListActivity.class);
					} else {
						intent.setClass(instance, MainTabActivity.class);
					}
				} else if ("5".equalsIgnoreCase(page)) {
					intent = new Intent();
					intent.setClass(instance, ChannelListActivity.class);
					String topic_title = arg_node.getString("topic_title");
					intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME,
							topic_title);
					intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID,
							args_id);
				} else if ("7".equalsIgnoreCase(page)) {
					intent = new Intent();
					// The feed detail screen receives a TopicVo whose only field set is the object
					// id.
					TopicVo content = new TopicVo();
					content.setObjId(args_id);
					intent.putExtra(FeedDetailActivity.jumpFeedDetailKey,
							content);
					intent.setClass(instance, FeedDetailActivity.class);
				} else if ("9".equalsIgnoreCase(page)) {
					// A logged-out user leaves the intent null, so launchFromPush starts nothing.
					if (UserSession.isLoggedIn()) {
						intent = new Intent();
						intent.setClass(instance, PropertyListActivity.class);
					}
				} else if ("10".equalsIgnoreCase(page)) {
					intent = new Intent();
					intent.setClass(instance, ShopSortActivity.class);
					ChannelItem item = new ChannelItem();
					item.setId(args_id);
					item.setName(arg_node.getString("title"));
					intent.putExtra(ShopSortActivity.EXTRA_SHOP_SORT_ITEM, item);
				} else if ("11".equalsIgnoreCase(page)) {
					intent = new Intent();
					intent.putExtra("host_id", args_id);
					intent.setClass(instance, otherZoneActivity.class);
				}
			}
		}
		return intent;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	/**
	 * Enables statistics, then registers on the push agent handlers for incoming messages,
	 * notification clicks, registration and unregistration. The two register callbacks are also
	 * kept in static fields. The agent's debug mode follows debugMode, which is false.
	 */
	private void initPush() {
		StatisticsAgent.setEnabled(true);
		StatisticsAgent.init(instance);
		pushAgent = PushAgent.getInstance(instance);
		pushAgent.setDebugMode(debugMode);
		PushMessageHandler messageHandler = new PushMessageHandler(this);
		pushAgent.setMessageHandler(messageHandler);
		LinkActionHandler actionHandler = new LinkActionHandler(this);
		pushAgent.setNotificationClickHandler(actionHandler);
		umengRegisterCallback = new PushRegisterCallback(this);
		pushAgent.setRegisterCallback(umengRegisterCallback);
		umengUnregisterCallback = new PushUnregisterCallback(this);
		pushAgent.setUnregisterCallback(umengUnregisterCallback);
	}

	/**
	 * @param launchMode
	 *            {"type":"1","page":"5","args":"{...}"} 自定义消息内容
	 *            type=1点击后打开某一个列表或者详情，2点击后打开某一个链接
	 *            page=5:专题列表页面，6：圈子类型频道，7：原创feed内容，8：消息列表，
	 *            9：积分商品列表，10：商店分类，11：个人空间
	 *            args:JSON，放进该资源的ID
	 */
	protected void launchFromPush(String launchMode) {
		// In the main process the main tab and the target start together, with the main tab below,
		// so Back from the target returns to it. NEW_TASK is needed because the start comes from
		// the application context. A null target means nothing starts. In any other process the
		// package's launch intent carries the raw payload under LAUNCH_MODE_KEY, and
		// RESET_TASK_IF_NEEDED brings an existing task forward.
		if (AndroidUtils.isMainProcess(instance)) {
			Intent mainIntent = new Intent(instance, MainTabActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Intent launchIntent = buildIntent(launchMode);
			if (launchIntent != null) {
				Intent[] intents = new Intent[] { mainIntent, launchIntent };
				instance.startActivities(intents);
			}

		} else {
			PackageManager packageManager = instance.getPackageManager();
			Intent intent2 = packageManager
					.getLaunchIntentForPackage(AndroidUtils
							.getInstalledPackageName(instance));
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			intent2.putExtra(AppConstants.LAUNCH_MODE_KEY, launchMode);
			instance.startActivity(intent2);
		}

	}

	private void initRequestCache() {
		RequestCache.init(this, "valmetro-request-cache",
				10240, 10240);
	}
}
