/*
 * Default listener that ignores cached results and only logs failures and successes, leaving
 * onResult to subclasses.
 */
package app.net;

import com.valmetro.util.LogConfig;
import com.valmetro.util.Logger;

public abstract class ResultListenerAdapter<T1> implements ResultListener<T1> {
	@Override
	public void onCacheResult(T1 result, boolean requestFired) {
		
	}

	@Override
	public void onRequestFail(RequestError error) {
		// Each link is checked, so a failure without a request or params is not logged.
		if(error!=null && error.getRequest()!=null && error.getRequest().getParams()!=null) {
			Logger.e(LogConfig.TAG, "onRequestFail: %s",error.getRequest().getParams().getUrl());
		}
	}

	@Override
	public void onSuccess(T1 result) {
		// Success is logged only when network debug logging is on.
		if(LogConfig.DEBUG_NET2)
		Logger.debug(LogConfig.TAG, "onSuccess: %s",result);
	}


}
