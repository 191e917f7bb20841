/*
 * Wipes every entry from the shared preferences held by Remember on a background thread. It then
 * hands the commit's success to an optional callback on the UI thread.
 */
package com.valmetro.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;

class ClearTask extends AsyncTask<Void, Void, Boolean> {
	private final Remember.Callback callback;

	ClearTask(Remember.Callback callback) {
		this.callback = callback;
	}

	protected Boolean doInBackground(Void[] params) {
		Boolean result = Boolean.valueOf(clearPreferences(params));

		return result;
	}

	protected void onPostExecute(Boolean result) {
		deliverResult(result.booleanValue());
	}

	@SuppressLint("CommitPrefEdits")
	protected Boolean clearPreferences(Void[] nothing) {
		// Holding Remember.lock serializes this clear with other edits guarded by the same lock,
		// such as RemoveTask.
		synchronized (Remember.lock) {
			SharedPreferences preferences = Remember.getInstance()
					.getPreferences();

			SharedPreferences.Editor editor = preferences.edit();
			editor.clear();

			return Boolean.valueOf(editor.commit());
		}
	}

	protected void deliverResult(boolean result) {
		if (this.callback != null)
			this.callback.onResult(result);
	}
}
