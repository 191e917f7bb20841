/*
 * Binds a list of topics to recommendation rows. getView reuses a ViewHolder kept in the row's
 * tag, hides the top divider on the first row, and fills the circle name, nick, relative time and
 * channel tag. It then parses the topic's JSON content into text, thumbnail and full image lists,
 * writes them back onto the topic, and shows no image, one square image or a nine-grid. Taps on
 * the single image open the image browser, taps on the channel tag do nothing, and taps on the row
 * go to topicActionListener.
 */
package feed;

import android.app.Activity;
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
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.NineGridlayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.TimeUtils;

import app.net.JsonNode;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends BaseAdapter {
	private List<TopicVo> topics;
	private LayoutInflater inflater;
	/**
	 * Package-visible so the click listeners can start activities from it; the constructor takes
	 * an Activity, which OpenBrowserImagesListener's casts rely on.
	 */
	Context context;
	/**
	 * Holder of the row being bound; getView reassigns it on every call, so it only describes the
	 * current row during that call.
	 */
	private TopicListAdapter.ViewHolder holder;
	private OnTopicClickListener itemListener;
	/**
	 * Package-visible; TopicActionClickListener reads it at tap time, so it stays null until
	 * setTopicActionListener is called.
	 */
	OnTopicActionListener topicActionListener;

	public TopicListAdapter(Activity context, List<TopicVo> topicList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.topics = topicList;
	}

	public void setTopicActionListener(OnTopicActionListener topicActionListener) {
		this.topicActionListener = topicActionListener;
	}

	@Override
	public int getCount() {
		return topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicVo topicVo = topics.get(position);
		View view = convertView;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.feedrecommendlistview_item, null);
			holder.topDivider = view.findViewById(R.id.top_divi);
			holder.circleName = (TextView) view.findViewById(R.id.circle_name);
			holder.name = (TextView) view.findViewById(R.id.tv_name);
			holder.avatar = (SimpleDraweeView) view.findViewById(R.id.iv_authoravart);
			holder.content = (TextView) view.findViewById(R.id.tv_topoic_content);
			holder.time = (TextView) view.findViewById(R.id.tv_time);
			holder.gridLayout = (NineGridlayout) view.findViewById(R.id.iv_ngrid_layout);
			holder.oneImage = (SimpleDraweeView) view.findViewById(R.id.iv_oneimage);
			holder.channelTag = (TextView) view.findViewById(R.id.tv_channeltag);
			holder.popularize = (TextView) view.findViewById(R.id.popularize_tv);
			holder.feedLayout = (LinearLayout) view.findViewById(R.id.feed_ll);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The first row has no divider above it and every other row shows one; both cases are set
		// on each bind because rows are recycled.
		if (position == 0) {
			holder.topDivider.setVisibility(View.GONE);
		} else {
			holder.topDivider.setVisibility(View.VISIBLE);
		}
		TopicVo item = (TopicVo) getItem(position);
		if (item != null) {
			String communityName = item.getExtra();
			// An empty or null extra clears the text, so a recycled row does not keep the previous
			// circle name.
			if (!TextUtils.isEmpty(communityName)) {
				holder.circleName.setText("来自 " + communityName + "生活圈");
			} else {
				holder.circleName.setText("");
			}
			holder.name.setText(item.getNick());

			if (!TextUtils.isEmpty(item.getCommuName())) {
				// The date string is parsed as a long and multiplied by 1000 before formatting,
				// e.g. "120" becomes 120000; a non-numeric date throws NumberFormatException.
				holder.time.setText(TimeUtils.formatRelativeTime(Long.parseLong(item.getDate()) * 1000));
			} else {
				holder.time.setText(TimeUtils.formatRelativeTime(Long.parseLong(item.getDate()) * 1000));
			}
			String channelName = item.getTopicTitleAlias();
			holder.channelTag.setText(channelName);
			// The content is a JSON object: "text" holds the body, "images_thumb" the thumbnail
			// URLs and "images" the full-size URLs.
			JsonNode contentJsonObject = JsonNode.parse(item.getContent());
			String content = contentJsonObject.getString("text");
			List<String> thumbImages = contentJsonObject.getNode("images_thumb").asList();
			ArrayList<String> bigImages = contentJsonObject.getNode("images").asList();

			// The parsed values are stored on the topic itself before it is handed to the click
			// listeners below.
			item.setText(content);
			item.setThumbs(thumbImages);
			item.setPics(bigImages);
			// No thumbnails hide both image views, exactly one uses the square single view, and
			// two or more go to the nine-grid layout.
			if (thumbImages == null || thumbImages.size() == 0) {
				holder.gridLayout.setVisibility(View.GONE);
				holder.oneImage.setVisibility(View.GONE);
			} else {
				if (thumbImages.size() == 1) {
					holder.gridLayout.setVisibility(View.GONE);
					holder.oneImage.setAspectRatio(1.0f);
					holder.oneImage.setVisibility(View.VISIBLE);
					// Reusing the old controller keeps the recycled drawee view's state, and tap
					// to retry reloads the image after a failed fetch.
					AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
							.setUri(Uri.parse(thumbImages.get(0))).setTapToRetryEnabled(true)
							.setOldController(holder.oneImage.getController()).build();
					holder.oneImage.setAspectRatio(1.0f);
					holder.oneImage.setController(controller);
				} else {
					holder.gridLayout.setVisibility(View.VISIBLE);
					holder.oneImage.setVisibility(View.GONE);
					holder.gridLayout.setData(context, thumbImages, item);
				}
			}
			// The browser listener is set only when the single image is visible, which happens
			// only with exactly one thumbnail.
			if (holder.oneImage.getVisibility() == View.VISIBLE) {
				holder.oneImage.setOnClickListener(new OpenBrowserImagesListener(this, item));
			}
			if (TextUtils.isEmpty(content)) {
				holder.content.setVisibility(View.GONE);
			} else {
				holder.content.setText(content);
				holder.content.setVisibility(View.VISIBLE);
			}
			String avatarUrl = item.getAvatar();
			// Without an avatar URL the controller is cleared, so the recycled view drops the
			// previous user's image.
			if (!TextUtils.isEmpty(avatarUrl)) {
				AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(avatarUrl))
						.setAutoPlayAnimations(true).setOldController(holder.avatar.getController()).build();
				holder.avatar.setController(controller);
			} else {
				holder.avatar.setController(null);
			}
			// A no-op listener makes the tag clickable, so its taps stop there instead of reaching
			// the row's listener.
			holder.channelTag.setOnClickListener(new EmptyClickListener(this));
			holder.feedLayout.setOnClickListener(new TopicActionClickListener(this, item));
		}
		return view;
	}

	/**
	 * Caches each row's child views so that recycled rows skip findViewById.
	 */
	class ViewHolder {
		public SimpleDraweeView avatar;
		public TextView name;
		public TextView content;
		public TextView time;
		public TextView channelTag;
		public NineGridlayout gridLayout;
		public SimpleDraweeView oneImage;
		public TextView popularize;
		public LinearLayout feedLayout;
		public View topDivider;
		public TextView circleName;
	}

	public interface OnTopicClickListener {
		public void onTopicClick(TopicVo topic);
	}

	/**
	 * Implemented by the host to receive the topic of a tapped row.
	 */
	public interface OnTopicActionListener {
		public void onTopicAction(TopicVo topic);
	}
}
