/*
 * Zooms and pans an ImageView's picture through one matrix built from two parts: baseMatrix fits
 * the drawable into the padded view, and suppMatrix holds the user's zoom and pan on top of it.
 * Pinches, one-finger drags, zoomTo and each ZoomRunnable frame change suppMatrix and then call
 * checkAndDisplayMatrix, which pulls the picture back over the view and pushes the combined matrix
 * to the ImageView. The constructor registers this object as the view's touch and global-layout
 * listener, so the base fit is redone whenever the view's size changes. Each touch goes to the
 * scale detector, then the gesture detector, then the drag code.
 */
package com.valmetro.core.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Makes an ImageView's picture zoomable: it is fitted into the view, pinched between the minimum
 * and maximum scale, dragged while zoomed, and double taps step the zoom (PhotoGestureListener).
 * Single taps go to the photo or view tap listener, long presses to the long click listener.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnPhotoTapListener {
        /**
         * x and y are where the photo was tapped, as fractions (0 to 1) of its shown width and
         * height.
         */
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    public interface OnMatrixChangeListener {
        void onMatrixChanged(RectF rect);
    }

    public interface OnScaleChangeListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    /**
     * Shared by every instance and used only by ZoomRunnable, so animated zooms start and end
     * slowly.
     */
    private static final Interpolator ZOOM_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    /**
     * Left as identity while there is no drawable or either size is zero, so the picture is then
     * drawn unscaled.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Its x scale is what getScale reports, so 1 means fitted to the view and the scale bounds are
     * relative to that fit.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch matrix recomputed on every getDrawMatrix call; callers get this same instance, so
     * its contents change with the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    /**
     * Bounds on getScale that onScale clamps to.
     */
    private float minScale = IPhotoView.DEFAULT_MIN_SCALE;
    private float midScale = IPhotoView.DEFAULT_MID_SCALE;
    private float maxScale = IPhotoView.DEFAULT_MAX_SCALE;

    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;
    private View.OnLongClickListener longClickListener;

    /**
     * Pointer position from the previous event, which each drag step measures from; it is
     * rewritten on every handled event.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Start at 0, so the first layout with a real size triggers a fit.
     */
    private int lastViewWidth;
    private int lastViewHeight;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // An ImageView only applies setImageMatrix in MATRIX scale type, so without this every
        // matrix here would be ignored.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(PhotoViewAttacher.this.imageView);
                }
            }
        });
        gestureDetector.setOnDoubleTapListener(new PhotoGestureListener(this));

        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Once at or past a bound, only a factor heading back inside passes, so with
                // maxScale 3 and scale 3 a factor of 1.2 is ignored but 0.9 applies.
                if ((scale < maxScale || factor < 1f) && (scale > minScale || factor > 1f)) {
                    // For example, with maxScale 3, scale 2.8 and factor 1.2, the product 3.36 is
                    // clamped to 3.
                    float target = Math.max(minScale, Math.min(maxScale, scale * factor));
                    // Scaling by target over scale makes suppMatrix's x scale equal target; in the
                    // example above that is 3 / 2.8, about 1.07.
                    suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                    checkAndDisplayMatrix();
                }
                // Returning true marks the event handled, so the detector's next factor is
                // relative to this one rather than accumulated.
                return true;
            }
        });
        // The view may not be measured yet; the base then stays identity until onGlobalLayout sees
        // a size.
        update();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public OnPhotoTapListener getOnPhotoTapListener() {
        return photoTapListener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public OnViewTapListener getOnViewTapListener() {
        return viewTapListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Where the picture is shown now, in the view's coordinates; null without a picture.
     */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // The same RectF is returned on every call and overwritten by the next one.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    /**
     * Zooms to scale about (focalX, focalY), stepwise over a short animation when animate is set.
     */
    public void zoomTo(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            // The runnable records the current scale as its start value.
            imageView.post(new ZoomRunnable(getScale(), scale, focalX, focalY));
        } else {
            float current = getScale();
            // For example, going from scale 2 to 1 posts a factor of 0.5 about the focal point.
            suppMatrix.postScale(scale / current, scale / current, focalX, focalY);
            checkAndDisplayMatrix();
        }
    }

    /**
     * Fits the picture into the view afresh, as after a new picture is set.
     */
    public void update() {
        updateBaseMatrix(imageView.getDrawable());
        // Clearing the supplement drops any zoom and pan.
        suppMatrix.reset();
        checkAndDisplayMatrix();
    }

    @Override
    public void onGlobalLayout() {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // Only a size change refits, and suppMatrix is kept, so the user's zoom survives a resize,
        // unlike with update.
        if (width != lastViewWidth || height != lastViewHeight) {
            lastViewWidth = width;
            lastViewHeight = height;
            updateBaseMatrix(imageView.getDrawable());
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning false leaves the touch to the view's normal handling.
        if (imageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // A surrounding pager gets the touches back only at an edge of the zoomed picture.
            parent.requestDisallowInterceptTouchEvent(true);
        }

        // Read before the detector sees this event, so the move that ends a pinch is not also
        // treated as a drag.
        boolean wasScaling = scaleDetector.isInProgress();
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);

        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !wasScaling && !scaleDetector.isInProgress()
                && ev.getPointerCount() == 1) {
            float dx = ev.getX() - lastTouchX;
            float dy = ev.getY() - lastTouchY;
            suppMatrix.postTranslate(dx, dy);
            checkAndDisplayMatrix();
            // Dragging further past an edge hands the touch stream back to the parent.
            if (parent != null && isAtHorizontalEdge(dx)) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        if (action == MotionEvent.ACTION_POINTER_UP) {
            // The lifting pointer is still in this event, so the other of the first two pointers
            // is used. For example, when index 0 lifts, index 1 is read, and the next move does
            // not jump.
            int remaining = ev.getActionIndex() == 0 ? 1 : 0;
            lastTouchX = ev.getX(remaining);
            lastTouchY = ev.getY(remaining);
        } else {
            lastTouchX = ev.getX();
            lastTouchY = ev.getY();
        }
        // Every touch is consumed while a drawable is set.
        return true;
    }

    private boolean isAtHorizontalEdge(float dx) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return true;
        }
        int viewWidth = imageView.getWidth();
        // A picture no wider than the view, with 1 px of slack, always counts as at an edge.
        if (rect.width() <= viewWidth + 1) {
            return true;
        }
        // A rightward drag reaches the edge once the left side is within 1 px of the view's left,
        // and a leftward drag once the right side is within 1 px of the view's width.
        return (dx > 0 && rect.left >= -1) || (dx < 0 && rect.right <= viewWidth + 1);
    }

    private Matrix getDrawMatrix() {
        // The base fit is applied first and the user's zoom and pan after it, in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void updateBaseMatrix(Drawable drawable) {
        baseMatrix.reset();
        if (drawable == null) {
            return;
        }
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size report -1 and land here too.
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawableWidth, drawableHeight);
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER scales uniformly so the whole picture fits, then centres it.
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
    }

    /**
     * Keeps the picture over the view (centred where it is smaller) and shows the new matrix.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = offset(rect.left, rect.right, imageView.getWidth());
            float dy = offset(rect.top, rect.bottom, imageView.getHeight());
            suppMatrix.postTranslate(dx, dy);
        }
        // Set only after the correction, so the view never shows an out-of-bounds frame.
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * For example, a 600 wide picture at 100 in a 1000 view shifts by 400 / 2 - 100 = 100, so it
     * starts at 200. A wider picture starting at 50 shifts by -50.
     */
    private static float offset(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    /**
     * Each frame computes the scale the animation should have now and applies only the ratio to
     * the current scale, so the steps do not compound.
     */
    private class ZoomRunnable implements Runnable {
        private final float focalX;
        private final float focalY;
        private final long startTime;
        private final float zoomStart;
        private final float zoomEnd;

        ZoomRunnable(float currentZoom, float targetZoom, float focalX, float focalY) {
            this.focalX = focalX;
            this.focalY = focalY;
            this.startTime = System.currentTimeMillis();
            this.zoomStart = currentZoom;
            this.zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            // t is capped at 1, so the last frame lands exactly on zoomEnd.
            float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) IPhotoView.DEFAULT_ZOOM_DURATION);
            float interpolated = ZOOM_INTERPOLATOR.getInterpolation(t);
            float scale = zoomStart + interpolated * (zoomEnd - zoomStart);
            // For example, zoomStart 1, zoomEnd 3 and an interpolated 0.5 give 2; at a current
            // scale of 1.6 the factor is 1.25.
            float factor = scale / getScale();
            suppMatrix.postScale(factor, factor, focalX, focalY);
            checkAndDisplayMatrix();
            if (t < 1f) {
                // Reposts for the next animation frame until the duration has passed.
                imageView.postOnAnimation(this);
            }
        }
    }
}
