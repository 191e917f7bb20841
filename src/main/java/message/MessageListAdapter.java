/*
 * Binds a list of MessageData to rows of one shared layout for a list view, reusing recycled rows
 * through a MessageHolder stored as the view tag. Each bind of a non-null item rewrites every text
 * field and the content visibility, so a recycled row keeps nothing from its previous item. It
 * also attaches an AvatarClickListener, which reads this adapter's context to open the sender's
 * zone.
 */
package message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.valmetro.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.TimeUtils;

import app.vo.MessageData;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {
	/**
	 * Package-private so AvatarClickListener can read it; that class casts it to Activity.
	 */
	Context context;
	private List<MessageData> items;
	private boolean enabled;
	
	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public MessageListAdapter(Context cxt, List<MessageData> items1) {
		this.context = cxt;
		this.items = items1;
	}

	@Override
	public boolean isEmpty() {
		return items.size() == 0 ? true : false;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		MessageHolder holder = null;
		if (view == null) {
			// Inflated with no parent, then the holder caches every child lookup so later binds of
			// a recycled row skip findViewById.
			view = LayoutInflater.from(context).inflate(R.layout.activity_message_list_item, null);
			holder = new MessageHolder();
			holder.avatar = (SimpleDraweeView) view.findViewById(R.id.message_list_item_avatar);
			holder.title = (TextView) view.findViewById(R.id.message_list_item_title);
			holder.operation = (TextView) view.findViewById(R.id.message_list_item_operation);
			holder.content = (TextView) view.findViewById(R.id.message_list_item_content);
			holder.time = (TextView) view.findViewById(R.id.message_list_item_time);
			holder.contentPic = (SimpleDraweeView) view.findViewById(R.id.message_list_item_content_pic);
			holder.contentText = (TextView) view.findViewById(R.id.message_list_item_content_text);
			view.setTag(holder);
		} else {
			holder = (MessageHolder) view.getTag();
		}

		MessageData messageData = items.get(position);
		if (messageData != null) {
			String title = messageData.getFromNick();
			if (!TextUtils.isEmpty(title)) {
				holder.title.setText(title);
			} else {
				holder.title.setText("");
			}

			String avatar = messageData.getFromAvatar();
			if (!TextUtils.isEmpty(avatar)) {
				holder.avatar.setImageURI(Uri.parse(avatar));
			} else {
				holder.avatar.setImageURI(null);
			}

			String image = messageData.getImage();
			String contentValue = messageData.getText();
			// An image takes priority over text: with both set, only the picture shows; with
			// neither, both content views are hidden.
			if (!TextUtils.isEmpty(image)) {
				holder.contentText.setVisibility(View.GONE);
				holder.contentPic.setVisibility(View.VISIBLE);
				holder.contentPic.setImageURI(Uri.parse(image));
			} else if (!TextUtils.isEmpty(contentValue)) {
				holder.contentText.setVisibility(View.VISIBLE);
				holder.contentPic.setVisibility(View.GONE);
				holder.contentText.setText(contentValue);
			} else {
				holder.contentText.setVisibility(View.GONE);
				holder.contentPic.setVisibility(View.GONE);
			}

			String noticeTime = messageData.getNoticeTime();
			if (!TextUtils.isEmpty(noticeTime)) {
				// noticeTime holds seconds and is scaled to milliseconds, e.g. "1500000000"
				// becomes 1500000000000; a non-numeric value makes Long.parseLong throw
				// NumberFormatException.
				holder.time.setText("" + TimeUtils.formatRelativeTime(Long.parseLong(noticeTime) * 1000));
			} else {
				holder.time.setText("");
			}

			String operation = messageData.getOperation();
			if (!TextUtils.isEmpty(operation)) {
				holder.operation.setText("[ " + operation + " ]");
			} else {
				holder.operation.setText("");
			}

			String type = messageData.getNoticeType();
			String operationInfo = messageData.getOpInfo();
			if (!TextUtils.isEmpty(operationInfo)) {
				// Type "7", matched case-insensitively, wraps the info in hash marks, so "abc"
				// shows as "#abc#"; every other type shows it plain.
				if ("7".equalsIgnoreCase(type)) {
					holder.content.setText("#" + operationInfo + "#");
				} else {
					holder.content.setText(operationInfo);
				}
			} else {
				holder.content.setText("");
			}
			// A new listener is set on every bind so a recycled avatar opens the zone of the
			// current row's sender, not the one the view was first built for.
			holder.avatar.setOnClickListener(new AvatarClickListener(this, messageData));
		}

		return view;
	}

	public static class MessageHolder {
		public SimpleDraweeView avatar;
		public TextView title;
		public TextView operation;
		public TextView content;
		public TextView time;
		public SimpleDraweeView contentPic;
		public TextView contentText;
	}
}
