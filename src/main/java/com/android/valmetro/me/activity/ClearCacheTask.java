/*
 * Clears the app cache on a background thread. Then, on the UI thread, it updates the owning
 * SettingActivity: it refreshes the shown cache size, shows a success or failure message, and
 * closes the loading dialog.
 */
package com.android.valmetro.me.activity;

import android.os.AsyncTask;

import com.valmetro.util.AndroidUtils;

class ClearCacheTask extends AsyncTask<Void, Void, Boolean> {

    final SettingActivity activity;

    ClearCacheTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return clearCache(params);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        showClearResult(aBoolean);
    }

    protected Boolean clearCache(Void... voids) {
        boolean result = AndroidUtils.clearCache();
        return result;
    }

    protected void showClearResult(Boolean aBoolean) {
        if (aBoolean) {
            // The size is read again after clearing, so the label shows what is left rather than
            // the old figure.
            activity.cacheSizeView.setText(AndroidUtils.getCacheSize());
            // 成功清除提示
            activity.showTrip("图文缓存清除完成");
        } else {
            activity.showTrip("缓存清理失败");
        }
        // Runs on both outcomes, so the loading dialog never outlives the task.
        activity.dismissLoadingDialog();
    }
}
