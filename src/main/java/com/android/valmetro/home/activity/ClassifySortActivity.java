/*
 * Shows the channel list for one category, with pull-to-refresh, load-more paging and a popup grid
 * for choosing a category. onCreate reads the ChannelItem extra to set the title and sortId,
 * parses the cached category JSON from Remember, then calls loadSortList. loadSortList picks
 * between local rows held by ClassifySortManager and a network request. Network pages are
 * requested through SortApi.fetchSortTopics with a refresh or next-page action key, and
 * saveChannels writes fetched pages back into the manager. initViews must run before
 * bindListeners, because the listeners attach to views found there.
 */
package com.android.valmetro.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

import api.ChannelApi;
import api.SortApi;
import app.event.EventBus;
import app.photogrid.ClassifySortManager;
import app.photogrid.FollowListAdapter;
import app.photogrid.SortListAdapter;
import app.vo.ChannelItem;
import toast.AppMsgToast;
import dialog.LayoutResource;
import com.nineoldandroids.animation.Animator.AnimatorListener;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

// 分类首页
public class ClassifySortActivity extends TitleBaseActivity {
	/**
	 * Log tag for the network and empty-state trace in loadSortList.
	 */
	private static final String TAG = "ClassifySortActivity";

    /**
     * Action keys passed to fetchSortTopics; requestSortPage picks the first for a refresh and the
     * second for the next page.
     */
    public final static String SORT_UPTODATE_KEY = "sort_uptodate";
    public final static String SORT_NEXTPAGE_KEY = "sort_nextpage";
    public static final int  PAGE_MODE=2;

    /**
     * Used as the message code that loadData sends to the handler when the network is down.
     */
    protected static final int DEFAULT_PAGE = 0;
    public static String CHANNEL_ITEM_EXTRA = "CHANNELITEM";
    public static String SORT_RESULT_EXTRA = "SORTSEARCHRESULT";
    /**
     * Category id used by every manager query and API call; it stays "-1" unless the intent
     * carries a ChannelItem.
     */
    String sortId = "-1";

    ListView listView;
    FollowListAdapter adapter;
    LoadMoreListViewContainer loadMoreContainer;

    ClassifySortManager channelManager;
    /**
     * Page size shared by local queries, reloads, saves and network fetches, so a local page and a
     * fetched page hold the same number of rows.
     */
    static final int PAGE_SIZE = 20;

    // 存储分类列表信息
    List<ChannelItem> sortList;

    private AppMsgToast messageToast;

