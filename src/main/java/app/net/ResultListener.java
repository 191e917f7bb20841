/*
 * Callback for parsed results, with the response listener and whether the request was fired, plus
 * a separate hook for cached results.
 */
package app.net;

public interface ResultListener<T1> extends ResponseCallback<T1>{
	public void onResult(T1 result, HttpTask.ResponseListener listener, boolean requestFired);
	public void onCacheResult(T1 result, boolean requestFired);
}
