/*
 * Binds a list of channel records to rows of a plain list, reusing inflated rows through a holder
 * kept in each view's tag. For each row, getView fills the title, icon and a count line, hides the
 * divider on the last row, and asks the shared ChannelSortControlManager how many posts a channel
 * gained since its stored baseline, showing that as a badge. A null list gives zero rows.
 */
package app.photogrid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {

	private List<ChannelVo> channels;
	private Context context;
	/**
	 * Points at the holder of the row bound most recently; getView reassigns it on every call, so
	 * it only has meaning inside one call.
	 */
	private ChannelItemHolder holder;

	public ChannelAdapter(List<ChannelVo> moreChannels, Context context) {
		this.channels = moreChannels;
		this.context = context;
	}

	@Override
	public int getCount() {
		return channels != null ? channels.size() : 0;
	}

	@Override
	public Object getItem(int arg0) {
		return channels.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		if (v == null) {
			holder = new ChannelItemHolder();
			v = LayoutInflater.from(context).inflate(
					R.layout.home_channel_item_new, null, false);
			holder.divider = v.findViewById(R.id.feeddetail_line);
			holder.sortImage = (SimpleDraweeView) v.findViewById(R.id.sort_img);
			holder.followNumView = (TextView) v.findViewById(R.id.follow_num);
			holder.topicNumView = (TextView) v.findViewById(R.id.topic_num);
			holder.topicNameView = (TextView) v.findViewById(R.id.topic_name);
			holder.shopImage = (SimpleDraweeView) v.findViewById(R.id.shop_pic);
			holder.sortView = (TextView) v.findViewById(R.id.topic_sort);
			v.setTag(holder);
		} else {
			holder = (ChannelItemHolder) v.getTag();
		}

		// The last row has no divider below it and every other row shows one. Both branches set
		// visibility because a recycled view keeps whatever visibility it had before.
		if (position == getCount() - 1) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}

		String name = channels.get(position).getTopicTitle();
		if (!TextUtils.isEmpty(name)) {
			holder.topicNameView.setText(name);
		} else {
			holder.topicNameView.setText("");
		}

		String icon = channels.get(position).getImg();
		if (!TextUtils.isEmpty(icon)) {
			holder.sortImage.setImageURI(Uri.parse(icon));
		} else {
			holder.sortImage.setImageURI(null);
		}

		String topicNum = channels.get(position).getPostsNum();
		String followNum = channels.get(position).getFollowNum();

		// The count line prefers the follow count as given. Without it, the line falls back to a
		// sentence built from the post count, and with neither it is cleared.
		if (!TextUtils.isEmpty(followNum)) {
			holder.followNumView.setText(followNum);
		} else if (!TextUtils.isEmpty(topicNum)) {
			holder.followNumView.setText("产生了" + topicNum + "条内容");
		} else {
			holder.followNumView.setText("");
		}

		// compareSort writes a baseline record the first time a channel is seen, so binding a row
		// can write to the database; it returns -1 then, which hides the badge. Example: 150 new
		// posts show "99+", 7 show "7", and 0 or less hide the badge.
		int deltaNum = ChannelSortControlManager.getInstance(context)
				.compareSort(channels.get(position));
		if (deltaNum > 0) {
			holder.topicNumView.setVisibility(View.VISIBLE);
			if (deltaNum > 99) {
				holder.topicNumView.setText("99+");
			} else {
				holder.topicNumView.setText(deltaNum + "");
			}
		} else {
			holder.topicNumView.setVisibility(View.GONE);
		}

		return v;
	}

	class ChannelItemHolder {
		public LinearLayout container;
		public View divider;
		public SimpleDraweeView sortImage;
		public TextView followNumView;
		public TextView topicNumView;
		public TextView topicNameView;
		public SimpleDraweeView shopImage;
		public TextView sortView;
	}

}
