/*
 * Listens to an avatar upload progress animation. Only the end event does any work, acting on the
 * object reached through host.job.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.nineoldandroids.animation.Animator;

class AvatarUploadListener implements Animator.AnimatorListener {
    final UploadProgressHandler host;

    AvatarUploadListener(UploadProgressHandler uploadProgressHandler) {
        host = uploadProgressHandler;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the animation finishes, the avatar background is hidden, a success message is shown
        // and the progress view is reset to 0, ready for the next upload.
        host.job.findViewById(R.id.register_avatar_bg)
                .setVisibility(View.GONE);
        host.job
                .showTrips(R.string.upload_avatar_success);
        host.job.progressView.setProgress(0);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
