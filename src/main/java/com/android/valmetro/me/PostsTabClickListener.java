package com.android.valmetro.me;

import android.view.View;

/**
 * The header's "posts" count: shows tab 0, the user's own posts.
 */
class PostsTabClickListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    PostsTabClickListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        this.tabActivity.currentTab = 0;
        this.tabActivity.switchTab(this.tabActivity.currentTab);
    }
}
