package app.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shop (merchant) row. ChannelApi.parseShopList fills the slots: name holds page_id (the list
 * cursor), image/subtitle the lon/lat, status the shop name, rating the address, address the
 * distance, openTime the picture, tag the merchant id, area the sort id, category the
 * description and tags the phone numbers.
 */
public class ShopItem implements Serializable {

	private String id;
	private String name;
	private String image;
	private String subtitle;
	private String status;
	private String rating;
	private String address;
	private String openTime;
	private String tag;
	private String area;
	private String category;
	private ArrayList tags;
	private String link;
	private String title;
	private String price;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public ArrayList getTags() {
		return tags;
	}

	public void setTags(ArrayList tags) {
		this.tags = tags;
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
