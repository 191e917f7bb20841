// Stand-in for the Umeng social SDK's CircleShareContent (no registry serves the SDK): content
// shared to the WeChat Moments timeline.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
