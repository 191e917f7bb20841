/*
 * Records the checked state of the image now shown in the publish browser and recomputes the done
 * button from it. selectedMap is keyed by image URL, so toggling the same image again overwrites
 * its entry instead of adding one.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.android.valmetro.R;

import java.util.Iterator;
import java.util.Set;

class ImageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final TopicPublishBrowseImagesActivity activity;

    ImageCheckedChangeListener(final TopicPublishBrowseImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.selectedMap.put(activity.imageUrls.get(activity.currentIndex), isChecked);
        // The count is rebuilt from every true entry each time; for example, entries true, false,
        // true give 2.
        int currentCount = 0;
        Set set = activity.selectedMap.keySet();
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            if (activity.selectedMap.get(key)) {
                currentCount++;
            }
        }
        if (currentCount > 0) {
            activity.doneButton.setEnabled(true);
            activity.doneButton.setTextColor(activity.getResources().getColor(R.color.main_blue_94));
            // The label shows the selected count over maxImages; for example, 2 of 9 ends in
            // (2/9).
            activity.doneButton.setText("完成(" + currentCount + "/" + activity.maxImages + ")");
        } else {
            // With nothing selected, the button gets a fixed dimmed colour, the plain label, and
            // is disabled.
            activity.doneButton.setTextColor(Color.parseColor("#40007eff"));
            activity.doneButton.setText("完成");
            activity.doneButton.setEnabled(false);
        }
    }
}
