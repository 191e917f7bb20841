/*
 * Keeps one shared list of image pages, each holding either a picked image or an empty placeholder
 * slot. clearPages resets the list to a single empty page and appendEmptyPage adds more slots; the
 * counting and lookup methods scan the picked flag of each page. getTitles and getImageBytes build
 * arrays indexed like the pages, leaving out a trailing empty slot.
 */
package com.android.valmetro.feed.support;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PageCache.java
 * @Description: 保存已选图片的页面列表
 * 
 */
public class PageCache {
	private String tag;
	private List<UploadImageInfo> pages = null;
	private int index = 0;
	private byte[][] imageBytes = null;
	private static PageCache instance = null;
	private String[] titles = null;

	/**
	 * Starts with no pages; an empty placeholder only appears after clearPages or appendEmptyPage.
	 */
	private PageCache() {
		pages = new ArrayList<UploadImageInfo>();
	}

	private void addEmptyPage() {
		UploadImageInfo page = new UploadImageInfo();
		page.setPickedImage(false);
		pages.add(page);
	}

	public static synchronized PageCache getInstance() {
		if (instance == null) {
			instance = new PageCache();
		}
		return instance;
	}

	public List<UploadImageInfo> getPages() {
		return pages;
	}

	public int countLoaded() {
		int count = 0;
		for (int i = 0; i < pages.size(); i++) {
			UploadImageInfo page = pages.get(i);
			if (page.isPickedImage()) {
				count++;
			}
		}
		return count;
	}

	public List<String> getLoadedUrls() {
		List<String> urls = new ArrayList<String>();
		for (int i = 0; i < pages.size(); i++) {
			UploadImageInfo page = pages.get(i);
			if (page.isPickedImage()) {
				urls.add(pages.get(i).getUriString());
			}
		}
		return urls;
	}

	public void setPages(List<UploadImageInfo> pages) {
		this.pages = pages;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Only the last page is checked: with pages [picked, empty] the result has one title, while an
	 * empty page earlier in the list still gets a slot. Returns null when nothing is left.
	 */
	public String[] getTitles() {
		int length = pages.size();
		if (length <= 0) {
			return null;
		}
		if (!pages.get(length - 1).isPickedImage())
			length--;
		if (length <= 0)
			return null;
		titles = new String[length];
		for (int i = 0; i < length; i++) {
			UploadImageInfo page = pages.get(i);
			titles[i] = page.getSuffix();
		}
		return titles;
	}

	public byte[][] getImageBytes() {
		int length = pages.size();
		if (length <= 0) {
			return null;
		}
		if (!pages.get(length - 1).isPickedImage())
			length--;
		if (length <= 0)
			return null;
		imageBytes = new byte[length][];
		// Rebuilds the titles field too, so it lines up index for index with the byte arrays.
		titles = new String[length];
		for (int i = 0; i < length; i++) {
			UploadImageInfo page = pages.get(i);
			imageBytes[i] = page.getData();
			titles[i] = page.getSuffix();
		}
		return imageBytes;
	}

	/**
	 * Drops the page's data only when the page is picked and its thumbnail still exists
	 * unrecycled; the thumbnail itself is kept. index must be a valid page index.
	 */
	public void releaseImage(int index) {
		UploadImageInfo page = pages.get(index);
		Bitmap bitmap = page.getThumbnailBitmap();
		if (!page.isPickedImage() || bitmap == null || bitmap.isRecycled())
			return;
		page.setData(null);
		System.gc();
	}

	/**
	 * Recycles each picked page's live thumbnail, then leaves exactly one empty page and an empty
	 * tag.
	 */
	public void clearPages() {
		tag = "";
		for (int i = 0; i < pages.size(); i++) {
			UploadImageInfo page = pages.get(i);
			Bitmap bitmap = page.getThumbnailBitmap();
			if (!page.isPickedImage() || bitmap == null || bitmap.isRecycled()) {
				continue;
			}
			bitmap.recycle();
			System.gc();
		}
		pages.clear();
		addEmptyPage();
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Returns -1 when every page holds an image or there are no pages.
	 */
	public int indexOfFirstUnloaded() {
		for (int i = 0; i < pages.size(); i++) {
			UploadImageInfo page = pages.get(i);
			if (!page.isPickedImage()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Keeps scanning after a match, but the answer equals indexOfFirstUnloaded() != -1.
	 */
	public boolean hasUnloaded() {
		boolean result = false;
		for (int i = 0; i < pages.size(); i++) {
			UploadImageInfo page = pages.get(i);
			if (!page.isPickedImage()) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Matches on getUriString, as getLoadedUrls lists. A null or empty url is never found.
	 */
	public boolean containsUrl(String url) {
		boolean result = false;
		if (url == null || "".equals(url))
			return result;
		for (int i = 0; i < pages.size(); i++) {
			if (url.equals(pages.get(i).getUriString())) {
				return true;
			}
		}
		return result;
	}

	public int countLoadedPages() {
		int count = 0;
		for (int i = 0; i < pages.size(); i++) {
			UploadImageInfo page = pages.get(i);
			if (page.isPickedImage()) {
				count++;
			}
		}
		return count;
	}

	public void appendEmptyPage() {
		UploadImageInfo page = new UploadImageInfo();
		page.setPickedImage(false);
		pages.add(page);
	}

}
