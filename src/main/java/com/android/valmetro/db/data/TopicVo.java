/*
 * Serializable value object for one topic or feed entry. Ids, counts, flags and author data are
 * all held as strings, alongside two string lists (thumbs and pics), an animation flag, an
 * attached TopicVote and a free-form extra string. Fields are read and written only through plain
 * getters and setters. The two long constructors fill different subsets of fields, and toString
 * renders most of them as text.
 */
package com.android.valmetro.db.data;

import app.vo.TopicVote;

import java.io.Serializable;
import java.util.List;

public class TopicVo implements Serializable
{
    /**
     * likeNum, feedType and topicId start as empty strings and the rest of this line starts as
     * null. A TopicVo built with the no-argument or feedId constructor therefore returns "" rather
     * than null from those three getters.
     */
    private String likeNum = "", feedType = "", topicAttr, content, uid, objId, topicId = "", objType, isLike, date,
            nick, topicTitle, viewNum, avatar, feedStatus, isHot, commuName, commentNum;

    /**
     * text starts as "" and no constructor assigns it, so it stays empty until setText is called.
     * feedId starts as null.
     */
    private String text = "", feedId;

    private List<String> thumbs, pics;

    /**
     * Defaults to false, and no constructor sets it.
     */
    private boolean needAnimation;

    private TopicVote info;

    private String extra;

    @Override
    public String toString()
    {

        // info and extra are left out of the string, and the keys use snake_case spellings that
        // differ from the field names.
        return "TopicVo [isNeedAnimation=" + needAnimation + ", thumbs=" + thumbs + ", like_num=" + likeNum
                + ", feed_type=" + feedType + ", topic_attr=" + topicAttr + ", content=" + content + ", uid=" + uid
                + ", obj_id=" + objId + ", obj_type=" + objType + ", topic_id=" + topicId + ", feed_id=" + feedId
                + ", is_like=" + isLike + ", date=" + date + ", nick=" + nick + ", view_num=" + viewNum + ", avatar="
                + avatar + ", topic_title=" + topicTitle + ", commu_name=" + commuName + ", feed_status=" + feedStatus
                + ", is_hot=" + isHot + ", pics=" + pics + ", text=" + text + ", commment_num=" + commentNum + "]";
    }

    /**
     * Returns the attached vote object, which is null unless setInfo was called because no
     * constructor sets it.
     */
    public TopicVote getInfo()
    {
        return info;
    }

    public void setInfo(TopicVote info)
    {
        this.info = info;
    }

    public boolean getNeedAnimation()
    {
        return needAnimation;
    }

    public void setNeedAnimation(boolean needAnimation)
    {
        this.needAnimation = needAnimation;
    }

    public String getExtra()
    {
        return extra;
    }

    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    public TopicVo()
    {
        super();
    }

    public TopicVo(String feedId)
    {
        super();
        this.feedId = feedId;
    }

    /**
     * Sets objId but not feedId, topicTitle or feedType, so feedType keeps its "" default while
     * feedId and topicTitle stay null. Passing null for topic_id or like_num replaces their ""
     * defaults with null.
     */
    public TopicVo(String objId, String is_like, String date, String nick, String view_num, String avatar,
            String content, String uid, String topic_id, String obj_type, String like_num, String topic_attr,
            String feedStatus, String isHot, String commentNum, String commuName)
    {
        super();
        this.objId = objId;
        this.isLike = is_like;
        this.date = date;
        this.nick = nick;
        this.viewNum = view_num;
        this.avatar = avatar;
        this.content = content;
        this.uid = uid;
        this.topicId = topic_id;
        this.objType = obj_type;
        this.likeNum = like_num;
        this.topicAttr = topic_attr;
        this.feedStatus = feedStatus;
        this.isHot = isHot;
        this.commentNum = commentNum;
        this.commuName = commuName;
    }

    /**
     * Unlike the sixteen-argument constructor, this one also sets feedId, topicTitle and feedType.
     * It still leaves text, thumbs, pics, info, extra and needAnimation at their defaults.
     */
    public TopicVo(String feed_id, String is_like, String date, String nick, String view_num, String avatar,
            String topic_title, String content, String uid, String obj_id, String topic_id, String obj_type,
            String like_num, String feed_type, String feedStatus, String isHot, String commentNum, String commuName)
    {
        super();
        this.feedId = feed_id;
        this.isLike = is_like;
        this.date = date;
        this.nick = nick;
        this.viewNum = view_num;
        this.avatar = avatar;
        this.topicTitle = topic_title;
        this.content = content;
        this.uid = uid;
        this.objId = obj_id;
        this.topicId = topic_id;
        this.objType = obj_type;
        this.likeNum = like_num;
        this.feedType = feed_type;
        this.feedStatus = feedStatus;
        this.isHot = isHot;
        this.commentNum = commentNum;
        this.commuName = commuName;
    }

    public String getCommuName()
    {
        return commuName;
    }

    public void setCommuName(String commuName)
    {
        this.commuName = commuName;
    }

    public String getFeedStatus()
    {
        return feedStatus;
    }

    public void setFeedStatus(String feedStatus)
    {
        this.feedStatus = feedStatus;
    }

    public String getIsHot()
    {
        return isHot;
    }

    public void setIsHot(String isHot)
    {
        this.isHot = isHot;
    }

    public String getTopicAttr()
    {
        return topicAttr;
    }

    public void setTopicAttr(String topicAttr)
    {
        this.topicAttr = topicAttr;
    }

    public String getFeedType()
    {
        return feedType;
    }

    public void setFeedType(String feedType)
    {
        this.feedType = feedType;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * TopicVo.
     */
    public List<String> getThumbs()
    {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs)
    {
        this.thumbs = thumbs;
    }

    public String getLikeNum()
    {
        return likeNum;
    }

    public void setLikeNum(String like_num)
    {
        this.likeNum = like_num;
    }

    public List<String> getPics()
    {
        return pics;
    }

    public void setPics(List<String> pics)
    {
        this.pics = pics;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getCommentNum()
    {
        return commentNum;
    }

    public void setCommentNum(String commentNum)
    {
        this.commentNum = commentNum;
    }

    public String getTopicTitle()
    {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle)
    {
        this.topicTitle = topicTitle;
    }

    public void setObjType(String objType)
    {
        this.objType = objType;
    }

    public String getObjType()
    {
        return objType;
    }

    public String getTopicId()
    {
        return topicId;
    }

    public void setTopicId(String topicId)
    {
        this.topicId = topicId;
    }

    public String getFeedId()
    {
        return feedId;
    }

    public void setFeedId(String feedId)
    {
        this.feedId = feedId;
    }

    public String getIsLike()
    {
        return isLike;
    }

    public void setIsLike(String isLike)
    {
        this.isLike = isLike;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getNick()
    {
        return nick;
    }

    public void setNick(String nick)
    {
        this.nick = nick;
    }

    public String getViewNum()
    {
        return viewNum;
    }

    public void setViewNum(String viewNum)
    {
        this.viewNum = viewNum;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    /**
     * Reads the same topicTitle field as getTopicTitle, so the alias and the title can never
     * differ.
     */
    public String getTopicTitleAlias()
    {
        return topicTitle;
    }

    /**
     * Writes topicTitle, overwriting whatever setTopicTitle or the eighteen-argument constructor
     * stored.
     */
    public void setTopicTitleAlias(String topicAlias)
    {
        this.topicTitle = topicAlias;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getObjId()
    {
        return objId;
    }

    public void setObjId(String objId)
    {
        this.objId = objId;
    }

}
