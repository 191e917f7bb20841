/*
 * One-shot global layout listener that runs after the tab strip is first laid out: it removes
 * itself, sets the strip's side padding and default scroll offset from measured widths, then
 * scrolls to and styles the pager's current tab.
 */
package in.srain.cube.views;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class PagerTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PagerSlidingTabStrip tabStrip;

    PagerTabLayoutListener(PagerSlidingTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public void onGlobalLayout() {
        View firstTab = tabStrip.tabsContainer.getChildAt(0);

        // Older platforms only have the earlier method name; removing first stops later layout
        // passes from rerunning this setup.
        if (Build.VERSION.SDK_INT < 16) {
            removeLegacyLayoutListener();
        } else {
            removeLayoutListener();
        }

        // pad both sides so that the first tab sits in the middle
        if (tabStrip.paddingMiddle) {
            int halfFirstTabWidth = firstTab.getWidth() / 2;
            // Example: strip 1080 wide, first tab 200 wide gives 540 - 100 = 440 padding on each
            // side.
            int sidePadding = tabStrip.getWidth() / 2 - halfFirstTabWidth;
            tabStrip.paddingRight = sidePadding;
            tabStrip.paddingLeft = sidePadding;
        }

        tabStrip.setPadding(tabStrip.paddingLeft, tabStrip.getPaddingTop(), tabStrip.paddingRight, tabStrip.getPaddingBottom());

        // Zero counts as unset, so it becomes half the strip width minus left padding, e.g. 540 -
        // 440 = 100.
        if (tabStrip.scrollOffset == 0) {
            tabStrip.scrollOffset = tabStrip.getWidth() / 2 - tabStrip.paddingLeft;
        }

        tabStrip.currentPosition = tabStrip.pager.getCurrentItem();
        tabStrip.currentPositionOffset = 0;
        tabStrip.scrollToPosition(tabStrip.currentPosition, 0);
        tabStrip.updateTabStyles(tabStrip.currentPosition);
    }

    private void removeLegacyLayoutListener() {
        tabStrip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @TargetApi(16)
    private void removeLayoutListener() {
        tabStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
