package app.vo;

import java.io.Serializable;

/**
 * A community row of the community search. CommunityApi fills the slots: icon holds the
 * community name and label the distance text.
 */
public class ChannelEntry implements Serializable {

	private String id;
	private String name;
	private String icon;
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

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
