/*
 * Photo picker over device storage. onCreate clears the shared selection, reads the limit from the
 * intent extra "max" (default 9) and starts a background scan of MediaStore images. The scan
 * groups images by folder, counts each folder's image files and remembers the largest folder, then
 * sends 0x110 to handler. setupImageGrid fills the grid from that folder, and the folder popup
 * lists every scanned folder. The selection lives in ImagePickerAdapter.selectedPaths, which
 * drives the preview and done labels.
 */
package com.android.valmetro.feed.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.valmetro.R;

import app.event.EventBus;
import feed.DirectoryAdapter;
import feed.ImagePickerAdapter;
import com.valmetro.util.ImageCompressor;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class SelectPhotoActivity extends TitleBaseActivity {
	private RelativeLayout bottomBar;
	private GridView gridView;
	private TextView doneText;
	private LinearLayout bottomLayout;
	PopupWindow dirPopup;
	DirectoryAdapter dirAdapter;
	private View popupView;
	private ListView dirListView;
	private TextView previewButton;
	private TextView emptyText;

	/**
	 * Folder paths the scan has already recorded. It is set to null when the scan ends, so it
	 * serves one scan only.
	 */
	private HashSet<String> scannedDirs = new HashSet<String>();
	/**
	 * Largest per-folder image count so far. Together with largestDir it picks the folder the grid
	 * opens on.
	 */
	private int maxDirImageCount;
	List<ImageRef> dirInfos = new ArrayList<ImageRef>();
	/**
	 * Sum of the filtered file counts of all recorded folders, not a count of cursor rows.
	 */
	int totalImageCount = 0;
	// 所有图片中数量最多的目录
	File largestDir = new File("");
	List<String> imageNames = new ArrayList<String>();
	ImagePickerAdapter imageAdapter;
	private int screenHeight;
	private int screenWidth;

	ProgressDialog progressDialog;
	private ImageScanThread scanThread;
	private Handler handler = new DismissHandler(this);

	/**
	 * The selection cap. It is shown in the button labels as n/maxCount and passed to the adapter.
	 */
	int maxCount;
	public static final String SELECTED_CAMERA_PICTURE = "SELETEDCAMERA_PICTURE";
	/**
	 * File name joined to cameraDirPath when the camera result comes back.
	 */
	String cameraPicturePath;
	File cameraDir;
	private String cameraDirPath;

	TextView selectedNameText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_select_view);
		// selectedPaths is static, so it is cleared on every open. Otherwise picks from an earlier
		// visit would still count.
		ImagePickerAdapter.selectedPaths.clear();
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		screenHeight = outMetrics.heightPixels;
		screenWidth = outMetrics.widthPixels;
		Intent mIntent = getIntent();
		maxCount = mIntent.getIntExtra("max", 9);
		initViews();
		// When storage is not mounted no scan starts, but the listeners are still bound.
		checkStorageAndScan();
		bindListeners();
	}

	private void initViews() {
		gridView = (GridView) findViewById(R.id.gird_photo_list);
		previewButton = (TextView) findViewById(R.id.selected_photo_btn);
		previewButton.setVisibility(View.GONE);
		previewButton.setEnabled(false);
		selectedNameText = (TextView) findViewById(R.id.selected_photo_name_text);
		bottomBar = (RelativeLayout) findViewById(R.id.id_bottom_ly);
		mTitleHeaderBar.setTitle("选择图片");
		doneText = new TextView(SelectPhotoActivity.this);
		doneText.setTextSize(15);
		// The faded starting colour is the same one updateButtons uses when nothing is selected.
		doneText.setTextColor(Color.parseColor("#40007eff"));// 0x40007eff
		doneText.setGravity(Gravity.CENTER);
		doneText.setText("完成");
		mTitleHeaderBar.setCustomizedRightView(doneText);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// imageAdapter stays null until setupImageGrid has run, so a resume before the grid exists
		// skips the refresh.
		if(null!=imageAdapter){
		imageAdapter.notifyDataSetChanged();
		updateButtons(ImagePickerAdapter.selectedPaths);
		}
	}

	private void checkStorageAndScan() {

		// Without mounted storage only a toast appears. No dialog is shown and no scan runs.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this,
					"暂无外部存储",
					Toast.LENGTH_SHORT).show();
			return;
		} else {
			progressDialog = ProgressDialog.show(SelectPhotoActivity.this,
					null, "正在加载...");
			scanThread = new ImageScanThread();
			scanThread.start();
		}

	}

	class ImageScanThread extends Thread {

		@Override
		public void run() {

			// Selects rows with four image mime types, sorted by DATE_ADDED descending, so each
			// folder is first met through its newest image.
			Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			ContentResolver mContentResolver = getContentResolver();
			final Cursor cursor = mContentResolver.query(mImageUri, null,
					"mime_type=? or mime_type=? or mime_type=? or mime_type=?",
					new String[] { "image/jpeg", "image/png", "image/bmp",
							"image/webp", }, MediaStore.Images.Media.DATE_ADDED + " DESC");
			// 首张图
			String fristImagePath = null;
			while (cursor.moveToNext()) {
				String path = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Media.DATA));
				// 无效图片坏数据等需要排除
				if (!new File(path).exists()
						|| new File(path).length() == 0)
					continue;
				if (fristImagePath == null)
					fristImagePath = path;

				File parentFile = new File(path).getParentFile();
				// A file with no parent directory is skipped.
				if (parentFile == null)
					continue;
				String dirPath = parentFile.getAbsolutePath();
				// Each folder is recorded once. Rows come newest first, so the path stored with
				// setCoverPath is that folder's newest image.
				if (scannedDirs.contains(dirPath)) {
					continue;
				} else {
					scannedDirs.add(dirPath);
					ImageRef dirInfo = new ImageRef();
					dirInfo.setDirPath(dirPath);
					dirInfo.setCoverPath(path);
					// An unlistable folder is skipped after its path is already in scannedDirs, so
					// later rows never retry it and it never enters dirInfos.
					if (parentFile.list() == null)
						continue;
					// The count comes from the image file filter over the folder listing, not from
					// cursor rows.
					int picSize = parentFile.list(new ImageFileFilter(SelectPhotoActivity.this)).length;
					totalImageCount += picSize;

					dirInfo.setSize(picSize);
					dirInfos.add(dirInfo);
					// Strict greater-than keeps the first folder reached on a tie. If folders A
					// and B both hold 12 images and A's newest image comes first, A stays
					// largestDir.
					if (picSize > maxDirImageCount) {
						maxDirImageCount = picSize;
						largestDir = parentFile;
					}
				}
			}
			cursor.close();
			// The set is only needed during the scan.
			scannedDirs = null;
			handler.sendEmptyMessage(0x110);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		scanThread = null;
		System.gc();
	}

	public void setupImageGrid() {
		cameraDirPath = ImageCompressor.getRootPath() + "/" + "valmetro/知了/";

		// The camera folder sits under the root path and is created if it does not exist.
		cameraDir = new File(cameraDirPath);
		if (!cameraDir.exists()) {
			cameraDir.mkdirs();
		}

		if (largestDir == null) {
			Toast.makeText(getApplicationContext(),
					"一张图片也没扫描到",
					Toast.LENGTH_SHORT).show();
			return;
		} else {
			// The filtered listing is reversed. If the folder no longer exists, imageNames keeps
			// its earlier value, which starts as an empty list.
			if (largestDir.exists()) {
				imageNames = Arrays.asList(largestDir
						.list(new ImageFileFilter(SelectPhotoActivity.this)));

				Collections.reverse(imageNames);
			}
			// The adapter gets names relative to the folder, the folder's absolute path, and
			// maxCount as the cap.
			imageAdapter = new ImagePickerAdapter(SelectPhotoActivity.this,
					imageNames, largestDir.getAbsolutePath(), maxCount);
			gridView.setAdapter(imageAdapter);
			imageAdapter
					.setSelectionListener(new PhotoSourceCallbackImpl(this));
		}

	}

	/**
	 * Both buttons follow the selection size. With 3 of 9 picked, both labels end in (3/9) and are
	 * enabled, preview in white and done in blue. At zero both are disabled and the count is
	 * dropped. A new FileUtils click listener is attached to preview each time the selection is
	 * not empty.
	 */
	private void updateButtons(List<String> selectedImages) {

		if (selectedImages.size() > 0) {
			previewButton.setOnClickListener(new FileUtils(this));
			previewButton.setTextColor(getResources()
					.getColor(R.color.white));
			previewButton.setEnabled(true);
			previewButton.setText("预览"
					+ "(" + selectedImages.size() + "/" + maxCount + ")");

			doneText.setEnabled(true);
			doneText.setTextColor(getResources().getColor(
					R.color.main_blue_94));
			doneText.setText("完成"
					+ "(" + selectedImages.size() + "/" + maxCount + ")");
		} else {
			previewButton.setEnabled(false);
			previewButton.setText("预览");
			previewButton.setTextColor(getResources()
					.getColor(R.color.main_gray));
			doneText.setTextColor(Color.parseColor("#40007eff"));
			doneText.setText("完成");
			doneText.setEnabled(false);
		}

	}

	/**
	 * Takes a selection change. It only refreshes the buttons from the given paths.
	 */
	final void addPhotoToChoosenPics(List<String> paths) {
		updateButtons(paths);
	}

	/**
	 * The popup, list and adapter are built on the first call and reused later. The height is
	 * three fifths of the screen, so a 1920 px screen gives 1152 px. Each showing dims the window
	 * to alpha 0.3 and sets the dismiss and item-click listeners again.
	 */
	final void showDirPopup() {
		if (dirPopup == null) {
			popupView = LayoutInflater.from(SelectPhotoActivity.this).inflate(
					R.layout.image_select_dirlist, null);
			dirListView = (ListView) popupView.findViewById(R.id.id_list_dirs);
			dirPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
					screenHeight * 3 / 5);
			dirAdapter = new DirectoryAdapter(SelectPhotoActivity.this,
					dirInfos);
			dirListView.setAdapter(dirAdapter);
		}
		dirPopup.setFocusable(true);
		dirPopup.setOutsideTouchable(true);
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.alpha = 0.3f;
		getWindow().setAttributes(lp);
		// A background drawable must be set for outside touches to close the popup on older
		// platform versions.
		dirPopup.setBackgroundDrawable(new BitmapDrawable());
		dirPopup.showAsDropDown(bottomBar, 0, 0);
		dirPopup.setOnDismissListener(new PopupDismissListener(this));
		dirListView.setOnItemClickListener(new DirItemClickListener(this));

	}

	/**
	 * Registers this screen's event subscriber with the bus and wires the folder-name and done
	 * clicks.
	 */
	private void bindListeners() {
		EventBus.bind(this,new SelectPhotoEventSubscriber(this));
		selectedNameText.setOnClickListener(new SelectedNameClickListener(
				this));
		doneText.setOnClickListener(new DoneClickListener(
				this));
	}

	/**
	 * Sorts newest modified first: when f1 was modified later than f2, compare returns -1 and f1
	 * comes first.
	 */
	private class FileDateComparator implements Comparator {
		@Override
		public int compare(Object f1, Object f2) {
			return compareModified((File) f1, (File) f2);
		}

		public int compareModified(File f1, File f2) {
			return f1.lastModified() < f2.lastModified() ? 1 : -1;
		}

	}

	/**
	 * Formats a millisecond time as 14 digits, yyyyMMddHHmmss, in the default time zone.
	 */
	public static String formatTimestamp(long timeStamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdf.format(new Date(timeStamp));

	}

	public static final String SELECTED_IMAGES = "SELETEDIMAGES";
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1000:
			if (resultCode == Activity.RESULT_OK) {
				Intent mIntent = new Intent();
				mIntent.putExtra("REQUEST_CODE_TYPE",1);
				mIntent.putExtra(SelectPhotoActivity.SELECTED_CAMERA_PICTURE,
						cameraDirPath+cameraPicturePath);
				this.setResult(Activity.RESULT_OK, mIntent);
				this.finish();
			}
			break;

		default:
			break;
		}
	}
	
	private final static int REQUEST_CAMERA = 1000;
     
	

}
