/*
 * Drives ChangeProfileActivity's avatar upload display from messages: what 0 advances the progress
 * view by one step, and what 1 stops progressTask and fades the progress view and avatar
 * background out. Other codes are ignored.
 */
package com.android.valmetro.me.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.valmetro.R;

class UploadProgressHandler extends Handler {
    final ChangeProfileActivity job;

    UploadProgressHandler(ChangeProfileActivity job) {
        this.job = job;
    }

    public void handleMessage(final Message message) {
        if (message.what == 0) {
            job.progressView.setProgress(1 + job.progressView.getProgress());
            return;
        }
        if (message.what == 1) {
            Log.d("TAG", "图片上传完成");
            // progressTask is cancelled and cleared before the fade so a later upload starts with
            // a fresh one.
            if (job.progressTask != null) {
                job.progressTask.cancel();
                job.progressTask = null;
            }
            // A fade still running from an earlier message is cancelled before the field is
            // replaced by a new set.
            if (job.uploader != null && job.uploader.isRunning()) {
                job.uploader.cancel();
            }
            job.uploader = new com.nineoldandroids.animation.AnimatorSet();
            // The progress view and the register_avatar_bg view fade together from alpha 1 to 0
            // over 500 ms, with AvatarUploadListener attached to the set.
            job.uploader.playTogether(com.nineoldandroids.animation.ObjectAnimator.ofFloat(job.progressView, "alpha", 1.0f, 0.0f), com.nineoldandroids.animation.ObjectAnimator.ofFloat(job.findViewById(R.id.register_avatar_bg), "alpha", 1.0f, 0.0f));
            job.uploader.addListener(new AvatarUploadListener(this));
            if (job.uploader != null) {
                try {
                    job.uploader.setDuration(500L).start();
                } catch (Exception e) {
                }
            }
        }
    }
}
