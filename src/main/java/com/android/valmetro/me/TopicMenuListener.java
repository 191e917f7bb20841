/*
 * Handles a pick in a row's more-menu: index 1 redraws the tab's list through its adapter, index 3
 * closes the dialog, and any other index does nothing. The row position given to the constructor
 * is not stored.
 */
package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ItemActionListener;

/**
 * A choice in a row's menu (showMoreMenu): "不感兴趣", "不看此人", "举报", "取消".
 */
class TopicMenuListener implements ItemActionListener {
    final MyTabActivity activity;

    TopicMenuListener(MyTabActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(ActionDialog dialog, Object context, View anchor, int index) {
        switch (index) {
            case 1:
                activity.adapter.notifyDataSetChanged();
                break;
            case 3:// 取消
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
