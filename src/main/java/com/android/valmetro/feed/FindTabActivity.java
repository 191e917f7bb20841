/*
 * Runs the community feed tab: a pull-to-refresh, load-more list of topics kept in FeedManager, a
 * recommended-topics list, title-bar buttons, popups and a share sheet. onCreate shows cached
 * topics first, then asks FeedApi for the first page tagged FEED_UPTODATE; later pages are tagged
 * FEED_NEXTPAGE. A FeedEventHandler bound on the EventBus is registered for the replies, and
 * replaceFeedData writes a fetched page into FeedManager. The feed adapter is built on
 * FeedManager's topic list and is told to redraw after changes. Small listener classes in this
 * package drive the package-private fields and methods.
 */
package com.android.valmetro.feed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.LoadState;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;
import com.valmetro.core.share.view.ShareChannel;

import api.FeedApi;
import share.callback.ShareCallback;
import app.constants.AppConstants;
import dialog.LayoutResource;
import app.event.EventBus;
import feed.FeedAdapter;
import feed.TopicListAdapter;
import share2.ShareController;
import toast.AppMsgToast;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.list.MultiItemsListView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's inflate-with-null-parent warning is silenced because the header and dialog views here are
 * inflated without a parent.
 */
@SuppressLint({"InflateParams"})
public class FindTabActivity extends TitleBaseActivity {
    // Feed page size, for the load and cache calls below and the offline load-more.
    static final int PAGE_SIZE = 20;
    public static final int RETRY_MSG = 2;
    private boolean dialogShowing;
    private ActionDialog operationPopup;
    private ListView recommendListView;
    private View recommendHeaderView;
    // Handler codes: REFRESH_MSG (0) ends the pull-to-refresh and redraws the feed; RETRY_MSG (2)
    // reloads the first page when online. See FindTabHandler.
    protected static final int REFRESH_MSG = 0;
    // Tags sent with FeedApi.loadFeedList so that replies can be told apart: FEED_UPTODATE for the
    // first page, FEED_NEXTPAGE for the page after the last loaded topic.
    public static final String FEED_UPTODATE = "feed_uptodate";
    public static final String FEED_NEXTPAGE = "feed_nextpage";
    public static final String RECOMMEND_FEEDLIST = "recommand_feedlist";
    private static final String LOG_TAG = "FindTabActivity";
    public static final String ACTIVITY_NAME = "FindTabActivity";
    ImageView locationButton;
    ObjectAnimator titleText;
    private ShareController shareController;
    private ImageView messageIcon;
    ListView feedListView;
    FeedAdapter feedAdapter;
    FeedManager feedRepository;
    PtrFrameLayout refreshLayout;
    Handler handler = new FindTabHandler(this);
    // Holds at most one tip bar at a time: showTripBar replaces it and dismissTripBar clears it.
    AppMsgToast tipView;
    ActionDialog createMenuPopup;
    LoadMoreListViewContainer loadMoreContainer;
    List<TopicVo> recommendList;
    TopicListAdapter recommendAdapter;
    ImageView refreshButton;
    // Circle dialog shown after registration; it is dismissed before a new one is built and again
    // in onDestroy.
    Dialog tripDialog;
    // Colour palettes from AppConstants, filled in onCreate in the order B, C, D, E.
    List<String[]> feedTypes;
    private ShareCallback feedListener = new EmptyCallbackAdapter(this);

    // Builds and shows a non-cancellable dialog naming the user's circle and the stored neighbour
    // count, with its button wired to CircleNameTipDismissListener.
    private void showCircleDialog(String circle) {
        this.dialogShowing = true;
        LayoutInflater layoutInflator = LayoutInflater.from(this);
        this.tripDialog = new AlertDialog.Builder(this).create();
        this.tripDialog.setCancelable(false);
        this.tripDialog.setCanceledOnTouchOutside(false);
        View circleFoundView = layoutInflator.inflate(R.layout.circle_trips_bg, null);
        TextView titleDialog = (TextView) circleFoundView.findViewById(R.id.circle_dialog_title);
        TextView circleNum = (TextView) circleFoundView.findViewById(R.id.circle_dialog_num);
        int value = (int) ((Math.random() * 1000.0d) + 200.0d);
        String neighborNum = Remember.get("USER_NEIGHBOR_NUM", "1314");
        circleNum.setText(String.format(getResources().getString(R.string.circle_trips_1), String.valueOf(neighborNum)));
        titleDialog.setText(String.format(getResources().getString(R.string.circle_trips), circle));
        View jumpCircleButton = circleFoundView.findViewById(R.id.jump_circle_bt);
        jumpCircleButton.setOnClickListener(new CircleNameTipDismissListener(this));
        this.tripDialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.tripDialog.getWindow().getAttributes();
        // The width is 260/360 of the screen width, so a 1080 px screen gives 780 px; a height of
        // -2 is WRAP_CONTENT.
        lp.width = (display.getWidth() * 260) / 360;
        lp.height = -2;
        this.tripDialog.getWindow().setAttributes(lp);
        this.tripDialog.getWindow().setContentView(circleFoundView);
    }

