// Stand-in for the Qiniu upload SDK's UpCancellationSignal (the served SDK sends to Qiniu's own
// hosts): asked while an upload runs whether to stop it.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
