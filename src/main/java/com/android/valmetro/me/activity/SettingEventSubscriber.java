/*
 * Bus subscriber for the settings screen; a failed request arrives as an ErrorMessageDataEvent
 * whose message is shown through showTrip.
 */
package com.android.valmetro.me.activity;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;

import com.android.valmetro.dataevent.ServerHandlerMessage;

class SettingEventSubscriber extends EventSubscriber {
    final SettingActivity job;

    SettingEventSubscriber(SettingActivity job) {
        this.job = job;
    }

    public void onEvent(final ServerHandlerMessage data) {

        String name = data.getName();
        String name2 = data.data2;
        String name3 = data.action;
    }

    /**
     * Every error event is shown, whatever its tag.
     */
    public void onEvent(final ErrorMessageDataEvent data) {
        job.showTrip(data.message);
    }
}
