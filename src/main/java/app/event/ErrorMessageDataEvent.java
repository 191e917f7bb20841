/*
 * Carries a failed request's data tag and a user-facing message as an event that is posted on the
 * shared bus.
 */
package app.event;

import app.net.RequestError;

public class ErrorMessageDataEvent {
	public String dataTag;
	public String message;

	@Override
	public String toString() {
		return "ErrorMessageDataEvent [dataTag=" + dataTag + ", message="
				+ message+ "]";
	}

	public ErrorMessageDataEvent(RequestError error,String dataTag,String message) {
		this.dataTag=dataTag;
		this.message=message;
	}
	
}
