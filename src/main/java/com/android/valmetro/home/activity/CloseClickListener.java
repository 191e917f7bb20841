/*
 * Closes the search screen on click, replacing the default exit with a fade-in and fade-out
 * transition.
 */
package com.android.valmetro.home.activity;

import android.view.View;

import com.android.valmetro.R;

class CloseClickListener implements View.OnClickListener {

  final HomeSearchActivity activity;

  CloseClickListener(HomeSearchActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
    // Called right after finish() so this fade pair is used for the closing transition.
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
