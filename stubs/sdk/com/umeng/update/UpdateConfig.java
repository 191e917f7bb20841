// Stand-in for the Umeng update SDK's UpdateConfig (no registry serves the SDK): its debug switch,
// taken and not used: the stand-in agent logs nothing.
package com.umeng.update;

public class UpdateConfig {

    private UpdateConfig() {
    }

    public static void setDebug(boolean on) {
    }
}
