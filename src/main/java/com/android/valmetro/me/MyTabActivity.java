/*
 * Shows the current user's profile screen: a list header with avatar, nickname, address, gender
 * and four counters, above a feed list that switches between three topic tabs. onCreate builds a
 * per-user TabbedZoneManager, wires the header and list in initViews, then loadData sends refresh
 * requests for every tab and shows tab 0. Requests go out through UserFeedApi in loadPage,
 * loadTopics stores a fetched list in the store, and switchTab and loadTabAdapter rebuild the
 * FeedAdapter over a tab's stored list. The listeners and TabHandler in this package hold the
 * activity and use its package-private fields (listView, ptrFrame, adapter, nickText, currentTab)
 * and methods. switchTab does not change currentTab, so callers set it themselves.
 */
package com.android.valmetro.me;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.LoadState;
import com.android.valmetro.widget.PtrCustomMytabFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;
import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

import api.UserFeedApi;

import app.constants.AppConstants;

import app.event.EventBus;

import feed.FeedAdapter;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

import share2.ShareController;

import zone.TabbedZoneManager;

/**
 * 个人中心
 */
public class MyTabActivity extends TitleBaseActivity {

    protected static final String tabName = "mytab";

    /**
     * Each return to the screen redraws the list, rereads the session user id and recomputes the
     * unread badge from four stored counters, each defaulting to 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        userId = UserSession.getUserId();
        // Example: 40 chat + 30 system + 20 property + 15 sale = 105, which is above 99, so the
        // badge shows 99+; a total of 0 or less hides both badge views.
        int num = Remember.getInt("USER_IM_COUNT", 0)
                + Remember.getInt("USER_UNREAD_SYSTEM_MESSAGENUM", 0)
                + Remember.getInt("USER_UNREAD_PROPERTY_MESSAGENUM", 0)
                + Remember.getInt("USER_UNREAD_SALE_MESSAGENUM", 0);
        if (num > 0) {
            this.findViewById(R.id.message_flag).setVisibility(View.VISIBLE);
            messageCountText.setVisibility(View.VISIBLE);
            if (num > 99) {
                messageCountText.setText("99+");
            } else {
                messageCountText.setText(num + "");
            }
        } else {
            messageCountText.setVisibility(View.INVISIBLE);
            this.findViewById(R.id.message_flag).setVisibility(
                    View.INVISIBLE);
        }
        // The right message entry is set GONE on every resume, after the badge has been updated.
        this.findViewById(R.id.my_tab_right_message).setVisibility(View.GONE);
    }

    /**
     * Sets or clears only the translucent-status bit in the window flags and leaves the other
     * flags as they are; the flag exists from API 19, hence the annotation.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK reloads the header and all three tabs; any other result
        // skips the reload.
        switch (requestCode) {
            case 1:
                if (Activity.RESULT_OK == resultCode) {
                    // 更新个人头像等信息
                    loadData();
                }
                break;

            default:
                break;
        }
        // Every result, whatever its code, is also offered to the social SDK's single-sign-on
        // handler for that code, so a pending third-party authorization can finish; a code with no
        // handler gives null and is ignored.
        UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("valmetro_share")
                .getConfig()
                .getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    static final String TAG = "MyTabActivity";
    /**
     * Serves both as the TabHandler message that ends a pull-to-refresh and as the index of the
     * default tab.
     */
    protected static final int TAB_UPTODATE = 0;
    /**
     * Built during construction with the no-argument Handler constructor, so it delivers on the
     * thread that created the activity.
     */
    Handler handler = new TabHandler(this);
    PtrCustomMytabFrameLayout ptrFrame;
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * Per-user topic store holding each tab's list, last topic id and enabled flag, plus cached
     * user records; startOver replaces it when the session changes.
     */
    TabbedZoneManager dataStore;
    /**
     * Empty-state view inside the list header, so the header stays visible when a tab has no
     * topics.
     */
    View emptyView;
    ListView listView;
    /**
     * Rebuilt by every loadTabAdapter call; the one made in onCreate is replaced when loadData
     * shows tab 0.
     */
    FeedAdapter adapter;
    private SimpleDraweeView avatarView;
    TextView nickText, titleText;
    private TextView addressText;
    private ImageView genderIcon;
    private TextView voteNumText, commentNumText, createNumText, saleNumText;
    private ImageView voteIcon, commentIcon, createIcon, saleIcon;
    private LinearLayout createLayout, voteLayout, commentLayout, saleLayout;
    /**
     * Session user id used in requests and store lookups; loadPage clears it to an empty string
     * when it no longer matches the session.
     */
    String userId;
    private ActionDialog menuDialog;
    private ImageView messageIcon;
    private ImageView settingIcon;

