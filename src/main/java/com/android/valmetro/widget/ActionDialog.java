package com.android.valmetro.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import dialog.LayoutResource;

/**
 * A popup laid over the activity's content: a layout or a list, hung from the top or centred.
 * A tap outside the content cancels it when it is cancelable; taps on the anchor views pass
 * through to them. It fades in when shown and out when dismissed.
 */
public class ActionDialog {

	public enum DialogPosition {
		TOP, CENTER
	}

	private static final long FADE_DURATION = 200L;

	private final PopupDialogBuilder builder;
	private final FrameLayout overlay;
	private final FrameLayout holder;
	private final View contentView;
	private boolean showing;
	private Animator running;

	private ActionDialog(final PopupDialogBuilder builder) {
		this.builder = builder;
		Context context = builder.context;
		overlay = new FrameLayout(context);
		overlay.setBackgroundColor(builder.backgroundColor);
		overlay.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (hitsAnchor(event)) {
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_UP && builder.cancelable) {
					cancel();
				}
				return true;
			}
		});

		holder = new FrameLayout(context);
		holder.setClickable(true);
		holder.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				builder.position == DialogPosition.TOP ? Gravity.TOP : Gravity.CENTER);
		params.setMargins(builder.margin[0], builder.margin[1], builder.margin[2], builder.margin[3]);
		overlay.addView(holder, params);

		if (builder.layout != null) {
			contentView = LayoutInflater.from(context).inflate(builder.layout.getLayoutId(), holder, false);
		} else {
			ListView listView = new ListView(context);
			listView.setAdapter(builder.adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (builder.itemActionListener != null) {
						builder.itemActionListener.onItemAction(ActionDialog.this,
								parent.getItemAtPosition(position), view, position);
					}
				}
			});
			contentView = listView;
		}
		holder.addView(contentView);
	}

	private boolean hitsAnchor(MotionEvent event) {
		if (builder.anchorViews == null) {
			return false;
		}
		Rect rect = new Rect();
		for (View anchor : builder.anchorViews) {
			if (anchor != null && anchor.getGlobalVisibleRect(rect)
					&& rect.contains((int) event.getRawX(), (int) event.getRawY())) {
				return true;
			}
		}
		return false;
	}

	public View getContentView() {
		return contentView;
	}

	public boolean isShowing() {
		return showing;
	}

	public void show() {
		if (showing) {
			return;
		}
		if (running != null) {
			running.end();
		}
		ViewGroup content = (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
		content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		showing = true;
		running = fade(0f, 1f, builder.showAnimatorListener);
		running.start();
	}

	public void dismiss() {
		if (!showing) {
			return;
		}
		showing = false;
		if (running != null) {
			running.cancel();
		}
		if (builder.onDismissListener != null) {
			builder.onDismissListener.onAnimationStart(this);
		}
		running = fade(1f, 0f, builder.dismissAnimatorListener);
		running.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (overlay.getParent() != null) {
					((ViewGroup) overlay.getParent()).removeView(overlay);
				}
			}
		});
		running.start();
	}

	private void cancel() {
		if (builder.onCancelListener != null) {
			builder.onCancelListener.onArrowEvent(this);
		}
		dismiss();
	}

	private Animator fade(float from, float to, Animator.AnimatorListener listener) {
		Animator animator = ObjectAnimator.ofFloat(holder, "alpha", from, to).setDuration(FADE_DURATION);
		if (listener != null) {
			animator.addListener(listener);
		}
		return animator;
	}

	public static class PopupDialogBuilder {
		private final Context context;
		private LayoutResource layout;
		private ListAdapter adapter;
		private ItemActionListener itemActionListener;
		private boolean cancelable;
		private final int[] padding = new int[4];
		private final int[] margin = new int[4];
		private DialogPosition position = DialogPosition.CENTER;
		private ArrowAnimationListener onDismissListener;
		private ArrowEventListener onCancelListener;
		private Animator.AnimatorListener showAnimatorListener;
		private Animator.AnimatorListener dismissAnimatorListener;
		private int backgroundColor = 0x80000000;
		private View[] anchorViews;

		public PopupDialogBuilder(Context context) {
			this.context = context;
		}

		public PopupDialogBuilder setLayout(LayoutResource layout) {
			this.layout = layout;
			return this;
		}

		public PopupDialogBuilder setAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			return this;
		}

		public PopupDialogBuilder setItemActionListener(ItemActionListener listener) {
			this.itemActionListener = listener;
			return this;
		}

		public PopupDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public PopupDialogBuilder setPadding(int left, int top, int right, int bottom) {
			padding[0] = left;
			padding[1] = top;
			padding[2] = right;
			padding[3] = bottom;
			return this;
		}

		public PopupDialogBuilder setMargin(int left, int top, int right, int bottom) {
			margin[0] = left;
			margin[1] = top;
			margin[2] = right;
			margin[3] = bottom;
			return this;
		}

		public PopupDialogBuilder setPosition(DialogPosition position) {
			this.position = position;
			return this;
		}

		public PopupDialogBuilder setOnDismissListener(ArrowAnimationListener listener) {
			this.onDismissListener = listener;
			return this;
		}

		public PopupDialogBuilder setOnCancelListener(ArrowEventListener listener) {
			this.onCancelListener = listener;
			return this;
		}

		public PopupDialogBuilder setShowAnimatorListener(Animator.AnimatorListener listener) {
			this.showAnimatorListener = listener;
			return this;
		}

		public PopupDialogBuilder setDismissAnimatorListener(Animator.AnimatorListener listener) {
			this.dismissAnimatorListener = listener;
			return this;
		}

		public PopupDialogBuilder setBackgroundColor(int color) {
			this.backgroundColor = color;
			return this;
		}

		public PopupDialogBuilder setAnchorViews(View[] anchorViews) {
			this.anchorViews = anchorViews;
			return this;
		}

		public ActionDialog build() {
			return new ActionDialog(this);
		}
	}
}
