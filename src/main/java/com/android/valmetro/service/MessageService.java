package com.android.valmetro.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.net.RequestBuilder;

import com.android.valmetro.dataevent.ServerHandlerMessage;

/**
 * The new-message poll. The polling alarm (PollingServiceHelper) starts it again and again while
 * the app runs, and a session error stops it (PollRequestManager). Each start asks /poll/checkNew
 * once; NewMessageCallback keeps the counts and tells the screens.
 */
public class MessageService extends Service {

	/** The request's URL and tag, and the name of its reply: PollRequestManager silences errors for it. */
	static final String CHECK_NEW_URL = "http://core.service.example/poll/checkNew";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		RequestBuilder<ServerHandlerMessage> request = new RequestBuilder<ServerHandlerMessage>(
				new NewMessageCallback());
		request.getParams().setPost(true).setUrl(CHECK_NEW_URL).setTag(CHECK_NEW_URL);
		request.execute();
		return START_NOT_STICKY;
	}
}
