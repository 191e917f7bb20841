/*
 * Opens the image browser for a topic at the tapped image's index, passing the pager's topic and
 * that index as intent extras. The adapter's context is cast to Activity to set the fade
 * transition, so that context must be an Activity.
 */
package feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.BrowserImagesActivity;

class ImageBrowseClickListener implements View.OnClickListener {

    final TopicListAdapter2.TopicImagePagerAdapter holder;
    /**
     * Position of the tapped image within the topic, sent as the browser's start index.
     */
    private final int index;

    ImageBrowseClickListener(TopicListAdapter2.TopicImagePagerAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    // 图片点击监听
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.adapter.context, BrowserImagesActivity.class);
        intent.putExtra(BrowserImagesActivity.browserImagesExtra, holder.topic);
        intent.putExtra(BrowserImagesActivity.browserIndexExtra, index);
        holder.adapter.context.startActivity(intent);
        ((Activity) holder.adapter.context).overridePendingTransition(R.anim.fade_in_center,
                R.anim.fade_out_center); // overridePendingTransition()
        // 必须在startActivity或finish后调用
    }

}
