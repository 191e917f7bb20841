/*
 * Feeds an image-picking grid, with a camera cell at position 0 ahead of the image file names.
 * getView inflates one of two layouts by view type, reuses them through holders kept in the view
 * tag, loads each thumbnail from folder plus file name and shades it when that full path is in the
 * static selectedPaths list. A tap on an image toggles its full path in that list, capped at
 * maxCount, and reports the whole list to selectionListener; a tap on the camera cell calls
 * onCameraClick. Because selectedPaths is static, every adapter instance reads and changes the
 * same selection.
 */
package feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.valmetro.R;

import com.android.valmetro.feed.support.LocalImageLoader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImagePickerAdapter extends BaseAdapter {
	final int VIEW_TYPE_COUNT = 2;
	final int VIEW_TYPE_HEADER = 0;
	final int VIEW_TYPE_IMAGE = 1;
	/**
	 * Bare file names inside folder; an image's full path is folder + "/" + name, and grid
	 * position p shows paths.get(p - 1).
	 */
	private List<String> paths = new ArrayList<String>();
	private Context context;
	/**
	 * Upper bound on the size of selectedPaths, checked only when a tap would add an image.
	 */
	private int maxCount;

	/**
	 * Static, so the selection outlives any one adapter and is shared by all of them; entries are
	 * full paths, compared by equals in contains and remove.
	 */
	public static List<String> selectedPaths = new LinkedList<String>();
	public SelectionListener selectionListener;
	private String folder;

	public ImagePickerAdapter(Context context, List<String> paths, String folder, int maxCount) {
		this.context = context;
		this.maxCount = maxCount;
		this.paths = paths;
		this.folder = folder;
	}

	/**
	 * Swaps in another folder's file names; earlier selections stay in selectedPaths because they
	 * are stored as full paths.
	 */
	public void updatePaths(List<String> paths, String path) {
		this.paths = paths;
		folder = path;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Position 0 is the camera cell and has no path, so it yields null; every other position
		// shifts down by one into paths.
		return position == 0 ? null : getPath(position - 1);
	}

	@Override
	public int getCount() {
		// One extra slot for the camera cell, so an empty folder still gives a count of 1.
		return paths.size() + 1;
	}

	public String getPath(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_IMAGE;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final int TYPE = getItemViewType(position);
		View view = convertView;
		ImageHolder holder = null;
		CameraHolder cameraHolder = null;
		// The view type picks both the layout and the holder class, so a recycled view is only
		// cast to the holder matching its type; a view type count of 2 keeps the list from handing
		// a camera view to an image position.
		if (view == null) {
			switch (TYPE) {
			case VIEW_TYPE_HEADER:
				view = LayoutInflater.from(context).inflate(R.layout.grid_item2, null);
				cameraHolder = new CameraHolder();
				cameraHolder.cameraView = (LinearLayout) view.findViewById(R.id.id_item_image2);
				view.setTag(cameraHolder);
				break;
			case VIEW_TYPE_IMAGE:
				view = LayoutInflater.from(context).inflate(R.layout.grid_item, null);
				holder = new ImageHolder();
				holder.image = (ImageView) view.findViewById(R.id.id_item_image);
				holder.selectButton = (ImageButton) view.findViewById(R.id.id_item_select);
				view.setTag(holder);
				break;
			default:
				break;
			}
		} else {
			switch (TYPE) {
			case VIEW_TYPE_HEADER:
				cameraHolder = (CameraHolder) view.getTag();
				break;
			case VIEW_TYPE_IMAGE:
				holder = (ImageHolder) view.getTag();
				break;
			default:
				break;
			}
		}
		switch (TYPE) {
		case VIEW_TYPE_HEADER:
			// The listener reads selectionListener at tap time, so a listener set after binding
			// still receives the camera tap.
			cameraHolder.cameraView.setOnClickListener(new CameraClickListener(this));
			break;
		case VIEW_TYPE_IMAGE:
			// Resets the recycled cell to the unselected and loading look before the new image
			// loads, so it does not briefly show the previous image's state.
			holder.selectButton.setBackgroundResource(R.drawable.picture_unselected);
			holder.image.setBackgroundResource(R.drawable.feed_pic_loading);
			LocalImageLoader.getInstance(2, LocalImageLoader.LoadType.LIFO).loadImage(folder + "/" + paths.get(position - 1), holder.image);
			holder.image.setColorFilter(null);
			holder.image.setOnClickListener(new ImageSelectListener(holder, position));
			// Uses the same full-path string as ImageSelectListener, e.g. folder "/a" and name
			// "b.jpg" both give "/a/b.jpg", so the shading matches the stored selection.
			if (selectedPaths.contains(folder + "/" + paths.get(position - 1))) {
				holder.selectButton.setImageResource(R.drawable.pictures_selected);
				holder.image.setColorFilter(Color.parseColor("#77000000"));
			} else {
				holder.selectButton.setImageResource(R.drawable.picture_unselected);
				holder.image.setColorFilter(Color.parseColor("#00000000"));
			}
			break;
		default:
			break;
		}
		return view;
	}

	/**
	 * Toggles one image in selectedPaths and updates the holder it was bound with; it keeps the
	 * grid position, so it indexes paths with position - 1.
	 */
	class ImageSelectListener implements View.OnClickListener {
		ImageHolder holder;
		int position;

		ImageSelectListener(ImageHolder holder, int position) {
			this.holder = holder;
			this.position = position;
		}

		public void onClick(View view) {
			if (selectedPaths.contains(folder + "/" + paths.get(position - 1))) {
				selectedPaths.remove(folder + "/" + paths.get(position - 1));
				holder.selectButton.setImageResource(R.drawable.picture_unselected);
				holder.image.setColorFilter(null);
			} else {
				// Only additions are capped: with maxCount 9 and nine paths selected, a tenth tap
				// shows a toast with the limit and returns before notifying, while removing still
				// works.
				if (selectedPaths.size() >= maxCount) {
					Toast.makeText(context, "最多可以选" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
					return;
				}
				selectedPaths.add(folder + "/" + paths.get(position - 1));
				holder.selectButton.setImageResource(R.drawable.pictures_selected);
				holder.image.setColorFilter(Color.parseColor("#77000000"));
			}
			// Receives the shared static list itself after every successful add or remove.
			selectionListener.onSelectionChanged(selectedPaths);
		}
	}

	/**
	 * Implemented by the host to react to selection changes and to taps on the camera cell.
	 */
	public interface SelectionListener {
		void onSelectionChanged(List<String> paths);

		void onCameraClick();
	}

	class ImageHolder {
		ImageView image;
		ImageButton selectButton;
	}

	class CameraHolder {
		LinearLayout cameraView;
	}

	public void setSelectionListener(SelectionListener selectGridFragment) {
		selectionListener = selectGridFragment;
	}
}
