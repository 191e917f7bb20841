package app.vo;

import java.io.Serializable;

/**
 * One option of a TopicVote. totalNum, votedColor and votedOptionId are copies of the vote-wide
 * values; voteColor is the colour of this option's result bar.
 */
public class TopicVoteItem implements Serializable {

	private String totalNum;
	private String optionContent;
	private String optionId;
	private String voteNum;
	private String voteColor;
	private String votedColor;
	private String votedOptionId;
	private int index;

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getOptionContent() {
		return optionContent;
	}

	public void setOptionContent(String optionContent) {
		this.optionContent = optionContent;
	}

	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public String getVoteNum() {
		return voteNum;
	}

	public void setVoteNum(String voteNum) {
		this.voteNum = voteNum;
	}

	public String getVoteColor() {
		return voteColor;
	}

	public void setVoteColor(String voteColor) {
		this.voteColor = voteColor;
	}

	public void setVotedColor(String votedColor) {
		this.votedColor = votedColor;
	}

	public void setVotedOptionId(String votedOptionId) {
		this.votedOptionId = votedOptionId;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * True when this is the option the user voted for.
	 */
	public boolean isSelected() {
		return optionId != null && optionId.equals(votedOptionId);
	}
}
