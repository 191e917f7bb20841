/*
 * Plain holder for one photo in a picker: its file path and name, a thumbnail path, a uri string,
 * and the checked, loaded and disabled flags. Only the two-argument constructor sets path and
 * name. Every other field stays null or false until a setter runs.
 */
package com.android.valmetro.feed.support;

public class PhotoItem {
	
	public PhotoItem()
	{
		
	}
	public PhotoItem ( String itemPath, String itemName ){
		this.path = itemPath;
		this.name = itemName;
	}
	private String path;

	private String name;
	
	private boolean checked;
	
	private String thumbnail;
	
	/**
	 * loaded and disabled start false explicitly, and checked starts false by default, so a new
	 * item is unselected, not loaded and enabled.
	 */
	private boolean loaded = false;
	private String uri;
	private boolean disabled = false;
	
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
	public boolean isLoaded() {
		return loaded;
	}
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	public boolean isDisabled() {
		return disabled;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	
	

}
