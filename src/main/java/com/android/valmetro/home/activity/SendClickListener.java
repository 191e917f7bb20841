/*
 * Starts a send only when content is valid; the check shows no hint, since the send color already
 * reflects validity. It hides the keyboard, clears upload params and disables the button against
 * repeated taps. A new topic then goes to the hot-topic chooser, while a reply shows a loading
 * dialog and either posts the trimmed text at once or, with images loaded, requests an upload
 * first.
 */
package com.android.valmetro.home.activity;

import android.text.TextUtils;
import android.view.View;

import api.PostApi;

class SendClickListener implements View.OnClickListener {
    final PublishTopicActivity activity;

    SendClickListener(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkContentValid(false)) {
            activity.forceHideKeyboard();
            activity.uploadParams.clear();
            activity.sendButton.setEnabled(false);

            //新建帖子逻辑
            if (TextUtils.isEmpty(activity.channelId)) {
                activity.showHotTopics();
            } else {//回复帖子逻辑
                activity.showLoadingDialog("",false);
                //是否有图片待上传 countLoaded==0没有要上传的图片
                if (activity.pageCache.countLoaded() == 0) {
                    String title = activity.topicTitleView.getText().toString().trim();
                    PostApi.postReply(null, activity.contentEdit.getText().toString().trim(),
                            activity.channelId, null, PublishTopicActivity.TAG);
                }
                //发帖--信息和图片一起
                else {
                    PostApi.requestUpload("", "1");
                }
            }
        }
    }
}
