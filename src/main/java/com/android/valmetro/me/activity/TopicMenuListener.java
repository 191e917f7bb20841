/*
 * Menu action handler for one topic in the other-zone list. The position is fixed at construction
 * and is looked up in the current tab's topics only when an action fires.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ItemActionListener;

class TopicMenuListener implements ItemActionListener {
    private final int position;
    final otherZoneActivity activity;

    TopicMenuListener(otherZoneActivity otherZoneactivity, int itemPosition) {
        activity = otherZoneactivity;
        position = itemPosition;
    }

    @Override
    public void onItemAction(ActionDialog dialog, Object context, View anchor, int index) {
        // The lookup uses the tabIndex in effect when the action fires, so a tab switch after the
        // menu opens changes which topic the position points to; an out-of-range position throws.
        TopicVo vo = activity.hostLoader.getTopics(activity.tabIndex)
                .get(position);
        // Action 1 redraws the list and action 3 dismisses the dialog; index 2 and any other value
        // do nothing.
        switch (index) {
            case 0:
                vo.getFeedId();
                break;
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
