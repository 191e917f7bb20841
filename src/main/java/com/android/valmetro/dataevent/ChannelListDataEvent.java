/*
 * Event payload for a page of topics in a channel: the topics, a mode string, a raw data string,
 * the channel, and whether more pages follow. hasMore, topics and mode are public, so senders may
 * set them directly or through the setters. dataString and channel are reachable only through
 * their accessors.
 */
package com.android.valmetro.dataevent;

import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.TopicVo;

import java.util.List;

public class ChannelListDataEvent extends MessageEvent {
    /**
     * Starts true, so a list counts as having more pages unless the sender clears it.
     */
    public boolean hasMore = true;
    public List<TopicVo> topics;
    public String mode;
    private String dataString;
    private ChannelVo channel;

    @Override
    public String toString() {
        return "FeedListDataEvent [hasMore=" + hasMore + ", topics=" + topics + ", mode=" + mode + ", dataString=" + dataString + "]";
    }

    public void setChannel(ChannelVo channel) {
        this.channel = channel;
    }

    public ChannelVo getChannel() {
        return channel;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<TopicVo> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicVo> topics) {
        this.topics = topics;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }
}
