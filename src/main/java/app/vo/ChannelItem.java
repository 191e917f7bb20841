package app.vo;

import java.io.Serializable;

/**
 * A category entry (topic sort, service provider, discovery module): id, name, icon image and
 * label, which holds the entry's link JSON.
 */
public class ChannelItem implements Serializable {

	private String id;
	private String name;
	private String image;
	private String label;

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

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
