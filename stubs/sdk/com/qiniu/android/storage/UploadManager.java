// Stand-in for the Qiniu upload SDK's UploadManager. The served SDK sends to Qiniu's own fixed
// hosts; this one sends to the stand-in server named by the Java system property api.server
// (e.g. http://127.0.0.1:8766):
//   POST <api.server>/qiniu/upload?key=<key>&token=<token>
//   body: the data's bytes; Content-Type: application/octet-stream
//   reply: HTTP 200 with the JSON {"key":...,"hash":...,"url":...}
// It runs on its own thread, asks the cancellation signal before each block it writes, and
// reports on the main looper: progress below 1.0 while the bytes go out, progress 1.0 once the
// server has taken the file, then complete(key, info, reply) with info.error == null and the
// server's JSON. A failed, refused or cancelled upload completes with info.error set and a null
// reply, and never reports 1.0.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class UploadManager {
    private static final int BLOCK = 16 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    public void put(final byte[] data, final String key, final String token,
            final UpCompletionHandler completionHandler, final UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(data, key, token, completionHandler, options);
            }
        }, "qiniu-upload").start();
    }

    private void upload(byte[] data, String key, String token, UpCompletionHandler completionHandler,
            UploadOptions options) {
        UpProgressHandler progressHandler = options != null ? options.progressHandler : null;
        UpCancellationSignal cancellationSignal = options != null ? options.cancellationSignal : null;
        String base = System.getProperty("api.server");
        if (base == null || base.length() == 0) {
            finish(completionHandler, key, new ResponseInfo("no upload server: api.server is not set"), null);
            return;
        }
        HttpURLConnection connection = null;
        try {
            StringBuilder url = new StringBuilder(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
            url.append("/qiniu/upload?key=").append(encode(key)).append("&token=").append(encode(token));
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(data.length);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            int written = 0;
            while (written < data.length) {
                if (cancellationSignal != null && cancellationSignal.isCancelled()) {
                    connection.disconnect();
                    finish(completionHandler, key, new ResponseInfo("cancelled by user"), null);
                    return;
                }
                int count = Math.min(BLOCK, data.length - written);
                out.write(data, written, count);
                written += count;
                if (written < data.length) {
                    progress(progressHandler, key, (double) written / data.length);
                }
            }
            out.close();
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in != null ? read(in) : "";
            if (status != 200) {
                finish(completionHandler, key, new ResponseInfo(body.length() > 0 ? body : "HTTP " + status), null);
                return;
            }
            JSONObject reply;
            try {
                reply = new JSONObject(body);
            } catch (JSONException e) {
                finish(completionHandler, key, new ResponseInfo("bad reply: " + body), null);
                return;
            }
            progress(progressHandler, key, 1.0);
            finish(completionHandler, key, new ResponseInfo(null), reply);
        } catch (IOException e) {
            finish(completionHandler, key, new ResponseInfo(e.toString()), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void progress(final UpProgressHandler handler, final String key, final double percent) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.progress(key, percent);
            }
        });
    }

    private void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info,
            final JSONObject reply) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, reply);
            }
        });
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
