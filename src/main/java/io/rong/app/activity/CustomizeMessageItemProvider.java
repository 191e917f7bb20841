/*
 * Displays CommandNotificationMessage items in the chat kit's message list: newView inflates a
 * system-item layout and keeps its red icon in a ViewHolder tag, bindView leaves it as inflated,
 * and a tap opens a message list screen through an implicit action intent. The preview summary for
 * these messages is empty text.
 */
package io.rong.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.AppContext;
import com.android.valmetro.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.CommandNotificationMessage;

@ProviderTag(messageContent = CommandNotificationMessage.class)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<CommandNotificationMessage> {

	/**
	 * Caches the red icon view of one inflated row.
	 */
	class ViewHolder {
		ImageView message_flag;
	}

	@Override
	public Spannable getContentSummary(CommandNotificationMessage notification) {
		// Empty text gives these notifications a blank content summary.
		return new SpannableString("");
	}

	@Override
	public void onItemClick(View view, int position, CommandNotificationMessage content, UIMessage message) {
		final Intent intent = new Intent();
		// The AppContext context may not be an Activity, and starting an activity from a
		// non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("com.android.valmetro.me.activity.MessageListActivity");// 跳入消息列表

		AppContext.getInstance().getContext().startActivity(intent);
	}

	@Override
	public void bindView(View v, int position, CommandNotificationMessage content, UIMessage message) {
	}

	@Override
	public void onItemLongClick(View view, int position, CommandNotificationMessage content, UIMessage message) {
	}

	@Override
	public View newView(Context context, ViewGroup group) {
		// With a null parent, the layout root's own layout parameters are not applied.
		View view = LayoutInflater.from(context).inflate(R.layout.im_system_item, null);
		CustomizeMessageItemProvider.ViewHolder holder = new CustomizeMessageItemProvider.ViewHolder();
		holder.message_flag = (ImageView) view.findViewById(R.id.general_message_red_icon);
		// The tag carries the holder so the icon can be read back from this view without searching
		// again.
		view.setTag(holder);
		return view;
	}
}
