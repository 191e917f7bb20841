/*
 * Discovery screen showing a header with an advert slider and a paged grid of channels, above a
 * list of shops, all inside a pull-to-refresh frame. onCreate sets the layout and calls initViews,
 * which wires views and listeners, binds an event subscriber, shows the loading state and calls
 * requestData. requestData submits one combined JSON request through ChannelApi under cacheKey.
 * When a Home result reaches onDataLoaded, it fills the shop list, toggles the banner and empty
 * views and, if channels exist, builds the channel pager through showTopics. showState keeps one
 * of four state views visible, and when it is called several times in a row the last call wins.
 */
package com.android.valmetro.discovery;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.LoadState;
import cache.CacheManager;
import com.valmetro.core.share.view.GridPagerAdapter;
import com.valmetro.core.share.view.ShareViewpagerIndicator;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;
import com.valmetro.util.ScreenUtils;

import api.ChannelApi;

import app.core.AppContext;
import app.event.EventBus;
import app.net.JsonNode;
import app.vo.Banner;
import app.vo.ChannelItem;
import app.vo.Home;
import app.vo.ShopItem;

import shop.SortGridAdapter;
import shop2.ShopListAdapter;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.banner.SliderBanner;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发现页面
 *
 */
public class DiscoveryActivity extends TitleBaseActivity
{
    public static final String TAG = "DiscoveryActivity";
    ListView listView;
    private ShopListAdapter listAdapter;
    /***
     * 广告数据
     */
    private SliderBanner sliderBanner;
    private in.srain.cube.views.banner.SliderBannerController bannerController;
    PtrClassicFrameLayout ptrFrame;
    /**
     * Built once per activity instance from the current user id, so different users get different
     * keys. A later change of user does not alter the key for this instance.
     */
    private String cacheKey = UserSession.getUserId() + "_api/" + "http://core.example/discovery"
            + DiscoveryActivity.class.getSimpleName();
    private Context context;
    private List<ChannelItem> topics;
    /**
     * Eight channels per grid page, which with numColumns at 4 gives two rows per page. pageCount
     * and the grid adapters are derived from this value.
     */
    int pageSize = 8;
    private GridPagerAdapter pagerAdapter;
    private List<GridView> gridViews;
    private int spacingFlag = 2;
    private int numColumns = 4;
    private ViewPager viewPager;
    private int pageCount;
    private ShareViewpagerIndicator indicator;
    int currentPage = 0;
    private View.OnClickListener bannerClickListener = new DiscoveryViewClickListener(this);
    private View.OnClickListener retryClickListener = new ClassifySortClickListener(this);
    private boolean loaded;
    private View headerView;
    private AbsListView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Kept for building GridViews and their adapters later in buildGrids.
        this.context = this;
        setContentView(R.layout.activity_discovery);
        initViews();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected boolean enableDefaultBack()
    {
        return false;
    }

    /**
     * Clicks on the error text go to a DiscoveryRetryListener bound to this activity.
     */
    private void initErrorView()
    {
        TextView errorTV = (TextView) findViewById(R.id.tv_trip_error);
        errorTV.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
        errorTV.setOnClickListener(new DiscoveryRetryListener(this));
    }

