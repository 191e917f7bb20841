package app.net;

/**
 * Receives the reply of one request. parse runs on the request thread and turns the reply into
 * the result; onSuccess and onRequestFail run on the main thread.
 */
public interface ResponseCallback<T> {
	public T parse(JsonNode node);

	public void onSuccess(T result);

	public void onRequestFail(RequestError error);
}
