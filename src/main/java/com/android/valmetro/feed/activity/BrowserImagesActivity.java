/*
 * Shows a topic's pictures in a full-screen pager, opened with a TopicVo extra and a starting
 * index. Dot indicators and an "n/total" label follow the selected page through the page-change
 * listener. Helper methods save a bitmap or copy a file to local storage, and look up the Fresco
 * disk cache file for a URI.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.ImageBowserViewPage;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BrowserImagesActivity extends TitleBaseActivity {
	// 传输的图片list标识
	public static String browserImagesExtra = "browserImages";
	// 传输的当前页标识
	public static String browserIndexExtra = "browserIndex";

	/**
	 * imageUrls holds the topic's getThumbs list and sets the indicator and label counts;
	 * thumbUrls holds getPics.
	 */
	List<String> imageUrls;
	List<String> thumbUrls;
	// 指示器容器
	private LinearLayout dotGroup;
	// 图片浏览器控件
	private ImageBowserViewPage imagePager;
	private TextView indexText;
	// 文件缓存
	CloseableReference<CloseableImage> cachedImage;
	// 当前页
	private int currentIndex;
	// imagePager适配器
	PagerAdapter pagerAdapter = new BrowserImagesPagerAdapter(
			BrowserImagesActivity.this);
	// 指示器
	private ImageView[] dotViews;
	LinearLayout popLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar is hidden before the content layout is set.
		mTitleHeaderBar.setVisibility(View.GONE);
		setContentView(R.layout.activity_feedbrowserimages);
		dotGroup = (LinearLayout) this.findViewById(R.id.dotGroup);
		imagePager = (ImageBowserViewPage) this
				.findViewById(R.id.image_pager);
		indexText = (TextView) this.findViewById(R.id.browser_bottom_index);
		popLayout = (LinearLayout) this.findViewById(R.id.pop_layout);

		Intent intent = this.getIntent();
		if (intent != null) {
			TopicVo topicVo = (TopicVo) intent
					.getSerializableExtra(BrowserImagesActivity.browserImagesExtra);
			if (topicVo!= null) {
				// The index must be within imageUrls, because it is used both to mark a dot and to
				// select a page.
				currentIndex = intent.getIntExtra(
						BrowserImagesActivity.browserIndexExtra, 0);
				imageUrls = topicVo.getThumbs();
				thumbUrls = topicVo.getPics();
				// dotViews is always created so the page listener can read its length. Dots are
				// added only when there is more than one image; for example, 3 images give 3 dots.
				dotViews = new ImageView[imageUrls.size()];
				// 初始化指示器
				if (imageUrls.size() > 1) {
					for (int i = 0; i < imageUrls.size(); i++) {
						View view = LayoutInflater.from(this).inflate(
								R.layout.general_dot, null);
						ImageView imageView = (ImageView) view
								.findViewById(R.id.dot_iv);
						dotGroup.addView(view);
						dotViews[i] = imageView;
					}
					// The addition runs before the string joining, so index 2 of 5 images shows
					// "3/5".
					indexText.setText(currentIndex + 1 + "/"
							+ imageUrls.size());
					dotViews[currentIndex]
							.setBackgroundResource(R.drawable.page_indicator_focused);
				}
			} else {
				// Without a topic, the method returns before the adapter is attached, so the pager
				// stays empty.
				return;
			}
		} 
		// 默认显示某页
		imagePager.setAdapter(pagerAdapter);
		imagePager.setOnPageChangeListener(new BrowserPageChangeListener());
		// Selecting the starting item sets which page appears first.
		imagePager.setCurrentItem(currentIndex);
	}

	// 将缓存文件保存至本地目录
	public void saveBitmap(Bitmap bitmap, File file) {
		// An existing file is left unchanged, with no toast.
		if (!file.exists()) {
			try {
				FileOutputStream out = new FileOutputStream(file);
				try {
					// Writes a JPEG at quality 100; the stream is closed in finally even if
					// compress throws.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);// 质量压缩，这里100表示不压缩
				} finally {
					out.close();
				}
				Toast.makeText(this,
						"图片已保存至" + file.getParentFile().getAbsolutePath()
								+ "文件夹下", Toast.LENGTH_SHORT).show();
				// 通知图库更新
				try {
					// A media-scan broadcast makes the gallery list the new file. Failures here
					// are only logged, after the success toast has been shown.
					Intent intent = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri uri = Uri.fromFile(file);
					intent.setData(uri);
					sendBroadcast(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				// A failed write or close shows the error toast.
				e.printStackTrace();
				Toast.makeText(this, "图片保存出错！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	// 从缓存文件中复制文件至本地图库
	public void copyFile(String formFilePath, String targetFilePath) {
		try {
			File file = new File(formFilePath);
			// A missing source file does nothing and shows no toast.
			if (file.exists()) {
				// 读取文件
				InputStream is = new FileInputStream(formFilePath);
				try {
					FileOutputStream out = new FileOutputStream(targetFilePath);
					try {
						// 读取大小
						byte buffer[] = new byte[1444];
						// 已复制的总大小
						int total = 0;
						int size;
						// read returns -1 at the end of the file. Only size bytes are written,
						// because the last chunk is usually partial.
						while ((size = is.read(buffer)) != -1) {
							total += size;
							// 输出字节
							System.out.println(total);
							// 从out中写入buffer个字节的数据到此文件输出流中
							out.write(buffer, 0, size);
						}
					} finally {
						out.close();
					}
				} finally {
					// 关闭文件流
					is.close();
				}
				Toast.makeText(this, "文件保存成功！", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Any failure, including opening the target, shows the error toast.
			Toast.makeText(this, "文件保存出错！", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		 
		// Replaces the default closing animation with a fade-out, with no enter animation.
		this.overridePendingTransition(0, R.anim.fade_out_center);
	}

	/**
	 * 根据Uri，从fresco缓存中获取对应的缓存文件
	 * @param uri
	 * @return
	 */
	public static File getCachedFile(Uri uri){
		File cachedImageFile = null;
		if(uri != null){
			// The key is built as an encoded-image key from a request for the URI, so it matches
			// the files Fresco stores on disk.
			CacheKey newCacheKey = DefaultCacheKeyFactory.getInstance()
					.getEncodedCacheKey(ImageRequest.fromUri(uri));
			
			// 优先在main cache中查找文件，其次是在small cache中进行查找
			if (ImagePipelineFactory.getInstance().getMainDiskStorageCache()
					.hasKey(newCacheKey)) {
				// The main disk cache is searched first, then the small-image cache. The resource
				// is cast to FileBinaryResource to get its file.
				BinaryResource binaryResource = ImagePipelineFactory
						.getInstance().getMainDiskStorageCache()
						.getResource(newCacheKey);
				cachedImageFile = ((FileBinaryResource) binaryResource)
						.getFile();

			} else if (ImagePipelineFactory.getInstance()
					.getSmallImageDiskStorageCache().hasKey(newCacheKey)) {
				BinaryResource binaryResource =  ImagePipelineFactory
						.getInstance().getSmallImageDiskStorageCache()
						.getResource(newCacheKey);
				cachedImageFile = ((FileBinaryResource) binaryResource)
						.getFile();
			}
		}
		// Returns null when the URI is null or when neither cache holds the key.
		return cachedImageFile;
	}
	
	// 滚动监听类
	class BrowserPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int index) {
			// With one image no dots were created, so only the label changes. With more, every dot
			// is reset before the selected one is focused.
			if (dotViews.length > 1) {
				for (int i = 0; i < dotViews.length; i++) {
					// 首先把所有的点置成背景1以为初始状态
					dotViews[i].setBackgroundResource(R.drawable.page_indicator);
				}
				// 标记当前点
				dotViews[index]
						.setBackgroundResource(R.drawable.page_indicator_focused);
			}
			// For example, selecting index 0 of 4 images shows "1/4".
			indexText.setText(index + 1 + "/" + imageUrls.size());
		}
	}
}
