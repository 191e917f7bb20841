/*
 * Click handler that stores 2 as the tab activity's currentTab before switching, so RefreshHandler
 * later reloads tab 2.
 */
package com.android.valmetro.me;

import android.view.View;

class TabSwitchListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    TabSwitchListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        this.tabActivity.currentTab = 2;
        this.tabActivity.switchTab(this.tabActivity.currentTab);
    }
}
