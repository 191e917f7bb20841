/*
 * A background job that decodes the image for a URL at the target view's size, caches it, and
 * posts the cached copy with its view and URL to the loader's UI handler. The final release of
 * taskPermits lets the task dispatcher, which blocks on that semaphore after each task it queues,
 * move on.
 */
package com.android.valmetro.feed.support;

import android.graphics.Bitmap;
import android.os.Message;
import android.widget.ImageView;

/**
 * 
 * ThreadPool执行的线程
 *
 */
class ImageLoadTask implements Runnable{
	final LocalImageLoader loader;
    private final String url;
    private final ImageView view;

    ImageLoadTask(LocalImageLoader loader, ImageView view, String url) {	
    	this.loader = loader;
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        LocalImageLoader.ImageSize size = loader.getImageViewSize( view);
        int width = size.width;
        int height = size.height;

        Bitmap bmp = loader.getBitmapFromResource(url, width, height);
        loader.addBitmapToCache(url, bmp);
        LocalImageLoader.LoadedImage loadedImage = loader.new LoadedImage();
        loadedImage.bitmap = loader.getBitmapFromCache(url);
        loadedImage.view = view;
        loadedImage.url = url;
        Message msg = Message.obtain();
        msg.obj = loadedImage;
        loader.uiHandler.sendMessage(msg);

        loader.taskPermits.release();
    }

}
