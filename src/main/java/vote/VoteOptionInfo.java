/*
 * Serializable state of one vote option: its text, whether its delete button may show, and whether
 * it counts as filled in, plus a toString that prints all three.
 */
package vote;

import java.io.Serializable;

public class VoteOptionInfo implements Serializable {
	public String voteString;
	public boolean canShowDeleteButton;
	/**
	 * This is false by default, so a new option counts as an unfilled slot in VoteManager.
	 */
	private boolean canSelected;
	@Override
	public String toString() {
		return "VoteOptionInfo [voteString=" + voteString + ", isCanShowDeleteButton=" + canShowDeleteButton
				+ ", isCanSeleted=" + canSelected + "]";
	}
	public boolean isCanSelected() {
		return canSelected;
	}
	public void setCanSelected(boolean canSelected) {
		this.canSelected = canSelected;
	}
	public String getVoteString() {
		return voteString;
	}
	public void setVoteString(String voteString) {
		this.voteString = voteString;
	}
	public boolean isCanShowDeleteButton() {
		return canShowDeleteButton;
	}
	public void setCanShowDeleteButton(boolean canShowDeleteButton) {
		this.canShowDeleteButton = canShowDeleteButton;
	}
}
