/*
 * Opens the message sender's zone screen when a row's avatar is tapped, casting the adapter's
 * context to an Activity, so the adapter must be built with an Activity.
 */
package message;

import android.app.Activity;
import android.view.View;

import com.android.valmetro.me.activity.otherZoneActivity;

import app.vo.MessageData;

class AvatarClickListener implements View.OnClickListener {
		final MessageListAdapter adapter;
		private final MessageData item;

		AvatarClickListener(MessageListAdapter accountlistadapter, MessageData session) {
			adapter = accountlistadapter;
			item = session;
		}

		@Override
		public void onClick(View v) {
			otherZoneActivity.start((Activity) adapter.context, item.getFromUid());
		}
	}
