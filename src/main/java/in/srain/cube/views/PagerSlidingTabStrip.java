package in.srain.cube.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager. Tapping a tab opens its page (TabClickListener); the
 * first layout pads the strip and scrolls to the current tab (PagerTabLayoutListener). Only what
 * those two use is here: no screen in the code shows the strip.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    private static final int SELECTED_TEXT_COLOR = Color.rgb(118, 152, 255);
    private static final int TEXT_COLOR = Color.rgb(102, 102, 102);

    final LinearLayout tabsContainer;
    ViewPager pager;
    OnTabReselectedListener tabReselectedListener;

    boolean paddingMiddle;
    int paddingLeft;
    int paddingRight;
    int scrollOffset;

    int currentPosition;
    float currentPositionOffset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
    }

    /**
     * Scrolls so that the tab at position, moved on by offset pixels, sits scrollOffset from the
     * strip's left edge.
     */
    void scrollToPosition(int position, int offset) {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        scrollTo(newScrollX, 0);
    }

    void updateTabStyles(int selectedPosition) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            if (i == selectedPosition) {
                tab.setSelected(true);
                ((TextView) tab).setTextColor(SELECTED_TEXT_COLOR);
            } else {
                deselectTab(tab);
            }
        }
    }

    void deselectTab(View tab) {
        if (tab != null) {
            tab.setSelected(false);
            ((TextView) tab).setTextColor(TEXT_COLOR);
        }
    }
}
