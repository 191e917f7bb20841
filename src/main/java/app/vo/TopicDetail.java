package app.vo;

import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;

import java.io.Serializable;
import java.util.List;

/**
 * A post's detail page: the post, its user_total count (state), the users who liked it and a page
 * of comments.
 */
public class TopicDetail implements Serializable {

	private TopicVo topic;
	private String state;
	private List<UserVo> users;
	private List<TopicCommentVo> comments;

	public TopicVo getTopic() {
		return topic;
	}

	public void setTopic(TopicVo topic) {
		this.topic = topic;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public List<UserVo> getUsers() {
		return users;
	}

	public void setUsers(List<UserVo> users) {
		this.users = users;
	}

	public List<TopicCommentVo> getComments() {
		return comments;
	}

	public void setComments(List<TopicCommentVo> comments) {
		this.comments = comments;
	}
}
