// Stand-in for the Umeng social SDK's log switch (no registry serves the SDK). The stand-in share
// service logs nothing, so the switch only takes the app's setting.
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = true;

    private Log() {
    }
}
