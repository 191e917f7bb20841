/*
 * Collects device and app facts through thirteen write-only setters; with no getters, toString is
 * the only way the values leave the object. Each call builds a new JSONObject from the current
 * fields, so a setter called later shows up in the next string.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and app facts sent with every request as the statistics parameter "_st"; toString gives
 * them as a JSON object.
 */
public class DeviceInfo {

	/**
	 * Every field starts null and stays null until its setter runs; setters store whatever they
	 * receive without checks.
	 */
	private String operator;
	private String phoneNumber;
	private String model;
	private String networkType;
	private String appVersion;
	private String language;
	private String channel;
	private String os;
	private String resolution;
	private String systemVersion;
	private String screenSize;
	private String deviceId;
	private String uniqueId;

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}

	public void setScreenSize(String screenSize) {
		this.screenSize = screenSize;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	@Override
	public String toString() {
		// JSONObject.put with a null value removes the key rather than storing it, so a field that
		// was never set is left out of the output, not written as null.
		JSONObject json = new JSONObject();
		try {
			json.put("operator", operator);
			// Keys are snake_case and differ from the field names, so a renamed field must keep
			// its key here or the server stops seeing it.
			json.put("phone_number", phoneNumber);
			json.put("model", model);
			json.put("network_type", networkType);
			json.put("app_version", appVersion);
			json.put("language", language);
			json.put("channel", channel);
			json.put("os", os);
			json.put("resolution", resolution);
			json.put("system_version", systemVersion);
			json.put("screen_size", screenSize);
			json.put("device_id", deviceId);
			json.put("unique_id", uniqueId);
		} catch (JSONException e) {
			// put only fails for non-finite numbers, and every value here is a String.
		}
		return json.toString();
	}
}
