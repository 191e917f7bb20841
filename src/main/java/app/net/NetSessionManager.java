package app.net;

import net.RequestCache;

/**
 * The network layer's state that belongs to the signed-in user.
 */
public class NetSessionManager {

	private static NetSessionManager instance;

	public static synchronized NetSessionManager getInstance() {
		if (instance == null) {
			instance = new NetSessionManager();
		}
		return instance;
	}

	/**
	 * On sign-out: the cached replies were the user's, so they go.
	 */
	public void clear() {
		RequestCache.clear();
	}
}