    private void initViews()
    {
        // Inflated with no parent and added as a list header, so the banner, channel pager and
        // empty-shops text scroll together with the shop list.
        View bannerView = LayoutInflater.from(this).inflate(R.layout.discovery_listview_top_bg, null, false);
        initErrorView();
        listView = (ListView) findViewById(R.id.allianceshops_listview);
        listView.addHeaderView(bannerView);
        TextView emptyTV = (TextView) bannerView.findViewById(R.id.empty_bg_bottom).findViewById(R.id.tv_trip_empty);
        emptyTV.setText("暂无精选商家");
        mTitleHeaderBar.setTitle(getString(R.string.discovery));
        ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.home_list_view_ptr_frame);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        sliderBanner = (SliderBanner) bannerView.findViewById(R.id.slider_banner);
        viewPager = (ViewPager) bannerView.findViewById(R.id.pager);
        indicator = (ShareViewpagerIndicator) bannerView.findViewById(R.id.indicator);
        // Banner height keeps a 720:172 width-to-height ratio of the full screen width. A 1080 px
        // wide screen gives 1.5 * 172 = 258 px, the same height requestData asks for.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.screenWidth, (int) (1.0f * ScreenUtils.screenWidth / 720 * 172));
        sliderBanner.setLayoutParams(params);
        bannerController = new in.srain.cube.views.banner.SliderBannerController(sliderBanner);
        bannerController.setOnBannerClickListener(bannerClickListener);
        ptrFrame.setPtrHandler(new DiscoveryPtrHandler(this));
        EventBus.bind(this, new DiscoveryEventSubscriber(this)).registerNow();
        showState(LoadState.LOADING);
        requestData();
    }

    private void computePageCount(List<ChannelItem> list)
    {
        // list.size() / pageSize is integer division, so ceil sees an already rounded-down value
        // and the remainder check below adds the partial page. For example, 10 items give 10 / 8 =
        // 1, then 10 % 8 = 2 > 0 makes 2 pages, while 16 items give exactly 2.
        pageCount = (int) Math.ceil(list.size() / pageSize * 1.0f);
        if (list.size() % pageSize * 1.0f > 0)
        {
            pageCount += 1;
        }
        // An empty list gives 0 pages, which is raised to 1 so one grid page is still built.
        if (pageCount == 0)
        {
            pageCount = 1;
        }
    }

    private void setupPager()
    {
        // Must run after buildGrids, since the adapter is built from the current gridViews list.
        pagerAdapter = new GridPagerAdapter(this, gridViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setClickable(true);
        viewPager.setEnabled(true);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(0);
        // Every pager starts at 150 dp, and updatePagerLayout may shrink it afterwards.
        int height = AndroidUtils.dpToPxInt(this, 150);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        viewPager.setLayoutParams(params);
        indicator.setOnPageChangeListener(new DiscoveryPageChangeListener(this));
    }

    private void showTopics(List<ChannelItem> channelItems)
    {
        // Resets the page index, then rebuilds in dependency order: page count, one GridView per
        // page, the adapter, and finally the height and indicator adjustments.
        currentPage = 0;
        computePageCount(channelItems);
        buildGrids(channelItems);
        setupPager();
        updatePagerLayout(channelItems);
    }

    private void updatePagerLayout(List<ChannelItem> channelItems)
    {
        // With pageSize 8 and numColumns 4 the second test is false, so this applies only when all
        // channels fit in one row of four or fewer.
        if (channelItems.size() <= numColumns || pageSize <= numColumns)
        {
            int height = AndroidUtils.dpToPxInt(this, 150);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            viewPager.setLayoutParams(params);
        }
        // A single page hides the indicator, and a single row shrinks the pager to 75 dp. For
        // example, 3 channels give pageCount 1 and a 75 dp pager, while 12 channels give 2 pages
        // and a visible indicator bound to the pager.
        if (pageCount == 1)
        {
            indicator.setVisibility(View.GONE);
            if (channelItems.size() <= numColumns || pageSize <= numColumns)
            {
                int height = AndroidUtils.dpToPxInt(this, 75);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                viewPager.setLayoutParams(params);
            }
        }
        else
        {
            indicator.setVisibility(View.VISIBLE);
            indicator.setViewPager(viewPager);
            indicator.setVisibility(View.VISIBLE);
        }
    }

    private void buildGrids(List<ChannelItem> channelItems)
    {
        gridViews = new ArrayList<GridView>();
        // One GridView per page, and each adapter receives the whole list plus its page index and
        // pageSize.
        for (int i = 0; i < pageCount; i++)
        {
            GridView gridView = new GridView(context);
            gridView.setAdapter(new SortGridAdapter(context, channelItems, i, pageSize));
            gridView.setGravity(Gravity.CENTER);
            gridView.setClickable(true);
            gridView.setEnabled(true);
            gridView.setFocusable(false);
            gridView.setNumColumns(numColumns);
            gridView.setPadding(0, 0, 0, 0);
            // Multi-row pages take their row spacing from the dimension resource. Only a
            // single-row page size would use the 75 dp value.
            if (pageSize > numColumns)
            {
                gridView.setVerticalSpacing((int) context.getResources()
                        .getDimension(R.dimen.default_gridview_vertical_spacing));
            }
            else
            {
                gridView.setVerticalSpacing(AndroidUtils.dpToPxInt(this, 75));
            }

            // A fully transparent selector, so touched cells show no highlight.
            gridView.setSelector(new ColorDrawable(0x00000000));
            // Every page's listener is given the full channel list.
            gridView.setOnItemClickListener(new DiscoveryGridItemClickListener(this, channelItems));
            gridViews.add(gridView);
        }
    }

    protected void onDataLoaded(Home home, JsonNode result)
    {
        List<Banner> banner = home.getBanners();
        topics = home.getChannels();
        // The divider starts at 0.5 dp and is set to 0 further down when there are no shops to
        // separate.
        listView.setDividerHeight(AndroidUtils.dpToPxInt(AppContext.getInstance().getContext(), 0.5f));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        List<ShopItem> shops = home.getShops();
        listAdapter = new ShopListAdapter(this, shops);
        listView.setAdapter(listAdapter);

        if (banner != null && banner.size() > 0)
        {
            // The slider is given the raw JSON result rather than the parsed banner list, which
            // here only decides visibility.
            bannerController.play(result);
            findViewById(R.id.banner_ll).setVisibility(View.VISIBLE);
            showState(LoadState.CONTENT);
        }
        else
        {
            // Without banners, the state depends on shops alone. With no shops either, the screen
            // is marked EMPTY, though channels below can still switch it to CONTENT.
            findViewById(R.id.banner_ll).setVisibility(View.GONE);
            if (shops != null && shops.size() > 0)
            {
                findViewById(R.id.center_hottopic_trip).setVisibility(View.VISIBLE);
                showState(LoadState.CONTENT);
            }
            else
            {
                listView.setDividerHeight(0);
                showState(LoadState.EMPTY);
            }
        }

        // Independent of the banner branch: the in-header empty notice shows whenever the shop
        // list is null or empty.
        if (shops == null || shops.size() == 0)
        {
            findViewById(R.id.empty_bg_bottom).setVisibility(View.VISIBLE);
            listView.setDividerHeight(0);
        }
        else
        {
            findViewById(R.id.empty_bg_bottom).setVisibility(View.GONE);
        }

        //展示频道内容
        if (topics != null && topics.size() > 0)
        {
            showState(LoadState.CONTENT);
            showTopics(topics);
        }
    }

    private boolean hasCache()
    {
        // True only when the cache holds a non-empty string under cacheKey, so a missing entry and
        // an empty string both count as no cache.
        return !TextUtils.isEmpty(CacheManager.getInstance().getCache().getString(cacheKey));
    }

    final void requestData()
    {
        JSONObject jobj = new JSONObject();
        try
        {
            // The request body is keyed by three path strings, each mapped to its own parameter
            // object.
            JSONObject banner = new JSONObject();
            banner.put("pos", "4");
            banner.put("width", (ScreenUtils.screenWidth) + "");
            // Uses the same 720:172 ratio as the slider layout, in integer arithmetic: a 1080 px
            // screen gives 1080 * 172 / 720 = 258. Width is sent as a string and height as a
            // number.
            banner.put("height", ScreenUtils.screenWidth * 172 / 720);

            JSONObject provider = new JSONObject();
            JSONObject selection = new JSONObject();
            // Stored coordinates are read with an empty-string default, so the request is still
            // sent when no location has been saved.
            selection.put("lon", Remember.getString("USER_LOCATION_LON", ""));
            selection.put("lat", Remember.getString("USRE_LOCATION_LAT", ""));

            jobj.put("/banner", banner);
            jobj.put("/merchant/serviceProvider", provider);
            jobj.put("/merchant/selection", selection);

        }
        catch (JSONException e)
        {
            // A JSONException only prints a stack trace, and the request below is still submitted
            // with whatever keys were added before the failure.
            e.printStackTrace();
        }

        ChannelApi.submitContent(cacheKey, "http://core.service.example/discovery", jobj, false, TAG);
    }

    void showState(LoadState state)
    {
        // Each case hides the other three state views, and the pull-to-refresh frame holding the
        // list is visible only for CONTENT.
        switch (state)
        {
        case LOADING:
            findViewById(R.id.error_bg).setVisibility(View.GONE);
            findViewById(R.id.empty_bg).setVisibility(View.GONE);
            findViewById(R.id.loading_bg).setVisibility(View.VISIBLE);
            findViewById(R.id.home_list_view_ptr_frame).setVisibility(View.GONE);
            break;
        case ERROR:
            findViewById(R.id.loading_bg).setVisibility(View.GONE);
            findViewById(R.id.empty_bg).setVisibility(View.GONE);
            findViewById(R.id.error_bg).setVisibility(View.VISIBLE);
            findViewById(R.id.home_list_view_ptr_frame).setVisibility(View.GONE);
            break;
        case EMPTY:
            findViewById(R.id.error_bg).setVisibility(View.GONE);
            findViewById(R.id.loading_bg).setVisibility(View.GONE);
            findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
            findViewById(R.id.home_list_view_ptr_frame).setVisibility(View.GONE);
            break;
        case CONTENT:
            findViewById(R.id.error_bg).setVisibility(View.GONE);
            findViewById(R.id.empty_bg).setVisibility(View.GONE);
            findViewById(R.id.loading_bg).setVisibility(View.GONE);
            findViewById(R.id.home_list_view_ptr_frame).setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

    /**
     * Estimates the scrolled distance in pixels, treating every row as tall as the first visible
     * child and adding the header height once past position 0. At position 0 with top -30 the
     * result is 30. At position 2 with top -10, rows of 100 and a header of 400, it is 400 + 10 +
     * 200 = 610.
     */
    private int computeScrollOffset(AbsListView listView)
    {
        int offset = 0;
        View firstVisibleChild = listView.getChildAt(0);
        // With no child laid out yet, the offset stays 0.
        if (firstVisibleChild != null)
        {
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            int top = firstVisibleChild.getTop();
            if (firstVisiblePosition >= 1)
            {
                offset = headerView.getHeight();
            }
            offset += -top + firstVisiblePosition * firstVisibleChild.getHeight();
        }
        return offset;
    }
}
