/*
 * Builds the discovery screen: a pull-to-refresh list of shops whose header view holds a banner
 * slider, a horizontal row of channel items, a surprise entry, a recommend row and a block of
 * three module images. onCreate first wires the header in initViews, then loadData subscribes
 * DiscoveryServerEventListener, shows the loading panel and calls requestDiscovery. The server's
 * answer arrives as an event that calls back into showHomeData, which fills each header section
 * and hides those without data. Panel switching goes through showPageState, and the listener
 * classes in this package call back into the activity's package-private fields and methods.
 */
package com.callatia.valmetro.discovery.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import api.ChannelApi;

import app.event.EventBus;
import app.net.JsonNode;
import app.vo.Banner;
import app.vo.ChannelItem;
import app.vo.Home;
import app.vo.ShopItem;

import com.android.valmetro.R;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.LoadState;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.ScreenUtils;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.banner.SliderBanner;
import in.srain.cube.views.banner.SliderBannerController;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shop2.ShopListAdapter;

public class DiscoveryActivity extends TitleBaseActivity {
    /**
     * Sent as the request tag and compared with a response's data2 and with an error event's data
     * tag, so events for this screen can be told apart from others.
     */
    public static final String TAG = DiscoveryActivity.class.getSimpleName();
    private View hsDivider;
    private View bannerDivider;
    private View surpriseDivider;
    /**
     * The slider lives in the list header; bannerHelper wraps it, plays the "/banner" node handed
     * to showHomeData and reports taps to bannerListener.
     */
    private SliderBanner banner;
    private SliderBannerController bannerHelper;
    /*
     * 首页列表
	 */
    ListView listView;
    /**
     * 下拉刷新
     */
    PtrClassicFrameLayout ptrLayout;
    /**
     * 数据适配器
     */
    private ShopListAdapter adapter;

