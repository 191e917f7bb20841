/*
 * Fresco controller listener that hands a loaded image to a PhotoView. When the final image is
 * set, it takes the data source's result reference, stores it on the view, and sets the underlying
 * bitmap if the image is a static bitmap, then notifies the view's bitmap listener. If loading
 * fails, it reloads the same image through LocalImageLoader using the path part of the uri. Either
 * way the success path ends by closing the data source and the stored reference.
 */
package com.valmetro.core.view.photoview;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.Log;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

import com.android.valmetro.feed.support.LocalImageLoader;

import javax.annotation.Nullable;

/**
 * Like ImageSetListener, but on failure it falls back to LocalImageLoader with the uri's path.
 */
class ImageLoadListener extends BaseControllerListener
{
  final PhotoView photoView;
  private final DataSource dataSource;
  private final String uri;

  ImageLoadListener(PhotoView photoView, DataSource dataSource, String uri)
  {
    this.photoView = photoView;
    this.dataSource = dataSource;
    this.uri = uri;
  }

  @Override
  public void onFinalImageSet(String id, Object imageInfo, Animatable anim)
  {
    applyFinalImage(id, (ImageInfo)imageInfo, anim);
  }

  @Override
  public void onFailure(String id, Throwable throwable)
  {
    // The uri is parsed twice, once for the log and once for the load. Only its path component is
    // used.
    Log.d("FindTabActivity", "路径" + Uri.parse(this.uri).getPath());
    // The fallback writes straight into the same PhotoView.
    LocalImageLoader.getInstance(3, LocalImageLoader.LoadType.FIFO).loadImage(Uri.parse(this.uri).getPath(), this.photoView);
  }

  public void applyFinalImage(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim)
  {
    try
    {
      // Replaces whatever reference the view held before. The result may be null if the source has
      // nothing.
      photoView.imageReference = ((CloseableReference)this.dataSource.getResult());
      if (photoView.imageReference != null) {
        CloseableImage closeableStaticBitmap = photoView.imageReference.get();
        // Only static bitmaps are shown. Animated or other image kinds fall through and leave the
        // view unchanged.
        if ((closeableStaticBitmap != null) && ((closeableStaticBitmap instanceof CloseableStaticBitmap))) {
          Bitmap bitmap = ((CloseableStaticBitmap)closeableStaticBitmap).getUnderlyingBitmap();
          if (bitmap != null) {
            this.photoView.setImageBitmap(bitmap);
            if (photoView.bitmapListener != null) {
            	// Called only after the bitmap is on the view.
            	photoView.bitmapListener.onBitmapLoaded(bitmap);
            }
          }
        }
      }
    } finally {
      // The finally block runs even when setting the bitmap throws, so both the source and the
      // reference are released on every exit. A null reference is allowed by closeSafely.
      this.dataSource.close();
      CloseableReference.closeSafely(photoView.imageReference);
    }
  }
}
