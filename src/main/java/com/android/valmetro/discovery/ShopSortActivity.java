/*
 * Shows the shops of one category in a list with pull-to-refresh and load-more. start() passes a
 * ChannelItem whose name becomes the title and whose id becomes sortId. onCreate then loads the
 * first page. Pull-to-refresh reloads that page, and load-more asks for the next one using the
 * last shop's page id as the cursor. updateList stores results in the shared ShopSortManager,
 * replacing or appending by sortId. MSG_REFRESH on the handler ends the refresh and redraws.
 * showSortDialog shows the stored categories as a grid in a dialog hanging from the top.
 */
package com.android.valmetro.discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowAnimationListener;
import com.android.valmetro.widget.ArrowEventListener;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

import api.ChannelApi;
import api.ShopListApi;

import app.event.EventBus;
import app.photogrid.SortListAdapter;
import app.vo.ChannelItem;
import app.vo.ShopItem;

import toast.AppMsgToast;

import dialog.LayoutResource;

import shop.ShopSortManager;
import shop2.ShopListAdapter;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import com.nineoldandroids.animation.Animator.AnimatorListener;

public class ShopSortActivity extends TitleBaseActivity {

    private static final String TAG = ShopSortActivity.class.getSimpleName();

    /**
     * Intent key for the ChannelItem passed by start(); onCreate reads its name and id.
     */
    public static String EXTRA_SHOP_SORT_ITEM = "SHOPSORTITEM";

    public static String EXTRA_SORT_SEARCH_RESULT = "SORTSEARCHRESULT";

    /**
     * Refresh-type values sent to ShopListApi: SORT_NEXTPAGE for load-more, SORT_UPTODATE for a
     * first-page reload.
     */
    public static final String SORT_NEXTPAGE = "sort_nextpage";
    public static final String SORT_UPTODATE = "sort_uptodate";
    /**
     * Used only as a Handler message code in ShopSortHandler, not as a size.
     */
    public static final int PAGE_SIZE_UNUSED = 2;

    PtrFrameLayout ptrFrame;
    ListView listView;
    LoadMoreListViewContainer loadMoreContainer;

    ShopSortManager dataSource;
    ShopListAdapter adapter;

    ActionDialog sortDialog;
    ImageView refreshArrow;
    TextView titleText;
    List<ChannelItem> sortList;
    private View footerView;
    /**
     * Stays "-1" when the intent carries no ChannelItem, and is then sent as the category in every
     * request.
     */
    String sortId = "-1";
    /**
     * Message code handled by ShopSortHandler, which calls ptrFrame.refreshComplete() and then redraws the list.
     */
    protected static final int MSG_REFRESH = 0;

    private AppMsgToast messageBar;

    /**
     * Handler bound to this activity, used for the delayed MSG_REFRESH when there is no network.
     */
    Handler handler = new ShopSortHandler(this);

    public static void start(Context context, ChannelItem item) {
        Intent intent = new Intent(context, ShopSortActivity.class);
        intent.putExtra(EXTRA_SHOP_SORT_ITEM, item);
        context.startActivity(intent);
    }


    /**
     * initViews must run before bindListeners, which attaches handlers to listView, ptrFrame and
     * loadMoreContainer. bindListeners must run before the intent is read, because it creates
     * titleText, which gets the category name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classifysort_bg);
        dataSource = ShopSortManager.getInstance(this);
        initViews();
        bindListeners();

        Intent intent = getIntent();
        if (null != intent) {
            ChannelItem item = (ChannelItem) intent.
                    getSerializableExtra(EXTRA_SHOP_SORT_ITEM);
            if (null != item) {
                String sortStr = item.getName();
                mTitleHeaderBar.setTitle(sortStr);
                titleText.setText(sortStr);
                sortId = item.getId();
            }
        }

        // The categories the discovery screen stored under "DISCOVERY_SHOP_SORT" fill the picker.
        sortList = ChannelApi.parseCategoryList(Remember.getString("DISCOVERY_SHOP_SORT", ""));

        // This adapter is not attached to any list; initAdapter replaces it after the first
        // request is sent.
        adapter = new ShopListAdapter(this, dataSource.getShopList());
        adapter.setListener(new ShopSortAdapterListener(this));

        loadInitialData();
        // The adapter listView shows is the three-argument ShopListAdapter with
        // ShopSortSecondaryListener, built over the same ShopSortManager list.
        initAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The return slide runs left to right, the reverse of the slide used when opening screens
        // from here.
        finish();
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }

    /**
     * Shows the loading view and asks for the first page without a cursor.
     */
    final void loadInitialData() {
        showPageState(LoadState.LOADING);
        requestList(true);
    }


