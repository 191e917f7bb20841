/*
 * Plain record of one topic's post, follow and view counts plus a current uid, all kept as
 * strings; ChannelSortVoDao maps it to the CHANNEL_SORT_VO table with topicId as the primary key.
 */
package com.android.valmetro.db.data;

public class ChannelSortVo {

    private String topicId;
    private String postsNum;
    private String followNum;
    private String viewNum;
    private String currentUid;

    /**
     * Leaves every field null.
     */
    public ChannelSortVo() {
    }
    /**
     * Argument order matches the table's column order, which ChannelSortVoDao.readVo relies on
     * when it builds an entity from a cursor.
     */
    public ChannelSortVo(String topicId, String postsNum, String followNum, String viewNum, String currentUid) {
        this.topicId = topicId;
        this.postsNum = postsNum;
        this.followNum = followNum;
        this.viewNum = viewNum;
        this.currentUid = currentUid;
    }
    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getPostsNum() {
        return postsNum;
    }

    public void setPostsNum(String postsNum) {
        this.postsNum = postsNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getCurrentUid() {
        return currentUid;
    }

    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }
}
