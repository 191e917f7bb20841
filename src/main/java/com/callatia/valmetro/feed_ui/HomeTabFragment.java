/*
 * Drives a discovery screen: a pull-to-refresh list whose header holds a sliding banner, a
 * hot-topic block and an empty-topic notice, with loading, error and empty views layered around
 * it. Once the view exists, an EventBus handler is bound and the static requestDiscovery sends the
 * home request. showData fills the header and list from a Home, and showState switches between the
 * four views. Banner playback follows the lifecycle. The click, refresh and event helpers each
 * receive this fragment.
 */
package com.callatia.valmetro.feed_ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.ScreenUtils;

import app.event.EventBus;
import app.net.JsonNode;
import app.photogrid.ChannelAdapter;
import app.vo.Banner;
import app.vo.ChannelItem;
import app.vo.Home;
import api.ChannelApi;

import in.srain.cube.mints.base.TitleBaseFragment;
import in.srain.cube.views.banner.SliderBannerController;
import in.srain.cube.views.banner.SliderBanner;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabFragment extends TitleBaseFragment {

	/**
	 * Equals the literal tag passed in requestDiscovery's home call, and ends requestPrefix.
	 */
	public static final String TAG = "GoHomeTabActivity";
	/**
	 * Rebuilt before each request, so it carries the user id and access token current at that
	 * moment.
	 */
	private static String requestPrefix = new StringBuilder().append(UserSession.getUserId()).append(UserSession.getAccessToken()).append("_api/")
			.append("http://core.discovery.example/discovery").append(TAG).toString();
	PtrClassicFrameLayout refreshLayout;
	ListView listView;
	/**
	 * Null until showData first runs and nulled again in onDestroy, which is why onResume checks
	 * it.
	 */
	ChannelAdapter adapter;
	/**
	 * Built at field initialisation, so it exists before initViews hands it to the banner
	 * controller.
	 */
	private View.OnClickListener bannerClickListener = new FeedTagClickListener(this);
	private View bannerLayout;
	private View errorBg;
	private View emptyBg;
	private View loadingBg;
	private View emptyBottomView;
	private SliderBanner banner;
	private SliderBannerController bannerController;
	private LinearLayout hotTopicLayout;
	/**
	 * Set from Home.getHotTopic() in showData; decides hot-topic and bottom-notice visibility and
	 * backs the list adapter.
	 */
	private List<ChannelVo> channelList;
	/**
	 * Set from Home.getChannels() in showData.
	 */
	private List<ChannelItem> topicList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		// Resumes banner autoplay and redraws the list rows from the adapter's current data.
		super.onResume();
		if (banner != null)
			banner.resumePlay();

		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pauses autoplay while the fragment is stopped; onResume restarts it.
		if (banner != null)
			banner.pausePlay();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (banner != null)
			banner.stopPlay();
		if (adapter != null)
			adapter = null;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Binding comes before the request so the handler is registered before any response can
		// arrive.
		loadData();
		fetchInitial();
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent; the container attaches the returned view.
		View view = inflater.inflate(R.layout.activity_home, null, false);
		initViews(view);
		return view;
	}

	private void loadData() {
		EventBus.bind(this, new DiscoveryEventHandler(this)).registerNow();
	}

	/**
	 * 发现界面数据请求
	 */
	public static void requestDiscovery(boolean isFind) {
		// Keys are endpoint paths and values their parameters. With isFind true only /topic/hot is
		// sent, with pub_post=1; otherwise /topic/hot goes with empty parameters, plus
		// /topic/sorts and /banner.
		JSONObject jsonObject = new JSONObject();
		try {
			JSONObject banner = new JSONObject();
			banner.put("pos", "1");
			banner.put("width", ScreenUtils.screenWidth + "");
			// 360:172 aspect ratio with integer math. For a width of 1080: 1080*172 = 185760, then
			// /360 = 516. Width is sent as a string, height as a number.
			banner.put("height", ScreenUtils.screenWidth * 172 / 360);

			JSONObject zoneParam = new JSONObject();

			JSONObject hotTopicParam = new JSONObject();

			if (isFind) {
				hotTopicParam.put("pub_post", 1);
			}
			jsonObject.put("/topic/hot", hotTopicParam);

			if (!isFind) {
				jsonObject.put("/topic/sorts", zoneParam);
				jsonObject.put("/banner", banner);
			}

		} catch (JSONException e) {
			// A failure is only printed; the request still goes out with whatever keys were added
			// before it.
			e.printStackTrace();
		}
		requestPrefix = new StringBuilder().append(UserSession.getUserId()).append(UserSession.getAccessToken()).append("_api/")
				.append("http://core.discovery.example/discovery").append(TAG).toString();
		if (!isFind) {
			// The find variant appends FindTabActivity's simple name to the prefix and uses that
			// name as its tag, so the two variants get different prefixes and tags.
			ChannelApi.submitContent(requestPrefix, "http://core.discovery.example/discovery", jsonObject, isFind, "GoHomeTabActivity");
		} else {
			ChannelApi.submitContent(requestPrefix + FindTabActivity.class.getSimpleName(), "http://core.discovery.example/discovery", jsonObject, isFind,
					FindTabActivity.class.getSimpleName());
		}
	}

	private void initViews(View view) {

		initErrorView(view);

		// The title bar is hidden, yet setTitle below still sets its text.
		mTitleHeaderBar.setVisibility(View.GONE);
		View headView = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_listview_top, null);
		bannerLayout = headView.findViewById(R.id.banner_ll);
		emptyBottomView = headView.findViewById(R.id.empty_bg_bottom);
		TextView emptyTV = (TextView) emptyBottomView.findViewById(R.id.tv_trip_empty);
		emptyTV.setText(getResources().getText(R.string.empty_hot_topic));
		banner = (SliderBanner) headView.findViewById(R.id.slider_banner);
		hotTopicLayout = (LinearLayout) headView.findViewById(R.id.center_hottopic_trip);
		mTitleHeaderBar.setTitle(getString(R.string.find));
		refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.home_list_view_ptr_frame);
		// The header stays visible during a refresh. The two durations are close-animation times
		// in milliseconds.
		refreshLayout.setKeepHeaderWhenRefresh(true);
		refreshLayout.setDurationToClose(300);
		refreshLayout.setDurationToCloseHeader(1000);
		errorBg = view.findViewById(R.id.error_bg);
		emptyBg = view.findViewById(R.id.empty_bg);
		loadingBg = view.findViewById(R.id.loading_bg);

		// Same 360:172 ratio as the request, in float math truncated by the cast: 1080 gives
		// 516.0, then 516.
		LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ScreenUtils.screenWidth, (int) (ScreenUtils.screenWidth * 1.0f / 360 * 172));
		banner.setLayoutParams(bannerParams);

		bannerController = new SliderBannerController(banner);
		bannerController.setOnBannerClickListener(bannerClickListener);

		listView = (ListView) view.findViewById(R.id.home_somenew_listview);
		// Added before any adapter is set; showData sets the adapter later.
		listView.addHeaderView(headView);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		refreshLayout.setPtrHandler(new FeedPtrHandler(this));
		listView.setOnItemClickListener(new ChannelItemClickListener(this));
	}


	protected void showData(Home home, JsonNode jsonNode) {

		List<Banner> newBannerList = home.getBanners();
		topicList = home.getChannels();
		channelList = home.getHotTopic();


		// With banners present, content is shown and the hot-topic block is made visible even when
		// there are no hot topics. Without banners the banner area is hidden, and the EMPTY state
		// is shown only if there are no hot topics either.
		if (newBannerList != null && newBannerList.size() > 0) {
			// The controller is fed the raw JSON node rather than newBannerList.
			bannerController.play(jsonNode);
			bannerLayout.setVisibility(View.VISIBLE);
			showState(LoadState.CONTENT);
			hotTopicLayout.setVisibility(View.VISIBLE);

		} else {
			bannerLayout.setVisibility(View.GONE);
			if (channelList != null && channelList.size() > 0) {
				hotTopicLayout.setVisibility(View.VISIBLE);
				showState(LoadState.CONTENT);
			} else {
				showState(LoadState.EMPTY);
			}
		}
		// Decided apart from the banner branch, so the notice appears in the header whenever the
		// hot-topic list is null or empty.
		if (channelList == null || channelList.size() == 0) {
			emptyBottomView.setVisibility(View.VISIBLE);
		} else {
			emptyBottomView.setVisibility(View.GONE);
		}
		// Each call builds a fresh adapter, which replaces the previous one. channelList may be
		// null here.
		adapter = new ChannelAdapter(channelList, getActivity());
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}


	private void fetchInitial() {
		// LOADING hides the refresh layout until showData or another state replaces it.
		showState(LoadState.LOADING);
		requestDiscovery(false);
	}

	/**
	 * Each state makes exactly one of the four views visible and hides the other three.
	 */
	void showState(LoadState state) {
		switch (state) {
			case  LOADING:
				errorBg.setVisibility(View.GONE);
				emptyBg.setVisibility(View.GONE);
				loadingBg.setVisibility(View.VISIBLE);
				refreshLayout.setVisibility(View.GONE);
				break;
			case ERROR:
				loadingBg.setVisibility(View.GONE);
				emptyBg.setVisibility(View.GONE);
				errorBg.setVisibility(View.VISIBLE);
				refreshLayout.setVisibility(View.GONE);
				break;
			case EMPTY:
				errorBg.setVisibility(View.GONE);
				loadingBg.setVisibility(View.GONE);
				emptyBg.setVisibility(View.VISIBLE);
				refreshLayout.setVisibility(View.GONE);
				break;
			case CONTENT:
				errorBg.setVisibility(View.GONE);
				emptyBg.setVisibility(View.GONE);
				loadingBg.setVisibility(View.GONE);
				refreshLayout.setVisibility(View.VISIBLE);
				break;
		}
	}

	private void initErrorView(View view) {
		TextView errorTv = (TextView) view.findViewById(R.id.tv_trip_error);
		errorTv.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
		// The error text view sits in the fragment root, and tapping it runs the retry listener.
		errorTv.setOnClickListener(new RetryClickListener(this));
	}
}
