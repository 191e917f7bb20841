/*
 * Second stage of a like animation on a feed item's button: when the first animation ends, the
 * button switches to the pressed like image and springs in. A LikeEndListener is attached so that,
 * once this stage ends, the button is enabled again and the topic's animation flag is cleared.
 */
package feed;

import android.widget.ImageView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;

class LikeAnimationListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	final FeedAdapter adapter;
	private final ImageView view;
	private final TopicVo topic;

	LikeAnimationListener(FeedAdapter feedAdapter, ImageView imageView, TopicVo topicVo) {
		adapter = feedAdapter;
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
		view.setImageResource(R.drawable.ic_feed_like_bt_pressed);
		com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
		// Both axes share the same keyframes, so the icon grows from 0 to full size, overshoots to
		// 1.2, dips to 0.8 and settles at 1.0 within the 200 ms set below.
		animatorSet.playTogether(com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0f, 1f, 1.2f, 0.8f, 1.0f }),
				com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0f, 1f, 1.2f, 0.8f, 1.0f }));
		animatorSet.addListener(new LikeEndListener(this, view, topic));
		animatorSet.setDuration(200).start();
	}

	@Override
	public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
	}
}
