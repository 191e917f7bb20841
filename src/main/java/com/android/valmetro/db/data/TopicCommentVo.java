package com.android.valmetro.db.data;

/**
 * A comment of a post, as CommentApi fills it: its id, the post (topicId) and channel, the
 * author's uid, avatar and nick, the text, the time, and the uid and nick of the user replied to
 * (empty when none). All are strings.
 */
public class TopicCommentVo {

    private String replyToUid;
    private String commentId;
    private String topicId;
    private String channelId;
    private String uid;
    private String avatar;
    private String text;
    /**
     * Seconds since the epoch, as a string, so parse it before any arithmetic.
     */
    private String time;
    private String nick;
    private String replyToNick;


    public String getReplyToUid() {
        return replyToUid;
    }

    public void setReplyToUid(String replyToUid) {
        this.replyToUid = replyToUid;
    }

    public String getReplyToNick() {
        return replyToNick;
    }

    public void setReplyToNick(String replyToNick) {
        this.replyToNick = replyToNick;
    }

    public TopicCommentVo() {
    }

    /**
     * Only commentId is set; every other field stays null.
     */
    public TopicCommentVo(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Sets neither replyToUid nor replyToNick. Set those through their setters.
     */
    public TopicCommentVo(String commentId, String topicId, String channelId, String uid, String avatar, String text, String time, String nick) {
        this.commentId = commentId;
        this.topicId = topicId;
        this.channelId = channelId;
        this.uid = uid;
        this.avatar = avatar;
        this.text = text;
        this.time = time;
        this.nick = nick;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
