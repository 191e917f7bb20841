package com.android.valmetro.db.data;

/**
 * Comment record. Ids, counts and createTime are all strings.
 */
public class TopicCommentVo {

    private String commentId;
    private String parentId;
    private String topicId;
    private String userId;
    private String userName;
    private String avatar;
    private String createTime;
    /**
     * Counts are strings, so parse them before any arithmetic.
     */
    private String replyCount;
    private String likeCount;
    private String content;


    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TopicCommentVo() {
    }

    /**
     * Only parentId is set; every other field stays null.
     */
    public TopicCommentVo(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Sets neither commentId nor content. Set those through their setters.
     */
    public TopicCommentVo(String parentId, String topicId, String userId, String userName, String avatar, String createTime, String replyCount, String likeCount) {
        this.parentId = parentId;
        this.topicId = topicId;
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.createTime = createTime;
        this.replyCount = replyCount;
        this.likeCount = likeCount;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}
