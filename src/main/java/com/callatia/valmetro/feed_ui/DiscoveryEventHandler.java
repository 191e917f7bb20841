package com.callatia.valmetro.feed_ui;

import android.os.Bundle;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.widget.LoadState;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;
import app.vo.Home;

/**
 * Receives the discovery reply HomeTabFragment asked for (tag TAG, its discovery URL) and shows
 * it; a login, logout or registration asks for it again.
 */
class DiscoveryEventHandler extends EventSubscriber<ServerHandlerMessage> {
	final HomeTabFragment fragment;

	DiscoveryEventHandler(HomeTabFragment fragment) {
		this.fragment = fragment;
	}

	public void onEvent(ServerHandlerMessage message) {
		String name = message.getName();
		if (HomeTabFragment.TAG.equalsIgnoreCase(message.data2)
				&& "http://core.discovery.example/discovery".equalsIgnoreCase(name)) {
			if (message.code == 0) {
				Bundle bundle = message.getExtras();
				Home home = bundle == null ? null : (Home) bundle.getSerializable("homevo");
				if (home != null) {
					// The banner list is read from the raw reply under "/banner".
					fragment.showData(home, JsonNode.parse(message.action).getNode("/banner"));
				}
			} else {
				fragment.showState(LoadState.ERROR);
			}
			fragment.refreshLayout.refreshComplete();
		} else if ("loginmessage".equalsIgnoreCase(name) || "registermessage".equalsIgnoreCase(name)
				|| "logoutMessage".equalsIgnoreCase(name) || "loginOtherDevice".equalsIgnoreCase(name)) {
			HomeTabFragment.requestDiscovery(false);
		}
	}

	public void onEvent(ErrorMessageDataEvent event) {
		// Failures are tagged with the URL followed by the tag.
		if (("http://core.discovery.example/discovery" + HomeTabFragment.TAG).equalsIgnoreCase(event.dataTag)) {
			fragment.showState(LoadState.ERROR);
		}
		fragment.refreshLayout.refreshComplete();
	}
}