    @Override
    protected boolean enableDefaultBack() {
        return false;
    }

    public enum FeedItemType implements MultiItemsListView.ItemType {
        TOPIC,
        VOTE
    }

    // Maps an adapter position to its on-screen child view by using the offset from the first
    // visible position as the child index. For example, first visible 10 and index 12 give child
    // 2, and positions outside the visible rows return null.
    public static View getVisibleChildView(AdapterView listView, int index) {
        int invisibleCount = index - listView.getFirstVisiblePosition();
        if (invisibleCount < 0 || invisibleCount >= listView.getChildCount()) {
            return null;
        }
        return listView.getChildAt(invisibleCount);
    }

    // Styles the error text and attaches RetryClickListener to it.
    private void initErrorView() {
        TextView errorLayout = (TextView) findViewById(R.id.tv_trip_error);
        errorLayout.setBackgroundResource(R.drawable.loading_error_tv_bg_pressed);
        errorLayout.setOnClickListener(new RetryClickListener(this));
    }

    // Sets up the recommended-topics list with a header view that holds the refresh button. The
    // list and the adapter are created only if absent, so existing recommendations are kept.
    private void initRecommendList() {
        this.recommendHeaderView = LayoutInflater.from(this).inflate(R.layout.feedlist_recommand_top, null);
        this.refreshButton = (ImageView) this.recommendHeaderView.findViewById(R.id.refresh_bt);
        this.recommendListView = (ListView) findViewById(R.id.feedlist_recomment_listview);
        // 2 is OVER_SCROLL_NEVER, so there is no overscroll glow or bounce.
        this.recommendListView.setOverScrollMode(2);
        // The header is added before setAdapter, which older ListView versions require.
        this.recommendListView.addHeaderView(this.recommendHeaderView);
        if (this.recommendList == null) {
            this.recommendList = new ArrayList();
        }
        if (this.recommendAdapter == null) {
            this.recommendAdapter = new TopicListAdapter(this, this.recommendList);
            this.recommendAdapter.setTopicActionListener(new FeedDetailReplyListener(this));
        }
        this.recommendListView.setAdapter(this.recommendAdapter);
        View refreshLayout = findViewById(R.id.refresh_ll);
        refreshLayout.setOnClickListener(new RefreshFeedClickListener(this));
    }

