/*
 * Builds the circle feed screen. The title is the circle name stored in Remember (empty when none
 * is stored) followed by a fixed suffix. The left header slot holds a message icon wired to
 * MyZoneMessageClickListener, and the right slot holds an empty ImageView that starts hidden.
 * CircleFeedEventHandler is registered before the pager is set up, and it later fills and shows
 * that right button. The pager always has exactly one page.
 */
package com.callatia.valmetro.feed_ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.android.valmetro.R;
import com.valmetro.util.Remember;

import app.event.EventBus;
import in.srain.cube.mints.base.TitleBaseActivity;

/**
 * Hosts the neighbourhood feed (FeedListFragment) in a pager under the title bar. The left of the
 * title bar opens the message centre; the right button is set by CircleFeedEventHandler once the
 * feed has loaded.
 */
public class CircleFeedBinderActivity extends TitleBaseActivity {

    ViewPager pager;
    /**
     * Package-private so that CircleFeedEventHandler can set this view's image.
     */
    ImageView rightButton;

    @Override
    protected boolean enableDefaultBack() {
        // Turns off the header's default back action, because the left slot holds the message icon
        // instead.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_feed_binder);
        setHeaderTitle(Remember.get("user_circle", "") + "生活圈");
        ImageView messageIcon = new ImageView(this);
        messageIcon.setImageResource(R.drawable.ic_message);
        mTitleHeaderBar.setCustomizedLeftView(messageIcon);
        mTitleHeaderBar.getLeftViewContainer().setVisibility(View.VISIBLE);
        mTitleHeaderBar.setLeftOnClickListener(new MyZoneMessageClickListener(this));
        rightButton = new ImageView(this);
        mTitleHeaderBar.setCustomizedRightView(rightButton);
        // Stays GONE until the event handler has chosen the button's icon and listener.
        mTitleHeaderBar.getRightViewContainer().setVisibility(View.GONE);
        EventBus.bind(this, new CircleFeedEventHandler(this)).registerNow();
        pager = (ViewPager) findViewById(R.id.circle_feed_pager);
        pager.setAdapter(new FeedPagerAdapter());
        pager.setOnPageChangeListener(new FeedPageChangeListener(this));
    }

    class FeedPagerAdapter extends FragmentPagerAdapter {
        FeedPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for this only when its fragment manager has no fragment
            // kept for the position.
            return new FeedListFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
