/*
 * Runs requests either on the calling thread or on a small executor. Each request goes through a
 * sender chosen for it, and the raw response text is parsed. A null result is treated as an error
 * on delivery, whether it comes from a failed send, from no sender, or from a parse that returns
 * null. Exceptions are reported as network errors.
 */
package app.net;

import app.concurrent.SimpleTask;
import app.concurrent.TaskExecutor;
import app.http.RequestSender;
import app.http.RequestSenderFactory;

import com.valmetro.util.LogConfig;
import com.valmetro.util.Logger;
import com.valmetro.util.Remember;

public class BaseRequestManager implements RequestManager {
	private static RequestManager instance;
	private static final boolean debug = LogConfig.DEBUG_NET2;
	private static final String tag = LogConfig.TAG;
	/**
	 * Shared by every request this manager instance enqueues.
	 */
	private TaskExecutor executor = TaskExecutor.create("cube-request-", 2, 4);

	public static RequestManager getInstance() {
		if (instance == null) {
			instance = new BaseRequestManager();
		}

		return instance;
	}

	protected BaseRequestManager() {

	}

	/**
	 * Returns the parsed result or null. An Exception thrown while sending or parsing is printed,
	 * reported to the request as a network error, and not rethrown.
	 */
	protected static <T> T performRequest(Request<T> request) {
		T result = null;

		try {
			StringBuilder b = new StringBuilder();
			RequestParams params = request.getParams();

			if (debug) {
				Logger.debug(tag, "%s", params);
			}

			RequestSender getter = RequestSenderFactory
					.create(request);

			// With no sender the request is skipped, and null comes back without handleError being
			// called.
			if (getter != null) {
				getter.send();
				getter.appendResponse(b);

				if (debug) {
					Logger.debug(tag, "%s: %s", params, b.toString());
				}

				result = request.parseString(b.toString());
			}
		} catch (Exception exc) {
			exc.printStackTrace();

			request.handleError(RequestError.ofNetwork(request));
		}

		return result;
	}

	@Override
	public void attachParams(RequestContext context) {
		// Missing token or user id are stored as null params.
		String accesskey = Remember.getString("ACCESS_TOKEN", null);
		String uid = Remember.getString("USER_ID", null);
		context.getParams().put("uid", uid);
		context.getParams().put("token", accesskey);

	}

	@Override
	public <T> T execute(Request<T> request) {
		// The request runs synchronously here. Delivery is then posted as a task, while the caller
		// also gets the value directly.
		T result = performRequest(request);

		SimpleTask.post(new DeliverResultRunnable(this, result, request));

		return result;
	}

	

	@Override
	public <T> void enqueue(Request<T> request) {
		RequestTask<T> task = new RequestTask<T>(request);

		executor.execute(task);
	}

	@Override
	public JsonNode handleResponse(RequestContext context, JsonNode node) {
		return node;
	}

	@Override
	public void handleError(RequestContext context, RequestError error) {

	}

	private static class RequestTask<T> extends SimpleTask {
		private T result;
		private Request<T> request;

		private RequestTask(Request<T> request) {
			this.request = request;
		}

		@Override
		public void doInBackground() {
			result = performRequest(request);
		}

		@Override
		public void onFinish(boolean cancelled) {
			// A null result, including a parse that yields null, takes the error path with
			// whatever error the request has recorded.
			if (result == null) {
				request.deliverError(request.getError());
			} else {
				request.deliverResult(result);
			}
		}
	}
}
