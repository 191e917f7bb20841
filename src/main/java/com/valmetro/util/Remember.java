package com.valmetro.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's key-value settings: a SharedPreferences file (named by the application) mirrored in
 * memory. Reads come from memory, so a value is visible as soon as it is put; the file is written
 * in the background by SaveTask, RemoveTask and ClearTask.
 */
public class Remember {

	/** Held by every task while it edits the file. */
	static final Object lock = new Object();

	private static Remember instance;

	private final SharedPreferences preferences;

	private final Map<String, Object> data = new ConcurrentHashMap<String, Object>();

	private Remember(SharedPreferences preferences) {
		this.preferences = preferences;
		for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
			if (entry.getValue() != null) {
				data.put(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * Opens the preferences file; must run before any other call (ZLApplication.onCreate).
	 */
	public static synchronized Remember init(Context context, String name) {
		instance = new Remember(context.getApplicationContext().getSharedPreferences(name,
				Context.MODE_PRIVATE));
		return instance;
	}

	public static Remember getInstance() {
		return instance;
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}

	/**
	 * Stores a String, Integer, Long, Float or Boolean. A null value removes the key, as
	 * SharedPreferences does.
	 */
	public static void put(String key, Object value) {
		if (value == null) {
			remove(key);
			return;
		}
		instance.data.put(key, value);
		new SaveTask(instance, key, value, null).execute();
	}

	public static void putString(String key, String value) {
		put(key, value);
	}

	public static void putInt(String key, int value) {
		put(key, value);
	}

	public static void putBoolean(String key, boolean value) {
		put(key, value);
	}

	/**
	 * Returns the stored value, or defaultValue when the key is absent. The stored value must have
	 * the type of defaultValue.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(String key, T defaultValue) {
		Object value = instance.data.get(key);
		return value == null ? defaultValue : (T) value;
	}

	public static String getString(String key, String defaultValue) {
		return get(key, defaultValue);
	}

	public static int getInt(String key, int defaultValue) {
		return get(key, defaultValue);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return get(key, defaultValue);
	}

	public static void remove(String key) {
		instance.data.remove(key);
		new RemoveTask(key, null).execute();
	}

	public static void clear() {
		instance.data.clear();
		new ClearTask(null).execute();
	}

	/**
	 * Writes one value to the file; runs on SaveTask's background thread.
	 */
	static boolean saveValue(Remember remember, String key, Object value) {
		synchronized (lock) {
			SharedPreferences.Editor editor = remember.preferences.edit();
			if (value instanceof String) {
				editor.putString(key, (String) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else {
				throw new IllegalArgumentException("Unsupported value type: " + value.getClass());
			}
			return editor.commit();
		}
	}

	/**
	 * Told on the main thread whether a background write succeeded.
	 */
	public interface Callback {
		void onResult(boolean success);
	}
}
