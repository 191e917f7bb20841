/*
 * Pager adapter that builds one zoomable photo page for each entry in the activity's imageUrls
 * list, taking the page count from that same list. For each page it first checks the Fresco bitmap
 * memory cache for the full image and shows any static bitmap found there at once. It then hands
 * both the thumbnail and full URLs to the PhotoView's own loader. Pages are inflated on demand and
 * removed from the container when the pager destroys them. The page view itself is the key object,
 * which is why isViewFromObject compares by identity.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.valmetro.R;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.valmetro.core.view.photoview.PhotoView;

class BrowserImagesPagerAdapter extends PagerAdapter {
    final BrowserImagesActivity activity;

    BrowserImagesPagerAdapter(BrowserImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public int getCount() {
        // The count follows imageUrls, and instantiateItem indexes thumbUrls with the same
        // positions, so thumbUrls must be at least as long.
        return activity.imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = null;
        // A position past the end of the list returns null and adds nothing to the container.
        if(position < activity.imageUrls.size()) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.browser_image_paper_item_feed,null);
            PhotoView imgView=(PhotoView)convertView.findViewById(R.id.image_iv);
            imgView.setOnPhotoTapListener(new PhotoViewTapListener(this));
            ImageRequest imgRequest = ImageRequest.fromUri(activity.imageUrls.get(position));
            ImageRequest.fromUri(activity.thumbUrls.get(position));
            // This only queries the in-memory bitmap cache. A miss leaves getResult null, and the
            // page then relies on loadImage below.
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchImageFromBitmapCache(imgRequest,this);
            CloseableReference<CloseableImage> imageRef;
            try {
                imageRef = dataSource.getResult();
                // The reference is kept on the activity and released in the finally block, whether
                // or not a bitmap was found.
                activity.cachedImage = imageRef;
                if (imageRef != null) {
                    CloseableImage image = imageRef.get();
                    if (image != null && image instanceof CloseableStaticBitmap) {
                        CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                        // You don't need to close the bitmap here. The resource will be closed later in finally{} block.
                        Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                        if (bitmap != null) {
                            imgView.setImageBitmap(bitmap);
                        }
                    }
                }
            } finally {
                dataSource.close();
                // The entire image pipeline treats bitmaps as immutable. This makes the image pipeline repeatedly reuse the same bitmap.
                // So never clear consumed bitmaps! they may still be used in some other places of the image pipeline.
                CloseableReference.closeSafely(activity.cachedImage);
            }
            // Long-press download handling is bound per page, together with the PhotoView it
            // belongs to.
            imgView.setImageDownloadListener(new PhotoLongPressBinder(this, imgView));
            // This runs for every page, cache hit or not, passing the thumbnail URL first and the
            // full image URL second.
            imgView.loadImage(activity.thumbUrls.get(position),activity.imageUrls.get(position) );
            ((ViewPager)container).addView(convertView);
        }
        return convertView;
    }
}