    private View titleContainer;
    TextView titleView;
    ImageView iconView;
    ActionDialog sortDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classifysort_bg);
        // Fetched before initViews, which reads the manager's channel list and enabled flag.
        channelManager = ClassifySortManager.getInstance(this);

        // bindListeners also creates titleView, so it must run before the intent title is applied
        // below.
        initViews();
        bindListeners();

        Intent intent = getIntent();
        if (intent != null) {
            ChannelItem channelItem = (ChannelItem) intent
                    .getSerializableExtra(CHANNEL_ITEM_EXTRA);
            if (channelItem != null) {
                String title = channelItem.getName();
                titleView.setText(title);
                sortId = channelItem.getId();
            }
        }

        // A null default is passed straight to parseCategoryList when no category JSON is cached.
        String jsonStr = Remember.getString("HOME_CHANNEL_SORT", null);
        sortList = ChannelApi.parseCategoryList(jsonStr);
        adapter = new FollowListAdapter(channelManager.getChannels(),
                ClassifySortActivity.this);

        loadSortList();
        initAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }

    /**
     * Four cases: network up and no local rows shows loading and requests a refresh; network up
     * with rows reloads them and schedules a scroll-refresh after 150 ms; network down with rows
     * reloads them and shows a timeout message; network down and no rows sets the error state.
     */
    final void loadSortList() {
        List<ChannelVo> existList = channelManager.querySorts(PAGE_SIZE,sortId);
        boolean isNetOk = AndroidUtils.isNetworkAvailable(this);
        // A null result and an empty list are treated the same.
        boolean isEmpty = (existList == null || existList.size() == 0);
        Log.d(TAG, isNetOk + "--" + isEmpty);
        setLoadState(LoadState.CONTENT);

        if (isNetOk) {
            if (isEmpty) { // 请求网络
                setLoadState(LoadState.LOADING);
                requestSortPage(true);
            } else {
                channelManager.reloadSorts(PAGE_SIZE,sortId);
                adapter.notifyDataSetChanged();
                setLoadState(LoadState.CONTENT);
                // Posted on ptrFrame so it runs after the reloaded list has been laid out.
                ptrFrame.postDelayed(new ScrollRefreshRunnable(this), 150);
            }
        } else {
            if (!isEmpty) {
                channelManager.reloadSorts(PAGE_SIZE,sortId);
                adapter.notifyDataSetChanged();

                Toast.makeText(getApplicationContext(), "isEmptyLocalData", Toast.LENGTH_LONG).show();
                showMessage(false, getResources().getString(R.string.server_connect_timeout),
                        R.color.transparent);
            } else {
                setLoadState(LoadState.ERROR);
            }
        }
    }

    /**
     * Replaces the adapter built in onCreate with a new one over the same manager channel list,
     * then attaches the follow callback.
     */
    private void initAdapter() {
        adapter = new FollowListAdapter(channelManager.getChannels(),
                ClassifySortActivity.this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setListener(new ChannelFollowCallback(this));
    }
    
    /**
     * With no network, the timeout message is shown and DEFAULT_PAGE goes to the handler 500 ms
     * later instead of a request.
     */
    void loadData(boolean isFirst){
    	if (AndroidUtils.isNetworkAvailable(this)) {
    		requestSortPage(isFirst);

        } else {
            showMessage(false, getString(R.string.server_connect_timeout), R.color.transparent);
            handler.sendEmptyMessageDelayed(DEFAULT_PAGE, 500);
        }
    }

    /**
     * A refresh sends an empty lastId; a next-page request sends the id of the last loaded channel
     * as the cursor, so with 20 rows loaded it sends the id at index 19. A next-page request needs
     * at least one loaded channel.
     */
    final void requestSortPage(final boolean refresh) {
        final String action = refresh ? SORT_UPTODATE_KEY : SORT_NEXTPAGE_KEY;
        String lastId = "";
        if (!refresh) { // nextPage
            // Appending "" turns the id into the String the API takes.
            lastId = channelManager.getChannels().get(channelManager.getChannels().size()-1).getId() + "";
        }else{
        	lastId = "";
        }

        SortApi.getInstance().fetchSortTopics(lastId, sortId, PAGE_SIZE, action);

    }

	Handler handler = new ClassifySortHandler(this);

    /**
     * A refresh replaces the stored list for sortId, while a later page is appended along with its
     * hasNext flag.
     */
    void saveChannels(final List<ChannelVo> channels, final boolean isRefresh, final boolean hasNext) {
        if (isRefresh) {
            channelManager.refreshSortList(channels,sortId,PAGE_SIZE);
        } else {
            channelManager.loadSortPage(channels, sortId, PAGE_SIZE, hasNext);
        }
    }

    private void bindListeners() {

        // 标题初始化和监听器绑定
        titleContainer = LayoutInflater.from(this).inflate(R.layout.sort_custom_title, null);
        titleView = (TextView) titleContainer.findViewById(R.id.tv_sort_title);
        iconView = (ImageView) titleContainer.findViewById(R.id.iv_sort_icon);

        mTitleHeaderBar.setCustomizedCenterView(titleContainer);
        titleContainer.setOnClickListener(new ArrowToggleClickListener(this));

        // Item clicks, pull-to-refresh, load-more and bus events each get their own listener
        // object bound to this activity.
        listView.setOnItemClickListener(new ChannelOpenItemClickListener(this));

        // 下拉刷新监听器
        ptrFrame.setPtrHandler(new SortPullRefreshHandler(this));


        // 加载更多监听器
        loadMoreContainer.setLoadMoreHandler(new SortLoadMoreHandler(this));

        // 注册事件处理
        EventBus.bind(this, new SortEventHandler(this)).registerNow();
    }
    
    
    /**
     * Assigned in initViews; loadSortList posts delayed work on it.
     */
    PtrFrameLayout ptrFrame;

    /** 设置加载状态 */
    void setLoadState(LoadState loadState) {
    }
    
    /**
     * 关闭消息提示
     */
    private void dismissMessage() {
        // The reference is cleared after dismissal, so each showMessage builds a new toast.
        if (messageToast != null && messageToast.isShowing()) {
            messageToast.dismiss();
            messageToast = null;
        }
    }

    /** 显示消息提示 */
    void showMessage(boolean isTop, String msg, int color) {
        dismissMessage();
        messageToast = AppMsgToast.make(this, msg, new AppMsgToast.MessageBarConfig(2000, color),
                R.layout.app_msg_bg);
        if (isTop) {
            messageToast.setGravity(Gravity.BOTTOM);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, AndroidUtils.dpToPxInt(this, 108), 0, 0);
            messageToast.setLayoutParams(lp); // 设置布局参数
        }
        messageToast.show();
    }

    private void initViews() {
        mTitleHeaderBar.getLeftViewContainer().setOnClickListener(new BackClickListener(this));

        ptrFrame = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        // The refresh indicator stays at least 300 ms even if loading finishes sooner.
        ptrFrame.setLoadingMinTime(300);//毫秒,刷新时间

        listView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();

        listView.setAdapter(adapter);
        // Load-more state comes from whether the manager list is empty and whether the manager is
        // enabled.
        loadMoreContainer.loadMoreFinish(channelManager.getChannels().isEmpty(), channelManager.isEnabled());
    }
    
    /**
     *  显示分类列表信息
     */
    void showSortDialog(List<ChannelItem> sortList) {
    	
        SortDialogItemClickListener listener = new SortDialogItemClickListener(this,sortList);
        ArrowRotateListener dismissListener = new ArrowRotateListener(this);
        EmptyWidgetListener cancelListener = new EmptyWidgetListener(this);
        sortDialog = new ActionDialog.PopupDialogBuilder(this).
                setLayout(new LayoutResource(R.layout.classsort_dialog))
                .setCancelable(true)
                .setPadding(AndroidUtils.dpToPxInt(this, 14),
                        AndroidUtils.dpToPxInt(this, 32),
                        AndroidUtils.dpToPxInt(this, 14),
                        AndroidUtils.dpToPxInt(this, 32))
                .setMargin(0, AndroidUtils.dpToPxInt(this, 48), 0, 0)
                .setPosition(ActionDialog.DialogPosition.TOP)
                .setOnDismissListener(dismissListener)
                .setShowAnimatorListener((AnimatorListener) null)
                .setBackgroundColor(0)
                .setDismissAnimatorListener((AnimatorListener) null)
                .setOnCancelListener(cancelListener)
                .build();
        GridView gridView = (GridView) sortDialog.getContentView().findViewById(R.id.classsort_dilog_gv);
        // A transparent selector removes the pressed highlight on grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(new SortListAdapter(this,sortList));
        gridView.setOnItemClickListener(listener);

        sortDialog.show();
    }

}
