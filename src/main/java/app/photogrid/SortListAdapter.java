/*
 * Lists categories as rows with a name and an icon, reusing rows through a holder kept in each
 * view's tag.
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

import app.vo.ChannelItem;

import com.android.valmetro.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SortListAdapter extends BaseAdapter {

	private List<ChannelItem> sorts;
	private Context context;
	/**
	 * Reassigned on every getView call to the holder of the row being bound.
	 */
	private SortViewHolder holder;

	public SortListAdapter(Context context, List<ChannelItem> sorts) {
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
			// Inflating against parent without attaching applies the parent's layout parameters
			// and leaves adding the view to the list.
			v = LayoutInflater.from(context).inflate(R.layout.home_sort_item,
					parent, false);
			holder = new SortViewHolder();
			holder.nameView = (TextView) v.findViewById(R.id.sort_name);
			holder.iconView = (SimpleDraweeView) v.findViewById(R.id.sort_icon);
			v.setTag(holder);
		} else {
			holder = (SortViewHolder) v.getTag();
		}

		ChannelItem sort = sorts.get(position);
		// Null entries and empty fields clear the view, so a recycled view shows no earlier text or
		// image.
		if (sort != null && !TextUtils.isEmpty(sort.getName())) {
			holder.nameView.setText(sort.getName());
		} else {
			holder.nameView.setText("");
		}

		if (sort != null && !TextUtils.isEmpty(sort.getImage())) {
			holder.iconView.setImageURI(Uri.parse(sort.getImage()));
		} else {
			holder.iconView.setImageURI(null);
		}
		return v;
	}

	/**
	 * Filled once per inflated view so later binds skip the view lookups.
	 */
	static class SortViewHolder {
		public TextView nameView;
		SimpleDraweeView iconView;
	}
}
