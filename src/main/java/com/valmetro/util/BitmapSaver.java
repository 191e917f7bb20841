/*
 * Writes a Bitmap to a file in the given format at quality 100, creating the folder first, and
 * returns the file path or null when writing fails; the external-storage variant builds the folder
 * under the storage root and then calls saveBitmap.
 */
package com.valmetro.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
	/**  
	 * 保存bitmap为图片文件  
	 * @param Dir  绝对路径
	 * @return 返回图片保存后的路径
	 */  
	public static String saveBitmap(Bitmap b, String Dir, String Name, Bitmap.CompressFormat format) {  
 
		String fileName = Name;  
		try {  
			// Dir and Name are joined with no separator, so Dir must end with "/": "/a/b/" and
			// "x.png" give "/a/b/x.png", but "/a/b" gives "/a/bx.png".
			String path = Dir + fileName; 
			File f1 = new File(Dir);  // 创建文件之前先创建文件夹
        	if(!f1.exists()){
        		f1.mkdirs();
        	}
			File f = new File(path);  // 在指定的文件夹中创建文件
			Bitmap bmp = b;  
			BufferedOutputStream bos = null;
			try {  
				bos = new BufferedOutputStream(new FileOutputStream(f));
				bmp.compress(format, 100, bos);
				bos.flush();
			} catch (Exception e) {
				e.printStackTrace();
				// The finally block below still closes the stream before null is returned.
				return null;
			} finally {
				try {  
					if (bos != null) {
						bos.close();  
					}
				} catch (IOException e) {  
					e.printStackTrace();
				}  
			}  
			return path;  
		} catch (Exception ex) {  
			ex.printStackTrace();  
		}  
		return null;  
	} 
	
	/**
	 * 保存bitmap为图片文件 SDCard
	 * 
	 * @param relativePath
	 *            相对路径
	 */
	public static String saveBitmapToExternal(Bitmap b, String relativePath,
			String Name, Bitmap.CompressFormat format) {
		// relativePath also needs a trailing "/", because saveBitmap appends Name directly to it.
		String path = Environment.getExternalStorageDirectory().toString()
				+ "/" + relativePath;
		return saveBitmap(b, path, Name, format);
	}
}
