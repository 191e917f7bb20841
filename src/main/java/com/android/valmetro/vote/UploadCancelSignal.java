/*
 * Lets the uploader poll for cancellation, reporting every upload of the task as cancelled while
 * the activity's publishing flag is true.
 */
package com.android.valmetro.vote;

import com.qiniu.android.storage.UpCancellationSignal;

class UploadCancelSignal implements UpCancellationSignal {
	final PublishVoteActivity.UploadImageTask callbacks;

	UploadCancelSignal(PublishVoteActivity.UploadImageTask uploadimagetask) {
		super();
		callbacks = uploadimagetask;
	}

	@Override
	public boolean isCancelled() {
		return callbacks.activity.publishing;
	}
}
