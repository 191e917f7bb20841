/*
 * Holds one shop row between parsing and display. Every value is kept as a String, coordinates and
 * distance included, so any arithmetic or comparison needs the caller to parse them first. No
 * checks or conversions happen on the way in. Being Serializable lets a whole row be passed in an
 * Intent extra or Bundle.
 */
package app.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shop (merchant) row, as ChannelApi.parseShopList fills it: the shop's page link, the page id
 * (the list cursor), the position, name, address, distance, picture, merchant id, sort id,
 * description and phone numbers.
 */
public class ShopItem implements Serializable {

	private String pageLink;
	private String pageId;
	/**
	 * Longitude and latitude are stored as given. Nothing here checks their range or that they
	 * parse as numbers, and null means the value was never set.
	 */
	private String longitude;
	private String latitude;
	private String shopName;
	private String address;
	/**
	 * Distance is kept as a String, so it is never computed from the coordinates here.
	 */
	private String distance;
	private String picture;
	private String merchantId;
	private String sortId;
	private String description;
	/**
	 * This is a raw ArrayList, so the element type is not fixed. Anyone reading the phone numbers
	 * must cast each element, and it is null until setPhones runs.
	 */
	private ArrayList phones;
	private String link;
	private String title;
	private String price;

	public String getPageLink() {
		return pageLink;
	}

	public void setPageLink(String pageLink) {
		this.pageLink = pageLink;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setSortId(String sortId) {
		this.sortId = sortId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList getPhones() {
		return phones;
	}

	public void setPhones(ArrayList phones) {
		this.phones = phones;
	}

	public String getLink() {
		return link;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}
}
