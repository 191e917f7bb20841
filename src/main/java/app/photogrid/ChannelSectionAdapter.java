/*
 * Feeds a three-section list where only section 2 has rows, one per channel, and only section 1
 * has a header. The header is a horizontal strip of category icons built from the sorts list, each
 * icon tagged with its item and wired to a shared SortClickListener. Both view methods store the
 * parent's context in the context field, which SortClickListener reads when an icon is tapped, so
 * a view must be built before any click. Row clicks only show a toast with the section and row.
 */
package app.photogrid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.vo.ChannelItem;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.widget.SectionedListAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.AndroidUtils;

import java.util.List;

public class ChannelSectionAdapter extends SectionedListAdapter {

	/**
	 * Package-visible so SortClickListener can reach it; it stays null until getSectionHeaderView
	 * or getItemView first runs.
	 */
	Context context;
	private List<ChannelVo> channels;
	/**
	 * One listener serves every icon and tells which category was tapped through the view's tag.
	 */
	private View.OnClickListener clickListener = new SortClickListener(this);
	List<ChannelItem> sorts;

	public ChannelSectionAdapter(List<ChannelVo> newChannels,
			List<ChannelItem> sorts) {
		this.sorts = sorts;
		channels = newChannels;
	}

	@Override
	public int getSectionCount() {
		return 3;
	}

	/**
	 * Sections 0 and 1 have no rows; channels must be non-null whenever section 2 is counted.
	 */
	@Override
	public int getRowCount(int section) {
		if (section == 2) {
			return channels.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int section, int position) {
		// Any section other than 2 yields null, which getItemView checks before binding.
		if(section==2){
		return channels.get(position);
		}
		return null;
	}

	@Override
	public boolean hasSectionHeader(int section) {
		return section == 1 ? true : false;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView,
			ViewGroup parent) {

		context = parent.getContext();
		// getSectionHeaderViewType returns 0 for every section, so the strip is built only on a
		// fresh view; a recycled header is returned as is, with the icons it already holds.
		if (convertView == null && getSectionHeaderViewType(section) == 0) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.home_hs_item, null);
			LinearLayout sortlayout = (LinearLayout) convertView
					.findViewById(R.id.home_multiChannel_ll);
			// Icons are added only when at least one channel exists, so with an empty channel list
			// the header shows an empty strip.
			if (channels != null && channels.size() > 0) {
				for (ChannelItem sort : sorts) {
					View sortRootView = LayoutInflater.from(context).inflate(
							R.layout.home_sort_item, null);
					SimpleDraweeView sortIcon = (SimpleDraweeView) sortRootView
							.findViewById(R.id.sort_icon);
					TextView sortName = (TextView) sortRootView
							.findViewById(R.id.sort_name);
					if (!TextUtils.isEmpty(sort.getName())) {
						sortName.setText(sort.getName());
					}
					// Each icon gets a right margin of 46 dp converted to pixels, which spaces the
					// items along the strip.
					LinearLayout.LayoutParams tempLP = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					tempLP.setMargins(0, 0,
							AndroidUtils.dpToPxInt(context, 46.0F), 0);
					sortRootView.setLayoutParams(tempLP);

					GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(
							context.getResources()).build();
					sortIcon.setHierarchy(hierarchy);

					// The tag carries the category to SortClickListener, which reads it back on a
					// tap.
					sortIcon.setTag(sort);
					sortIcon.setOnClickListener(this.clickListener);

					if (!TextUtils.isEmpty(sort.getImage())) {
						sortIcon.setImageURI(Uri.parse(sort.getImage()));
					}
					sortlayout.addView(sortRootView, tempLP);
				}

			}
		}
		return convertView;
	}

	// 频道
	@Override
	public View getItemView(int section, int position, View convertView,
			ViewGroup parent) {

		context = parent.getContext();
		// A new view is inflated only when none is recycled; every row is bound.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					context.getResources()
							.getLayout(R.layout.home_channel_item), null);
		}

			TextView topicName = (TextView) convertView
					.findViewById(R.id.topic_name);
			TextView topicSort = (TextView) convertView
					.findViewById(R.id.topic_sort);
			// getItem returns null for other sections, and then the row's text views are left as
			// they were.
			ChannelVo vo = (ChannelVo) getItem(section, position);
			if (vo != null) {
				String tempSort = vo.getTopicSortName();
				if (!TextUtils.isEmpty(tempSort)) {
					topicSort.setText(tempSort);
				} else {
					topicSort.setText("");
				}
				String tempName = vo.getTopicTitle();
				if (!TextUtils.isEmpty(tempName)) {
					topicName.setText(tempName);
				} else {
					topicName.setText("");
				}
			}

		return convertView;
	}

	@Override
	public int getItemViewTypeCount() {
		return 1;
	}

	@Override
	public int getSectionHeaderViewType(int section) {
		return 0;
	}

	// 点击item
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int section, int position, long id) {

		super.onItemClick(adapterView, view, section, position, id);

		Toast.makeText(adapterView.getContext(),
				"Section " + section + " Row " + position, Toast.LENGTH_SHORT)
				.show();
	}

}
