/*
 * Opens the title editor when the title row is tapped, seeding it with the topic title shown so
 * far, then forces the soft keyboard up.
 */
package com.android.valmetro.home.activity;

import android.view.View;

class AddTopicClickListener implements View.OnClickListener {
    final PublishTopicActivity activity;

    AddTopicClickListener(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTitleEdit(activity.topicTitleView.getText().toString());
        activity.forceShowKeyboard();
    }
}
