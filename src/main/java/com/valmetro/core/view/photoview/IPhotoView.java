/*
 * Contract for a zoomable, rotatable image view. It exposes its display matrix and visible
 * rectangle, three scale levels, tap, matrix and scale listeners, and animated zooming.
 * PhotoGestureListener drives the zoom through these members, stepping between the minimum, medium
 * and maximum scales.
 */
package com.valmetro.core.view.photoview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

public interface IPhotoView {

	/**
	 * Default zoom levels. Double tap steps between them in order, so they are expected to satisfy
	 * minimum ≤ medium ≤ maximum (1.0 ≤ 1.75 ≤ 3.0 here).
	 */
	float DEFAULT_MAX_SCALE = 3.0F;
	float DEFAULT_MID_SCALE = 1.75F;
	float DEFAULT_MIN_SCALE = 1.0F;
	/**
	 * Default for setZoomTransitionDuration, whose parameter is named milliseconds.
	 */
	int DEFAULT_ZOOM_DURATION = 200;
	
	boolean setDisplayMatrix(Matrix finalMatrix);

	Matrix getDisplayMatrix();

	RectF getDisplayRect();

	/**
	 * Older name kept alongside getMinimumScale. The same pairing applies to the mid and max
	 * getters and setters below.
	 */
	@Deprecated
	float getMinScale();

	float getMinimumScale();

	@Deprecated
	float getMidScale();

	float getMediumScale();

	@Deprecated
	float getMaxScale();

	float getMaximumScale();

	float getScale();

	ImageView.ScaleType getScaleType();

	void setAllowParentInterceptOnEdge(boolean allowParentIntercept);

	@Deprecated
	void setMinScale(float minScale);
	
	void setMinimumScale(float minimumScale);

	@Deprecated
	void setMidScale(float midScale);
	
	void setMediumScale(float mediumScale);

	@Deprecated
	void setMaxScale(float maxScale);
	
	void setMaximumScale(float maximumScale);

	void setOnLongClickListener(View.OnLongClickListener listener);

	void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangeListener listener);

	void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener);

	PhotoViewAttacher.OnPhotoTapListener getOnPhotoTapListener();

	void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener);

	PhotoViewAttacher.OnViewTapListener getOnViewTapListener();

	void setOnScaleChangeListener(PhotoViewAttacher.OnScaleChangeListener onScaleChangeListener);

	void setRotationTo(float rotationDegree);

	void setRotationBy(float rotationDegree);

	boolean isZoomable();

	void setZoomable(boolean zoomable);

	void setScale(float scale);
	
	void setScale(float scale,boolean flag);

	void zoomTo(float scale, float focalX, float focalY);

	void setPhotoViewRotation(float rotation);

	void setScaleType(ImageView.ScaleType scaleType);

	void setZoomTransitionDuration(int milliseconds);

	void setOnDoubleTapListener(
			GestureDetector.OnDoubleTapListener onDoubleTapListener);

	/**
	 * Returns the object that actually carries out these calls.
	 */
	IPhotoView getIPhotoViewImplementation();

	 Bitmap getVisibleRectangleBitmap();

	/**
	 * PhotoGestureListener calls this form with true on each double-tap step.
	 */
	void zoomTo(float scale, float focalX, float focalY, boolean b);
}
