/*
 * Restores the like controls once the like animation ends: it hides the animated view, switches
 * the icon to the pressed drawable and re-enables the button so it can be tapped again.
 */
package feed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.valmetro.R;

class ResetLikeRunnable implements Runnable {
    final ItemAnimatorListener owner;
    private final TextView zanView;
    private final ImageView likeIcon;
    private final FrameLayout likeLayout;

    ResetLikeRunnable(final ItemAnimatorListener feedAdapter, TextView zanView, ImageView imageView, FrameLayout likeLayout) {
        this.owner = feedAdapter;
        this.zanView = zanView;
        this.likeIcon = imageView;
        this.likeLayout = likeLayout;
    }

    @Override
    public void run() {
        // Each view is checked for null on its own, so a missing one skips only its own step.
        if (null != zanView) {
            zanView.setVisibility(View.GONE);
        }
        if (null != likeIcon) {
            likeIcon.setImageResource(R.drawable.ic_cicle_like_pressed);
        }
        if (null != likeLayout) {
            likeLayout.setEnabled(true);
        }
    }
}
