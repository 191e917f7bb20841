/*
 * When run, hands a finished request's outcome to the request: a null result is delivered as the
 * request's recorded error, anything else as a result.
 */
package app.net;

class DeliverResultRunnable implements Runnable {
		final BaseRequestManager manager;
		private final Object result;
		private final Request request;

		DeliverResultRunnable(BaseRequestManager manager,Object result,Request request){
			this.manager=manager;
			this.result=result;
			this.request=request;
		}
		@SuppressWarnings("unchecked")
		@Override
		public void run() {
			if (result == null) {
				this.request.deliverError(this.request.getError());
			} else {
				this.request.deliverResult(this.result);
			}
		}
	}
