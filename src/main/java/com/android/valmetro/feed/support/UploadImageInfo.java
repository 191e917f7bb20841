/*
 * Mutable record for one image queued for upload. It holds where the image came from (image path,
 * thumbnail path, uri string), what it is (type, suffix, whether it was picked), and its content
 * as encoded bytes in data or as decoded bitmaps. ImageCompressTask sets only imagePath and data.
 */
package com.android.valmetro.feed.support;

import android.graphics.Bitmap;

public class UploadImageInfo {

	private String thumbnailPath;
	private String imagePath;
	private String type;
	/**
	 * Encoded image bytes, as produced by compression. The upload sends these, not the bitmaps.
	 */
	private byte[] data;
	private boolean pickedImage;
	/**
	 * The bitmaps start as null and stay null unless a caller sets them.
	 */
	private Bitmap thumbnailBitmap = null;
	private Bitmap imageBitmap = null;
	private String suffix = null;
	private String uriString = null;

	/**
	 * Lists every field except data, so the byte array never shows up in the string.
	 */
	@Override
	public String toString() {
		return "UploadImageInfo [thumbnailPath=" + thumbnailPath
				+ ", imagePath=" + imagePath + ", type=" + type
				+ ", pickedImage=" + pickedImage + ", thumbnailBitmap="
				+ thumbnailBitmap + ", imageBitmap=" + imageBitmap
				+ ", suffix=" + suffix + ", uriString=" + uriString + "]";
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * Stores the given array reference, so later changes to that array show through here.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	public boolean isPickedImage() {
		return pickedImage;
	}

	public void setPickedImage(boolean pickedImage) {
		this.pickedImage = pickedImage;
	}

	public Bitmap getThumbnailBitmap() {
		return thumbnailBitmap;
	}

	public void setThumbnailBitmap(Bitmap thumbnailBitmap) {
		this.thumbnailBitmap = thumbnailBitmap;
	}

	public Bitmap getImageBitmap() {
		return imageBitmap;
	}

	public void setImageBitmap(Bitmap imageBitmap) {
		this.imageBitmap = imageBitmap;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getUriString() {
		return uriString;
	}

	public void setUriString(String uriString) {
		this.uriString = uriString;
	}

}
