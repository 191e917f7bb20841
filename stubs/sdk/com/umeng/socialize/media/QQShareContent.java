// Stand-in for the Umeng social SDK's QQShareContent (no registry serves the SDK): content shared to QQ.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
