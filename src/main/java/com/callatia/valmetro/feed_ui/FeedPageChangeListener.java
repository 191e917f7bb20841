/*
 * Posts the index of the newly selected ViewPager page on the app event bus as a
 * ServerHandlerMessage named CIRCLE_INDEX_KEY. Scroll callbacks do nothing.
 */
package com.callatia.valmetro.feed_ui;

import android.support.v4.view.ViewPager;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.constants.AppConstants;
import app.event.EventBus;

class FeedPageChangeListener implements ViewPager.OnPageChangeListener {

    final CircleFeedBinderActivity activity;

    @SuppressWarnings("WeakerAccess")
    FeedPageChangeListener(CircleFeedBinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ServerHandlerMessage m = new ServerHandlerMessage();
        m.setName(AppConstants.CIRCLE_INDEX_KEY);
        // The index is sent as text; for example, page 2 is sent as "2".
        m.data2 = position + "";
        EventBus.getBus().post(m);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        /* empty */
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        /* empty */
    }
}
