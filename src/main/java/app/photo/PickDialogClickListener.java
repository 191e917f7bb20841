/*
 * Handles a tap in the picker dialog: it notifies the optional PickListener, starts the camera
 * into the picker's current photoFile for index 0 or the gallery for index 1, and always dismisses
 * the dialog.
 */
package app.photo;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * @description 选择照片来源对话框的点击监听
 */
class PickDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final PhotoPicker.PickListener listener;
    final PhotoPicker picker;

    PickDialogClickListener(PhotoPicker photoPicker, PhotoPicker.PickListener pickListener, Activity activity) {
        this.picker = photoPicker;
        this.listener = pickListener;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onOptionPicked(which);
        }
        switch (which) {
            case 0: // 拍照
                // photoFile is read at tap time, so it is the file that showPickDialogWithListener
                // just created.
                PhotoUtils.openCamera(
                        activity, picker.photoFile, PhotoCallback.REQUEST_CAMERA);
                break;
            case 1: // 选择相册图片
                PhotoUtils.openAlbum(activity, PhotoCallback.REQUEST_ALBUM);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
