/*
 * Adds pinch zoom and drag to a Fresco drawee view. Touches go to a PinchZoomController that keeps
 * one Matrix, and onDraw concatenates that matrix before the normal drawing. The controller needs
 * the image bounds and view bounds; the view pushes them on every layout and again whenever a
 * controller with a listener gets its final image. Each change to the transform calls back into
 * invalidate so the view redraws.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

/**
 * A drawee view whose image can be pinched to zoom (up to 4x) and dragged while zoomed. While the
 * image is zoomed the view keeps its touches, so a surrounding pager does not turn the page.
 */
public class ZoomableDraweeView extends GenericDraweeView {

    /**
     * Upper limit on MSCALE_X; onScale also holds the scale at 1 or above.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Reused on every bounds update to avoid allocating. Without a hierarchy, imageBounds keeps
     * its previous contents.
     */
    private final RectF imageBounds = new RectF();
    private final RectF viewBounds = new RectF();
    private ZoomableController zoomableController;

    public ZoomableDraweeView(Context context) {
        super(context);
        init();
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        zoomableController = new PinchZoomController(getContext());
        // The listener only invalidates; onDraw reads the matrix again on each draw.
        zoomableController.setListener(new ZoomableController.Listener() {
            @Override
            public void onTransformChanged(Matrix transform) {
                invalidate();
            }
        });
    }

    /**
     * The zoom starts afresh with each new image, and the bounds follow the image once it is set.
     */
    @Override
    public void setController(DraweeController controller) {
        // A listener is added only for an AbstractDraweeController, so with any other controller
        // the bounds are refreshed on layout alone.
        if (controller instanceof AbstractDraweeController) {
            ((AbstractDraweeController) controller).addControllerListener(new BaseControllerListener<Object>() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    updateZoomableControllerBounds();
                }
            });
        }
        super.setController(controller);
        // Disabling resets the matrix and notifies, then enabling brings touch handling back; in
        // the other order the controller would be left disabled.
        zoomableController.setEnabled(false);
        zoomableController.setEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The transform is applied between save and restore, so it affects only the drawing done
        // in this onDraw.
        int saveCount = canvas.save();
        canvas.concat(zoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = zoomableController.onTouchEvent(event);
        // Only when zoomed past 1x does the view ask its parent not to intercept the gesture, so
        // at 1x a horizontal swipe still reaches an enclosing pager.
        if (handled && zoomableController.getScaleFactor() > 1.0f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // super.onTouchEvent is the left operand, so it runs for every event and the view's own
        // click handling keeps working.
        return super.onTouchEvent(event) || handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bounds are refreshed after every layout because the view's size may have changed.
        updateZoomableControllerBounds();
    }

    private void updateZoomableControllerBounds() {
        if (hasHierarchy()) {
            getHierarchy().getActualImageBounds(imageBounds);
        }
        viewBounds.set(0, 0, getWidth(), getHeight());
        zoomableController.setImageBounds(imageBounds);
        zoomableController.setViewBounds(viewBounds);
    }

    /**
     * Scales about the pinch's focus and moves with one finger, keeping the image over the view
     * (or centred in it where it is smaller than the view).
     */
    private static class PinchZoomController implements ZoomableController,
            ScaleGestureDetector.OnScaleGestureListener {

        private final ScaleGestureDetector scaleDetector;
        private final Matrix transform = new Matrix();
        private final float[] values = new float[9];
        private final RectF imageBounds = new RectF();
        private final RectF viewBounds = new RectF();
        private final RectF transformedBounds = new RectF();
        private Listener listener;
        private boolean enabled;
        /**
         * Position of the previous touch event; the next one-finger drag moves the image by the
         * distance from here.
         */
        private float lastX;
        private float lastY;

        PinchZoomController(Context context) {
            scaleDetector = new ScaleGestureDetector(context, this);
        }

        @Override
        public void setImageBounds(RectF bounds) {
            imageBounds.set(bounds);
        }

        @Override
        public void setViewBounds(RectF bounds) {
            viewBounds.set(bounds);
        }

        @Override
        public void setListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!enabled) {
                return false;
            }
            // The detector sees each event first, so isInProgress reflects the current pinch.
            scaleDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                    && !scaleDetector.isInProgress() && getScaleFactor() > 1.0f) {
                // For example, lastX 100 and a new x of 130 move the image 30px right before
                // keepImageInView clamps it.
                transform.postTranslate(event.getX() - lastX, event.getY() - lastY);
                keepImageInView();
                notifyTransformChanged();
            }
            if (action == MotionEvent.ACTION_POINTER_UP) {
                // The finger left on the screen goes on moving the image from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // With two fingers, index 0 lifting leaves index 1 and the other way round; taking
                // the lifted finger's position would make the next drag jump.
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
            } else {
                lastX = event.getX();
                lastY = event.getY();
            }
            // While enabled, every event counts as handled.
            return true;
        }

        @Override
        public Matrix getTransform() {
            return transform;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (!enabled) {
                transform.reset();
                notifyTransformChanged();
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public float getScaleFactor() {
            transform.getValues(values);
            // postScale is always called with equal factors, so the X scale stands for both axes.
            return values[Matrix.MSCALE_X];
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float current = getScaleFactor();
            // Example: with current 3 and a pinch factor of 1.5, the target 4.5 is clamped to 4
            // and the applied factor is 4/3. With current 1 and a factor of 0.8, the target is 1
            // and nothing changes.
            float target = Math.max(1f, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
            float factor = target / current;
            // Scaling about the focus keeps the point under the fingers still.
            transform.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            // Scaling about an off-centre focus can move an edge into view, so the clamp runs
            // again.
            keepImageInView();
            notifyTransformChanged();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on to call onScale for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }

        private void keepImageInView() {
            // The image rectangle mapped through the current matrix, in view coordinates.
            transform.mapRect(transformedBounds, imageBounds);
            float dx = offset(transformedBounds.left, transformedBounds.right, viewBounds.left, viewBounds.right);
            float dy = offset(transformedBounds.top, transformedBounds.bottom, viewBounds.top, viewBounds.bottom);
            transform.postTranslate(dx, dy);
        }

        /**
         * Example in a 0..1000 view: an image spanning 0..800 fits, so it moves by 500-400=100 to
         * centre. An image at 100..2100 moves by -100, one at -1500..500 moves by +500, and one
         * spanning -200..1200 needs no shift.
         */
        private static float offset(float imageStart, float imageEnd, float viewStart, float viewEnd) {
            if (imageEnd - imageStart <= viewEnd - viewStart) {
                return (viewStart + viewEnd) / 2 - (imageStart + imageEnd) / 2;
            }
            if (imageStart > viewStart) {
                return viewStart - imageStart;
            }
            if (imageEnd < viewEnd) {
                return viewEnd - imageEnd;
            }
            return 0;
        }

        private void notifyTransformChanged() {
            // Null until setListener is called; the view's init sets it right after constructing
            // the controller.
            if (listener != null) {
                listener.onTransformChanged(transform);
            }
        }
    }
}
