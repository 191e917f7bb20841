/*
 * Shows a window of a shared list: the constructor fixes start and count once, and getItem and
 * getView add start to the grid position to reach the item. The list reference is kept, not
 * copied, but count is not recomputed if its size changes later.
 */
package shop;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.valmetro.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.vo.ChannelItem;

import java.util.List;

/**
 * One page of the discovery category grid: of the whole list it shows the items of page page,
 * pageSize per page (page 1 with pageSize 8 shows items 8..15), each as its icon over its name.
 */
public class SortGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChannelItem> items;
    private final int start;
    private final int count;

    public SortGridAdapter(Context context, List<ChannelItem> items, int page, int pageSize) {
        this.context = context;
        this.items = items;
        this.start = page * pageSize;
        // With 13 items, page 1 and pageSize 8, start is 8 and count is min(8, 5) = 5; page 2
        // gives start 16 and count max(0, -3) = 0, an empty grid.
        this.count = Math.max(0, Math.min(pageSize, items.size() - start));
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(start + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position within this page, not within the whole list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused as is; both child views are looked up on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_sort_item, parent, false);
        }
        ChannelItem item = (ChannelItem) getItem(position);
        TextView name = (TextView) convertView.findViewById(R.id.sort_name);
        SimpleDraweeView icon = (SimpleDraweeView) convertView.findViewById(R.id.sort_icon);
        name.setText(item.getName());
        if (!TextUtils.isEmpty(item.getImage())) {
            icon.setImageURI(Uri.parse(item.getImage()));
        }
        return convertView;
    }
}
