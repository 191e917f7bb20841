package com.android.valmetro.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.AppContext;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.ScreenUtils;

import java.util.List;

/**
 * Grid for up to nine images. Cells are laid out in setData through layoutImages, not in onLayout.
 */
public class NineGridlayout<T> extends ViewGroup {
	private int rows;
	private int columns;
	private int gap = 5;
	private int cellSize;
	private List imageUrls;
	Context context;
	public NineGridlayout(Context context) {
		super(context);
	}

	public NineGridlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// cellSize is the total grid width, screen width minus 14dp. Only this constructor sets it
		// and converts gap to pixels.
		cellSize = ScreenUtils.screenWidth - AndroidUtils.dpToPxInt(context, 14);
		gap = AndroidUtils.dpToPxInt(context, 5);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
	}
	
	private void layoutImages(TopicVo topicVo) {
		int childCount = imageUrls.size();
		int lenW = cellSize;
		// Two or four images use two columns. With cellSize 1000 and gap 15, a side is (1000-15)/2
		// = 492, otherwise (1000-30)/3 = 323.
		if(childCount == 2 || childCount == 4){
			lenW = (cellSize - 1 * gap) / 2;
		}else{
			lenW = (cellSize - 2 * gap) / 3;
		}
		LayoutParams lp = getLayoutParams();
		// For two rows of 323 with gap 15: 646 + 15 = 661.
		lp.height = lenW * rows + gap * (rows - 1);
		setLayoutParams(lp);
		for (int i = 0; i < childCount; i++) {
			SimpleDraweeView child = (SimpleDraweeView) getChildAt(i);
			child.setScaleType(ImageView.ScaleType.FIT_XY);
			
			// The previous controller is passed so Fresco can reuse it for this view.
			AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
		            .setUri(Uri.parse((String)imageUrls.get(i)))
		            .setTapToRetryEnabled(true)
		            .setOldController(child.getController())
		            .build();

			child.setHierarchy(new GenericDraweeHierarchyBuilder(AppContext.getInstance().getContext().getResources())
		            .setFadeDuration(0)
		            .setProgressBarImage(AppContext.getInstance().getContext().getResources().getDrawable(R.drawable.progress_s), ScalingUtils.ScaleType.CENTER_INSIDE)
		            .setRetryImage(AppContext.getInstance().getContext().getResources().getDrawable(R.drawable.feed_pic_loading), ScalingUtils.ScaleType.FIT_XY)
					.setPlaceholderImage(AppContext.getInstance().getContext().getResources().getDrawable(R.drawable.feed_pic_loading), ScalingUtils.ScaleType.FIT_XY)
					.setFailureImage(AppContext.getInstance().getContext().getResources().getDrawable(R.drawable.feed_pic_loading_fail), ScalingUtils.ScaleType.FIT_XY)
		            .build());
			child.setController(draweeController);
			// Replaces the listener set in createImageView with one that knows the image index.
			child.setOnClickListener(new ImageClickListener(this,topicVo,i));
			int[] pos = positionToCell(i);
			int l = pos[1] * (lenW + gap);
			int t = pos[0] * (lenW + gap);
			int w = lenW;
			int h = lenW;
			child.layout(l, t, l + w, t + h);
		}
	}
	
	/**
	 * Row-major order: position 4 with three columns is row 1, column 1. Positions past the grid
	 * return {0, 0}.
	 */
	private int[] positionToCell(int position){
		int[] pos = new int[2];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				int cPositon = r * columns + c;
				if (cPositon == position) {
					pos[0] = r;
					pos[1] = c;
					return pos;
				}
			}
		}
		return pos;
	}
	public int getGap() {
		return gap;
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public void setData(Context context, List<T> list,TopicVo topicVo) {
		// Null or empty input leaves the current views and URLs unchanged.
		if(list == null || list.isEmpty()){
			return;
		}
		this.context = context;
		computeGrid(list.size());
		// The first call creates one view per image. Later calls add or remove only the difference
		// and reuse the rest.
		if (this.imageUrls == null) {
			for (int i = 0; i < list.size(); i++) {
				addView(createImageView(topicVo),generateDefaultLayoutParams());
			}
		} else {
			int oldNumImages = this.imageUrls.size();
			int newNumImages = list.size();
			if (oldNumImages > newNumImages) {
				removeViews(newNumImages - 1, oldNumImages - newNumImages);
			} else if (oldNumImages < newNumImages) {
				for (int i = 0; i < newNumImages - oldNumImages; i++) {
					addView(createImageView(topicVo),generateDefaultLayoutParams());
				}
			}
		}
		this.imageUrls = list;
		layoutImages(topicVo);
	}
	
	/**
	 * 1 to 3 images go in one row, 4 in 2x2, 5 or 6 in 2x3, and 7 or more in 3x3.
	 */
	private void computeGrid(int count) {
		if (count <= 3) {
			this.rows = 1;
			this.columns = count;
		} else if (count <= 6) {
			this.rows = 2;
			this.columns = 3;
			if (count == 4) {
				this.columns = 2;
			}
		} else {
			this.rows = 3;
			this.columns = 3;
		}
	}
	

	private SimpleDraweeView createImageView(TopicVo topicVo) {
		SimpleDraweeView child = new SimpleDraweeView(getContext());
		child.setScaleType(ImageView.ScaleType.FIT_XY);
		child.setOnClickListener(new CancelDialogListener(this));
		return child;
	}

}
