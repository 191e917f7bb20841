/*
 * Moves the other-user zone's nickname into the top bar as the list scrolls: near the top it
 * becomes the bar title on a solid color, otherwise it stays in place on a transparent bar.
 */
package com.android.valmetro.me.activity;

import android.widget.AbsListView;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

class TitleScrollListener implements AbsListView.OnScrollListener {
    final otherZoneActivity job;

    TitleScrollListener(otherZoneActivity job) {
        this.job = job;
    }

    public void onScrollStateChanged(final AbsListView hostView, final int n) {
    }

    public void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
        // getLocationInWindow fills x then y, so array[1] is the nickname's vertical position in
        // window pixels.
        final int[] array = new int[2];
        job.nick.getLocationInWindow(array);
        // Once the nickname scrolls under the top bar, show it as the bar title instead
        if (array[1] <= AndroidUtils.dpToPxFloat(job, AndroidUtils.pxToDpFloat(job, 80.0f))) {
            // 4 is View.INVISIBLE, which hides the view but keeps its space, so the layout does
            // not shift.
            job.nick.setVisibility(4);
            job.titleView.setText(job.nick.getText().toString());
            job.titleView.setVisibility(0);
            job.findViewById(R.id.mytab_top_bar).setBackgroundResource(R.color.main_blue_94);
            return;
        }
        job.titleView.setVisibility(4);
        job.nick.setVisibility(0);
        job.findViewById(R.id.mytab_top_bar).setBackgroundResource(R.color.transparent);
    }
}
