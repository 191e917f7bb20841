/*
 * Handles a choice from an item action dialog for the topic fixed at construction time. The dialog
 * option index picks the action: index 1 passes the topic author's uid to the topic store as a
 * LOSTPERSON event and refreshes the adapter, index 3 dismisses the dialog, and index 0 only reads
 * the feed id.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.TipType;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ItemActionListener;

class ItemActionHandler implements ItemActionListener {
    final ChannelListActivity activity;
    private final int position;

    ItemActionHandler(ChannelListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemAction(ActionDialog actionDialog, Object object, View view, int position) {
        // The topic comes from the position stored in the constructor, not from the method's
        // position parameter, which is the dialog option index. The topic list must still hold
        // that stored index, or get throws.
        TopicVo topic = activity.topicStore.getTopics().get(this.position);
        switch(position) {
            case 0:
                topic.getFeedId();
                break;
            case 1:
                activity.topicStore.handleEvent(TipType.LOSTPERSON,
                        String.valueOf(activity.topicStore.getTopics().get(this.position).getUid()));
                activity.adapter.notifyDataSetChanged();
                break;
            case 3:
                actionDialog.dismiss();
                break;
        }
    }
}
