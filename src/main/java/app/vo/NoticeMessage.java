package app.vo;

import java.io.Serializable;

/**
 * One property-management notice of /user/propertyNotices, as NoticeApi fills it: its id, the
 * sender's uid, nick and avatar, the notice title, the community id, the time and the link.
 */
public class NoticeMessage implements Serializable {

	private String id;
	private String fromUid;
	private String noticeTitle;
	private String commuId;
	private String fromNick;
	private String fromAvatar;
	private String noticeTime;
	private String link;
	private JumpType jumpType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setFromUid(String fromUid) {
		this.fromUid = fromUid;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setCommuId(String commuId) {
		this.commuId = commuId;
	}

	public String getFromNick() {
		return fromNick;
	}

	public void setFromNick(String fromNick) {
		this.fromNick = fromNick;
	}

	public String getFromAvatar() {
		return fromAvatar;
	}

	public void setFromAvatar(String fromAvatar) {
		this.fromAvatar = fromAvatar;
	}

	public String getNoticeTime() {
		return noticeTime;
	}

	public void setNoticeTime(String noticeTime) {
		this.noticeTime = noticeTime;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public JumpType getJumpType() {
		return jumpType;
	}

	public void setJumpType(JumpType jumpType) {
		this.jumpType = jumpType;
	}
}
