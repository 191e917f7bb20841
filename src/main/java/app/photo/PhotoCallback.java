package app.photo;

/**
 * @description 获取照片的结果回调
 */
public interface PhotoCallback {
    /**
     * These values must equal PhotoPicker's private request codes, because onActivityResult
     * compares against those.
     */
    int REQUEST_CAMERA = 1; // 拍照
    int REQUEST_ALBUM = 2; // 相册
    int REQUEST_CROP = 3; // 剪切完成

    /**
     * 获取图片完成
     *
     * @param requestId 拍照类型
     * @param path      图片路径
     */
    void onPhotoResult(int requestId, String path);
}
