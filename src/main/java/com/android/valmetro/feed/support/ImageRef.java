package com.android.valmetro.feed.support;

public class ImageRef {
	private String url = null;
	private String sourceUrl = null;
	private int size;
	private String fileName = null;

	private boolean imageReady = false;
	
	public boolean isImageReady() {
		return imageReady;
	}

	public void setImageReady(boolean imageReady) {
		this.imageReady = imageReady;
	}
	
	public void setAltText(String altText) {
		this.fileName = altText;
	}
	
	public void setSize(int size) {
		this.size = size;
	}
	
	public String getUrl() {
		return url;
	}

	/**
	 * fileName becomes the text after the last '/', replacing any alt text: "a/b/c.png" gives
	 * "c.png". With no slash, fileName keeps its previous value. url must be non-null.
	 */
	public void setUrl(String url) {
		this.url = url;
		
		int slash = this.url.lastIndexOf("/");
		if (slash != -1) {	
			fileName = this.url.substring(slash + 1);
		}
	}

	
	public String getAltText() {
		return sourceUrl;
	}
	
	public void setAltTextSource(String sourcePath) {
		this.sourceUrl = sourcePath;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public int getSize() {
		return size;
	}
}
