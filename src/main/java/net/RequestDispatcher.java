package net;

import app.net.Request;
import app.net.RequestManager;
import app.net.RequestManagerProvider;

/**
 * Holds the RequestManager that every request is sent through (attached once by the
 * application).
 */
public class RequestDispatcher implements RequestManagerProvider {

	private static RequestDispatcher instance;
	private RequestManager manager;

	public static synchronized RequestDispatcher getInstance() {
		if (instance == null) {
			instance = new RequestDispatcher();
		}
		return instance;
	}

	public void attach(RequestManager manager) {
		this.manager = manager;
	}

	@Override
	public RequestManager getRequestManager(Request request) {
		return manager;
	}
}
