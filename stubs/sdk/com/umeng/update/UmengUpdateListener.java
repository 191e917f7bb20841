// Stand-in for the Umeng update SDK's UmengUpdateListener (no registry serves the SDK): told the
// outcome of an update check (0 an update, 1 no update, 3 time-out) and the update found.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
