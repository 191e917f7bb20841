/*
 * Drives the like button while the floating like animation runs. On start it disables the button
 * and shows the animated view; on end it posts a ResetLikeRunnable that hides that view, sets the
 * pressed icon and re-enables the button.
 */
package feed;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;

class ItemAnimatorListener implements Animator.AnimatorListener {
    private final TextView zanView;
    final FeedAdapter owner;
    private final FrameLayout likeLayout;
    private final ImageView likeIcon;

    ItemAnimatorListener(final FeedAdapter feedAdapter, FrameLayout likeLayout, TextView zanView, ImageView imageView) {
        this.owner = feedAdapter;
        this.likeLayout = likeLayout;
        this.zanView = zanView;
        this.likeIcon = imageView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        likeLayout.setEnabled(false);
        zanView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Posted through a Handler on the current thread's looper, so the reset runs after this
        // end callback returns.
        new Handler().post(new ResetLikeRunnable(this, zanView, likeIcon, likeLayout));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
