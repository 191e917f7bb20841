/*
 * ViewPager adapter for the publish image browser, with one page per entry of the activity's
 * imageUrls. Each page is a zoomable Fresco view of a local file path. Unlike the delete browser's
 * adapter, it keeps PagerAdapter's default item position, so existing pages are not rebuilt when
 * the data set is notified.
 */
package com.android.valmetro.feed.activity;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.valmetro.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.ZoomableDraweeView;

class TopicPublishImagePagerAdapter extends PagerAdapter {
    final TopicPublishBrowseImagesActivity activity;

    TopicPublishImagePagerAdapter(final TopicPublishBrowseImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its root view, which is the object instantiateItem returns.
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = null;
        // Out-of-range positions return null and add nothing to the pager.
        if (position < activity.imageUrls.size()) {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            rootView = layoutInflater.inflate(R.layout.browser_image_paper_item, null);
            ZoomableDraweeView simpleDraweeView = (ZoomableDraweeView) rootView.findViewById(R.id.image_iv);
            // Entries are used as filesystem paths even though the list is named imageUrls; each
            // one gets a file scheme URI.
            final String imagePath = activity.imageUrls.get(position);
            Uri uri = new Uri.Builder()
                    .scheme("file")
                    .path(imagePath)
                    .build();
            // Tap-to-retry lets the user reload an image that failed to load.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setTapToRetryEnabled(true)
                    .build();
            // FIT_CENTER shows the whole image inside the page without cropping.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(activity.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            simpleDraweeView.setController(controller);
            simpleDraweeView.setHierarchy(hierarchy);

            ((ViewPager) container).addView(rootView);
        }

        return rootView;
    }
}
