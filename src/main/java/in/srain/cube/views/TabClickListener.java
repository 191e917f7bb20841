/*
 * Click handler bound to one tab position: clicking another tab deselects the current one and
 * moves the pager; clicking the current tab notifies the reselect listener if one is set.
 */
package in.srain.cube.views;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip tabStrip;

    private final int position;

    TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (tabStrip.pager.getCurrentItem() != position) {
            // Read before setCurrentItem changes which item is current.
            View lastTab = tabStrip.tabsContainer.getChildAt(tabStrip.pager.getCurrentItem());
            tabStrip.deselectTab(lastTab);
            tabStrip.pager.setCurrentItem(position);
        } else {
            if (tabStrip.tabReselectedListener != null) {
                tabStrip.tabReselectedListener.onTabReselected(position);
            }
        }
    }
}
