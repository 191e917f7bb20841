/*
 * Event payload for a page of feed topics: the main and secondary topic lists, a mode, a data
 * string, an extra string, a refresh flag and whether more pages follow. Most fields are public
 * and also have getters and setters. dataString is reachable only through its accessors, and
 * isRefresh has neither.
 */
package com.android.valmetro.dataevent;

import com.android.valmetro.db.data.TopicVo;

import java.util.List;

public class FeedListDataEvent extends MessageEvent {
    /**
     * Starts true, so a page counts as having more unless the sender sets it false.
     */
    public boolean hasMore = true;
    public List<TopicVo> topics;
    public String mode;
    private String dataString;
    public String extraString;
    public List<TopicVo> secondaryTopics;
    public boolean isRefresh;

    @Override
    public String toString() {
        return "FeedListDataEvent [hasMore=" + hasMore + ", topics=" + topics + ", mode=" + mode + ", dataString=" + dataString + "]";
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

    public List<TopicVo> getSecondaryTopics() {
        return secondaryTopics;
    }

    public void setSecondaryTopics(List<TopicVo> secondaryTopics) {
        this.secondaryTopics = secondaryTopics;
    }

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
}
