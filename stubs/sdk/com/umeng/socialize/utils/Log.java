// Stand-in for the Umeng social SDK's log switch (no registry serves the SDK): while LOG is true
// the share service writes each share to the Android log.
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = true;

    private Log() {
    }
}
