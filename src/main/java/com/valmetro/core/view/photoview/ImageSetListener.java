/*
 * Fresco controller listener that, once the final image is set, copies the data source's result
 * reference onto a PhotoView and displays it if it is a static bitmap, then notifies the view's
 * bitmap listener. Failures are left to the base listener's behaviour, with no fallback load. The
 * data source and the stored reference are closed at the end.
 */
package com.valmetro.core.view.photoview;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

class ImageSetListener extends BaseControllerListener
{
  final PhotoView photoView;
  private final DataSource dataSource;
  ImageSetListener(PhotoView photoView, DataSource ds)
  {
    this.photoView = photoView;
    this.dataSource = ds;
  }

  @Override
  public void onFinalImageSet(String id, Object imageInfo, Animatable anim)
  {
    // The image info is cast from Object, as the raw base listener passes it.
    applyFinalImage(id, (ImageInfo)imageInfo, anim);
  }

  public void applyFinalImage(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim)
  {
    try
    {
    	// Stored on the view, which overwrites any earlier reference.
    	photoView.imageReference = (CloseableReference)dataSource.getResult();
      if (photoView.imageReference != null) {
        CloseableImage closeableStaticBitmap = photoView.imageReference.get();
        // Non-static images are skipped without showing anything.
        if ((closeableStaticBitmap != null) && ((closeableStaticBitmap instanceof CloseableStaticBitmap))) {
          Bitmap bitmap = ((CloseableStaticBitmap)closeableStaticBitmap).getUnderlyingBitmap();
          if (bitmap != null) {
            this.photoView.setImageBitmap(bitmap);
            if (photoView.bitmapListener != null) {
            	photoView.bitmapListener.onBitmapLoaded(bitmap);
            }
          }
        }
      }
    } finally {
      // Closing happens in finally, so it still runs if setImageBitmap or the listener throws.
      this.dataSource.close();
      CloseableReference.closeSafely(photoView.imageReference);
    }
  }
}
