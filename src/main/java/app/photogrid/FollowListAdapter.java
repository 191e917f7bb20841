/*
 * Shows channels with an image, a title wrapped in # marks, a category, a follow count and a
 * follow button whose look reflects the follow state. Rows reuse views through a holder in the
 * view tag. Each bind gives the button a new FollowClickListener with the row's position, which
 * calls back through the listener given to setListener.
 */
package app.photogrid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FollowListAdapter extends BaseAdapter {
	
	/**
	 * Package-visible so FollowClickListener can call it; null until setListener is called.
	 */
	OnFollowClickListener listener;
	

	private List<ChannelVo> channels;
	private Context context;

	public FollowListAdapter(List<ChannelVo> channels, Context context) {
		this.channels = channels;
		this.context = context;
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void setListener(OnFollowClickListener listener){
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_sort_list_item, null);
			holder = new ChannelViewHolder();
			holder.imageView = (SimpleDraweeView) convertView
					.findViewById(R.id.sd_channel_image);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_channel_title);
			holder.followNumView = (TextView) convertView
					.findViewById(R.id.tv_channle_follow_num);
			holder.followButton = (TextView) convertView
					.findViewById(R.id.tv_is_follow);
			holder.descView = (TextView) convertView
					.findViewById(R.id.tv_channle_sort);
			convertView.setTag(holder);
		} else {
			holder = (ChannelViewHolder) convertView.getTag();
		}

		// A null entry skips all binding, so the recycled view keeps its earlier content and click
		// listener.
		ChannelVo vo = channels.get(position);
		if (vo != null) {
			String followNum = vo.getFollowNum();
			String title = vo.getTopicTitle();
			String desc = vo.getTopicSortName();
			String isFollow = vo.getIsFollow();
			String imageUrl = vo.getImg();

			// A hierarchy with the default portrait as placeholder and failure image is built on
			// every bind, so a row shows that picture while loading or when the load fails.
			GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(
					context.getResources())
					.setFailureImage(
							context.getResources().getDrawable(
									R.drawable.rc_default_portrait))
					.setPlaceholderImage(
							context.getResources().getDrawable(
									R.drawable.rc_default_portrait)).build();
			holder.imageView.setHierarchy(hierarchy);
			if (!TextUtils.isEmpty(imageUrl)) {
				holder.imageView.setImageURI(Uri.parse(imageUrl));
			} else {
				holder.imageView.setImageURI(null);
			}

			// The follow count fills the home_search_follow_num format string; an empty count
			// clears the text.
			if (!TextUtils.isEmpty(followNum)) {
				holder.followNumView.setText(String.format(
						context.getString(R.string.home_search_follow_num),
						followNum));
			} else {
				holder.followNumView.setText("");
			}

			if (!TextUtils.isEmpty(title)) {
				holder.titleView.setText("#" + title + "#");
			} else {
				holder.titleView.setText("");
			}
			
			if (!TextUtils.isEmpty(desc)) {
				holder.descView.setText(desc);
			} else {
				holder.descView.setText("");
			}

			// An isFollow of "0" gives the unfollowed style and label, and "1" gives the followed
			// style. Any other value, or an empty one, leaves the button styled as it was when
			// recycled.
			if (!TextUtils.isEmpty(isFollow)) {
				if ("0".equalsIgnoreCase(isFollow)) {
					holder.followButton
							.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
					holder.followButton.setText(context.getResources()
							.getString(R.string.bt_attention));
					holder.followButton.setTextColor(context.getResources()
							.getColor(R.color.main_blue_94));
				} else if ("1".equalsIgnoreCase(isFollow)) {
					holder.followButton.setBackgroundResource(R
							.drawable.loading_error_tv_bg_pressed);
					holder.followButton.setText(context.getResources()
							.getString(R.string.bt_attentioned));
					holder.followButton.setTextColor(context.getResources()
							.getColor(R.color.white));
				}
			}
			
			// A new listener on each bind captures this row's position, so a recycled button
			// reports its current row rather than the one it first showed.
			holder.followButton.setOnClickListener(new FollowClickListener(this, position));
		}
		
		
		
		return convertView;
	}

	public static class ChannelViewHolder {
		public SimpleDraweeView imageView;
		public TextView titleView;
		public TextView descView;
		public TextView followButton;
		public TextView followNumView;
	}
	
	/**
	 * Implemented by the host to react to a follow button tap; it receives the row's position in
	 * channels.
	 */
	public interface OnFollowClickListener{
        public void onFollowClick(int position);
    }
}
