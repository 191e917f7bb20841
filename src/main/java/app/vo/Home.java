/*
 * Holds the parsed discovery reply as plain fields with getters and setters. Nothing is filled
 * here, and each field stays null until its setter is called.
 */
package app.vo;

import com.android.valmetro.db.data.ChannelVo;

import java.io.Serializable;
import java.util.List;

/**
 * The parsed /discovery batch reply: banners, hot channels, categories, shops and the discovery
 * modules (special, recommend, multiModule).
 */
public class Home implements Serializable {

	private List<Banner> banners;
	private List<ChannelItem> channels;
	/**
	 * Hot channels use the database's ChannelVo rather than ChannelItem.
	 */
	private List<ChannelVo> hotTopic;
	private List<ShopItem> shops;
	/**
	 * special is a single entry, unlike the lists around it.
	 */
	private ChannelItem special;
	private List<ChannelItem> recommend;
	/**
	 * recommend and multiModule share the ChannelItem shape used for categories.
	 */
	private List<ChannelItem> multiModule;

	public List<Banner> getBanners() {
		return banners;
	}

	/**
	 * Setters keep the list they are passed, so later changes to it show through the getter.
	 */
	public void setBanners(List<Banner> banners) {
		this.banners = banners;
	}

	public List<ChannelItem> getChannels() {
		return channels;
	}

	public void setChannels(List<ChannelItem> channels) {
		this.channels = channels;
	}

	public List<ChannelVo> getHotTopic() {
		return hotTopic;
	}

	public void setHotTopic(List<ChannelVo> hotTopic) {
		this.hotTopic = hotTopic;
	}

	public List<ShopItem> getShops() {
		return shops;
	}

	public void setShops(List<ShopItem> shops) {
		this.shops = shops;
	}

	public ChannelItem getSpecial() {
		return special;
	}

	public void setSpecial(ChannelItem special) {
		this.special = special;
	}

	public List<ChannelItem> getRecommend() {
		return recommend;
	}

	public void setRecommend(List<ChannelItem> recommend) {
		this.recommend = recommend;
	}

	public List<ChannelItem> getMultiModule() {
		return multiModule;
	}

	public void setMultiModule(List<ChannelItem> multiModule) {
		this.multiModule = multiModule;
	}
}
