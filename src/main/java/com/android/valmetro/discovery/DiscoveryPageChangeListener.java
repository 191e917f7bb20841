/*
 * Records the selected pager page in DiscoveryActivity.currentPage, which the grid click listener
 * uses to turn a cell position into a list index.
 */
package com.android.valmetro.discovery;

import android.support.v4.view.ViewPager;

class DiscoveryPageChangeListener implements ViewPager.OnPageChangeListener {
    final DiscoveryActivity activity;

    DiscoveryPageChangeListener(DiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
