/*
 * A filename filter that accepts images by extension, ignoring case: .jpg, .jpeg, .png, .bmp and
 * .webp; the directory and the stored activity are not consulted.
 */
package com.android.valmetro.feed.support;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 扫描方式筛选文件类型为图片
 *
 */
class ImageFileFilter implements FilenameFilter{

	final SelectPhotoActivity activity;
	ImageFileFilter(SelectPhotoActivity activity){
		this.activity = activity;
	}
	public boolean accept(File dir, String filename) {
		String lowerCaseName = filename.toLowerCase();
		return lowerCaseName.endsWith(".jpg") || lowerCaseName.endsWith(".png")
				|| lowerCaseName.endsWith(".bmp")
				|| lowerCaseName.endsWith(".jpeg")
				|| lowerCaseName.endsWith(".webp");
	}
}
