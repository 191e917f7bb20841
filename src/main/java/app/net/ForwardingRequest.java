/*
 * HttpTask subclass that adds no behavior; prepare only defers to the parent.
 */
package app.net;

public class ForwardingRequest<T> extends HttpTask<T>{
	public ForwardingRequest(){
		
	}
	public ForwardingRequest(ResultListener<T> listener){
		super(listener);
		
	}
	
	@Override
	public void prepare() {
		super.prepare();
	}
}
