// Stand-in for the Umeng social SDK's SinaSsoHandler (no registry serves the SDK): the Sina Weibo
// sign-on handler.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
    public SinaSsoHandler() {
        super(5101);
    }
}
