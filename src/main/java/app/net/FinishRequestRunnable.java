/*
 * Wraps an HttpTask so its finish notification can be run as a Runnable.
 */
package app.net;

class FinishRequestRunnable implements Runnable {
		final HttpTask request;
		FinishRequestRunnable(HttpTask request){
			this.request=request;
		}
		@Override
		public void run() {
			request.notifyFinish();
		}
	}
