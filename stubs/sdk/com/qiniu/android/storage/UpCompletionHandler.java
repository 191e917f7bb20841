// Stand-in for the Qiniu upload SDK's UpCompletionHandler (the served SDK sends to Qiniu's own
// hosts): told the end of one upload, with the server's JSON reply when it succeeded.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
