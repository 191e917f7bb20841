package com.valmetro.core.share.view;

import com.android.valmetro.R;

/**
 * A place a share can go, as the share dialog offers it: its icon, its label and whether it is
 * offered.
 */
public enum ShareChannel {

    WXGroup(R.drawable.share_weixin_circle, "朋友圈"),
    WXFriend(R.drawable.share_weixin, "微信好友"),
    QQ(R.drawable.share_qq, "QQ好友"),
    QZone(R.drawable.share_qzone, "QQ空间"),
    Sina(R.drawable.share_sina, "新浪微博"),
    Copink(R.drawable.share_copy_link, "复制链接"),
    Other(R.drawable.share_more, "更多");

    private final int resId;
    private final String name;

    ShareChannel(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return true;
    }
}
