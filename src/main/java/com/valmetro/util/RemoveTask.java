/*
 * Removes one key from Remember's shared preferences on a background thread. It then passes
 * whether the commit succeeded to an optional callback on the UI thread.
 */
package com.valmetro.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;

class RemoveTask extends AsyncTask<Void, Void, Boolean> {
	private final String key;
	private final Remember.Callback callback;

	RemoveTask(String key, Remember.Callback callback) {
		this.key = key;
		this.callback = callback;
	}

	protected Boolean doInBackground(Void[] params) {
		Boolean result = Boolean.valueOf(removePreference(params));
		return result;
	}

	protected void onPostExecute(Boolean result) {
		deliverResult(result.booleanValue());
	}

	@SuppressLint("CommitPrefEdits")
	protected Boolean removePreference(Void[] nothing) {
		synchronized (Remember.lock) {
			SharedPreferences preferences = Remember.getInstance()
					.getPreferences();

			SharedPreferences.Editor editor = preferences.edit();
			editor.remove(this.key);

			// commit writes synchronously and returns false if the write failed. It runs inside
			// the lock, so a ClearTask cannot interleave with it.
			return Boolean.valueOf(editor.commit());
		}
	}

	protected void deliverResult(boolean result) {
		if (this.callback != null)
			this.callback.onResult(result);
	}
}
