/*
 * Handles a tap in the sort dialog. Choosing a sort other than the current one stores its id,
 * reloads from the first page, retitles the screen and closes the dialog. Choosing the current one
 * only re-requests the list and leaves the dialog open.
 */
package com.android.valmetro.discovery;

import android.view.View;
import android.widget.AdapterView;

import app.vo.ChannelItem;

import java.util.List;

class SortDialogItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSortActivity activity;

    private final List sortItems;

    SortDialogItemClickListener(final ShopSortActivity activity,
                                final List sortItems) {
        this.activity = activity;
        this.sortItems = sortItems;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        final ChannelItem item = (ChannelItem) this.sortItems.get(position);
        if (item != null) {
            // The ids are compared case-insensitively, and activity.sortId must be non-null here.
            if (!activity.sortId.equalsIgnoreCase(item.getId())) {
                activity.sortId = item.getId();
                activity.loadInitialData();
                activity.titleText.setText(item.getName());
                activity.sortDialog.dismiss();
            } else {
                activity.requestList(true);
            }
        }
    }
}