    private void initViews() {
        ptrFrame = (PtrCustomMytabFrameLayout)findViewById(R.id.load_mytab_ptr_frame);
        listView = (ListView)findViewById(R.id.load_more_myzone_image_list_view);
        listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER); // 设置不弹性滑
        messageIcon = new ImageView(this);
        messageIcon.setImageResource(R.drawable.ic_message);
        settingIcon = new ImageView(this);
        settingIcon.setImageResource(R.drawable.ic_setting);
        mTitleHeaderBar.setCustomizedLeftView(settingIcon);
        mTitleHeaderBar.setCustomizedRightView(messageIcon);
        // The base class title bar is hidden; the layout's own top bar and settings button are
        // used instead, though the two icons are still set on the hidden bar.
        mTitleHeaderBar.setVisibility(View.GONE);
        findViewById(R.id.my_tab_left_setting).setOnClickListener(new SettingClickListener(this));
        // The header is inflated without a parent and added to the list before setAdapter below,
        // since older list views reject a header added after the adapter.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_mytab_top_whole, null);
        headerView.findViewById(R.id.im_ll).setVisibility(View.GONE);
        listView.addHeaderView(headerView);
        showEmptyView(headerView);
        // emptyView is found in the header, not the activity layout, and stays hidden until
        // loadTabAdapter sees an empty tab.
        emptyView = headerView.findViewById(R.id.loading_empty);
        emptyView.setVisibility(View.GONE);
        // 获取控件
        voteNumText = (TextView)headerView.findViewById(R.id.my_tab_top_vote_num);
        commentNumText = (TextView)headerView.findViewById(R.id.my_tab_top_comment_num);
        createNumText = (TextView)headerView.findViewById(R.id.my_tab_top_create_num);
        saleNumText = (TextView)headerView.findViewById(R.id.my_tab_top_sale_num);
        voteIcon = (ImageView)headerView.findViewById(R.id.my_tab_top_vote_iv);
        createIcon = (ImageView)headerView.findViewById(R.id.my_tab_top_create_iv);
        commentIcon = (ImageView)headerView.findViewById(R.id.my_tab_top_comment_iv);
        saleIcon = (ImageView)headerView.findViewById(R.id.my_tab_top_sale_iv);
        addressText = (TextView)headerView.findViewById(R.id.my_address);
        titleText = (TextView)findViewById(R.id.tab_title);
        genderIcon = (ImageView)headerView.findViewById(R.id.gender_icon);
        nickText = (TextView)headerView.findViewById(R.id.my_nick);
        createLayout = (LinearLayout)headerView.findViewById(R.id.my_tab_top_create);
        voteLayout = (LinearLayout)headerView.findViewById(R.id.my_tab_top_vote);
        commentLayout = (LinearLayout)headerView.findViewById(R.id.my_tab_top_comment);
        saleLayout = (LinearLayout)headerView.findViewById(R.id.my_tab_top_sale);
        // Each of the four header counters gets a listener holding this activity; the posts
        // indicator starts visible to match tab 0.
        createLayout.setOnClickListener(new PostsTabClickListener(this));
        voteLayout.setOnClickListener(new VotedTabClickListener(this));
        commentLayout.setOnClickListener(new TabSwitchListener(this));
        saleLayout.setOnClickListener(new CouponsClickListener(this));
        createIcon.setVisibility(View.VISIBLE);
        // The badge text lives in the activity layout, not the scrolling header, so it stays in
        // place while the list scrolls.
        messageCountText = (TextView)findViewById(R.id.message_num);
        avatarView = (SimpleDraweeView) headerView.findViewById(R.id.my_avatar);
        avatarView.setOnClickListener(new ProfileClickListener(this));
        this.findViewById(R.id.my_tab_right_message).setOnClickListener(
                new MessageClickListener(this));
        ptrFrame.setPtrHandler(new RefreshHandler(this));
        this.loadMoreContainer = (LoadMoreListViewContainer)findViewById(R.id.load_more_list_view_container_myzone);
        this.loadMoreContainer.useDefaultHeader();
        // Scroll events decide whether the nickname shows in the header or in the top bar.
        loadMoreContainer.setOnScrollListener(new TitleScrollListener(this));// 设置监听
        listView.setAdapter(adapter);
        this.findViewById(R.id.mytab_top_bar).setOnClickListener(new BackToTopListener(this));
        loadMoreContainer.setLoadMoreHandler(new LoadMoreListener(this));
        // Event registration runs here, before onCreate calls loadData, so it is in place before
        // the first requests go out.
        initGuide();
    }

    /** tab切换 */
    void switchTab(int tabIndex) {
        // Shows only the chosen tab's indicator and rebuilds the adapter over that tab's list;
        // index 3, the sale counter, has no case, so it changes neither indicators nor adapter.
        switch (tabIndex) {
            case 0:
                createIcon.setVisibility(View.VISIBLE);
                voteIcon.setVisibility(View.INVISIBLE);
                commentIcon.setVisibility(View.INVISIBLE);
                saleIcon.setVisibility(View.INVISIBLE);
                loadTabAdapter(0);
                break;
            case 1:
                voteIcon.setVisibility(View.VISIBLE);
                createIcon.setVisibility(View.INVISIBLE);
                commentIcon.setVisibility(View.INVISIBLE);
                saleIcon.setVisibility(View.INVISIBLE);
                loadTabAdapter(1);
                break;
            case 2:
                voteIcon.setVisibility(View.INVISIBLE);
                createIcon.setVisibility(View.INVISIBLE);
                commentIcon.setVisibility(View.VISIBLE);
                saleIcon.setVisibility(View.INVISIBLE);
                loadTabAdapter(2);
                break;

            default:
                break;
        }
        // Tells the load-more footer whether the tab has anything and whether more can be fetched:
        // an empty last topic id counts as an empty result, and the store's enabled flag as
        // has-more; this runs for every index, including ones the switch ignores.
        loadMoreContainer.loadMoreFinish(dataStore.getLastTopicId(tabIndex).isEmpty(), dataStore.isTabEnabled(tabIndex));
    }

    private void initGuide() {
        EventBus.bind(this, new MyTabEventListener(this)).registerNow();
    }

    /**
     * Full reload: shows a loading dialog, fills the header from the cached user record, sends
     * refresh requests for tabs 0, 1 and 2, and shows tab 0 from whatever the store holds at that
     * moment.
     */
    private void loadData() {
        showLoadingDialog("");
        // null makes bindUserInfo look the user up in the store by userId.
        bindUserInfo(null);
        onLoadState(LoadState.LOADING);
        loadPage(true, 0);
        loadPage(true, 1);
        loadPage(true, 2);
        loadTabAdapter(TAB_UPTODATE);
    }

    /**
     * A change of session: the header goes back to its empty layout and the posts go. A logged-in
     * user's tab then loads; a guest's asks nothing, as the server would only answer "log in".
     */
    void startOver() {
        userId = UserSession.getUserId();
        // The store is swapped before switchTab so the tab is rebuilt from the new user's lists.
        dataStore = TabbedZoneManager.getInstance(this, userId);
        avatarView.setImageURI(null);
        nickText.setText("");
        addressText.setText("");
        genderIcon.setVisibility(View.GONE);
        for (TextView num : new TextView[] { voteNumText, commentNumText, createNumText, saleNumText }) {
            num.setText("0");
        }
        // Reset here because switchTab leaves currentTab unchanged.
        currentTab = 0;
        switchTab(0);
        if (UserSession.isLoggedIn()) {
            loadData();
        }
    }

    void refreshData(boolean isRefresh) {
        // Offline, no request is made: showTrips gets the connection-timeout string and
        // TAB_UPTODATE is posted 200 ms later, so TabHandler ends the pull-to-refresh and redraws
        // the list.
        if (AndroidUtils.isNetworkAvailable(this)) {
            loadPage(isRefresh, currentTab);
        } else {
            showTrips(R.string.server_connect_timeout);
            handler.sendEmptyMessageDelayed(TAB_UPTODATE, 200);
        }
    }

    protected void bindUserInfo(UserVo userVo) {
        // With no record passed in, the cached record for userId is used; if that is also missing,
        // the header is left as it is.
        if (userVo == null) {
            userVo = dataStore.findUser(userId);
        }
        // Each field overwrites the header only when non-empty, so an empty value keeps the
        // previous text, for example the 0 counters set in startOver.
        if (userVo != null) {
            if (!TextUtils.isEmpty(userVo.getAttr3())) {
                avatarView.setImageURI((Uri.parse(userVo.getAttr3())));
            }
            if (!TextUtils.isEmpty(userVo.getAttr2())) {
                nickText.setText(userVo.getAttr2());
            }
            if (!TextUtils.isEmpty(userVo.getAttr6())) {
                addressText.setText(userVo.getAttr6());
            }
            if (!TextUtils.isEmpty(userVo.getAttr8())) {
                voteNumText.setText(userVo.getAttr8());
            }
            if (!TextUtils.isEmpty(userVo.getAttr9())) {
                commentNumText.setText(userVo.getAttr9());
            }
            if (!TextUtils.isEmpty(userVo.getAttr7())) {
                createNumText.setText(userVo.getAttr7());
            }
            if (!TextUtils.isEmpty(userVo.getAttr10())) {
                saleNumText.setText(userVo.getAttr10());
            }
            // Only the values 0 and 1 choose an icon and make it visible; any other value leaves
            // the icon as it was, which after startOver means hidden.
            if (!TextUtils.isEmpty(userVo.getAttr4())) {
                if ("0".equalsIgnoreCase(userVo.getAttr4())) {// 男性
                    genderIcon.setVisibility(View.VISIBLE);
                    genderIcon.setImageResource(R.drawable.ic_man_icon);
                } else if ("1".equalsIgnoreCase(userVo.getAttr4())) {// 女性
                    genderIcon.setVisibility(View.VISIBLE);
                    genderIcon.setImageResource(R.drawable.ic_woman_icon);
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Only sets the text and background of the empty-state label; its visibility is decided
     * through emptyView.
     */
    private void showEmptyView(View headerView) {
        TextView emptyText = (TextView)headerView.findViewById(R.id.tv_trip_empty);
        emptyText.setText(getResources().getString(R.string.empty_content_mytab));
        emptyText.setBackgroundResource(R.drawable.loading_error_tv_bg_pressed);
    }

    /**
     * Equals the comment tab index and is also a TabHandler message code that refreshes the
     * current tab from the top.
     */
    public static final int TAB_COMMENTS = 2;

    /**
     * Builds a new centered, cancelable dialog listing four text labels and hands the topic's
     * position to the item listener; each call replaces menuDialog.
     */
    void showMoreMenu(final int position) {
        String[] strArr = new String[] { "不感兴趣", "不看此人", "举报", "取消" };
        menuDialog = new ActionDialog.PopupDialogBuilder(this)
                .setCancelable(true)
                .setPosition(ActionDialog.DialogPosition.CENTER)
                .setAdapter(new ArrayAdapter(this,
                        R.layout.feed_multioperation_bg, android.R.id.text1, strArr))
                .setItemActionListener(new TopicMenuListener(this, position)).build();
        menuDialog.show();
    }

    /**
     * The parameter shadows the currentTab field, so this rebuilds the list for the given index
     * without changing the field.
     */
    void loadTabAdapter(int currentTab) {
        // Each call makes a new adapter over the store's list for that tab; the empty view shows
        // when the list has no topics, for example a user with no voted posts on tab 1.
        adapter = new FeedAdapter(this, TAG, dataStore.getTopics(currentTab));
        if (dataStore.getTopics(currentTab).size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // All nine listeners are attached to the new adapter after it is set on the list; each is
        // a fresh instance holding this activity.
        adapter.setTopicActionListener(new TopicDeleteListener(this));
        adapter.setItemViewListener(new TopicVoteListener(this));
        adapter.setTopicShareListener(new TopicDetailListener(this));
        adapter.setTopicVoteListener(new TopicDetailReverseListener(this));
        adapter.setTopicSelectListener(new TopicChannelListener(this));
        adapter.setItemPressListener(new TopicEmptyListener(this));
        adapter.setShareListener(new PageChangeListener(this));
        adapter.setPositionListener(new TabLoadListener(this));
        adapter.setLikeListener(new TopicLikeListener(this));
    }

    /**
     * position indexes the list of the tab held in the currentTab field, so it must refer to that
     * tab's topics.
     */
    final void shareTopic(final int position) {
        ShareController shareController = new ShareController(this, null);
        TopicVo topicVo = dataStore.getTopics(currentTab).get(position);
        String imageUrl = "";
        // The first picture, if any, becomes the share image; otherwise an empty string is passed.
        if (topicVo.getPics() != null && topicVo.getPics().size() > 0) {
            imageUrl = topicVo.getPics().get(0);
        }
        // Offers seven share channels; the content links to the topic's page built from its object
        // id, with the app icon resource.
        shareController.share(ShareChannel.WXGroup, ShareChannel.WXFriend,
                ShareChannel.QQ, ShareChannel.QZone, ShareChannel.Sina,
                ShareChannel.Copink, ShareChannel.Other);
        shareController.setContent(topicVo.getTopicTitle(), topicVo.getText(),
                imageUrl, R.drawable.ic_launcher, "http://www.app.example/post/detail/"
                        + topicVo.getObjId(), topicVo, "1");
        shareController.show();
    }

    /**
     * Passed as the last argument of every request: UPTODATE_KEY for refreshes, NEXTPAGE_KEY for
     * next-page fetches.
     */
    public static final String UPTODATE_KEY = "myzone_uptodate";
    public static final String NEXTPAGE_KEY = "myzone_nextpage";

    final void loadPage(boolean uptodate, int tab) { // 数据获取的入口
        // If the session user no longer matches, ignoring case, userId is cleared and the requests
        // below carry an empty id; a matching id is kept.
        if (!UserSession.getUserId().equalsIgnoreCase(userId)) {
            userId = "";
        }
        String c = uptodate ? UPTODATE_KEY : NEXTPAGE_KEY;
        String url = uptodate ? "http://core.app.example/user/home" : "http://core.app.example/feeds/userNext";
        // Refreshes start from the top with an empty last id; next pages continue after the
        // store's last topic id for that tab.
        String lastId = uptodate ? "" : dataStore.getLastTopicId(tab);
        if (uptodate) {
            // A tab 0 refresh fetches user info together with the posts; tabs 1 and 2 use the same
            // call for refresh and next page, differing only in lastId and key; any other index,
            // such as 3, sends nothing.
            switch (tab) {
                case 0:
                    UserFeedApi.getUserInfoAndFeeds(url, userId, c);
                    break;
                case 1:
                    UserFeedApi.fetchUserTopicsCached("http://core.app.example/user/votedPosts", userId, lastId, c);
                    break;
                case 2:
                    UserFeedApi.fetchUserTopics("http://core.app.example/user/commentedPosts", userId, lastId, c);
                    break;
                default:
                    break;
            }
        } else {
            switch (tab) {
                case 0:
                    // The tab 0 next page uses a separate endpoint with the last topic id.
                    UserFeedApi.getUserTopicsPage(url, userId, lastId, c);
                    break;
                case 1:
                    UserFeedApi.fetchUserTopicsCached("http://core.app.example/user/votedPosts", userId, lastId, c);
                    break;
                case 2:
                    UserFeedApi.fetchUserTopics("http://core.app.example/user/commentedPosts", userId, lastId, c);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Refresh results replace the tab's list at the default page size; next-page results go to the
     * store's loadTopics with userId, the default page size and the enabled flag.
     */
    final void loadTopics(List<TopicVo> topics, int tab, boolean uptodate, boolean enabled) {
        if (uptodate) {
            dataStore.replaceTopics(topics, tab, AppConstants.PAGE_SIZE_DEFAULT);
        } else {
            dataStore.loadTopics(
                    topics, tab, userId, AppConstants.PAGE_SIZE_DEFAULT, enabled);
        }
    }

    void onLoadState(LoadState loading) {}

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    TextView messageCountText;
    int currentTab;

    /**
     * Four palettes from AppConstants in the order B, C, D, E, filled in onCreate.
     */
    List<String[]> tabKeys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before any content is set, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        tabKeys = new ArrayList<String[]>();
        tabKeys.add(AppConstants.COLOR_PALETTE_B);
        tabKeys.add(AppConstants.COLOR_PALETTE_C);
        tabKeys.add(AppConstants.COLOR_PALETTE_D);
        tabKeys.add(AppConstants.COLOR_PALETTE_E);
        setContentView(R.layout.activity_tab);
        // userId and the store are set up before the adapter and views, since initViews sets the
        // adapter on the list and loadData reads the store; the first adapter, over the store's
        // feed topics, is replaced when loadData shows tab 0.
        userId = UserSession.getUserId();
        dataStore = TabbedZoneManager.getInstance(this, userId);
        currentTab = 0;
        adapter = new FeedAdapter(this, TAG, dataStore.getFeedTopics());
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataStore != null) {
            dataStore = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    /**
     * 以 JSON 返回设备信息：mac 与 device_id（依次取 IMEI、MAC、ANDROID_ID）
     */
    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager)context.
                    getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager)context.getSystemService(
                    Context.WIFI_SERVICE);
            // The MAC goes into the mac key as read, before any fallback; only device_id falls
            // back.
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);
            // Example: with no IMEI but a MAC, device_id equals the MAC; with neither, it takes
            // the ANDROID_ID setting.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }
            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(context.
                        getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
