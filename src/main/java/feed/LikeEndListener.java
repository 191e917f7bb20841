package feed;

import android.widget.ImageView;

import com.android.valmetro.db.data.TopicVo;

/**
 * Last stage of the like animation; only the end callback does anything.
 */
class LikeEndListener implements animation.Animator2.AnimatorListener {
	final LikeAnimationListener listener;
	private final ImageView view;
	private final TopicVo topic;

	LikeEndListener(LikeAnimationListener animationListener, ImageView imageView, TopicVo topicVo) {
		listener = animationListener;
		view = imageView;
		topic = topicVo;
	}

	@Override
	public void onAnimationStart(animation.Animator2 animator) {
	}

	@Override
	public void onAnimationCancel(animation.Animator2 animator) {
	}

	@Override
	public void onAnimationEnd(animation.Animator2 animator) {
		// Only a normal end re-enables the icon and clears the topic's animation flag; the cancel
		// callback leaves both as they are.
		view.setEnabled(true);
		topic.setNeedAnimation(false);
	}

	@Override
	public void onAnimationRepeat(animation.Animator2 animator) {
	}
}
