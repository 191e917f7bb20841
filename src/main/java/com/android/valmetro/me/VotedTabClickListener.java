package com.android.valmetro.me;

import android.view.View;

/**
 * The header's "votes" count: shows tab 1, the posts the user voted on.
 */
class VotedTabClickListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    VotedTabClickListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        this.tabActivity.currentTab = 1;
        this.tabActivity.switchTab(this.tabActivity.currentTab);
    }
}