    private TextView surpriseText; // 惊喜购的名称
    private FrameLayout surpriseLayout;  // 惊喜购
    private TextView surpriseDes;
    private LinearLayout hsLayout;  // 列表
    private LinearLayout multiModuleLayout;  // 多模块
    private SimpleDraweeView carouselImage1;  // 轮播图片
    private SimpleDraweeView carouselImage2;  // 轮播图片
    private SimpleDraweeView carouselImage3;  // 轮播图片
    private TextView carouselText1;  // 轮播文字
    private TextView carouselText2;  // 轮播文字
    private TextView carouselText3;  // 轮播文字
    private LinearLayout recommendLayout;  // 推荐
    private LinearLayout spareLayout;
    private SimpleDraweeView multiImage3;  // 多模块图片
    private SimpleDraweeView multiImage2;  // 多模块图片
    private SimpleDraweeView multiImage1;  // 多模块图片
    private HorizontalScrollView hsScrollView;  // 横向列表
    private LinearLayout topBannerLayout;  // 顶部横幅
    // Request key: user id, discovery URL and class name
    private String apiUrl = UserSession.getUserId() + "_api/" + "http://api.example/discovery"
            + DiscoveryActivity.class.getSimpleName();
    /**
     * Created during field initialisation, before onCreate, so it exists when initViews attaches
     * it to the slider controller.
     */
    private View.OnClickListener bannerListener = new DiscoveryItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_new);
        mTitleHeaderBar.setTitle(getString(R.string.discovery));
        mTitleHeaderBar.getLeftViewContainer().setVisibility(View.GONE);
        // initViews must run before loadData because the response handler reaches showHomeData,
        // which uses the views looked up there.
        initViews();
        loadData();
    }

    private void loadData() {
        // The subscriber is bound before the request is sent so that the response event has a
        // listener when it is posted.
        EventBus.bind(this, new DiscoveryServerEventListener(this)).registerNow();
        showPageState(LoadState.LOADING);
        requestDiscovery();
    }

    /**
     * 显示数据
     *
     * @param apiNode 横幅数据
     */
    protected void showHomeData(Home home, JsonNode apiNode) {
        // apiNode is the "/banner" node of the raw response and goes to the slider unchanged; each
        // later section is hidden when its data is null or empty.
        showPageState(LoadState.CONTENT);
        List<Banner> list = home.getBanners();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        List<ShopItem> items = home.getShops();
        // A new adapter is built on every call, so a refresh replaces the shop list instead of
        // appending to it.
        adapter = new ShopListAdapter(this, items);
        listView.setAdapter(adapter);
        adapter.setListener(new DiscoveryModuleClickListener(this));

        // With no banners the page turns EMPTY only if there are also no shops, and any later
        // section with data switches it back to CONTENT; for example, no banners and no shops but
        // two channels still ends on CONTENT at the channel step.
        if (list == null || list.size() <= 0) {
            bannerDivider.setVisibility(View.GONE);
            topBannerLayout.setVisibility(View.GONE);
            if (items != null && items.size() > 0) {
                findViewById(R.id.center_hottopic_trip).setVisibility(View.VISIBLE);
                showPageState(LoadState.CONTENT);
            } else {
                showPageState(LoadState.EMPTY);
            }
        } else {
            bannerHelper.play(apiNode);
            topBannerLayout.setVisibility(View.VISIBLE);
            showPageState(LoadState.CONTENT);
            bannerDivider.setVisibility(View.VISIBLE);
        }

		/*
         * 没有更多的商家了
		 */
        if (items == null || items.size() == 0) {
            // This hint is the header view whose text initViews sets; it shows only when the shop
            // list is null or empty.
            findViewById(R.id.empty_bg_bottom).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.empty_bg_bottom).setVisibility(View.GONE);
        }

        List<ChannelItem> listChannel = home.getChannels();
        if (listChannel == null || listChannel.size() <= 0) {
            hsDivider.setVisibility(View.GONE);
            hsScrollView.setVisibility(View.GONE);
        } else {
            hsScrollView.setVisibility(View.VISIBLE);
            showPageState(LoadState.CONTENT);
            hsDivider.setVisibility(View.VISIBLE);
            // Rebuilds the channel row each time, so items from an earlier load do not pile up.
            showSortItems(listChannel);
        }

        ChannelItem special = home.getSpecial();
        List<ChannelItem> recommend = home.getRecommend();
        // A surprise entry is shown only when it has a non-empty id; its label becomes the layout
        // tag that SurpriseClickListener reads, and the tag is only set when the label is
        // non-empty.
        if (special == null || TextUtils.isEmpty(special.getId())) {
            surpriseLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(special.getName())) {
                surpriseDes.setText(special.getName());
            }
            if (!TextUtils.isEmpty(special.getLabel())) {
                surpriseLayout.setTag(special.getLabel());
            }
            surpriseLayout.setVisibility(View.VISIBLE);
            showPageState(LoadState.CONTENT);
            surpriseLayout.setOnClickListener(new SurpriseClickListener(this));
        }
        if (recommend == null || recommend.size() == 0) {
            recommendLayout.setVisibility(View.GONE);
            // The divider is hidden only when both recommend and surprise are absent; with
            // recommend empty but a surprise present, its visibility is left as it was.
            if (special == null || TextUtils.isEmpty(special.getId())) {
                surpriseDivider.setVisibility(View.GONE);
            }
        } else {
            surpriseDivider.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.VISIBLE);
            showPageState(LoadState.CONTENT);
            // Items fill the existing children of recommendLayout by position: item i goes to
            // child i, with the image in its child 0 and the name in its child 1, so the layout
            // needs at least as many children as the list has items.
            for (int i = 0; i < recommend.size(); i++) {
                LinearLayout recommendItem = (LinearLayout) recommendLayout.getChildAt(i);
                SimpleDraweeView image = (SimpleDraweeView) recommendItem.getChildAt(0);
                TextView text = (TextView) recommendItem.getChildAt(1);
                if (!TextUtils.isEmpty(recommend.get(i).getImage())) {
                    image.setImageURI(Uri.parse(recommend.get(i).getImage()));
                }
                if (!TextUtils.isEmpty(recommend.get(i).getName())) {
                    text.setText(recommend.get(i).getName());
                }
                // The listener keeps the list and the index and reads the item's label only when
                // tapped.
                recommendItem.setOnClickListener(new RecommendClickListener(this, recommend, i));
            }
        }

        List<ChannelItem> multiModules = home.getMultiModule();
        if (multiModules == null || multiModules.size() == 0) {
            multiModuleLayout.setVisibility(View.GONE);
        } else {
            multiModuleLayout.setVisibility(View.VISIBLE);
            showPageState(LoadState.CONTENT);
            // Images are bound only when exactly three modules arrive; with any other non-zero
            // count the block is shown without binding new images.
            if (multiModules.size() == 3) {
                bindMultiModule(multiModules.get(0), multiImage1);
                bindMultiModule(multiModules.get(1), multiImage2);
                bindMultiModule(multiModules.get(2), multiImage3);
            }
        }

    }

    /**
     * Does nothing for a null item; sets the image only for a non-empty URL and makes the view
     * clickable only when the item has a label to navigate to.
     */
    private void bindMultiModule(ChannelItem multiItem, SimpleDraweeView dv) {
        if (multiItem != null) {
            if (!TextUtils.isEmpty(multiItem.getImage())) {
                dv.setImageURI(Uri.parse(multiItem.getImage()));
            }
            if (!TextUtils.isEmpty(multiItem.getLabel())) {
                dv.setOnClickListener(new MultiModuleClickListener(this, multiItem));
            }
        }
    }

    /**
     * Request API data. 网络请求推荐数据
     */
    final void requestDiscovery() {
        // Builds one batched request whose keys are the API paths to fetch; only "/banner" carries
        // parameters, and the other paths are sent as empty objects.
        JSONObject args = new JSONObject();
        try {
            JSONObject banner = new JSONObject();
            banner.put("pos", "4");
            banner.put("width", ScreenUtils.screenWidth + "");
            // The height keeps the width-to-height ratio 720:172 with integer arithmetic, e.g.
            // width 1080 gives 1080 * 172 / 720 = 258; the width goes as a string, the height as a
            // number.
            banner.put("height", ScreenUtils.screenWidth * 172 / 720);
            JSONObject selection = new JSONObject();
            JSONObject serviceProvider = new JSONObject();
            JSONObject multiModule = new JSONObject();
            JSONObject surprise = new JSONObject();

            args.put("/banner", banner);
            args.put("/merchant/surprise", surprise);
            args.put("/merchant/multiModule", multiModule);
            args.put("/merchant/serviceProvider", serviceProvider);
            args.put("/merchant/selection", selection);
        } catch (JSONException e) {
            // On a JSON error the trace is printed and the request is still submitted with
            // whatever keys were added before the failure.
            e.printStackTrace();
        }
        // Passing TAG here is what lets DiscoveryServerEventListener recognise the response
        // through its data2 field.
        ChannelApi.submitContent(apiUrl, "http://api.example/discovery", args, false, TAG);

    }

    /**
     * Each state makes exactly one of the four panels visible, and the pull-to-refresh frame
     * holding the list appears only in CONTENT.
     */
    void showPageState(LoadState loadState) {
        switch (loadState) {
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
        }
    }

    private void showBanner(Home home, JsonNode apiNode) {
        // Starts the slider on the given node and shows the banner_ll container; the home argument
        // is not read here.
        bannerHelper.play(apiNode);
        findViewById(R.id.banner_ll).setVisibility(View.VISIBLE);
    }

    private void initErrorView() {
        // The retry text on the error panel hands taps to RetryClickListener.
        TextView tv_trip_error = (TextView) findViewById(R.id.tv_trip_error);
        tv_trip_error.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
        tv_trip_error.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Looks up every header child on the inflated header before adding it to the list;
     * addHeaderView runs here, before showHomeData sets any adapter, which older Android versions
     * require.
     */
    private void initViews() {
        listView = (ListView) findViewById(R.id.allianceshops_listview);
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_discovery_listview_top_new, null, false);
        View view_base = headView.findViewById(R.id.empty_bg_bottom);
        hsDivider = headView.findViewById(R.id.hs_divider);
        bannerDivider = headView.findViewById(R.id.banner_divider);
        surpriseDivider = headView.findViewById(R.id.surprise_divider);
        TextView tv_trip_empty = (TextView) view_base.findViewById(R.id.tv_trip_empty);
        tv_trip_empty.setText("暂无精选商家");
        ptrLayout = (PtrClassicFrameLayout) findViewById(R.id.home_list_view_ptr_frame);
        // Keeps the header visible while refreshing; DiscoveryPtrHandler decides when a pull may
        // start and reissues the request.
        ptrLayout.setKeepHeaderWhenRefresh(true);
        ptrLayout.setPtrHandler(new DiscoveryPtrHandler(this));
        banner = (SliderBanner) headView.findViewById(R.id.slider_banner);
        // Same 720:172 ratio as the request, with 1.0f forcing float division: width 1080 gives
        // 1080 / 720 * 172 = 258 pixels.
        LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(ScreenUtils.screenWidth,
                (int) (1.0f * ScreenUtils.screenWidth / 720 * 172));
        banner.setLayoutParams(rl);
        bannerHelper = new SliderBannerController(banner);
        bannerHelper.setOnBannerClickListener(bannerListener);

        // surpriseText and surpriseDes are both looked up from the surprise_des id, so they refer
        // to the same view.
        surpriseText = (TextView) headView.findViewById(R.id.surprise_des);
        surpriseLayout = (FrameLayout) headView.findViewById(R.id.surprise_fl);
        hsLayout = (LinearLayout) headView.findViewById(R.id.discovery_hs_ll);
        surpriseDes = (TextView) headView.findViewById(R.id.surprise_des);
        multiModuleLayout = (LinearLayout) headView.findViewById(R.id.discovery_multimodule);
        carouselImage1 = (SimpleDraweeView) headView.findViewById(R.id.carousel_dv_1);
        carouselImage2 = (SimpleDraweeView) headView.findViewById(R.id.carousel_dv_2);
        carouselImage3 = (SimpleDraweeView) headView.findViewById(R.id.carousel_dv_3);
        recommendLayout = (LinearLayout) headView.findViewById(R.id.discovery_recommend);
        carouselText1 = (TextView) headView.findViewById(R.id.carousel_tv_1);
        carouselText2 = (TextView) headView.findViewById(R.id.carousel_tv_2);
        carouselText3 = (TextView) headView.findViewById(R.id.carousel_tv_3);
        multiImage3 = (SimpleDraweeView) headView.findViewById(R.id.discovery_multi_3);
        multiImage2 = (SimpleDraweeView) headView.findViewById(R.id.discovery_multi_2);
        multiImage1 = (SimpleDraweeView) headView.findViewById(R.id.discovery_multi_1);
        hsScrollView = (HorizontalScrollView) headView.findViewById(R.id.discovery_hs);
        topBannerLayout = (LinearLayout) headView.findViewById(R.id.top_banner);

        listView.addHeaderView(headView);
        initErrorView();
    }

    /**
     * Clears the row, then inflates one home_sort_item per channel, tags it with its ChannelItem
     * for SortItemClickListener, and adds it with one shared set of layout params.
     */
    private void showSortItems(List<ChannelItem> subClasses) {
        hsLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The right margin splits the width left after a fixed 10 + 190 dp into five parts; for a
        // 360dp screen (360 - 10 - 190) / 5 = 32dp, which is then converted to pixels.
        layoutParams.setMargins(0, 0, AndroidUtils.dpToPxInt(this, (ScreenUtils.screenWidthDp - 10 -  190) / 5), 0);

        for (int i = 0; i < subClasses.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.home_sort_item, null, false);
            view.setTag(subClasses.get(i));
            TextView tvSort = (TextView) view.findViewById(R.id.sort_name);
            SimpleDraweeView dvSort = (SimpleDraweeView) view.findViewById(R.id.sort_icon);
            view.setLayoutParams(layoutParams);

            // The icon and the name are set only when non-empty, so a channel without them keeps
            // the layout's defaults.
            String sortIconURL = subClasses.get(i).getImage();
            if (!TextUtils.isEmpty(sortIconURL)) {
                Uri uri = Uri.parse(sortIconURL);
                dvSort.setImageURI(uri);
            }
            String sortName = subClasses.get(i).getName();
            if (!TextUtils.isEmpty(sortName)) {
                tvSort.setText(sortName);
            }
            view.setOnClickListener(new SortItemClickListener(this));
            hsLayout.addView(view, layoutParams);
        }

    }


}
