/*
 * Feeds folder entries (ImageRef) to a list. getView inflates list_dir_item only when no recycled
 * view is given, caches the child views in a DirectoryViewHolder kept in the view's tag, then
 * fills the cover thumbnail, folder name, image count and selection marker from the entry at that
 * position. setItems replaces the backing list and calls notifyDataSetChanged so the list redraws.
 * getCount and getItemAt read that list directly, so it must be non-null.
 */
package feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.feed.support.LocalImageLoader;
import com.android.valmetro.feed.support.ImageRef;

import java.util.List;

/**
 * Lists directories: each row shows a thumbnail loaded from getCoverPath(), the folder name, the
 * image count and a marker when isSelected() is true.
 */
public class DirectoryAdapter extends BaseAdapter {

	private List<ImageRef> items;
	private Context context;
	@ Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	public DirectoryAdapter(Context context, List<ImageRef> items) {
		super();
		this.context = context;
		this.items = items;
	}
	


	public void setItems(List<ImageRef> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public ImageRef getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever setItems changes the list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DirectoryViewHolder holder = null;
		View view = null;
		// A recycled convertView already holds its DirectoryViewHolder in the tag, so inflation
		// and the findViewById lookups run only for new rows.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.list_dir_item,
					null);
			holder = new DirectoryViewHolder();
			holder.chooseView = (ImageView) view
					.findViewById(R.id.id_dir_choose);
			holder.thumbnail = (ImageView) view
					.findViewById(R.id.id_dir_item_image);
			holder.nameView = (TextView) view.findViewById(R.id.id_dir_item_name);
			holder.countView = (TextView) view.findViewById(R.id.id_dir_item_count);
			// 将holder与view进行绑定
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (DirectoryViewHolder) view.getTag();
		}
		//设置相册的缩略图像
		LocalImageLoader.getInstance(3, LocalImageLoader.LoadType.LIFO).
				loadImage(items.get(position).getCoverPath(), holder.thumbnail);
		//设置相册名称
		holder.nameView.setText(items.get(position).getDirName());
		//设置此相册包含的图片数量
		holder.countView.setText(items.get(position).getSize()+"张");
		//标示是否是当前相册
		if(items.get(position).isSelected()) {
			// Both branches set visibility because a recycled row may still show the marker of the
			// entry it last displayed.
			holder.chooseView.setVisibility(View.VISIBLE);
		}else {
			holder.chooseView.setVisibility(View.INVISIBLE);
		}
		return view;
	}




	class DirectoryViewHolder {
		RelativeLayout itemLayout;
		ImageView thumbnail;
		TextView nameView;
		TextView countView;
		ImageView chooseView;
	}


}
