/*
 * Holds one notice. The constructor sets every field except jumpType, and after that only jumpType
 * can change, through its setter.
 */
package app.vo;

import java.io.Serializable;

/**
 * One system / interaction notice of /user/noticesList.
 */
public class MessageData implements Serializable {

	private String id;
	private String fromUid;
	private String fromAvatar;
	private String noticeType;
	private String operation;
	private String opInfo;
	/**
	 * noticeTime is kept as text, so no date parsing happens here.
	 */
	private String noticeTime;
	private String text;
	private String image;
	private String fromNick;
	private String link;
	/**
	 * Starts null and stays null until setJumpType is called.
	 */
	private JumpType jumpType;

	/**
	 * Arguments follow the field order, and every value is stored as given, nulls included.
	 */
	public MessageData(String id, String fromUid, String fromAvatar, String noticeType, String operation,
			String opInfo, String noticeTime, String text, String image, String fromNick, String link) {
		this.id = id;
		this.fromUid = fromUid;
		this.fromAvatar = fromAvatar;
		this.noticeType = noticeType;
		this.operation = operation;
		this.opInfo = opInfo;
		this.noticeTime = noticeTime;
		this.text = text;
		this.image = image;
		this.fromNick = fromNick;
		this.link = link;
	}

	public String getId() {
		return id;
	}

	public String getFromUid() {
		return fromUid;
	}

	public String getFromAvatar() {
		return fromAvatar;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public String getOperation() {
		return operation;
	}

	public String getOpInfo() {
		return opInfo;
	}

	public String getNoticeTime() {
		return noticeTime;
	}

	public String getText() {
		return text;
	}

	public String getImage() {
		return image;
	}

	public String getFromNick() {
		return fromNick;
	}

	public JumpType getJumpType() {
		return jumpType;
	}

	/**
	 * A later call replaces the earlier value, and passing null clears it.
	 */
	public void setJumpType(JumpType jumpType) {
		this.jumpType = jumpType;
	}
}
