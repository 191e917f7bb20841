/*
 * Lists category names as plain text tags, one per item, reusing rows through a holder in the view
 * tag.
 */
package app.photogrid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.vo.ChannelItem;

import com.android.valmetro.R;

import java.util.List;

public class TagListAdapter extends BaseAdapter {

	private List<ChannelItem> sorts;
	private Context context;
	/**
	 * Points at the holder of the row bound last; getView reassigns it on each call.
	 */
	private TagViewHolder holder;

	public TagListAdapter(Context context, List<ChannelItem> sorts) {
		this.context = context;
		this.sorts = sorts;

	}

	@Override
	public int getCount() {
		// sorts must be non-null; getItemId returns the position itself.
		return sorts.size();
	}

	@Override
	public Object getItem(int arg0) {
		return sorts.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
			// Inflated against the parent without attaching, so the parent's layout parameters
			// apply.
			v = LayoutInflater.from(context).inflate(R.layout.tag_sort_item,
					parent, false);
			holder = new TagViewHolder();
			holder.tagView = (TextView) v.findViewById(R.id.tv_tag);
			v.setTag(holder);
		} else {
			holder = (TagViewHolder) v.getTag();
		}

		ChannelItem sort = sorts.get(position);
		// Null entries and empty names show no text.
		holder.tagView.setText("");
		if (sort != null) {
			if (!TextUtils.isEmpty(sort.getName())) {
				holder.tagView.setText(sort.getName());
			}
		}
		return v;
	}

	static class TagViewHolder {
		public TextView tagView;
	}
}
