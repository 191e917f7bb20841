/*
 * ViewPager adapter for the delete-images browser. The page count and image paths come from the
 * activity's imageStore, and each page is a zoomable Fresco view that loads a local file. Every
 * item reports POSITION_NONE, so after notifyDataSetChanged each page is destroyed and rebuilt
 * from the current store. This keeps pages in step when entries are removed.
 */
package com.android.valmetro.feed.activity;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.valmetro.R;
import com.android.valmetro.feed.support.UploadImageInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.ZoomableDraweeView;

class TopicPublishDeleteImagePagerAdapter extends PagerAdapter {
    final TopicPublishBrowseImagesDeleteActivity activity;

    TopicPublishDeleteImagePagerAdapter(final TopicPublishBrowseImagesDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its root view, which is the object instantiateItem returns.
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.imageStore.countLoadedPages();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem hands back the page's root view.
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = null;
        // A position beyond the store's current size returns null and adds no view.
        if (position < activity.imageStore.countLoadedPages()) {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            // Inflated with a null parent; the view is added to the container explicitly below.
            rootView = layoutInflater.inflate(R.layout.browser_image_paper_item, null);
            ZoomableDraweeView simpleDraweeView = (ZoomableDraweeView) rootView.findViewById(R.id.image_iv);
            // Store entries must be UploadImageInfo; any other type throws ClassCastException.
            final String imagePath = activity.imageStore.getPages().get(position).getImagePath();
            // The stored path becomes a file scheme URI, so Fresco reads it from local storage.
            Uri uri = new Uri.Builder()
                    .scheme("file")
                    .path(imagePath)
                    .build();
            // Tap-to-retry lets the user reload an image that failed to load.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setTapToRetryEnabled(true)
                    .build();
            // FIT_CENTER scales the whole image to fit inside the page without cropping.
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
