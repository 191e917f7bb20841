package app.vo;

import java.io.Serializable;

/**
 * Unread-count reminder posted on the event bus: remindType is a FeedType value and remindCount
 * the number still unread (0 clears the badge).
 */
public class RemindModel implements Serializable {

	private String remindType;
	private int remindCount;

	public String getRemindType() {
		return remindType;
	}

	public void setRemindType(String remindType) {
		this.remindType = remindType;
	}

	public int getRemindCount() {
		return remindCount;
	}

	public void setRemindCount(int remindCount) {
		this.remindCount = remindCount;
	}
}
