package app.http;

import app.net.Request;

public class RequestSenderFactory {

	/**
	 * The sender for request; null when it has no URL.
	 */
	public static RequestSender create(Request<?> request) {
		if (request.getParams() == null || request.getParams().getUrl() == null) {
			return null;
		}
		return new RequestSender(request);
	}
}