    // Binds a FeedEventHandler for this activity on the EventBus and registers it at once, which
    // happens before onCreate sends the first FeedApi request.
    private void registerEvents() {
        EventBus.bind(this, new FeedEventHandler(this)).registerNow();
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.feedTypes = new ArrayList();
        this.feedTypes.add(AppConstants.COLOR_PALETTE_B);
        this.feedTypes.add(AppConstants.COLOR_PALETTE_C);
        this.feedTypes.add(AppConstants.COLOR_PALETTE_D);
        this.feedTypes.add(AppConstants.COLOR_PALETTE_E);
        setContentView(R.layout.feedlist_fragment);
        initRecommendList();
        this.feedRepository = FeedManager.getInstance(this);
        String circleCategory = Remember.get("user_circle", "");
        setHeaderTitle(String.valueOf(circleCategory) + "生活圈");
        initErrorView();
        this.feedAdapter = new FeedAdapter(this, ACTIVITY_NAME, this.feedRepository.getTopicList());
        this.refreshLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        this.refreshLayout.setKeepHeaderWhenRefresh(true);
        this.feedListView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        this.refreshLayout.setPtrHandler(new FindTabRefreshHandler(this));
        this.mTitleHeaderBar.setCenterOnClickListener(new FeedListLocateClickListener(this));
        this.locationButton = new ImageView(this);
        // Makes a 20 dp square location button, converted to pixels for the screen density; it
        // stays hidden because the right container is set to GONE next.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AndroidUtils.dpToPxInt(this, 20.0f), AndroidUtils.dpToPxInt(this, 20.0f));
        this.locationButton.setLayoutParams(params);
        this.locationButton.setImageDrawable(getResources().getDrawable(R.drawable.umeng_socialize_location));
        this.mTitleHeaderBar.setCustomizedRightView(this.locationButton);
        this.mTitleHeaderBar.getRightViewContainer().setVisibility(8);
        this.loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        this.loadMoreContainer.useDefaultHeader();
        // Auto load-more starts off, and the footer starts finished with no further pages, marked
        // empty or not by the cached list.
        this.loadMoreContainer.setAutoLoadMore(false);
        this.feedListView.setAdapter(this.feedAdapter);
        this.loadMoreContainer.setLoadMoreHandler(new FeedLoadMoreListener(this));
        this.loadMoreContainer.loadMoreFinish(this.feedRepository.getTopicList().isEmpty(), false);
        this.feedListView.setOnLongClickListener(new FeedLongClickListener(this));
        registerEvents();
        List<TopicVo> feedList = this.feedRepository.loadTopics(PAGE_SIZE);
        boolean isNetOk = AndroidUtils.isNetworkAvailable(this);
        // flag is 1 when no cached topics exist and 0 otherwise.
        int flag = (feedList == null || feedList.size() == 0) ? 1 : 0;
        // There are four cases. Online with no cache shows LOADING and fetches. Online with a
        // cache shows it as CONTENT and fetches anyway. Offline with a cache only shows the cache.
        // Offline with nothing shows ERROR.
        if (isNetOk) {
            if (flag != 0) {
                setLayoutState(LoadState.LOADING);
                loadFeeds(true);
            } else {
                this.feedRepository.refreshTopics(PAGE_SIZE);
                this.feedAdapter.notifyDataSetChanged();
                setLayoutState(LoadState.CONTENT);
                loadFeeds(true);
            }
        } else if (flag == 0) {
            this.feedRepository.refreshTopics(PAGE_SIZE);
            this.feedAdapter.notifyDataSetChanged();
        } else {
            setLayoutState(LoadState.ERROR);
        }
        // One-time post-registration step: the flag is cleared at once, so this runs only on the
        // first creation after registering. The circle dialog appears only when it is enabled and
        // the circle name is non-empty.
        boolean isJustRegister = Remember.get("isJustRegister", false);
        if (isJustRegister) {
            Remember.put("isJustRegister", false);
            String circle = Remember.get("user_circle", "");
            boolean isShowCircleName = Remember.get("is_show_circlename", false);
            setHeaderTitle(String.valueOf(circle) + "生活圈");
            if (isShowCircleName && !TextUtils.isEmpty(circle)) {
                // Dismiss any earlier circle dialog before showCircleDialog replaces the
                // reference.
                if (this.tripDialog != null) {
                    this.tripDialog.dismiss();
                }
                showCircleDialog(circle);
            }
        }
        Remember.get("is_show_circlename", false);
        Remember.get("user_circle", "");
        // The message icon replaces the left title view, and its container is made visible (0 is
        // VISIBLE).
        this.messageIcon = new ImageView(this);
        this.messageIcon.setImageResource(R.drawable.ic_message);
        this.mTitleHeaderBar.setCustomizedLeftView(this.messageIcon);
        this.mTitleHeaderBar.getLeftViewContainer().setVisibility(0);
        this.mTitleHeaderBar.setLeftOnClickListener(new MessageClickListener(this));
        // Runs last: it builds a fresh FeedAdapter on the topic list, sets it on the list and
        // attaches the row listeners, replacing the adapter set earlier in onCreate.
        initFeedList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Forwards results to the social SSO handler registered for this request code so that a
    // third-party authorization flow can complete; other codes are ignored.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("valmetro_share").getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    // Switches the page between its four states by toggling the error, empty, loading and content
    // views. EMPTY hides the whole pull-to-refresh frame, and only CONTENT shows it again; LOADING
    // and ERROR hide just the list inside it. 8 is GONE and 0 is VISIBLE.
    void setLayoutState(LoadState loadState) {
        switch (loadState) {
            case LOADING:
                findViewById(R.id.error_bg).setVisibility(8);
                findViewById(R.id.empty_bg).setVisibility(8);
                findViewById(R.id.loading_bg).setVisibility(0);
                findViewById(R.id.load_more_small_image_list_view).setVisibility(8);
                return;
            case EMPTY:
                findViewById(R.id.error_bg).setVisibility(8);
                findViewById(R.id.load_more_list_view_ptr_frame).setVisibility(8);
                findViewById(R.id.loading_bg).setVisibility(8);
                findViewById(R.id.empty_bg).setVisibility(0);
                return;
            case CONTENT:
                findViewById(R.id.error_bg).setVisibility(8);
                findViewById(R.id.empty_bg).setVisibility(8);
                findViewById(R.id.loading_bg).setVisibility(8);
                findViewById(R.id.load_more_list_view_ptr_frame).setVisibility(0);
                findViewById(R.id.load_more_small_image_list_view).setVisibility(0);
                return;
            case ERROR:
                findViewById(R.id.empty_bg).setVisibility(8);
                findViewById(R.id.load_more_small_image_list_view).setVisibility(8);
                findViewById(R.id.error_bg).setVisibility(0);
                findViewById(R.id.loading_bg).setVisibility(8);
                return;
            default:
                return;
        }
    }

    // Shows a fixed SuperToast: fade animation, 3.5 s, blue background, text size 16, white text
    // and top gravity (48 is Gravity.TOP).
    private void showSuperToast() {
        com.github.johnpersano.supertoasts.SuperToast superToast = new com.github.johnpersano.supertoasts.SuperToast(this);
        superToast.setAnimations(com.github.johnpersano.supertoasts.SuperToast.Animations.FADE);
        superToast.setDuration(3500);
        superToast.setBackground(com.github.johnpersano.supertoasts.SuperToast.Background.BLUE);
        superToast.setTextSize(16);
        superToast.setTextColor(com.github.johnpersano.supertoasts.SuperToast.Background.WHITE);
        superToast.setGravity(48, 0, 0);
        superToast.show();
    }

    // Shows a tip bar and replaces any current one. When fixed is true it sits at the bottom (80
    // is Gravity.BOTTOM); otherwise it spans the width, 108 dp below the top. duration goes into
    // the bar's config, and a tap is handled by ClearDialogClickListener.
    void showTripBar(boolean fixed, String text, int duration) {
        dismissTripBar();
        this.tipView = AppMsgToast.make(this, text, new AppMsgToast.MessageBarConfig(2000, duration), R.layout.app_msg_bg, new ClearDialogClickListener(this));
        if (!fixed) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, AndroidUtils.dpToPxInt(this, 108.0f), 0, 0);
            this.tipView.setLayoutParams(params);
        } else {
            this.tipView.setGravity(80);
        }
        this.tipView.setDuration(800);
        if (!this.tipView.isShowing()) {
            this.tipView.show();
        }
    }

    // Cancels every AppMsgToast, not only tipView, and clears the reference; it does nothing when
    // no tip bar is showing.
    private void dismissTripBar() {
        if (this.tipView != null && this.tipView.isShowing()) {
            AppMsgToast.cancelAll();
            this.tipView = null;
        }
    }

    // Fetches when the network is up. Offline, it posts REFRESH_MSG after 500 ms, which closes the
    // pull-to-refresh header and redraws the cached list.
    void loadFeedWhenOnline(boolean refresh) {
        boolean isNetOk = AndroidUtils.isNetworkAvailable(this);
        if (isNetOk) {
            loadFeeds(refresh);
        } else {
            this.handler.sendEmptyMessageDelayed(REFRESH_MSG, 500L);
        }
    }

    // Builds the create popup under the title bar, with a 48 dp top margin and anchored to
    // locationButton, and gives it entries for a new topic and a new vote. Dismissing it triggers
    // TitleRotateListener.
    private void showCreateMenu() {
        this.createMenuPopup = new ActionDialog.PopupDialogBuilder(this).setLayout(new LayoutResource(R.layout.publist_topicvote_dialog)).setCancelable(true).setMargin(0, AndroidUtils.dpToPxInt(this, 48.0f), 0, 0).setPosition(ActionDialog.DialogPosition.TOP).setOnDismissListener(new TitleRotateListener(this)).setShowAnimatorListener((Animator.AnimatorListener) null).setBackgroundColor(1).setAnchorViews(new View[]{this.locationButton}).setDismissAnimatorListener((Animator.AnimatorListener) null).setOnCancelListener(new EmptyActionListener(this)).build();
        View dialogView = this.createMenuPopup.getContentView();
        LinearLayout publishTopicView = (LinearLayout) dialogView.findViewById(R.id.ll_create_topic);
        View publishVoteView = dialogView.findViewById(R.id.ll_create_vote);
        publishTopicView.setOnClickListener(new PublishClickListener(this));
        publishVoteView.setOnClickListener(new LoginGatedPublishListener(this));
        this.createMenuPopup.show();
    }

    // Login, logout, registration and a community change reload the first page without the
    // loading view and jump to the first row.
    void refreshFeedSilently(boolean refresh) {
        loadFeedWhenOnline(refresh);
        this.feedListView.setSelection(0);
    }

    // Requests one page of PAGE_SIZE topics. A refresh resets the stored unread circle message
    // count to "0" and sends an empty last id. A next page sends the feed id of the last topic
    // held, so it needs at least one topic in the list.
    void loadFeeds(boolean refresh) {
        if (refresh) {
            Remember.put("USER_UNREAD_CIRCLE_MESSAGENUM", "0");
        }
        String msgType = refresh ? FEED_UPTODATE : FEED_NEXTPAGE;
        String lastIdString = refresh ? "" : String.valueOf(this.feedRepository.getTopicList().get(this.feedRepository.getTopicList().size() - 1).getFeedId());
        FeedApi.getInstance();
        FeedApi.loadFeedList(lastIdString, PAGE_SIZE, msgType);
    }

    // Writes a fetched page into FeedManager: a refresh resets the list with it, and a later page
    // is appended along with the has-more flag. feedList must be non-null because its size is
    // logged first, and the adapter is not notified here.
    void replaceFeedData(List<TopicVo> feedList, boolean refresh, boolean hasMore) {
        Log.d("FindTabActivity", "replaceData-->" + feedList.size() + "---" + refresh);
        if (refresh) {
            this.feedRepository.resetTopics(feedList, PAGE_SIZE);
        } else {
            this.feedRepository.loadMoreTopics(feedList, PAGE_SIZE, hasMore);
        }
    }

    // Opens a centred menu of four fixed text labels for the topic at feedPosition; the chosen
    // item goes to TopicMenuListener with that position.
    void showOperationMenu(int feedPosition) {
        String[] items = {"不感兴趣", "不看此人", "举报", "取消"};
        this.operationPopup = new ActionDialog.PopupDialogBuilder(this).setCancelable(true).setPosition(ActionDialog.DialogPosition.CENTER).setAdapter(new ArrayAdapter(this, R.layout.feed_multioperation_bg, android.R.id.text1, items)).setItemActionListener(new TopicMenuListener(this, feedPosition)).build();
        this.operationPopup.show();
    }

    // Rebuilds the feed adapter on FeedManager's topic list and wires each row action to its
    // listener, so it must run after feedRepository and feedListView are set.
    private void initFeedList() {
        this.feedAdapter = new FeedAdapter(this, ACTIVITY_NAME, this.feedRepository.getTopicList());
        this.feedListView.setOverScrollMode(2);
        this.feedListView.setAdapter(this.feedAdapter);
        this.feedAdapter.notifyDataSetChanged();
        this.feedAdapter.setTopicActionListener(new DeletePostListener(this));
        this.feedAdapter.setItemViewListener(new VoteListener(this));
        this.feedAdapter.setTopicShareListener(new FeedDetailOpenListener(this));
        this.feedAdapter.setTopicVoteListener(new FeedDetailCommentListener(this));
        this.feedAdapter.setTopicSelectListener(new ChannelOpenListener(this));
        this.feedAdapter.setItemPressListener(new OtherZoneOpenListener(this));
        this.feedAdapter.setShareListener(new FeedItemActionListener(this));
        this.feedAdapter.setPositionListener(new FeedItemSecondaryListener(this));
        this.feedAdapter.setLikeListener(new LikeToggleListener(this));
    }

    // Opens the share sheet for the topic at position, offering seven channels. The image is the
    // topic's first thumbnail when the topic has pictures and an empty string otherwise. The link
    // is built from the topic's object id, and the app icon resource is passed too.
    void shareTopic(int position) {
        ShareController shareController = new ShareController(this, null);
        TopicVo currentTopicVo = this.feedRepository.getTopicList().get(position);
        String currentPhoto = "";
        if (currentTopicVo.getPics() != null && currentTopicVo.getPics().size() > 0) {
            currentPhoto = currentTopicVo.getThumbs().get(0);
        }
        shareController.share(ShareChannel.WXGroup, ShareChannel.WXFriend, ShareChannel.QQ, ShareChannel.QZone, ShareChannel.Sina, ShareChannel.Copink, ShareChannel.Other);
        shareController.setContent(currentTopicVo.getTopicTitle(), currentTopicVo.getText(), currentPhoto, R.drawable.ic_launcher, "http://www.circle-app.example/post/detail/" + currentTopicVo.getObjId(), currentTopicVo, "1");
        shareController.show();
    }

    // Dismisses the tip bar and circle dialog, and drops the references to the palettes, the
    // adapter and FeedManager.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissTripBar();
        if (this.feedTypes != null) {
            this.feedTypes = null;
        }
        if (this.tripDialog != null) {
            this.tripDialog.dismiss();
            this.tripDialog = null;
        }
        if (this.feedAdapter != null) {
            this.feedAdapter = null;
        }
        if (this.feedRepository != null) {
            this.feedRepository = null;
        }
    }
}
