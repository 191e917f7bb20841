/*
 * Holds one process-wide message bus and links subscribers to an owner's lifecycle, so they
 * register on resume and unregister on destroy.
 */
package app.event;

import app.bus.MessageBus;
import app.lifecycle.LifecycleBinder;

public class EventBus {

	private static final MessageBus bus = new MessageBus();
	
	private EventBus(){
		
	}
	
	public static EventSubscriber bind(Object obj,EventSubscriber subscriber){
		 // ties the subscriber's lifecycle callbacks to obj
		 LifecycleBinder.attach(subscriber, obj);
		 // Returns the same subscriber so a caller can chain further calls on it.
		 return subscriber;
	}

	public static final MessageBus getBus() {
		return bus;
	}
}
