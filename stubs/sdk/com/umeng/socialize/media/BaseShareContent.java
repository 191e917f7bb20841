// Stand-in for the Umeng social SDK's share content base (no registry serves the SDK): title,
// text, link and image of one share, as the platform contents set them. No platform is reached:
// only the link is kept.
package com.umeng.socialize.media;

public abstract class BaseShareContent {
    private String targetUrl;

    public void setTitle(String title) {
    }

    public void setShareContent(String shareContent) {
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage shareImage) {
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
