// Stand-in for the Qiniu upload SDK's UploadOptions (the served SDK sends to Qiniu's own hosts):
// the progress and cancellation hooks of one upload. The app passes no extra parameters or MIME
// type, and the CRC switch is taken and not used: the bytes go to the local stand-in server in one
// request.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
            UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
