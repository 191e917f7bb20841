/*
 * Reloads the host fragment's activity list web page when a server event reports a change in the
 * user's session: a login, a logout, a login on another device or a registration.
 */
package com.callatia.valmetro.feed_ui;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import api.ApiHelper;
import app.event.EventSubscriber;
import app.http.RequestSender;

class ActListRefreshHandler extends EventSubscriber {

    final ActListFragment host;

    @SuppressWarnings("WeakerAccess")
    ActListRefreshHandler(ActListFragment host) {
        this.host = host;
    }

    public void onEvent(ServerHandlerMessage m) {
        String code = m.getName();
        if ("loginmessage".equalsIgnoreCase(code) || "logoutMessage".equalsIgnoreCase(code) || "loginOtherDevice".equalsIgnoreCase(code) || "registermessage".equalsIgnoreCase(code)) {
            // A null web view means there is nothing to reload, so the event is dropped.
            if (host.webView != null) {
                String url = ApiHelper.buildDispatcherUrl("http://www.community-app.example/mobile/actList");
                host.webView.loadUrl(RequestSender.target(url));
            }
        }
    }
}
