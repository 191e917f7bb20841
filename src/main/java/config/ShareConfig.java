package config;

/**
 * The app's keys at the share platforms, handed to ShareManager and its platform handlers.
 */
public interface ShareConfig {

	/** WeChat app id; WeChat friends and moments share one. */
	String getWeixinAppId();

	String getWeixinAppSecret();

	/** QQ app id; QQ and QZone share one. */
	String getQqAppId();

	String getQqAppKey();
}
