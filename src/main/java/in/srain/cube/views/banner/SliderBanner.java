/*
 * Wires a ViewPager and an optional PagerIndicator, both found by ids given as XML attributes, to
 * an AutoPlayer that moves the pager through the mGalleryPlayable callbacks. The ids and the
 * interval are read in the constructor, and the views are looked up and the player built in
 * onFinishInflate. setAdapter must come before playing or paging, since getTotal and
 * onPageSelected both read mBannerAdapter. A touch on the banner pauses the player until the
 * finger is lifted.
 */
package in.srain.cube.views.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import in.srain.cube.R;
import in.srain.cube.views.mix.AutoPlayer;

/**
 * The app's own copy of cube-sdk's SliderBanner: a ViewPager with a dot indicator that plays its
 * pages in turn. Beside the library's members it lets the screens pause, resume and stop the
 * playing with their own life cycle, and gives the id of its pager.
 */
public class SliderBanner extends RelativeLayout {

    protected int mIdForViewPager;
    protected int mIdForIndicator;
    /**
     * Milliseconds between pages, unless the slider_banner_time_interval attribute gives another
     * value.
     */
    protected int mTimeInterval = 2000;

    private ViewPager mViewPager;
    private BannerAdapter mBannerAdapter;
    private PagerIndicator mPagerIndicator;
    private AutoPlayer mAutoPlayer;

    private AutoPlayer.Playable mGalleryPlayable = new AutoPlayer.Playable() {

        @Override
        public void playTo(int to) {
            mViewPager.setCurrentItem(to, true);
        }

        @Override
        public void playNext() {
            // Steps one page on from the current one, with the paging animation.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }

        @Override
        public void playPrevious() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        }

        @Override
        public int getTotal() {
            return mBannerAdapter.getCount();
        }

        @Override
        public int getCurrent() {
            return mViewPager.getCurrentItem();
        }
    };

    public SliderBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SliderBanner, 0, 0);
        if (arr != null) {
            // An id whose attribute is missing stays 0.
            if (arr.hasValue(R.styleable.SliderBanner_slider_banner_pager)) {
                mIdForViewPager = arr.getResourceId(R.styleable.SliderBanner_slider_banner_pager, 0);
            }
            if (arr.hasValue(R.styleable.SliderBanner_slider_banner_indicator)) {
                mIdForIndicator = arr.getResourceId(R.styleable.SliderBanner_slider_banner_indicator, 0);
            }
            mTimeInterval = arr.getInt(R.styleable.SliderBanner_slider_banner_time_interval, mTimeInterval);
            arr.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The player is paused when a finger goes down and resumed when it lifts or the gesture is
        // cancelled, whichever child takes the touch; the event is then dispatched as usual.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mAutoPlayer != null) {
                    mAutoPlayer.pause();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mAutoPlayer != null) {
                    mAutoPlayer.resume();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must give slider_banner_pager the id of a ViewPager child, since the pager is
        // used right away without a null check.
        mViewPager = (ViewPager) findViewById(mIdForViewPager);
        View indicator = findViewById(mIdForIndicator);
        // Any other view, or none, leaves the indicator unset, and the dot updates are then
        // skipped.
        if (indicator instanceof PagerIndicator) {
            mPagerIndicator = (PagerIndicator) indicator;
        }
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (mPagerIndicator != null) {
                    // The adapter maps the pager position to the dot to highlight, so
                    // mBannerAdapter must be set before the first page change.
                    mPagerIndicator.setSelected(mBannerAdapter.getPositionForIndicator(position));
                }
                mAutoPlayer.skipNext();
            }
        });
        // Built only here, so beginPlay, pausePlay, resumePlay and stopPlay need the view to be
        // inflated first.
        mAutoPlayer = new AutoPlayer(mGalleryPlayable).setPlayRecycleMode(AutoPlayer.PlayRecycleMode.play_back);
        mAutoPlayer.setTimeInterval(mTimeInterval);
    }

    public int getViewPagerId() {
        return mIdForViewPager;
    }

    public void setAdapter(BannerAdapter adapter) {
        // Kept for getTotal and for the indicator mapping in onPageSelected.
        mBannerAdapter = adapter;
        mViewPager.setAdapter(adapter);
    }

    public void beginPlay() {
        mAutoPlayer.play();
    }

    public void pausePlay() {
        mAutoPlayer.pause();
    }

    public void resumePlay() {
        mAutoPlayer.resume();
    }

    public void stopPlay() {
        mAutoPlayer.stop();
    }

    public void setDotNum(int num) {
        // Without an indicator the count is ignored.
        if (mPagerIndicator != null) {
            mPagerIndicator.setNum(num);
        }
    }
}
