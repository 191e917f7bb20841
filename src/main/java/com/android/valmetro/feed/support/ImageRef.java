package com.android.valmetro.feed.support;

public class ImageRef {
	private String dirPath = null;
	private String coverPath = null;
	private int size;
	private String dirName = null;

	private boolean selected = false;
	
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public void setDirName(String dirName) {
		this.dirName = dirName;
	}
	
	public void setSize(int size) {
		this.size = size;
	}
	
	public String getDirPath() {
		return dirPath;
	}

	/**
	 * dirName becomes the text after the last '/', replacing any name set before: "a/b/c" gives
	 * "c". With no slash, dirName keeps its previous value. dirPath must be non-null.
	 */
	public void setDirPath(String dirPath) {
		this.dirPath = dirPath;
		
		int slash = this.dirPath.lastIndexOf("/");
		if (slash != -1) {	
			dirName = this.dirPath.substring(slash + 1);
		}
	}

	
	public String getCoverPath() {
		return coverPath;
	}
	
	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}
	
	public String getDirName() {
		return dirName;
	}
	
	public int getSize() {
		return size;
	}
}
