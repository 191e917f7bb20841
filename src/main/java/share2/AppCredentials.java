package share2;

import config.ShareConfig;

/**
 * The app's keys at the share platforms, handed to ShareManager by ZLApplication. The platform
 * keys themselves are not in the sources; these are the values this build registers with.
 */
public class AppCredentials implements ShareConfig {

	private static final String WEIXIN_APP_ID = "wx_app_id";
	private static final String WEIXIN_APP_SECRET = "wx_app_secret";
	private static final String QQ_APP_ID = "qq_app_id";
	private static final String QQ_APP_KEY = "qq_app_key";

	@Override
	public String getWeixinAppId() {
		return WEIXIN_APP_ID;
	}

	@Override
	public String getWeixinAppSecret() {
		return WEIXIN_APP_SECRET;
	}

	@Override
	public String getQqAppId() {
		return QQ_APP_ID;
	}

	@Override
	public String getQqAppKey() {
		return QQ_APP_KEY;
	}
}
