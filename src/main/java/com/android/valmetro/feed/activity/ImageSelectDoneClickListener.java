/*
 * Finishes image picking. It posts CloseActivity, then posts TransFromPic, whose bundle holds
 * under SELETEDIMAGES the URLs of all images marked true in selectedMap. Finally it closes this
 * screen. The URLs follow the map's key iteration order.
 */
package com.android.valmetro.feed.activity;

import android.os.Bundle;
import android.view.View;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class ImageSelectDoneClickListener implements View.OnClickListener {
    final TopicPublishBrowseImagesActivity activity;

    ImageSelectDoneClickListener(final TopicPublishBrowseImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServerHandlerMessage message = new ServerHandlerMessage();
        message.setName("CloseActivity");
        EventBus.getBus().post(message);
        ServerHandlerMessage transPicMessage = new ServerHandlerMessage();
        transPicMessage.setName("TransFromPic");
        Bundle bundle = new Bundle();
        List<String> imgs = new ArrayList<>();
        Set set = activity.selectedMap.keySet();
        for (Object aSet : set) {
            String key = (String) aSet;
            if (activity.selectedMap.get(key)) {
                imgs.add(key);
            }
        }
        // The cast is needed because putSerializable takes a Serializable while the variable is
        // typed as List; the ArrayList behind it implements Serializable.
        bundle.putSerializable("SELETEDIMAGES", (Serializable) imgs);
        transPicMessage.setExtras(bundle);
        EventBus.getBus().post(transPicMessage);
        activity.finish();
    }
}
