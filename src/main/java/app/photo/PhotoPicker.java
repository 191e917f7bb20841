/*
 * A shared picker that shows a source dialog, starts the camera or gallery through
 * PickDialogClickListener and PhotoUtils, and turns the result that the host activity passes to
 * onActivityResult into a file path for the PhotoCallback. When crop options are set or in-app
 * cropping is enabled, that path goes to a crop screen first, and the callback fires only after
 * the crop result returns. onActivityResult reuses the activity, cache directory and photoFile
 * that showPickDialogWithListener sets, so the dialog must be shown before results are forwarded.
 */
package app.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import in.srain.cube.cache.DiskFileUtils;

import com.android.valmetro.R;
import com.valmetro.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * @description 拍照和选择照片工具类, 自动处理裁剪功能
 */
public final class PhotoPicker {

    // 选项类型
    public static final int TYPE_NONE = 0;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_ALBUM = 2;

    /**
     * These values match PhotoCallback.REQUEST_CAMERA and REQUEST_ALBUM, which
     * PickDialogClickListener uses to start the activities, so onActivityResult recognizes the
     * returned codes.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;
    private static PhotoPicker instance;

    /**
     * True sends cropping to the in-app crop activity; false with a non-null cropOptions uses the
     * system crop intent.
     */
    private boolean cropEnabled;
    private static String TEMP_PHOTO_NAME = "sample_tmp_photo";
    private File cacheDir;
    private Activity activity;
    /**
     * Package-private so PickDialogClickListener can hand it to the camera; after cropPhoto it
     * points at the cropped output instead.
     */
    File photoFile;
    private PhotoCallback callback;
    private CropOptions cropOptions;

    private PhotoPicker() {
    }

    /**
     * 获取本对象单例
     */
    public static PhotoPicker getInstance() {
        // Created lazily on the first call, so the callback, crop settings and file state carry
        // over from one pick to the next.
        if (instance == null) {
            instance = new PhotoPicker();
        }
        return instance;
    }

    public boolean getCropEnabled() {
        return cropEnabled;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setCropOptions(CropOptions options) {
        this.cropOptions = options;
    }

    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    /**
     * 弹出提示框供用户选择来源类型
     */
    public void showPickDialog(Activity context) {
        showPickDialogWithListener(context, null);
    }

    /**
     * @description listener回调监听器
     */
    public interface PickListener {
        /**
         * 用户选择列表中选项时回调
         *
         * @param type 被点击选项在列表中的位置
         */
        void onOptionPicked(int type);
    }

    /**
     * 弹出提示框供用户选择来源类型
     */
    public void showPickDialogWithListener(final Activity activity, PickListener listener) {
        // Prepares the cache directory before any state changes; if the directory cannot be
        // created, the method returns early and the earlier activity and photoFile values stay in
        // place.
        DiskFileUtils.CacheDirInfo cacheDirectory = DiskFileUtils.getDiskCacheDir(
                activity, TEMP_PHOTO_NAME, 30L * 1024 * 1024);
        File dir = cacheDirectory.path;
        try {
            FileUtils.ensureNoMedia(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!dir.exists()) {
            boolean created = dir.mkdirs();
            if (!created) {
                Toast.makeText(activity,
                        R.string.cube_photo_can_not_use_camera, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        dir.deleteOnExit();
        cacheDir = cacheDirectory.path;

        this.activity = activity;
        // Each dialog gets a new nanosecond-named target, so a camera capture does not overwrite
        // an earlier photo.
        photoFile = new File(cacheDir.getAbsolutePath(), Long.toString(System.nanoTime()) + ".jpg");
        PickDialogClickListener clickListener = new PickDialogClickListener(this, listener, activity);
        // 弹出提示框
        Dialog pick_dialog = null;
        AlertDialog.Builder pick_dialog_builder = new AlertDialog.Builder(activity);
        pick_dialog_builder.setItems(R.array.cube_photo_pick_options,
                clickListener);
        pick_dialog = pick_dialog_builder.show();
        pick_dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * onActivityResult处理
     *
     * @param requestCode 请求号
     * @param resultCode  请求结果码
     * @param data        返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and no callback is made.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) { // 拍照
                // The camera writes to photoFile through EXTRA_OUTPUT, so the returned intent is
                // not read here.
                String photoPath = photoFile.getPath();
                if (!TextUtils.isEmpty(photoPath)) {
                    boolean needCrop = cropPhoto(photoPath);
                    if (!needCrop && callback != null) {
                        callback.onPhotoResult(REQUEST_CAMERA, photoPath);
                    }
                }
            } else if (requestCode == REQUEST_ALBUM) { // 选择照片
                if (data != null) {
                    Uri uri = data.getData();
                    // An empty or unresolved path ends the flow without a callback.
                    String path = PhotoUtils.getFilePath(activity, uri);
                    if (!TextUtils.isEmpty(path)) {
                        boolean needCrop = cropPhoto(path);
                        if (!needCrop && callback != null) {
                            callback.onPhotoResult(REQUEST_ALBUM, path);
                        }
                    }
                }
            } else if (requestCode == REQUEST_CROP) { // 裁剪
                // photoFile now names the crop target that cropPhoto created, so this reports the
                // cropped image.
                if (callback != null) {
                    callback.onPhotoResult(REQUEST_CROP, photoFile.getPath());
                }
            }
        }
    }

    /**
     * 裁剪照片
     *
     * @param srcPhotoPath 原照片路径
     * @return true：需要裁剪
     */
    private boolean cropPhoto(String srcPhotoPath) {
        // Both callers check the path first, so this throw is reached only if a caller skips that
        // check.
        if (TextUtils.isEmpty(srcPhotoPath)) {
            throw new RuntimeException();
        }
        // 是否可以进入裁剪界面
        if (cropOptions != null || cropEnabled) {
            File srcPhotoFile = new File(srcPhotoPath);
            String name = System.currentTimeMillis() + "_cropped.jpg";
            photoFile = new File(cacheDir.getAbsolutePath(), name); // 注意修改了该引用
            PhotoUtils.cropImage(activity, srcPhotoFile, photoFile, cropOptions, REQUEST_CROP, cropEnabled);
            return true;
        }
        return false;
    }
}
