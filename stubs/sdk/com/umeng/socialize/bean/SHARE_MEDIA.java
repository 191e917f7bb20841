// Stand-in for the Umeng social SDK's SHARE_MEDIA (no registry serves the SDK): the platforms the
// app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
