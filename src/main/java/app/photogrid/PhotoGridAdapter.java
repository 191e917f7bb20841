/*
 * Feeds a GridView from a list of UploadImageInfo pages, with one cell per entry. A picked entry
 * loads its local file into the cell's ImageView through the shared LocalImageLoader, and any
 * other entry shows the add drawable. Every tap goes to the optional OnPhotoClickListener with the
 * cell's position and image view.
 */
package app.photogrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.valmetro.R;
import com.android.valmetro.feed.support.LocalImageLoader;
import com.android.valmetro.feed.support.UploadImageInfo;

import java.util.List;

/**
 * The picture grid of a publish screen: one cell per page of the shared list, a picked page shows
 * its local image, an unpicked one the add tile. A tap reports the cell's position and view.
 */
public class PhotoGridAdapter extends BaseAdapter {

	public interface OnPhotoClickListener {
		void onPhotoClick(int position, ImageView imageView);
	}

	private final Context context;
	/**
	 * This is the caller's list itself, not a copy, so changes to it show after
	 * notifyDataSetChanged.
	 */
	private final List<UploadImageInfo> pages;
	private final GridView gridView;
	private OnPhotoClickListener photoClickListener;

	public PhotoGridAdapter(Context context, List<UploadImageInfo> pages, GridView gridView) {
		this.context = context;
		this.pages = pages;
		this.gridView = gridView;
	}

	public void setPhotoClickListener(OnPhotoClickListener listener) {
		this.photoClickListener = listener;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object getItem(int position) {
		return pages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against gridView without attaching it, so the layout params suit the grid;
			// a recycled view is reused as it is.
			convertView = LayoutInflater.from(context).inflate(R.layout.publish_photo_grid_item, gridView, false);
		}
		final ImageView imageView = (ImageView) convertView.findViewById(R.id.photo_grid_image);
		UploadImageInfo page = pages.get(position);
		if (page.isPickedImage()) {
			LocalImageLoader.getInstance(3, LocalImageLoader.LoadType.LIFO).loadImage(page.getImagePath(), imageView);
		} else {
			imageView.setTag("");
			imageView.setImageResource(R.drawable.ic_publish_add);
		}
		// A new click listener is set on every bind, because a recycled view can come back at a
		// different position.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps made before a listener is set are dropped.
				if (photoClickListener != null) {
					photoClickListener.onPhotoClick(position, imageView);
				}
			}
		});
		return convertView;
	}
}
