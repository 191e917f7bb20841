package com.android.valmetro.me.activity;

import android.view.View;

/**
 * The title's back button: leaves as the back key does, asking first when something was entered.
 */
class FeedBackClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
