/*
 * Reacts to bus messages for DiscoveryActivity. A successful discovery reply passes the Home
 * object and the banner JSON to onDataLoaded. A failed reply shows the error state and message.
 * Login, logout, other-device login and finished-registration messages trigger a fresh
 * requestData. Both onEvent methods end the pull-to-refresh on ptrFrame, so the refresh header
 * does not stay open after a reply or an error.
 */
package com.android.valmetro.discovery;

import android.os.Bundle;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.widget.LoadState;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;
import app.vo.Home;

class DiscoveryEventSubscriber extends EventSubscriber<ServerHandlerMessage> {
    final DiscoveryActivity activity;

    DiscoveryEventSubscriber(DiscoveryActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A reply is handled only when data2 names DiscoveryActivity and the name is the discovery
     * service tag, so replies meant for other screens are ignored.
     */
    public void onEvent(ServerHandlerMessage message) {
        String dataTag = message.getName();
        //处理“发现”栏目返回的信息
        if ("DiscoveryActivity".equalsIgnoreCase(message
                .data2)
                && "http://core.service.example/discovery".equalsIgnoreCase(dataTag)) {
            activity.dismissLoadingDialog();
            if (message.code == 0) {
                Bundle data = message.getExtras();
                if (data != null) {
                    // The banner JSON arrives as text in message.action, apart from the Home
                    // object in the extras; its /banner node goes to onDataLoaded together with
                    // the Home.
                    String strBanner = message.action;
                    JsonNode json = JsonNode.parse(strBanner);
                    JsonNode branner = json.getNode("/banner");


                    Home home = (Home)
                            data.getSerializable("homevo");
                    // Without a Home object nothing is displayed, but ptrFrame.refreshComplete() below still
                    // runs.
                    if (home != null) {
                        activity.onDataLoaded(home, branner);
                    }
                }
            } else {
                activity.showState(LoadState.ERROR);
                activity.showTrip(message.errorMessage);
            }
            // Runs for both success and error, ending the pull-to-refresh whether or not data was
            // shown.
            activity.ptrFrame.refreshComplete();
        } else if ("logoutMessage".equalsIgnoreCase(dataTag)
                || "loginOtherDevice".equalsIgnoreCase(dataTag)
                || "http://core.service.example/login".equalsIgnoreCase(dataTag)
                || "http://core.example/user/finishReg".equalsIgnoreCase(dataTag)) {
            // A change of login state reloads the discovery data so the screen matches the new
            // session.
            activity.requestData();

        }
    }

    public void onEvent(ErrorMessageDataEvent event) {
        // The tag checked is the discovery service tag followed by "DiscoveryActivity", the same
        // two values the success path compares in separate fields.
        if ("http://core.service.example/discoveryDiscoveryActivity"
                .equalsIgnoreCase(event.dataTag)) {
            activity.showState(LoadState.ERROR);
            activity.dismissLoadingDialog();
        }
        // Placed outside the if, so any error event on the bus ends the refresh animation, even
        // one meant for another screen.
        activity.ptrFrame.refreshComplete();
    }
}
