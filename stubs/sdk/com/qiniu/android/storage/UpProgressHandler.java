// Stand-in for the Qiniu upload SDK's UpProgressHandler (the served SDK sends to Qiniu's own
// hosts): told the share of the upload done, from 0 to 1.0.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
