/*
 * Handles the clear-cache item. The click only shows a confirmation dialog with code 0 and does
 * not clear anything itself.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class SettingClearCacheClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //  清除缓存
        activity.showConfirmDialog(0, "是否清除图文缓存");
    }
}
