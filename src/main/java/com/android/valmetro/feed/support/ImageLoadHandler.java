/*
 * Runs on the looper of the thread that created it. It sets the loaded bitmap only if the view's
 * tag still equals the image URL, so a reused view never shows another URL's image.
 */
package com.android.valmetro.feed.support;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageLoadHandler extends Handler{
	final LocalImageLoader loader;
	ImageLoadHandler(LocalImageLoader loader){
		this.loader = loader;
	}
    @Override
    public void handleMessage(Message msg) {
    	
    	LocalImageLoader.LoadedImage mLoadedImage = (LocalImageLoader.LoadedImage) msg.obj;
        ImageView imageView = mLoadedImage.view;
        Bitmap bmp = mLoadedImage.bitmap;
        String url = mLoadedImage.url;
        
        if(imageView.getTag().toString().equals(url)){
        	imageView.setImageBitmap(bmp);	
        }
        
    }
}
