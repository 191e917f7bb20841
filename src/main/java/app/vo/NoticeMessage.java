package app.vo;

import java.io.Serializable;

/**
 * One property-management notice of /user/propertyNotices. NoticeApi fills the slots:
 * operation holds the sender's nick, opInfo the sender's avatar and fromAvatar the notice title.
 */
public class NoticeMessage implements Serializable {

	private String id;
	private String fromUid;
	private String fromAvatar;
	private String noticeType;
	private String operation;
	private String opInfo;
	private String noticeTime;
	private String image;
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

	public String getFromAvatar() {
		return fromAvatar;
	}

	public void setFromAvatar(String fromAvatar) {
		this.fromAvatar = fromAvatar;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getOpInfo() {
		return opInfo;
	}

	public void setOpInfo(String opInfo) {
		this.opInfo = opInfo;
	}

	public String getNoticeTime() {
		return noticeTime;
	}

	public void setNoticeTime(String noticeTime) {
		this.noticeTime = noticeTime;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public JumpType getJumpType() {
		return jumpType;
	}

	public void setJumpType(JumpType jumpType) {
		this.jumpType = jumpType;
	}
}
