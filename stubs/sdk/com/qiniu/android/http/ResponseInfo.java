// Stand-in for the Qiniu upload SDK's ResponseInfo (the served SDK sends to Qiniu's own hosts):
// the outcome of one upload. error is null when the upload succeeded; otherwise it says what went
// wrong.
package com.qiniu.android.http;

public final class ResponseInfo {
    public final String error;

    public ResponseInfo(String error) {
        this.error = error;
    }
}
