// Stand-in for the Qiniu upload SDK's ResponseInfo (the served SDK sends to Qiniu's own hosts):
// the outcome of one upload. error is null when the upload succeeded; otherwise it says what went
// wrong. statusCode is the server's HTTP status, or a negative code when no answer came
// (-1 network error, -2 cancelled).
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
