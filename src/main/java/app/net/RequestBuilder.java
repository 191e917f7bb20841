package app.net;

import net.RequestDispatcher;

/**
 * One request to the backend: fill getParams(), then execute(). The attached RequestManager adds
 * its common parameters and sends it in the background; the reply is parsed by the callback on
 * that thread, and the callback hears of the result or the failure on the main thread.
 */
public class RequestBuilder<T> implements Request<T>, RequestContext {

	private final RequestParams params = new RequestParams();
	private ResponseCallback<T> callback;
	private RequestError error;

	public RequestBuilder(ResponseCallback<T> callback) {
		this.callback = callback;
	}

	protected void setCallback(ResponseCallback<T> callback) {
		this.callback = callback;
	}

	protected RequestManager getManager() {
		return RequestDispatcher.getInstance().getRequestManager(this);
	}

	/**
	 * Adds the manager's common parameters (uid, token, ...).
	 */
	public void prepare() {
		getManager().attachParams(this);
	}

	public void execute() {
		onStart();
		prepare();
		getManager().enqueue(this);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public T loadFromCache() {
		return null;
	}

	@Override
	public RequestParams getParams() {
		return params;
	}

	/**
	 * Runs on the request thread. A reply that is no JSON object or array is a data-format error.
	 */
	@Override
	public T parseString(String str) {
		JsonNode node = JsonNode.parse(str);
		if (node.isEmpty()) {
			handleError(RequestError.ofDataFormat(this, str));
			return null;
		}
		return parseResponse(getManager().handleResponse(this, node));
	}

	@Override
	public T parseResponse(JsonNode node) {
		return callback == null ? null : callback.parse(node);
	}

	@Override
	public void deliverResult(T result) {
		onFinish();
		if (callback != null) {
			callback.onSuccess(result);
		}
	}

	@Override
	public RequestContext handleError(RequestError error) {
		this.error = error;
		return this;
	}

	/**
	 * The manager reports the error (PollRequestManager posts its message), then the callback
	 * hears of it. A request that gave no result and kept no error failed for an unknown reason.
	 */
	@Override
	public void deliverError(RequestError error) {
		onFinish();
		if (error == null) {
			error = RequestError.ofUnknown(this);
			this.error = error;
		}
		getManager().handleError(this, error);
		if (callback != null) {
			callback.onRequestFail(error);
		}
	}

	@Override
	public RequestError getError() {
		return error;
	}
}
