/*
 * Opens an avatar in BrowserImagesActivity by packing image addresses into a TopicVo passed under
 * browserImagesExtra.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.BrowserImagesActivity;
import com.valmetro.util.Remember;

import java.util.ArrayList;
import java.util.List;

class AvatarClickListener implements View.OnClickListener {
    final otherZoneActivity job;
    private final String drawableUrl;

    AvatarClickListener(otherZoneActivity job, final String drawableUrl) {
        this.job = job;
        this.drawableUrl = drawableUrl;
    }

    public void onClick(final View view) {
        final Intent intent = new Intent(job, BrowserImagesActivity.class);
        final TopicVo topicVo = new TopicVo();
        final Uri parse = Uri.parse(drawableUrl);
        final String bigAvatar = Remember.getString("USER_BIG_AVATAR", "");
        final List<String> pics = new ArrayList<String>();
        // pics holds the big avatar stored in Remember under USER_BIG_AVATAR, or stays an empty
        // list when none is stored; it is set on the TopicVo either way.
        if (!TextUtils.isEmpty(bigAvatar)) {
            pics.add(bigAvatar);
        }
        topicVo.setPics(pics);
        final List<String> thumbs = new ArrayList<String>();
        // thumbs always has exactly one entry, the drawableUrl given to the constructor, so the
        // browser receives one thumbnail and zero or one full image.
        thumbs.add(drawableUrl);
        topicVo.setThumbs(thumbs);
        intent.putExtra(BrowserImagesActivity.browserImagesExtra, topicVo);
        job.startActivity(intent);
    }
}
