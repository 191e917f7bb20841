/*
 * make inflates the layout, sets text, background and click listener, and wraps the view; the
 * setters then adjust placement and time before show adds the view to the activity's content frame
 * and posts hideTask. dismiss, reached from the timer, cancelAll or the caller, removes the view
 * and the pending task. A static list tracks every bar currently added so cancelAll can reach them
 * all.
 */
package toast;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A message bar laid over the activity's content for a while: the text goes into the
 * android.R.id.message view of the given layout. By default it sits at the top; setGravity or
 * setLayoutParams (margins) place it elsewhere.
 */
public class AppMsgToast {

	/**
	 * How long the bar stays (ms) and the background resource it is drawn on.
	 */
	public static class MessageBarConfig {
		final int duration;
		/**
		 * A background of 0 keeps the layout's own background.
		 */
		final int background;

		public MessageBarConfig(int duration, int background) {
			this.duration = duration;
			this.background = background;
		}
	}

	/**
	 * Static, so it holds bars from any activity until dismissed; only show adds to it and only
	 * dismiss removes.
	 */
	private static final List<AppMsgToast> showing = new ArrayList<AppMsgToast>();

	private final Activity activity;
	private final View view;
	private int duration;
	/**
	 * Placement is read in show, so setGravity and setLayoutParams affect only a later show.
	 */
	private int gravity = Gravity.TOP;
	private ViewGroup.LayoutParams layoutParams;
	private final Runnable hideTask = new Runnable() {
		@Override
		public void run() {
			dismiss();
		}
	};

	private AppMsgToast(Activity activity, View view, int duration) {
		this.activity = activity;
		this.view = view;
		this.duration = duration;
	}

	public static AppMsgToast make(Activity activity, CharSequence text, MessageBarConfig config, int layoutId) {
		return make(activity, text, config, layoutId, null);
	}

	public static AppMsgToast make(Activity activity, CharSequence text, MessageBarConfig config, int layoutId,
			View.OnClickListener clickListener) {
		// Inflated with no parent, so the root's layout params from the XML are dropped; show
		// supplies FrameLayout params instead.
		View view = LayoutInflater.from(activity).inflate(layoutId, null);
		((TextView) view.findViewById(android.R.id.message)).setText(text);
		if (config.background != 0) {
			view.setBackgroundResource(config.background);
		}
		if (clickListener != null) {
			view.setOnClickListener(clickListener);
		}
		return new AppMsgToast(activity, view, config.duration);
	}

	public static void cancelAll() {
		// Iterates a copy because dismiss removes from showing during the loop.
		for (AppMsgToast toast : new ArrayList<AppMsgToast>(showing)) {
			toast.dismiss();
		}
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
		this.layoutParams = layoutParams;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public boolean isShowing() {
		// Being attached to a parent is the test, so a bar removed by other code counts as hidden.
		return view.getParent() != null;
	}

	public void show() {
		if (isShowing()) {
			return;
		}
		FrameLayout.LayoutParams params;
		// The margin-copying constructor keeps margins; plain params keep only width and height;
		// none gives a full-width bar of its own height.
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
		} else if (layoutParams != null) {
			params = new FrameLayout.LayoutParams(layoutParams);
		} else {
			params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// This gravity replaces any gravity carried by the given params.
		params.gravity = gravity;
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, params);
		showing.add(this);
		// The timer starts here, so setDuration after show does not change the pending hide.
		view.postDelayed(hideTask, duration);
	}

	public void dismiss() {
		// Removing the task first makes a manual dismiss cancel the timer; a second dismiss finds
		// no parent and changes nothing.
		view.removeCallbacks(hideTask);
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		showing.remove(this);
	}
}
