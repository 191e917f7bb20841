// Stand-in for the Umeng update SDK's UpdateConfig (no registry serves the SDK): its debug switch;
// while on, the update agent writes its checks to the Android log.
package com.umeng.update;

public class UpdateConfig {
    static boolean debug;

    private UpdateConfig() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }
}
