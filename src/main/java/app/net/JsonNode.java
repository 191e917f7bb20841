package app.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;

/**
 * The app's JSON wrapper over org.json. Reading never throws and never gives null: text that is
 * not a JSON object or array, and a missing key, give an empty node; a missing string is "" and a
 * missing number 0. Keys are used as written, so "/topic/hot" is one key, not a path.
 */
public class JsonNode {

	/** A JSONObject, a JSONArray, or null for the empty node. */
	private final Object json;

	private JsonNode(Object json) {
		this.json = json;
	}

	/**
	 * Parses an object or array; null, empty or malformed text gives an empty node.
	 */
	public static JsonNode parse(String text) {
		if (text != null) {
			try {
				Object value = new JSONTokener(text).nextValue();
				if (value instanceof JSONObject || value instanceof JSONArray) {
					return new JsonNode(value);
				}
			} catch (JSONException e) {
				// not JSON: an empty node
			}
		}
		return new JsonNode(null);
	}

	private Object opt(String key) {
		if (json instanceof JSONObject) {
			Object value = ((JSONObject) json).opt(key);
			if (value != JSONObject.NULL) {
				return value;
			}
		}
		return null;
	}

	public boolean hasKey(String key) {
		return json instanceof JSONObject && ((JSONObject) json).has(key);
	}

	/**
	 * The value as text: an object or array as its JSON text, a number or flag as written; "" when
	 * missing or null.
	 */
	public String getString(String key) {
		Object value = opt(key);
		return value == null ? "" : value.toString();
	}

	/**
	 * A number, or a string holding one; 0 otherwise.
	 */
	public int getInt(String key) {
		Object value = opt(key);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		if (value instanceof String) {
			try {
				return (int) Double.parseDouble(((String) value).trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}
		return 0;
	}

	/**
	 * The object or array under key, also when it is sent as JSON text; an empty node otherwise.
	 */
	public JsonNode getNode(String key) {
		Object value = opt(key);
		if (value instanceof JSONObject || value instanceof JSONArray) {
			return new JsonNode(value);
		}
		if (value instanceof String) {
			return parse((String) value);
		}
		return new JsonNode(null);
	}

	/**
	 * The elements of an array: objects and arrays as nodes, other values as strings. Anything
	 * else gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public <T> ArrayList<T> asList() {
		ArrayList<Object> list = new ArrayList<Object>();
		if (json instanceof JSONArray) {
			JSONArray array = (JSONArray) json;
			for (int i = 0; i < array.length(); i++) {
				Object value = array.opt(i);
				if (value instanceof JSONObject || value instanceof JSONArray) {
					list.add(new JsonNode(value));
				} else if (value != null && value != JSONObject.NULL) {
					list.add(value.toString());
				}
			}
		}
		return (ArrayList<T>) list;
	}

	/** Whether this is the empty node: the text was no JSON object or array, or the key was absent. */
	public boolean isEmpty() {
		return json == null;
	}

	/**
	 * The JSON text; "" for the empty node.
	 */
	@Override
	public String toString() {
		return json == null ? "" : json.toString();
	}
}
