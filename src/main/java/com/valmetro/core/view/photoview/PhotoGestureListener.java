/*
 * Turns taps into zoom and tap callbacks for a PhotoViewAttacher. A double tap cycles the scale up
 * through the medium and maximum levels and back to the minimum, centred on the tap point. A
 * confirmed single tap on the shown image reports the tap as a fraction of the image's display
 * rectangle. A tap off the image, or with no photo listener, falls through to the view tap
 * listener with raw view coordinates.
 */
package com.valmetro.core.view.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoGestureListener implements GestureDetector.OnDoubleTapListener {

    /**
     * May be null, for example after setAttacher(null). Both tap handlers then return false and do
     * nothing.
     */
    private PhotoViewAttacher	AttherTemp;
    
    public PhotoGestureListener(PhotoViewAttacher attacher) {
        this.setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.AttherTemp = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        PhotoViewAttacher attacher = AttherTemp;
        if (attacher == null)
            return false;

        try {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // With the defaults, scale 1.0 goes to 1.75, 2.0 goes to 3.0, and 3.0 or above goes
            // back to 1.0. The tap point is the zoom focus.
            if (scale < attacher.getMediumScale()) {
                attacher.zoomTo(attacher.getMediumScale(), x, y, true);
            } else if (scale >= attacher.getMediumScale()
                    && scale < attacher.getMaximumScale()) {
            	attacher.zoomTo(attacher.getMaximumScale(), x, y, true);
            } else {
            	attacher.zoomTo(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Ignored
        }

        // Reports the double tap as handled even when the zoom threw and was ignored.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        // Wait for the confirmed onDoubleTap() instead
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        PhotoViewAttacher attacher = this.AttherTemp;
        if (attacher == null)
            return false;

        ImageView imageView = attacher.getImageView();

        if (null != attacher.getOnPhotoTapListener()) {
            // A null rectangle skips the photo check and goes straight to the view tap path.
            final RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
                final float x = ev.getX(), y = ev.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // Fractions run from 0 to 1 across the image. For example, left 100, width 200
                    // and a tap at x 150 give (150 − 100) / 200 = 0.25.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    attacher.getOnPhotoTapListener().onPhotoTap(imageView,
                            xResult, yResult);
                    // Only a hit on the photo consumes the tap, so the view tap listener does not
                    // also fire.
                    return true;
                }
            }
        }
        if (attacher.getOnViewTapListener() != null) {
        	// These are raw view coordinates, unlike the fractional photo coordinates above.
        	attacher.getOnViewTapListener().onViewTap(imageView, ev.getX(),
                    ev.getY());
        }

        // Returns false even after the view tap listener has run.
        return false;
    }
}
