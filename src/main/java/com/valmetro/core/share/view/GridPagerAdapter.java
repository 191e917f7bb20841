/*
 * Pages a ViewPager through a list of GridViews supplied by the caller. instantiateItem adds the
 * grid at the given position to the container and returns the grid itself as the page key, and
 * destroyItem removes it again.
 */
package com.valmetro.core.share.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * Pager adapter whose pages are ready-made grids, one grid per page in list order.
 */
public class GridPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Stored as given, not copied, so getCount follows the caller's list.
     */
    private final List<GridView> grids;

    public GridPagerAdapter(Context context, List<GridView> grids) {
        this.context = context;
        this.grids = grids;
    }

    @Override
    public int getCount() {
        return grids.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = grids.get(position);
        // The same GridView instance is added each time its page comes back, which relies on
        // destroyItem having removed it from the container before.
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
