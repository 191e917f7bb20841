/*
 * Holds the output size and aspect ratio sent to the system crop screen.
 */
package app.photo;

/**
 * @description 裁剪配置信息
 */
public class CropOptions {
    public int outputX = 0;
    public int outputY = 0;
    public int aspectX = 1;
    public int aspectY = 1;
}
