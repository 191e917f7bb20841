// Stand-in for the Umeng social SDK's QZoneShareContent (no registry serves the SDK): content shared to QQ zone.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
