/*
 * Shows a feed of topics as a pull-to-refresh list with paging, plus a separate recommended-topics
 * list that has its own spinning refresh button. The topics live in the list that feedDataManager
 * returns, and the adapter reads that list directly, so handlers change the list and then call
 * notifyDataSetChanged. Requests go out through FeedApi, tagged with UPTODATE_KEY or NEXTPAGE_KEY.
 * FeedEventSubscriber is bound to this fragment on the event bus. FeedHandler runs delayed
 * messages that close the pull header or start an automatic refresh. The small listener and
 * callback classes each hold this fragment and reach into its package-visible fields.
 */
package com.callatia.valmetro.feed_ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.widget.LoadState;
import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

import com.nineoldandroids.animation.ObjectAnimator;
import api.FeedApi;
import app.constants.AppConstants;
import app.event.EventBus;
import toast.AppMsgToast;
import feed.FeedAdapter;
import feed.TopicListAdapter;
import in.srain.cube.mints.base.TitleBaseFragment;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;
import share2.ShareController;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class FeedListFragment extends TitleBaseFragment {
    public static final String TAG = "FindTabActivity";
    /**
     * Key sent with a first-page request in requestFeeds; NEXTPAGE_KEY marks a next-page request.
     */
    public static final String UPTODATE_KEY = "feed_uptodate";
    public static final String NEXTPAGE_KEY = "feed_nextpage";
    public static final String RECOMMEND_FEEDLIST_KEY = "recommand_feedlist";
    /**
     * Sent with a delay by loadFeeds and by the refresh and load-more handlers when offline, so
     * the pull header still closes without a request.
     */
    protected static final int MSG_REFRESH = 0;
    public static final int MSG_AUTO_REFRESH = 2;
    /**
     * Also passed to each FeedAdapter that is built here.
     */
    private static final String LOG_TAG = "FindTabActivity";

    private ListView recommendListView;
    private LinearLayout recommendContainer;
    /**
     * Spin of the recommend refresh button; RefreshClickListener cancels a running one before it
     * starts a new one.
     */
    protected ObjectAnimator loadingAnimator;
    /**
     * Filled in initFields with four palette entries.
     */
    List<String[]> categoryTags;
    /**
     * Taken from FeedManager.getInstance. Both adapters built here are given its getTopicList(),
     * so changes to that list appear after notifyDataSetChanged.
     */
    FeedManager feedDataManager;
    FeedAdapter adapter;
    PtrFrameLayout ptrLayout;
    /**
     * Last tip bar made by showTipBar; dismissTipBar clears it.
     */
    AppMsgToast toast;
    ListView listView;
    TopicListAdapter recommendAdapter;
    /**
     * Backing list of recommendAdapter; it is created only when null, so it outlives a rebuilt
     * view.
     */
    List<TopicVo> recommendTopics;
    LoadMoreListViewContainer loadMoreContainer;
    private View errorView, emptyView, loadingView, recommendHeader;
    ImageView refreshButton;
    /**
     * Built with the fragment, before any view exists; its messages use ptrLayout and adapter, so
     * they must not arrive before bindViews has run.
     */
    Handler handler = new FeedHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before createView, which hands this adapter to listView.
        initFields();
    }

    /**
     * Runs after the view is built in createView(), which already set the initFields adapter. Events are
     * registered before initListeners, which may already send a request. setupListAdapter comes
     * last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerEvents();
        initListeners();
        setupListAdapter();
    }

    /**
     * Replaces the adapter that bindViews set with a new one over the same topic list, so items
     * that initListeners loaded stay visible. It then attaches the callbacks.
     */
    private void setupListAdapter() {
        adapter = new FeedAdapter(getActivity(), LOG_TAG, feedDataManager.getTopicList());
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Each callback gets this fragment so it can reach the topic list, the adapter and helpers
        // such as showShareDialog.
        adapter.setTopicActionListener(new DeleteTopicCallback(this));
        adapter.setItemViewListener(new VoteClickCallback(this));

        adapter.setTopicShareListener(new DetailClickCallback(this));

        adapter.setTopicVoteListener(new CommentClickCallback(this));
        adapter.setTopicSelectListener(new ChannelClickCallback(this));

        adapter.setItemPressListener(new HostZoneClickCallback(this));

        adapter.setShareListener(new PositionClickCallback(this));
        adapter.setLikeListener(new LikeClickCallback(this));
    }

    /**
     * pos indexes feedDataManager's topic list and must be in range.
     */
    void showShareDialog(int pos) {
        ShareController controller = new ShareController(getActivity(), null);
        TopicVo currTopic = feedDataManager.getTopicList().get(pos);
        // This checks the picture list but reads the thumbnail list, so a topic with pictures
        // needs at least one thumbnail; a topic without pictures gets an empty thumbnail.
        String thumbUrl = currTopic.getPics() != null && currTopic.getPics().size() > 0 ? currTopic.getThumbs().get(0) : "";
        controller.share(ShareChannel.WXGroup, ShareChannel.WXFriend, ShareChannel.QQ, ShareChannel.QZone,
                ShareChannel.Sina, ShareChannel.Copink, ShareChannel.Other);

        // Title, text, thumbnail, the launcher icon, a detail link ending in the topic's object
        // id, the topic itself, and a fixed "1".
        controller.setContent(currTopic.getTopicTitle(), currTopic.getText(), thumbUrl,
                R.drawable.ic_launcher,
                "http://www.community-app.example/post/detail/" + currTopic.getObjId(),
                currTopic,
                "1");
        controller.show();
    }

    private void initRecommendViews(View v) {
        // Inflated without a parent; it is added to the recommend list as a header that holds the
        // refresh button.
        recommendHeader = LayoutInflater.from(getActivity()).inflate(R.layout.feedlist_recommand_top, null);
        refreshButton = (ImageView) recommendHeader.findViewById(R.id.refresh_bt);
        recommendListView = (ListView) v.findViewById(R.id.feedlist_recomment_listview);
        recommendContainer = (LinearLayout) v.findViewById(R.id.feedlist_recomment);
        recommendListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The header is added before setAdapter, which older Android versions require.
        recommendListView.addHeaderView(recommendHeader);
        // The list and the adapter are created only once, so a rebuilt view reuses them and keeps
        // the recommendations already loaded.
        if (recommendTopics == null) {
            recommendTopics = new ArrayList<>();
        }
        if (recommendAdapter == null) {
            recommendAdapter = new TopicListAdapter(getActivity(), recommendTopics);
            recommendAdapter.setTopicActionListener(new TopicItemClickListener(this));
        }
        recommendListView.setAdapter(recommendAdapter);

        // Taps land on the refresh_ll container, while RefreshClickListener spins refreshButton
        // inside the header.
        v.findViewById(R.id.refresh_ll).setOnClickListener(new RefreshClickListener(this));

    }

    /**
     * FeedHandler calls this for MSG_AUTO_REFRESH. When offline no request is sent; only
     * MSG_REFRESH follows after 500 ms to close the pull header.
     */
    void loadFeeds(boolean isUpdateRefresh) {
        if (AndroidUtils.isNetworkAvailable(getActivity())) {
            requestFeeds(isUpdateRefresh);
        } else {
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 500);
        }
    }

    private void initListeners() {
        ptrLayout.setPtrHandler(new PtrRefreshHandler(this));
        loadMoreContainer.setLoadMoreHandler(new FeedLoadMoreHandler(this));
        listView.setOnLongClickListener(new FeedLongClickListener(this));
        // cached topics are shown first; when online a fresh page is requested as well
        List<TopicVo> topics = feedDataManager.loadTopics(AppConstants.PAGE_SIZE_DEFAULT);
        boolean isNetworkAvailable = AndroidUtils.isNetworkAvailable(getActivity());
        // True when the cache gave nothing, whether null or an empty list.
        boolean needRequestDate = (topics == null || topics.size() == 0);
        if (isNetworkAvailable) {
            if (needRequestDate) {
                // Online with an empty cache: the loading state shows until the reply arrives.
                showState(LoadState.LOADING);
                requestFeeds(true);
            } else {
                // Online with cached topics: they are shown at once, and a new first page is still
                // requested.
                feedDataManager.refreshTopics(AppConstants.PAGE_SIZE_DEFAULT);
                adapter.notifyDataSetChanged();
                showState(LoadState.CONTENT);
                requestFeeds(true);
            }
        } else {
            // Offline with cached topics: they are shown without changing the view state.
            if (!needRequestDate) {
                feedDataManager.refreshTopics(AppConstants.PAGE_SIZE_DEFAULT);
                adapter.notifyDataSetChanged();
            } else {
                // Offline with nothing cached: the error view shows, and its retry text runs
                // RetryLoadListener.
                showState(LoadState.ERROR);
            }
        }
    }

    /**
     * Switches which of the error, empty, loading and list views is visible. Only CONTENT shows
     * ptrLayout again; for example, EMPTY hides ptrLayout but leaves listView as it was, so a
     * later CONTENT is needed to bring the list back.
     */
    void showState(LoadState state) {
        switch (state) {
            case LOADING:
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.findViewById(R.id.loading_bg).setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case ERROR:
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            case EMPTY:
                errorView.setVisibility(View.GONE);
                ptrLayout.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                break;
            case CONTENT:
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                ptrLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void registerEvents() {
        // Binds the subscriber to this fragment and registers it right away.
        EventBus.bind(this, new FeedEventSubscriber(this))
                .registerNow();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels every tip bar once the fragment stops, but only if a tip bar was made here.
        if (toast != null) {
            AppMsgToast.cancelAll();
        }
    }

    /**
     * Any tip that is showing is cancelled first. With bottom true the tip is pinned to the screen
     * bottom; otherwise it spans the full width, 108 dp below the top.
     */
    void showTipBar(boolean bottom, String msg, int duration) {
        dismissTipBar();
        AppMsgToast.MessageBarConfig style = new AppMsgToast.MessageBarConfig(2000,
                duration);
        toast = AppMsgToast.make(getActivity(), msg, style,
                R.layout.app_msg_bg, new PopupDismissListener(this));
        if (bottom) {
            toast.setGravity(Gravity.BOTTOM);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 108 dp converted to pixels for this screen's density.
            params.setMargins(0, AndroidUtils.dpToPxInt(getActivity(), 108), 0, 0);
            toast.setLayoutParams(params);
        }
        toast.setDuration(800);
        if (!toast.isShowing()) {
            toast.show();
        }
    }

    /**
     * Only a tip that is showing is cancelled and forgotten; one that was made but is not showing
     * stays in toast.
     */
    private void dismissTipBar() {
        if (toast != null && toast.isShowing()) {
            AppMsgToast.cancelAll();
            toast = null;
        }
    }

    /**
     * A refresh (true) resets the stored unread circle message count to "0" and sends an empty
     * last id. A next page (false) sends the feed id of the last loaded topic, so the topic list
     * must not be empty then.
     */
    void requestFeeds(boolean isUpdateRefresh) {
        if (isUpdateRefresh) {
            Remember.putString("USER_UNREAD_CIRCLE_MESSAGENUM", "0");
        }
        String key = isUpdateRefresh ? UPTODATE_KEY : NEXTPAGE_KEY;
        if (!isUpdateRefresh) {
            String.valueOf(feedDataManager.getTopicList().get(feedDataManager.getTopicList().size() - 1).getFeedId());
        }
        String lastFeedId = isUpdateRefresh ? "" : String.valueOf(feedDataManager.getTopicList().get(feedDataManager.getTopicList().size() - 1).getFeedId());
        FeedApi.getInstance().loadFeedList(String.valueOf(lastFeedId), AppConstants.PAGE_SIZE_DEFAULT, key);
    }

    /**
     * With isCleared the stored topics are replaced by interets; otherwise they go through
     * loadMoreTopics, with isUpdateRefresh passed along.
     */
    void saveFeeds(List<TopicVo> interets, boolean isCleared, boolean isUpdateRefresh) {

        if (isCleared) {
            feedDataManager.resetTopics(interets, AppConstants.PAGE_SIZE_DEFAULT);
        } else {
            feedDataManager.loadMoreTopics(interets, AppConstants.PAGE_SIZE_DEFAULT, isUpdateRefresh);
        }
    }

    /** The feed's title, in the title header bar. */
    public void setTitle(String title) {
        setHeaderTitle(title);
    }

    /** A short message over the screen; an empty one (a failed request without text) shows nothing. */
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent,
                     Bundle savedInstanceState) {
        // Inflated without a parent; bindViews then finds the child views and sets up the
        // recommend list.
        View view = inflater.inflate(R.layout.feedlist_fragment, null, false);
        bindViews(view);
        return view;
    }

    private void initFields() {
        categoryTags = new ArrayList<>();
        categoryTags.add(AppConstants.COLOR_PALETTE_B);
        categoryTags.add(AppConstants.COLOR_PALETTE_C);
        categoryTags.add(AppConstants.COLOR_PALETTE_D);
        categoryTags.add(AppConstants.COLOR_PALETTE_E);
        feedDataManager = FeedManager.getInstance(getActivity());
        // The first adapter already reads the manager's topic list; setupListAdapter replaces it
        // later.
        adapter = new FeedAdapter(getActivity(), LOG_TAG,
                feedDataManager.getTopicList());
    }

    private void bindViews(View view) {
        mTitleHeaderBar.setVisibility(View.GONE);
        ptrLayout = (PtrFrameLayout) view.findViewById(R.id.load_more_list_view_ptr_frame);
        // Keeps the pull header visible while a refresh runs, until FeedHandler calls
        // refreshComplete.
        ptrLayout.setKeepHeaderWhenRefresh(true);
        listView = (ListView) view.findViewById(R.id.load_more_small_image_list_view);
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        // Gives the load-more container its default footer view.
        loadMoreContainer.useDefaultHeader();
        listView.setAdapter(adapter);
        errorView = view.findViewById(R.id.error_bg);
        emptyView = view.findViewById(R.id.empty_bg);
        loadingView = view.findViewById(R.id.loading_bg);
        // Tapping the error text retries through RetryLoadListener.
        errorView.findViewById(R.id.tv_trip_error).setOnClickListener(new RetryLoadListener(this));
        initRecommendViews(view);
    }
}
