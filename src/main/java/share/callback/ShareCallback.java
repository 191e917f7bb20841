/*
 * Receives share outcomes; the platform listeners in this package call it on start, success and
 * failure.
 */
package share.callback;

public interface ShareCallback {
	public void onStart();
	public void onSuccess();
	public void onFailure(String message);
	public void onCancel();
}
