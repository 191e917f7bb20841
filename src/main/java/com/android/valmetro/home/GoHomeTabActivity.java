/*
 * Drives the home tab: a list whose header holds a banner slider, a row of category entries and an
 * empty hint, with hot-topic channels as the rows below. onCreate builds the views, registers
 * HomeServerEventHandler and starts a full fetch. fetchHomeData posts a JSON request through
 * ChannelApi, and the handler either passes the resulting Home to showHomeData or switches to the
 * error state. Pull-to-refresh, retry and session-change events all call fetchHomeData again, so
 * the header entries and the adapter are rebuilt on every successful response. showPageState picks
 * which of the loading, error, empty and content panels is visible.
 */
package com.android.valmetro.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.net.JsonNode;
import app.photogrid.ChannelAdapter;
import app.photogrid.SortListAdapter;
import app.vo.Banner;
import app.vo.ChannelItem;
import app.vo.Home;

import share2.ShareController;

import api.ChannelApi;

import cache.CacheManager;

import app.event.EventBus;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.home.activity.ScrollFragment;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.ScreenUtils;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.PagerSlidingTabStrip;
import in.srain.cube.views.banner.SliderBanner;
import in.srain.cube.views.banner.SliderBannerController;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoHomeTabActivity extends TitleBaseActivity {

    public static final String TAG = "GoHomeTabActivity";

    /**
     * Rebuilt from the current session before each use. It is the cache key checked by
     * isCacheExists and the request key for the full home request.
     */
    private static String apiUrl = buildApiUrl();

    /**
     * Joins user id, access token, a fixed suffix, the discovery URL and TAG, so a different user
     * or token gives a different key and a cache entry from one session is not looked up by
     * another.
     */
    private static String buildApiUrl() {
        return UserSession.getUserId() + UserSession.getAccessToken() + "_api/"
                + "http://core.api-host.example/discovery" + TAG;
    }

    private int pageIndex = 0;
    // views in the list header
    private View bannerLayout, emptyBottomView;
    private AbsListView absListView;

    private LinearLayout hotTopicLayout;

    ListView homeListView;

    private boolean dataShown;

    private LinearLayout tabLayout;
    private ImageView iconView;
    private PagerSlidingTabStrip tabStrip;
    private ScrollFragment homeModel = null;
    private List<ChannelVo> channelList = new ArrayList<ChannelVo>(); // 首页频道数据
    private ShareController dataPresenter;
    private boolean loading;
    private boolean refreshing;
    /**
     * Package-private because ChannelItemClickListener reads items through it; each showHomeData
     * call replaces it, and onDestroy sets it to null.
     */
    ChannelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        initViews();
        // The event handler is registered before the first fetch so that it is already listening
        // when that request's result is posted.
        subscribeEvents();
        loadInitialData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sliderBanner != null) {
            sliderBanner.resumePlay();
        }
        // Redraws the visible rows when the tab comes back to the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sliderBanner != null) {
            sliderBanner.pausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sliderBanner != null) {
            sliderBanner.stopPlay();
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    private SliderBannerController bannerController;

    PtrClassicFrameLayout ptrFrame;

    private ImageView messageIcon;

    /**
     * Rebuilds the key from the current session first, then returns true only when the cache holds
     * a non-empty string under it; null and empty both count as no cache.
     */
    private boolean isCacheExists() {
        apiUrl = buildApiUrl();
        String homeData = CacheManager.getInstance().getCache().getString(apiUrl);
        if (!TextUtils.isEmpty(homeData)) {
            return true;
        }
        return false;

    }

    private SliderBanner sliderBanner;

    private ActionDialog tripLoadingView;

    /**
     * Attached to the banner slides through SliderBannerController in initViews.
     */
    private View.OnClickListener bannerClickListener = new HomeEntryClickListener(this);

    private void initErrorView() {
        TextView tv_trip_error = (TextView) findViewById(R.id.tv_trip_error);
        tv_trip_error.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
        tv_trip_error.setOnClickListener(new RetryClickListener(this));
    }

    // init views
    private void initViews() {
        initErrorView();
        // Inflated without a parent because it becomes the list header, which is why adapter rows
        // start at list position 1.
        View topView = LayoutInflater.from(this).inflate(R.layout.homepage_listview_top, null);
        bannerLayout = topView.findViewById(R.id.banner_ll);
        emptyBottomView = topView.findViewById(R.id.empty_bg_bottom);
        final TextView tv_trip_empty = (TextView) emptyBottomView.findViewById(R.id.tv_trip_empty);
        tv_trip_empty.setText(getResources().getText(R.string.empty_hot_topic));

        sliderBanner = (SliderBanner) topView.findViewById(R.id.slider_banner);
        hotTopicLayout = (LinearLayout) topView.findViewById(R.id.center_hottopic_trip);
        tabLayout = (LinearLayout) topView.findViewById(R.id.home_sort_ll);

        mTitleHeaderBar.setTitle(getString(R.string.find));

        ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.home_list_view_ptr_frame);
        // The two durations below are in milliseconds: 300 and 1000.
        ptrFrame.setKeepHeaderWhenRefresh(true);
        ptrFrame.setDurationToClose(300);
        ptrFrame.setDurationToCloseHeader(1000);
        // banner keeps a 360:172 aspect ratio at full screen width
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.screenWidth,
                (int) (ScreenUtils.screenWidth * 1.0f / 360.0f * 172.0f));
        // On a 1080-pixel-wide screen the banner is 1080 x 516, because 1080 / 360 * 172 = 516;
        // fetchHomeData asks the server for the same height using integer math.
        sliderBanner.setLayoutParams(layoutParams);

        bannerController = new SliderBannerController(sliderBanner);
        bannerController.setOnBannerClickListener(bannerClickListener);

        homeListView = (ListView) findViewById(R.id.home_somenew_listview);
        // The header is added before any adapter is set (showHomeData sets it later); on older
        // platform versions, calling addHeaderView after setAdapter throws.
        homeListView.addHeaderView(topView);
        homeListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // HomePtrHandler decides when a pull may start and starts the refetch.
        ptrFrame.setPtrHandler(new HomePtrHandler(this));

        messageIcon = new ImageView(this);
        messageIcon.setImageResource(R.drawable.ic_message);
        mTitleHeaderBar.setCustomizedLeftView(messageIcon);
        // The message icon is installed, but its container starts hidden.
        mTitleHeaderBar.getLeftViewContainer().setVisibility(View.GONE);
        mTitleHeaderBar.setLeftOnClickListener(new MessageClickListener(this));

        homeListView.setOnItemClickListener(new ChannelItemClickListener(this));

        TextView searchView = new TextView(this);
        searchView.setText(R.string.home_search);
        mTitleHeaderBar.setCustomizedRightView(searchView);
        mTitleHeaderBar.setRightOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected boolean enableDefaultBack() {
        // Opts out of the base activity's default back handling.
        return false;
    }

    private List<ChannelItem> sortList;

    /**
     * 加载首页数据
     */

    private void loadInitialData() {
        // The loading panel stays until HomeServerEventHandler reports a result or an error.
        showPageState(LoadState.LOADING);
        fetchHomeData(false);
    }

    private void subscribeEvents() {
        EventBus.bind(this, new HomeServerEventHandler(this)).registerNow();
    }

    /**
     * Receives the parsed Home and the '/banner' node of the server action. The header entries and
     * the adapter are built from scratch on each call, so repeated refreshes replace the old
     * content instead of adding to it.
     */
    protected void showHomeData(Home homeData, JsonNode action) {
        List<Banner> banners = homeData.getBanners();
        sortList = homeData.getChannels();
        channelList = homeData.getHotTopic();
        // One entry per category, bound as the category grids bind it; a tap opens its channels.
        tabLayout.removeAllViews();
        SortListAdapter sorts = new SortListAdapter(this, sortList);
        for (int i = 0; i < sorts.getCount(); i++) {
            View sortView = sorts.getView(i, null, tabLayout);
            // SortClickListener reads this tag to know which category was tapped.
            sortView.setTag(sortList.get(i));
            sortView.setOnClickListener(sortClickListener);
            tabLayout.addView(sortView);
        }
        // Banners decide the state. Any banner shows content even when there are no hot topics;
        // without banners, the page shows content only when hot topics exist and shows the empty
        // state otherwise.
        if (banners != null && banners.size() > 0) {
            // The slider plays the server's '/banner' node, not the banners list read above.
            bannerController.play(action);
            bannerLayout.setVisibility(View.VISIBLE);
            showPageState(LoadState.CONTENT);
            hotTopicLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
            if (channelList != null && channelList.size() > 0) {
                hotTopicLayout.setVisibility(View.VISIBLE);
                showPageState(LoadState.CONTENT);
            } else {
                showPageState(LoadState.EMPTY);
            }
        }

        // Separate from the branch above, the header's empty hint shows whenever there are no hot
        // topics, for example when banners exist but the hot-topic list is empty.
        if (channelList == null || channelList.size() == 0) {
            emptyBottomView.setVisibility(View.VISIBLE);
        } else {
            emptyBottomView.setVisibility(View.GONE);
        }
        // A new adapter is made for each response; homeListView already has its header, so each
        // row sits one list position after its adapter index.
        adapter = new ChannelAdapter(channelList, this);
        homeListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    private View.OnClickListener sortClickListener = new SortClickListener(this);

    /**
     * Static so HomePtrHandler can call it without an instance. It builds one JSON object that
     * maps endpoint paths to request bodies. The full request asks for hot topics, categories and
     * banners; with isPubTopic it asks only for hot topics, with pub_post set to 1.
     */
    public static void fetchHomeData(boolean isPubTopic) {
        apiUrl = buildApiUrl();
        JSONObject requestJson = new JSONObject();
        try {
            JSONObject bodyWrapper = new JSONObject();
            bodyWrapper.put("pos", "1");// 加载banner
            // Width is sent as a string and height as an int, for example "1080" and 516 on a
            // 1080-pixel screen, matching the banner size set in initViews.
            bodyWrapper.put("width", ScreenUtils.screenWidth + "");
            bodyWrapper.put("height", ScreenUtils.screenWidth * 172 / 360);

            JSONObject sortsJson = new JSONObject();

            JSONObject hotJSon = new JSONObject();
            if (isPubTopic) {
                hotJSon.put("pub_post", 1);
            }
            requestJson.put("/topic/hot", hotJSon);

            if (!isPubTopic) {
                requestJson.put("/topic/sorts", sortsJson);
                requestJson.put("/banner", bodyWrapper);
            }

        } catch (JSONException e) {
            // On a JSON error the request is still sent, holding whatever entries were added
            // before the failure.
            e.printStackTrace();
        }

        if (!isPubTopic) {
            // The last argument is the tag: TAG here and FindTabActivity's simple name below.
            // HomeServerEventHandler compares this value with a message's data2.
            ChannelApi.submitContent(apiUrl, "http://core.api-host.example/discovery", requestJson, isPubTopic, TAG);
        } else {
            // hot topics only, keyed and tagged for FindTabActivity
            String channelKey = apiUrl + FindTabActivity.class.getSimpleName();
            ChannelApi.submitContent(channelKey, "http://core.api-host.example/discovery", requestJson, isPubTopic,
                    FindTabActivity.class.getSimpleName());
        }
    }

    /**
     * For the four listed states, all panels start GONE and only the chosen one is made VISIBLE;
     * any other LoadState returns before touching the views.
     */
    void showPageState(LoadState state) {
        int loadingBgVisibility = View.GONE;
        int emptyBgVisibility = View.GONE;
        int contentVisibility = View.GONE;
        int errorBgVisibility = View.GONE;
        switch (state) {
            case LOADING:
                loadingBgVisibility = View.VISIBLE;
                break;
            case ERROR:
                errorBgVisibility = View.VISIBLE;
                break;
            case EMPTY:
                emptyBgVisibility = View.VISIBLE;
                break;
            case CONTENT:
                contentVisibility = View.VISIBLE;
                break;

            default:
                return;
        }
        findViewById(R.id.error_bg).setVisibility(errorBgVisibility);
        findViewById(R.id.empty_bg).setVisibility(emptyBgVisibility);
        findViewById(R.id.loading_bg).setVisibility(loadingBgVisibility);
        // Content means the pull-to-refresh frame that holds the list.
        findViewById(R.id.home_list_view_ptr_frame).setVisibility(contentVisibility);
    }
}
