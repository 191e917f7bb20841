/*
 * Renders search results as rows with a channel image, title, category and follow count, reusing
 * inflated rows through a holder stored in the view tag. Each bind reads one channel from the list
 * given at construction and writes every field, showing the default portrait while the image loads
 * or when it fails.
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

public class SearchResultAdapter extends BaseAdapter {

	private SimpleDraweeView channelImageView;
	private TextView titleTextView;
	private TextView followNumTextView;
	private TextView sortTextView;
	private List<ChannelVo> channels;
	private Context context;

	public SearchResultAdapter(List<ChannelVo> channels, Context context) {
		this.channels = channels;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The list must be non-null; its size is the row count.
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchViewHolder holder = null;
		// A fresh view has its child views looked up once and stored as its tag; a recycled view
		// takes them back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_home_search_item, null);
			holder = new SearchViewHolder();
			holder.imageView = (SimpleDraweeView) convertView
					.findViewById(R.id.sd_channel_image);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_channel_title);
			holder.followNumView = (TextView) convertView
					.findViewById(R.id.tv_channle_follow_num);
			holder.sortView = (TextView) convertView
					.findViewById(R.id.tv_channle_sort);
			convertView.setTag(holder);
		} else {
			holder = (SearchViewHolder) convertView.getTag();
		}

		ChannelVo vo = channels.get(position);
		// A null entry skips binding, so the row keeps what it showed before.
		if (vo != null) {
			String followNum = vo.getFollowNum();
			String title = vo.getTopicTitle();
			String sort = vo.getTopicSortName();
			String imageUrl = vo.getImg();

			// The hierarchy is rebuilt on every bind, with the default portrait as both
			// placeholder and failure image.
			GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(
					context.getResources())
					.setFailureImage(
							context.getResources().getDrawable(
									R.drawable.rc_default_portrait))
					.setPlaceholderImage(
							context.getResources().getDrawable(
									R.drawable.rc_default_portrait)).build();
			holder.imageView.setHierarchy(hierarchy);
			// Empty values clear the image and text, so a recycled row does not keep what it
			// showed before.
			if (!TextUtils.isEmpty(imageUrl)) {
				holder.imageView.setImageURI(Uri.parse(imageUrl));
			} else {
				holder.imageView.setImageURI(null);
			}

			if (!TextUtils.isEmpty(followNum)) {
				// The follow count fills the home_search_follow_num format resource.
				holder.followNumView.setText(String.format(
						context.getString(R.string.home_search_follow_num),
						followNum));
			} else {
				holder.followNumView.setText("");
			}

			if (!TextUtils.isEmpty(title)) {
				holder.titleView.setText(title);
			} else {
				holder.titleView.setText("");
			}

			if (!TextUtils.isEmpty(sort)) {
				holder.sortView.setText(sort);
			} else {
				holder.sortView.setText("");
			}
		}

		return convertView;
	}

	/**
	 * Caches the child views of one row so binding needs no repeated findViewById.
	 */
	public static class SearchViewHolder {
		public SimpleDraweeView imageView;
		public TextView titleView;
		public TextView sortView;
		public TextView followNumView;
	}
}
