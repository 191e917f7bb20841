/*
 * Binds a list of TopicCommentVo to recycled comment rows. getView inflates
 * feeddetail_comment_item once per row view, caches its children in a ViewHolder kept as the
 * view's tag, and on every bind fills them from the comment at that position. The three listener
 * fields are package-visible and may stay null. The click objects built in getView get the adapter
 * and the row's position, and CommentRowClickListener reads itemClickListener from it.
 */
package feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicCommentVo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.TimeUtils;

import java.util.ArrayList;

/**
 * Comment rows of a post's detail (also called CommentListAdapter): the author's avatar and nick,
 * the nick of the user replied to (empty when none), the text and the time.
 */
public class CommentAdapter extends BaseAdapter {

	Context context;
	/**
	 * The list is held, not copied, so changes made by the caller show after notifyDataSetChanged;
	 * the count, the items and the rows all read it directly.
	 */
	private ArrayList<TopicCommentVo> comments;
	private LayoutInflater inflater;
	OnReplyClickListener replyClickListener;
	OnItemClickListener itemClickListener;
	OnUserClickListener userClickListener;

	/** type 1: the comment's author, type 2: the user it replies to. */
	public interface OnReplyClickListener {
		void onReplyClick(int position, int type);
	}

	/** A tap on the row. */
	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	/** A long press on the row. */
	public interface OnUserClickListener {
		void onUserClick(int position);
	}

	public CommentAdapter(Context context, ArrayList<TopicCommentVo> comments) {
		this.context = context;
		this.comments = comments;
		this.inflater = LayoutInflater.from(context);
	}

	public void setReplyClickListener(OnReplyClickListener listener) {
		this.replyClickListener = listener;
	}

	public void setItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setUserClickListener(OnUserClickListener listener) {
		this.userClickListener = listener;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay stable when comments are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.feeddetail_comment_item, parent, false);
			holder = new ViewHolder();
			holder.row = convertView.findViewById(R.id.comment_ll);
			holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.author_avart);
			holder.authorName = (TextView) convertView.findViewById(R.id.author_name);
			holder.replyTrip = (TextView) convertView.findViewById(R.id.comment_trip);
			holder.replyName = (TextView) convertView.findViewById(R.id.comment_name);
			holder.content = (TextView) convertView.findViewById(R.id.comment_content_tv);
			holder.time = (TextView) convertView.findViewById(R.id.comment_time_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TopicCommentVo comment = comments.get(position);
		// Every branch here and below sets its view, because a recycled row would otherwise still
		// show the previous comment's avatar, reply nick or time.
		if (!TextUtils.isEmpty(comment.getAvatar())) {
			holder.avatar.setImageURI(Uri.parse(comment.getAvatar()));
		} else {
			holder.avatar.setImageResource(R.drawable.rc_default_portrait);
		}
		holder.authorName.setText(comment.getNick());
		// The reply wording and the name are hidden or shown together; e.g. a reply-to nick of
		// null or "" hides both, and any other nick shows both with that text.
		if (TextUtils.isEmpty(comment.getReplyToNick())) {
			holder.replyTrip.setVisibility(View.GONE);
			holder.replyName.setVisibility(View.GONE);
		} else {
			holder.replyTrip.setVisibility(View.VISIBLE);
			holder.replyName.setVisibility(View.VISIBLE);
			holder.replyName.setText(comment.getReplyToNick());
		}
		holder.content.setText(comment.getText());
		// The time is a decimal count of seconds held as a string; e.g. "1500000000" becomes
		// 1500000000000 ms before formatting, and text that is not a number makes parseLong throw.
		if (!TextUtils.isEmpty(comment.getTime())) {
			holder.time.setText(TimeUtils.formatRelativeTime(Long.parseLong(comment.getTime()) * 1000L));
		} else {
			holder.time.setText("");
		}
		// Listeners are replaced on every bind, since a recycled row view would otherwise report
		// the position it was first bound to.
		holder.avatar.setOnClickListener(new ClickTypeOneAltListener(this, position));
		holder.authorName.setOnClickListener(new ClickTypeOneListener(this, position));
		holder.replyName.setOnClickListener(new ClickTypeTwoListener(this, position));
		holder.row.setOnClickListener(new CommentRowClickListener(this, position));
		holder.row.setOnLongClickListener(new ItemLongClickListener(this, position));
		return convertView;
	}

	/**
	 * Child views looked up once per inflated row and reused through the view's tag.
	 */
	static class ViewHolder {
		View row;
		SimpleDraweeView avatar;
		TextView authorName;
		TextView replyTrip;
		TextView replyName;
		TextView content;
		TextView time;
	}
}
