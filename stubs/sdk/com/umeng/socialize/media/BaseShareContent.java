// Stand-in for the Umeng social SDK's share content base (no registry serves the SDK): title,
// text, link and image of one share, as the platform contents set them.
package com.umeng.socialize.media;

public abstract class BaseShareContent {
    private String title;
    private String shareContent;
    private String targetUrl;
    private UMImage shareImage;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public String getTitle() {
        return title;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public UMImage getShareImage() {
        return shareImage;
    }
}
