/*
 * Request type that also receives integer progress updates.
 */
package app.net;

import app.request.TypedRequest;

public interface ProgressRequest<T> extends TypedRequest<T>, Request<T>{
    public void onProgress(int progress);
}
