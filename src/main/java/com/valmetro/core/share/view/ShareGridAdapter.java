/*
 * Shows one page of share targets in a grid cell layout. The constructor copies only the slice of
 * the full list that belongs to page postion, at columns items per page, so getCount, getItem and
 * getView all index into that page-local list rather than the caller's list. getView inflates a
 * cell once and then reuses it through a tag-held holder to set each item's label and icon.
 */
package com.valmetro.core.share.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.valmetro.R;

import java.util.ArrayList;
import java.util.List;

public class ShareGridAdapter extends BaseAdapter {

    private Context context;
    private List<ShareItem> items;

    public ShareGridAdapter(Context context, List<ShareItem> item,
                            int postion, int columns) {

        this.context = context;
        this.items = new ArrayList<>();

        // Page slice bounds, end exclusive. For example, postion 2 and columns 4 give indices 8 to
        // 11.
        int startIndex = postion * columns;
        int endIndex = startIndex + columns;

        // Stops at the list end, so the last page may be short. With 10 items, page 2 above copies
        // only indices 8 and 9, and a page past the end stays empty.
        for (int i = startIndex; i < item.size() && i < endIndex; i++) {
            items.add(item.get(i));
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int item) {
        return items.get(item);
    }

    @Override
    public long getItemId(int id) {
        // The id is simply the page-local position.
        return id;
    }

    @Override
    public View getView(int postion, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag, so the lookups by id run only
        // when a cell is first inflated.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.view_share_item, null, false);
            holder.titleView = (TextView) view
                    .findViewById(R.id.txt_gv_item);
            holder.iconView = (ImageView) view.findViewById(R.id.img_gv_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.titleView.setText(items.get(postion).label);
        // The icon is applied as the view background, not as its image source.
        holder.iconView.setBackgroundResource(items.get(postion).iconResId);

        return view;
    }

    // 自定义控件集合
    private static class ViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }
}
