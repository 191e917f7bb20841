/*
 * Turns server events into screen updates for the discovery page. A ServerHandlerMessage whose
 * data2 is the activity TAG and whose name is the discovery URL ends the refresh, then on success
 * hands the Home from its extras and the "/banner" node parsed from msg.action to showHomeData, or
 * otherwise shows the error panel and message. Register, login, logout and other-device messages
 * reissue the request. A network error whose data tag is the URL plus TAG shows the error panel.
 */
package com.callatia.valmetro.discovery.ui;

import android.os.Bundle;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;
import app.vo.Home;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.widget.LoadState;

class DiscoveryServerEventListener extends EventSubscriber<ServerHandlerMessage> {
    final DiscoveryActivity activity;

    DiscoveryServerEventListener(DiscoveryActivity activity) {
        this.activity = activity;
    }

    public void onEvent(ServerHandlerMessage msg) {
        String actionName = msg.getName();
        String protocol = msg.data2;
        if (DiscoveryActivity.TAG.equalsIgnoreCase(protocol)
                && "http://api.example/discovery".equalsIgnoreCase(actionName)) {
            activity.ptrLayout.refreshComplete();
            if (msg.code == 0) {
                Bundle bundle = msg.getExtras();
                // With code 0 but no extras or no "homevo" Home, the page state is left unchanged.
                if (bundle != null) {
                    JsonNode apiNode = JsonNode.parse(msg.action);
                    JsonNode banner = apiNode.getNode("/banner");
                    Home home = (Home) bundle.getSerializable("homevo");
                    if (home != null) {
                        activity.showHomeData(home, banner);
                    }
                }
            } else {
                activity.showPageState(LoadState.ERROR);
                activity.showTrip(msg.errorMessage);
            }
            activity.ptrLayout.refreshComplete();
        } else if ("registermessage".equalsIgnoreCase(actionName) ||
                "loginmessage".equalsIgnoreCase(actionName) ||
                "logoutMessage".equalsIgnoreCase(actionName) ||
                "loginOtherDevice".equalsIgnoreCase(actionName)) {
            activity.requestDiscovery();
        }

    }

    public void onEvent(ErrorMessageDataEvent msg) {
        /** 网络错误事件***/
        String dataTag = msg.dataTag;
        if (("http://api.example/discovery" + DiscoveryActivity.TAG).equalsIgnoreCase(dataTag)) {
            activity.showPageState(LoadState.ERROR);
            activity.dismissLoadingDialog();
        }
        // This runs outside the tag check, so any network error event ends the refresh animation.
        activity.ptrLayout.refreshComplete();
    }
}
