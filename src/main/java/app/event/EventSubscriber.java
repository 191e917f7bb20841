/*
 * Base for bus subscribers that keeps a registered flag, so repeated register or unregister calls
 * reach the bus only when the state actually changes; lifecycle callbacks drive both calls.
 */
package app.event;

import app.lifecycle.LifecycleComponent;

public abstract class EventSubscriber<T> implements  LifecycleComponent {

	private boolean registered=false;

	public EventSubscriber() {
	}

	public EventSubscriber register() {
		if (!registered){
			registered=true;
			EventBus.getBus().register(this );
		}
		return this;
	}
	
	public synchronized EventSubscriber unregister() {
		if(registered){
			registered=false;
			EventBus.getBus().unregister(this );
		}
		return this;
	}
	
	public synchronized EventSubscriber registerNow() {
		register();
		return this;
	}

	
	
	@Override
	public void onRestart() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		// Resuming registers; destroy is the only other callback here that has an effect.
		register();
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public void onDestroy() {
		unregister();
	}
	
}