    private void initAdapter() {
        adapter = new ShopListAdapter(this, dataSource.getShopList(), true);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setListener(new ShopSortSecondaryListener(this));
    }

    /**
     * Offline, it shows the timeout message and posts MSG_REFRESH after 500 ms, so the
     * pull-to-refresh header still closes.
     */
    void requestData(boolean noCache) {
        if (AndroidUtils.isNetworkAvailable(this)) {
            requestList(noCache);
        } else {
            showToast(false, getString(R.string.server_connect_timeout), R.color.transparent);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 500);
        }
    }

    /**
     * With noCache false the shop list must not be empty, since the cursor comes from its last
     * element. For example, a last shop with page id 40 sends "40" with SORT_NEXTPAGE, while
     * noCache true sends "" with SORT_UPTODATE.
     */
    final void requestList(boolean noCache) {
        String refreshType = noCache ? SORT_UPTODATE : SORT_NEXTPAGE;
        String lastTag = noCache ? "" : dataSource.getShopList().get(dataSource.getShopList().size() -
                1).getMerchantId() + "";

        // The cursor sent is the last shop's page id; appending "" turns a null id into the text
        // "null".
        ShopListApi.loadList(noCache ? "" : dataSource.getShopList()
                        .get(dataSource.getShopList().size() - 1).getPageId() + "",
                sortId, "http://core.service.example/merchant/list", refreshType);
    }

    /**
     * noCache replaces the stored shops for sortId. Otherwise the shops are appended, and the
     * replace flag is passed on to ShopSortManager.appendShops.
     */
    void updateList(List<ShopItem> data, boolean noCache, boolean replace) {
        if (noCache) {
            dataSource.replaceShopList(data, sortId);
        } else {
            dataSource.appendShops(data, sortId, replace);
        }
    }


    private void bindListeners() {
        // The custom centre view holds the category name and the arrow that the sort dialog's
        // dismiss listener rotates; tapping it goes to ShopSortTitleClickListener.
        View titleContainer = LayoutInflater.from(this).inflate(R.layout.sort_custom_title, null);
        titleText = (TextView) titleContainer.findViewById(R.id.tv_sort_title);
        refreshArrow = (ImageView) titleContainer.findViewById(R.id.iv_sort_icon);
        mTitleHeaderBar.setCustomizedCenterView(titleContainer);
        titleContainer.setOnClickListener(new ShopSortTitleClickListener(this));

        listView.setOnItemClickListener(new ShopSortItemClickListener(this));
        ptrFrame.setPtrHandler(new ShopSortPtrHandler(this));

        loadMoreContainer.setLoadMoreHandler(new ShopSortLoadMoreHandler(this));
        // Registers ShopSortEventListener on the EventBus right away, so replies to the first
        // request are received.
        EventBus.bind(this, new ShopSortEventListener(this)).registerNow();
    }

    /**
     * Each state shows exactly one of the error, empty and loading views or the list, and hides
     * the other three.
     */
    void showPageState(LoadState state) {
        switch (state) {
            case LOADING:
                findViewById(R.id.error_bg).setVisibility(View.GONE);
                findViewById(R.id.empty_bg).setVisibility(View.GONE);
                findViewById(R.id.loading_bg).setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case ERROR:
                findViewById(R.id.empty_bg).setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                findViewById(R.id.error_bg).setVisibility(View.VISIBLE);
                findViewById(R.id.loading_bg).setVisibility(View.GONE);
                break;
            case EMPTY:
                findViewById(R.id.error_bg).setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                findViewById(R.id.loading_bg).setVisibility(View.GONE);
                findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
                break;
            case CONTENT:
                findViewById(R.id.error_bg).setVisibility(View.GONE);
                findViewById(R.id.empty_bg).setVisibility(View.GONE);
                findViewById(R.id.loading_bg).setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    private void dismissToast() {
        if (messageBar != null && messageBar.isShowing()) {
            messageBar.dismiss();
            messageBar = null;
        }
    }

    /**
     * Any message still showing is dismissed first, and the new one stays for 2000 ms. If not at
     * the bottom, it is placed 108 dp below the top of the layout.
     */
    void showToast(boolean gravityBottom, String text, int bgRes) {
        dismissToast();
        messageBar = AppMsgToast.make(this, text, new AppMsgToast.MessageBarConfig(2000, bgRes), R.layout.app_msg_bg);
        if (gravityBottom) {
            messageBar.setGravity(Gravity.BOTTOM);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AndroidUtils.dpToPxInt(this, 108.0F), 0, 0);
            messageBar.setLayoutParams(params);
        }
        messageBar.show();
    }

    private void initViews() {
        mTitleHeaderBar.getLeftViewContainer()
                .setOnClickListener(new ShopSortBackListener(this));

        ptrFrame = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        // The refresh header stays at least 300 ms even when a reply arrives sooner.
        ptrFrame.setLoadingMinTime(300);
        listView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultHeader();
        listView.setAdapter(adapter);
        // The load-more footer starts from the shared manager's state: whether its list is empty
        // and whether it needs reloading.
        loadMoreContainer.loadMoreFinish(dataSource.getShopList().isEmpty(),
                dataSource.getNeedsReload());
    }


    /**
     * 分类列表的弹出框
     *
     * @param itemList
     */
    void showSortDialog(List<ChannelItem> itemList) {
        // The dialog hangs from the top with a 48 dp top margin and 14/32 dp padding. Closing it
        // turns refreshArrow back; cancelling it does nothing.
        AdapterView.OnItemClickListener itemClickListener = new SortDialogItemClickListener(this, itemList);
        // SortDialogShowListener goes in as the dismiss listener and SortDialogDismissListener as
        // the cancel listener.
        ArrowAnimationListener showListener = new SortDialogShowListener(this);
        ArrowEventListener dismissListener = new SortDialogDismissListener(this);
        sortDialog = new ActionDialog.PopupDialogBuilder(this).setLayout(new LayoutResource(R
                .layout.classsort_dialog)).setCancelable(true).setPadding(AndroidUtils.dpToPxInt(this, 14.0F),
                AndroidUtils.dpToPxInt(this, 32.0F),
                AndroidUtils.dpToPxInt(this, 14.0F),
                AndroidUtils.dpToPxInt(this, 32.0F)
        ).setMargin(0, AndroidUtils.dpToPxInt(this, 48.0F), 0, 0)
                .setPosition(ActionDialog.DialogPosition.TOP).setOnDismissListener(showListener)
                .setShowAnimatorListener((AnimatorListener) null).setBackgroundColor(0)
                .setDismissAnimatorListener((AnimatorListener) null)
                .setOnCancelListener(dismissListener)
                .build();

        View contentView = sortDialog.getContentView();
        GridView gridView = (GridView) contentView.findViewById(R.id
                .classsort_dilog_gv);
        // A transparent selector removes the grid's tap highlight.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setAdapter(new SortListAdapter(this, itemList));
        gridView.setOnItemClickListener(itemClickListener);
        // Each call builds a new dialog and overwrites sortDialog.
        sortDialog.show();
    }


}
