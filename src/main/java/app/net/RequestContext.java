package app.net;

/**
 * What a RequestManager sees of a request: its parameters and its error.
 */
public interface RequestContext {
	public RequestParams getParams();

	public RequestError getError();
}
