/*
 * Writes one key/value pair through Remember.saveValue on a background thread. It reports the
 * boolean result to the optional callback on the UI thread.
 */
package com.valmetro.util;

import android.os.AsyncTask;

class SaveTask extends AsyncTask<Void, Void, Boolean> {
	final Remember remember;
	private final Remember.Callback callback;
	private final Object value;
	private final String key;

	SaveTask(Remember remember, String key, Object value,
			Remember.Callback callback) {
		this.remember = remember;
		this.key = key;
		this.value = value;
		this.callback = callback;
	}

	protected Boolean doInBackground(Void[] params) {
		Boolean result = Boolean.valueOf(Remember.saveValue(this.remember,
				this.key, this.value));

		return result;
	}

	protected void onPostExecute(Boolean result) {
		// onPostExecute runs on the main thread, so the callback may safely update views.
		deliverResult(result.booleanValue());
	}

	protected void deliverResult(boolean result) {
		if (this.callback != null)
			this.callback.onResult(result);
	}
}
