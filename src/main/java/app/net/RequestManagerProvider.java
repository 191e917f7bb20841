package app.net;

/**
 * Gives the manager that sends a request.
 */
public interface RequestManagerProvider {
	public RequestManager getRequestManager(Request request);
}
