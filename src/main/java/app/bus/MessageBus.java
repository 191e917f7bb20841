package app.bus;

import android.os.Looper;

import app.concurrent.SimpleTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide bus behind app.event.EventBus. A posted event reaches every registered
 * subscriber's public onEvent(T) method whose parameter type accepts it. Subscribers touch views,
 * so events posted from another thread are delivered on the main thread.
 */
public class MessageBus {

	private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

	public void register(Object subscriber) {
		if (!subscribers.contains(subscriber)) {
			subscribers.add(subscriber);
		}
	}

	public void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	public void post(final Object event) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			dispatch(event);
			return;
		}
		SimpleTask.post(new Runnable() {
			@Override
			public void run() {
				dispatch(event);
			}
		});
	}

	private void dispatch(Object event) {
		for (Object subscriber : subscribers) {
			for (Method method : subscriber.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				if ("onEvent".equals(method.getName()) && types.length == 1 && types[0].isInstance(event)) {
					invoke(subscriber, method, event);
				}
			}
		}
	}

	private static void invoke(Object subscriber, Method method, Object event) {
		try {
			method.setAccessible(true);
			method.invoke(subscriber, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
