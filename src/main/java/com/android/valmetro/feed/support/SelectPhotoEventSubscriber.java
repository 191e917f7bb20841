package com.android.valmetro.feed.support;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.EventSubscriber;

/**
 * The preview screen sends "CloseActivity" when its pictures are taken: the picker closes too.
 */
class SelectPhotoEventSubscriber extends EventSubscriber<ServerHandlerMessage> {
	final SelectPhotoActivity activity;

	SelectPhotoEventSubscriber(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	public void onEvent(ServerHandlerMessage message) {
		if ("CloseActivity".equalsIgnoreCase(message.getName())) {
			activity.finish();
		}
	}
}
