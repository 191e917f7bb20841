package app.vo;

import java.io.Serializable;

/**
 * One banner of the home, discovery or splash screen. link is the jump JSON {type,page,args}.
 */
public class Banner implements Serializable {

	private String bannerOrder;
	private String title;
	private String image;
	private String link;

	public void setBannerOrder(String bannerOrder) {
		this.bannerOrder = bannerOrder;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
