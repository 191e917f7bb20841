package feed;

import android.widget.ImageView;

import com.android.valmetro.db.data.TopicVo;

/**
 * Final step of the like animation: only when the scale-in animation reaches its end is the button
 * enabled again and the topic marked as no longer needing the animation; start, cancel and repeat
 * do nothing.
 */
class LikeEndListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	final LikeAnimationListener listener;
	private final ImageView view;
	private final TopicVo topic;

	LikeEndListener(LikeAnimationListener animationListener, ImageView imageView, TopicVo topicVo) {
		listener = animationListener;
		view = imageView;
		topic = topicVo;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
	}

	@Override
	public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		view.setEnabled(true);
		topic.setNeedAnimation(false);
	}

	@Override
	public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
	}
}
