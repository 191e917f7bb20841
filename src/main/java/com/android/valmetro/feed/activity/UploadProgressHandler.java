/*
 * Upload progress callback that collects the keys of finished files in the channel list's
 * selectedKeys. Once that list reaches the size of fileList, it posts the reply with those keys,
 * the trimmed input text and the channel id.
 */
package com.android.valmetro.feed.activity;

import android.util.Log;

import api.PostApi;

import com.qiniu.android.storage.UpProgressHandler;

import java.util.List;

class UploadProgressHandler implements UpProgressHandler {
    final ChannelListActivity activity;
    private final List fileList;

    UploadProgressHandler(ChannelListActivity activity, List fileList) {
        this.activity = activity;
        this.fileList = fileList;
    }

    @Override
    public void progress(final String key, final double percent) {
        Log.d("TAG",key+"-->"+percent);
        // Only an exact 1.0 counts as finished. A key reported finished twice is added twice and
        // counts twice toward the total.
        if(percent==1.0){
            activity.selectedKeys.add(key);
            // The equality check fires the post when the count is reached exactly, for example on
            // the third completion of three files. selectedKeys must be empty before a new batch
            // begins.
            if(activity.selectedKeys.size()==fileList.size()){
                PostApi.postReply(activity.selectedKeys, activity.inputEdit.getText().toString().trim(),
                        activity.channelId, null, ChannelListActivity.TAG);
            }
        }
    }
}
