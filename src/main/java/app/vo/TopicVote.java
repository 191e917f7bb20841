package app.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The vote of a vote post ("vote_info"): colour, total count, the option the user chose and the
 * options.
 */
public class TopicVote implements Serializable {

	private List<TopicVoteItem> options;
	private String totalNum;
	private String color;
	private String voteOptionId;

	/** Set after the user votes so the result bars animate once, then cleared by the binder. */
	private boolean enabled;

	public List<TopicVoteItem> getOptions() {
		return options;
	}

	public void setOptions(List<TopicVoteItem> options) {
		this.options = options;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getVoteOptionId() {
		return voteOptionId;
	}

	public void setVoteOptionId(String voteOptionId) {
		this.voteOptionId = voteOptionId;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** True while no option is chosen, so the user can still vote. */
	public boolean canVote() {
		return TextUtils.isEmpty(voteOptionId);
	}
}
