/*
 * Event payload that carries one ChannelVo alongside the status and message fields inherited from
 * MessageEvent.
 */
package com.android.valmetro.dataevent;

import com.android.valmetro.db.data.ChannelVo;

public class ChannelDetailDataEvent extends MessageEvent {

    private ChannelVo channel;

    public ChannelVo getChannel() {
        return channel;
    }

    public void setChannel(ChannelVo channel) {
        this.channel = channel;
    }
}
