/*
 * Routes event-bus messages to GoHomeTabActivity. A response to the home request is either shown
 * or turned into the error state, session changes trigger a refetch, and request errors end the
 * pull-to-refresh.
 */
package com.android.valmetro.home;

import android.os.Bundle;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;
import app.vo.Home;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.widget.LoadState;

class HomeServerEventHandler extends EventSubscriber<ServerHandlerMessage> {
    final GoHomeTabActivity homeActivity;

    HomeServerEventHandler(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onEvent(ServerHandlerMessage serverMessage) {
        String dataTag = serverMessage.getName();
        // Acts only when the message name is the discovery URL and data2 equals TAG, the tag that
        // the full request passes to ChannelApi.
        if (GoHomeTabActivity.TAG.equalsIgnoreCase(serverMessage.data2)
                && ("http://core.api-host.example/discovery".equalsIgnoreCase(dataTag))) {
            homeActivity.dismissLoadingDialog();
            // Code 0 means success; if the bundle or its Home is missing, the page state is left
            // as it was.
            if (serverMessage.code == 0) {
                Bundle bundle = serverMessage.getExtras();
                if (bundle != null) {
                    Home home = null;
                    // The '/banner' node of the parsed action is what the banner slider plays.
                    JsonNode action = JsonNode.parse(serverMessage.action);
                    JsonNode bannerJson = action.getNode("/banner");
                    home = (Home) bundle.getSerializable("homevo");
                    if (null != home) {
                        homeActivity.showHomeData(home, bannerJson);
                    }

                }
            } else {
                homeActivity.showPageState(LoadState.ERROR);
                homeActivity.showTrip(serverMessage.errorMessage);
            }
            // Ends any pull-to-refresh on both success and failure.
            homeActivity.ptrFrame.refreshComplete();
        } else if ("logoutMessage".equalsIgnoreCase(dataTag)
                || "loginOtherDevice".equalsIgnoreCase(dataTag)
                || "loginmessage".equalsIgnoreCase(dataTag)
                || "registermessage".equalsIgnoreCase(dataTag)) {
            // After these session messages the data is refetched, and fetchHomeData rebuilds
            // apiUrl from the new session.
            homeActivity.fetchHomeData(false);
        }
    }

    public void onEvent(ErrorMessageDataEvent errorMessageEvent) {
        // Matches TAG appended to the discovery URL; ptrFrame.refreshComplete() below runs for every error
        // event, matching or not.
        if ("http://core.api-host.example/discoveryGoHomeTabActivity".equalsIgnoreCase(errorMessageEvent.dataTag)) {
            homeActivity.showPageState(LoadState.ERROR);
            homeActivity.dismissLoadingDialog();
        }
        homeActivity.ptrFrame.refreshComplete();
    }
}
