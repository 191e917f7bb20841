/*
 * Static helpers that start the camera, gallery and crop screens for a result, and resolve a
 * returned image URI to a filesystem path. Each launcher passes the caller's requestId to
 * startActivityForResult, so results come back through the activity's onActivityResult. cropImage
 * chooses between the in-app ZoomCropImageActivity and the system crop intent.
 */
package app.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.ZoomCropImageActivity;

import java.io.File;
import java.util.List;

/**
 * @description 照片工具类
 */
public class PhotoUtils {

	/**
	 * 判断是否有摄像头
	 */
	public static boolean hasCamera(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}

	/**
	 * 打开照相机
	 *
	 * @return - 保存照片的URI
	 */
	public static Uri openCamera(Activity activity, File photoFile, int requestId) {
		Uri photoUri = null;
		// Returns null without starting anything when the device lacks the camera feature or no
		// installed app handles the capture intent, and shows a toast in each case.
		if (hasCamera(activity)) {
			Intent open_camera_intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			List<ResolveInfo> resolveInfos = activity.getPackageManager()
					.queryIntentActivities(open_camera_intent,
							PackageManager.MATCH_DEFAULT_ONLY);
			// The file URI is the capture target, so the caller reads the photo from photoFile
			// rather than from the result intent.
			if (resolveInfos != null && resolveInfos.size() != 0) {
				photoUri = Uri.fromFile(photoFile);
				open_camera_intent.putExtra("orientation", 0);
				open_camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				activity.startActivityForResult(open_camera_intent, requestId);
				activity.overridePendingTransition(R.anim.radar_left_right_in,
						R.anim.radar_left_right_out);
			} else {
				Toast.makeText(activity, R.string.cube_photo_can_not_use_camera,
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(activity, R.string.cube_photo_no_camera,
					Toast.LENGTH_LONG).show();
		}
		return photoUri;
	}

	/**
	 * 打开相册选择照片
	 */
	public static void openAlbum(Activity activity, int requestId) {
		// Any exception while starting the picker, such as no app handling ACTION_GET_CONTENT, is
		// turned into a centered toast.
		try {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			activity.startActivityForResult(intent, requestId);
			activity.overridePendingTransition(R.anim.radar_left_right_in,
					R.anim.radar_left_right_out);
		} catch (Exception e) {
			Toast toast = Toast.makeText(activity,
					R.string.cube_photo_can_not_open_album, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	/**
	 * 将指定图像文件进行裁剪
	 *
	 * @param imageFile    -图像文件
	 * @param croppedFile  -保存裁剪后图片的文件
	 * @param cropOptions  -裁剪选项
	 * @param requestId    -请求ID
	 * @param croppingApp  -裁剪的类型
	 */
	public static void cropImage(Activity activity, File imageFile, File croppedFile, CropOptions cropOptions, int requestId, boolean croppingApp) {
		Uri uri = Uri.fromFile(imageFile);

		// The in-app activity gets the source as a Uri but the destination as a File extra; the
		// system intent gets both as Uris.
		if(croppingApp){
			// 使用自带的裁剪
			Intent intent = new Intent();
			intent.setClass(activity, ZoomCropImageActivity.class);
			intent.putExtra("INTENT_IN_URI", uri);
			intent.putExtra("INTENT_OUT_URI", croppedFile);
			activity.startActivityForResult(intent, requestId);
		}else {
			// 调用系统的裁剪
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			// With default CropOptions, outputX 0 is sent but outputY 0 is left out; the aspect
			// ratio, 1:1 by default, is always sent.
			if (cropOptions.outputX >= 0) {
				intent.putExtra("outputX", cropOptions.outputX);
			}
			if (cropOptions.outputY > 0) {
				intent.putExtra("outputY", cropOptions.outputY);
			}
			intent.putExtra("aspectX", cropOptions.aspectX);
			intent.putExtra("aspectY", cropOptions.aspectY);
			intent.putExtra("scale", true);
			intent.putExtra("output", Uri.fromFile(croppedFile));
			activity.startActivityForResult(intent, requestId);
		}
	}

	/**
	 * 获取绝对路径
	 */
	@SuppressLint("NewApi")
	public static String getFilePath(Context context, Uri uri) {
		Cursor cursor = null;
		try {
			if (uri == null) {
				return null;
			}

			if (uri.toString().startsWith("file://")) {
				return uri.getPath();
			}

			String[] projection = { MediaStore.Images.Media.DATA };

			// On API 19 and later a document URI holds an id such as "image:42"; the part after
			// the colon, "42", is looked up as the media _ID.
			if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
				// 4.4版本语句
				String wholeID = DocumentsContract.getDocumentId(uri);
				// Split at colon, use second item in the array
				String id = wholeID.split(":")[1];
				cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media._ID + "=?", new String[] { id }, null);
			} else {
				// Other content URIs are queried directly for the DATA column.
				cursor = context.getContentResolver().query(uri, projection, null, null, null);
			}
			if (cursor != null) {
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
				if (cursor.moveToFirst()) {
					return cursor.getString(column_index);
				}
			}
		} catch (Exception e) {
			// 最后的兜底方案
			try {
				// This fallback runs after any failure, including a document id with no colon, and
				// returns an image-looking URI path in lowercase, so /X/A.JPG becomes /x/a.jpg.
				if (uri != null && uri.getPath() != null) {
					String temp = uri.getPath().toLowerCase();
					if (temp.endsWith(".jpg") || temp.endsWith(".jpeg") || temp.endsWith(".png")) {
						return temp;
					}
				}
			} catch (Exception ex) {
				e.printStackTrace();
			}
		} finally {
			// Runs on every return path, so the cursor is closed even when a value was returned
			// from inside the try.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
