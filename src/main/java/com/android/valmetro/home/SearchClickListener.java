package com.android.valmetro.home;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.activity.HomeSearchActivity;

/**
 * The home title bar's search entry: opens the channel search, fading as the search screen closes.
 */
class SearchClickListener implements View.OnClickListener {
    final GoHomeTabActivity homeActivity;

    SearchClickListener(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        homeActivity.startActivity(new Intent(homeActivity, HomeSearchActivity.class));
        homeActivity.getParent().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
