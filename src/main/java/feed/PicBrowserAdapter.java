/*
 * Lists a topic's pictures, one square Fresco view per row, showing the low-resolution URL first
 * and then the full image at the same index. adjustListViewHeight measures each row the list's
 * adapter produces and sets the list height to their sum plus the dividers between them.
 */
package feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.valmetro.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.List;

public class PicBrowserAdapter extends BaseAdapter {
	/**
	 * Both lists are indexed by the same position; getCount uses fullUrls, so lowResUrls needs at
	 * least as many entries.
	 */
	private List<String> fullUrls;
	private List<String> lowResUrls;
	private Context context;
	private SimpleDraweeView picView;

	public PicBrowserAdapter(Context context, List<String> thumbHalf, List<String> thumbUrls) {
		this.context = context;
		this.lowResUrls = thumbHalf;
		this.fullUrls = thumbUrls;
	}

	@Override
	public int getCount() {
		return fullUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return fullUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.feeddetailpicbrowser, null);
			picView = (SimpleDraweeView) view.findViewById(R.id.feeddetail_pic);
		} else {
			picView = (SimpleDraweeView) view.findViewById(R.id.feeddetail_pic);
		}

		// Passing the old controller lets Fresco reuse it when the row is recycled, and tap to
		// retry reloads the image after a failed fetch.
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
				.setLowResImageRequest(ImageRequest.fromUri(lowResUrls.get(position)))
				.setOldController(picView.getController()).setAutoPlayAnimations(true)
				.setImageRequest(ImageRequest.fromUri(fullUrls.get(position))).setTapToRetryEnabled(true).build();
		picView.setAspectRatio(1.0f);
		picView.setController(controller);
		return view;
	}

	/**
	 * 使子项完全显示高度
	 */
	public void adjustListViewHeight(ListView listView) {
		// 取得适配器
		ListAdapter adapter = listView.getAdapter();
		// 判断适配器是否存在
		if (adapter == null) {
			// With no adapter the layout params are left as they were; otherwise the height
			// becomes rows plus dividers, e.g. three rows of 300 px with a 2 px divider give 900 +
			// 2 × 2 = 904.
			return;
		}
		// 存储高度
		int totalHeight = 0;
		// 处理每个子项
		for (int i = 0; i < adapter.getCount(); i++) {
			// 取得子项
			View listItem = adapter.getView(i, null, listView);
			// 测量子项
			listItem.measure(0, 0);
			// 计算子项高度，累加
			totalHeight += listItem.getMeasuredHeight();
		}

		// 获取ListView的参数
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// 重置ListView的高度
		params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
		// 并且设置
		listView.setLayoutParams(params);
	}
}
