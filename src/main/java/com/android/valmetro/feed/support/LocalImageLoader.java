package com.android.valmetro.feed.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * Loads local image files into ImageViews, scaled down to the view's size, through a memory cache.
 * Requests queue up and a looper thread hands them to a fixed pool, newest or oldest first as the
 * load type says; at most as many run at once as the pool has threads.
 */
public class LocalImageLoader {

	public enum LoadType {
		FIFO, LIFO
	}

	private static LocalImageLoader instance;

	private final BitmapLruCache cache;
	private final LinkedList<Runnable> tasks = new LinkedList<Runnable>();
	private final LoadType type;

	final ExecutorService executor;
	final Semaphore taskPermits;
	final Semaphore threadReady = new Semaphore(0);
	final ImageLoadHandler uiHandler;
	volatile TaskHandler taskHandler;

	private LocalImageLoader(int threadCount, LoadType type) {
		this.type = type;
		executor = Executors.newFixedThreadPool(threadCount);
		taskPermits = new Semaphore(threadCount);
		// An eighth of the heap, counted in bytes as BitmapLruCache sizes its entries.
		cache = new BitmapLruCache(this, (int) (Runtime.getRuntime().maxMemory() / 8));
		uiHandler = new ImageLoadHandler(this);
		new LooperThread(this).start();
	}

	/**
	 * One loader per process; the arguments of the first call decide its pool size and order.
	 */
	public static synchronized LocalImageLoader getInstance(int threadCount, LoadType type) {
		if (instance == null) {
			instance = new LocalImageLoader(threadCount, type);
		}
		return instance;
	}

	/**
	 * Shows the file at path in view. The view's tag becomes the path, so a recycled view shows
	 * only the image last asked for.
	 */
	public void loadImage(String path, ImageView view) {
		view.setTag(path);
		Bitmap bitmap = getBitmapFromCache(path);
		if (bitmap != null) {
			LoadedImage loaded = new LoadedImage();
			loaded.bitmap = bitmap;
			loaded.view = view;
			loaded.url = path;
			Message msg = Message.obtain();
			msg.obj = loaded;
			uiHandler.sendMessage(msg);
			return;
		}
		addTask(new ImageLoadTask(this, view, path));
	}

	private void addTask(Runnable task) {
		synchronized (tasks) {
			tasks.add(task);
		}
		if (taskHandler == null) {
			threadReady.acquireUninterruptibly();
			threadReady.release();
		}
		taskHandler.sendEmptyMessage(0);
	}

	Runnable createTask() {
		synchronized (tasks) {
			return type == LoadType.FIFO ? tasks.removeFirst() : tasks.removeLast();
		}
	}

	/**
	 * The size the view will be drawn at: its measured size, else its layout size, else the screen.
	 */
	ImageSize getImageViewSize(ImageView view) {
		ImageSize size = new ImageSize();
		int width = view.getWidth();
		int height = view.getHeight();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (width <= 0 && params != null) {
			width = params.width;
		}
		if (height <= 0 && params != null) {
			height = params.height;
		}
		if (width <= 0) {
			width = view.getContext().getResources().getDisplayMetrics().widthPixels;
		}
		if (height <= 0) {
			height = view.getContext().getResources().getDisplayMetrics().heightPixels;
		}
		size.width = width;
		size.height = height;
		return size;
	}

	/**
	 * Decodes the file sampled down by powers of two until it fits width x height; null when the
	 * file can't be decoded.
	 */
	Bitmap getBitmapFromResource(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	void addBitmapToCache(String path, Bitmap bitmap) {
		if (path != null && bitmap != null && getBitmapFromCache(path) == null) {
			cache.put(path, bitmap);
		}
	}

	Bitmap getBitmapFromCache(String path) {
		return path == null ? null : cache.get(path);
	}

	static class ImageSize {
		int width;
		int height;
	}

	class LoadedImage {
		Bitmap bitmap;
		ImageView view;
		String url;
	}
}
