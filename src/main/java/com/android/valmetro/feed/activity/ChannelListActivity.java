/*
 * Shows a channel's post feed with pull-to-refresh, manual load-more and a compose bar for text
 * and pictures. onCreate reads the channel id, name and type from the intent, wires every view and
 * listener, and registers an event handler. It then reads up to a page of cached topics from the
 * ChannelManager and chooses the first screen state from network availability and whether that
 * cache is empty. requestPage sends a fetch tagged either as a refresh or as a next page.
 * replaceData writes the results back into the store, replacing the list or adding to it. The
 * adapter is built on the store's own topic list, so store changes appear after
 * notifyDataSetChanged. Picked pictures and typed text make up a draft that the back button checks
 * before leaving.
 */
package com.android.valmetro.feed.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.ChannelManager;
import com.android.valmetro.feed.support.UploadImageInfo;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.LoadState;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;
import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.ThreadPoolManager;
import app.constants.AppConstants;
import app.event.EventBus;
import app.photo.PhotoPicker;
import api.ChannelPostsApi;
import feed.FeedAdapter;
import share2.ShareController;
import share.callback.ShareCallback;
import toast.AppMsgToast;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.list.MultiItemsListView;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChannelListActivity extends TitleBaseActivity  {
	/**
	 * Request tags that let a response be told apart as a refresh (UPTODATE_TAG) or as a next page
	 * (NEXTPAGE_TAG).
	 */
	public static final String UPTODATE_TAG = "channel_uptodate";
	public static final String NEXTPAGE_TAG = "channel_nextpage";
	/**
	 * Page size used for the cache query, the cache reload, every network fetch and the store
	 * updates in replaceData.
	 */
	static final int PAGE_SIZE = 20;
	protected static final int FLAG_NONE = 0;
	public static String TAG = "ChannelListActivity";

	public static String EXTRA_CHANNEL_ID = "channelId";
	private String channelType;
	public static String EXTRA_CHANNEL_TYPE = "channleType";
	public static String EXTRA_CHANNEL_NAME = "channelName";
	private String titleName;
	
	protected List<String> selectedKeys;
	/**
	 * Pictures picked for the post being composed. hasDraft counts them, and removeSelected and
	 * clearData shrink the list.
	 */
	List<UploadImageInfo> selectedPics;
	/**
	 * Four colour palettes, added in a fixed order in onCreate.
	 */
	ArrayList<String[]> itemTypes;
	
	protected boolean loading;
	
	FeedAdapter adapter;
	
	PtrFrameLayout refreshLayout;
	LoadMoreListViewContainer loadMoreContainer;
	ListView listView;
	ChannelManager topicStore;
	private AppMsgToast tipToast;

	private ActionDialog operationDialog;
	EditText inputEdit;


	LinearLayout sendPicContainer;
    private LinearLayout sendMultipicContainer;
    HorizontalScrollView sendPicScroll;


	TextView attentionTripView;
	private FrameLayout sendTopicFrame;
	public static final int STYLE_DEFAULT = 2;
	private ShareController shareHelper;
	
	PhotoPicker snsHandler;
	
	String channelId;
	
	ChannelVo channel;
	
	/**
	 * Both tip views get the same pressed background. Only the error view gets the retry listener.
	 */
	private void initErrorViews(){
		TextView errorTv = (TextView) findViewById(R.id.tv_trip_error);
		TextView emptyTv = (TextView) findViewById(R.id.tv_trip_empty);
		
		emptyTv.setText(R.string.empty_content);
		emptyTv.setBackgroundResource(R.drawable.loading_error_tv_bg_pressed);
		errorTv.setBackgroundResource(R.drawable.loading_error_tv_bg_pressed);
		
		errorTv.setOnClickListener(new ChannelListRetryListener(this));
	}
	
	/**
	 * Views, listeners and the event handler are all set up before the cache check at the end.
	 * That check may call requestPage or showState, which need listView and the adapter to exist.
	 */
	@SuppressLint("ResourceAsColor") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		itemTypes = new ArrayList<String[]>();
		itemTypes.add(AppConstants.COLOR_PALETTE_B);
		itemTypes.add(AppConstants.COLOR_PALETTE_C);
		itemTypes.add(AppConstants.COLOR_PALETTE_D);
		itemTypes.add(AppConstants.COLOR_PALETTE_E);
		setContentView(R.layout.channellist_activity);
			
		initErrorViews();
		topicStore = ChannelManager.getInstance(this);
		snsHandler = PhotoPicker.getInstance();
		snsHandler.setCropEnabled(true);
		
		Intent intent = getIntent();
		selectedPics = new ArrayList<UploadImageInfo>();
		selectedKeys = new ArrayList<String>();
		if(intent != null){
			channelType = intent.getStringExtra(EXTRA_CHANNEL_TYPE);
			titleName = intent.getStringExtra(EXTRA_CHANNEL_NAME);
			setHeaderTitle(titleName);
			channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
		}
		sendMultipicContainer = (LinearLayout) findViewById(R.id.send_multipic);
        sendPicContainer = (LinearLayout) findViewById(R.id.send_pic_linearview);
		// One callback object both receives the picker's results and handles taps on the
		// multi-picture area.
		ChannelPictureCallback pictureCallback = new ChannelPictureCallback(this);
		snsHandler.setCallback(pictureCallback);
		sendMultipicContainer.setOnClickListener(pictureCallback);

		ImageView itemImageView = new ImageView(this);
		itemImageView.setImageResource(R.drawable.actionbar_right_about);
		mTitleHeaderBar.setCustomizedRightView(itemImageView);
		mTitleHeaderBar.setLeftOnClickListener(new ChannelListBackClickListener(this));
		mTitleHeaderBar.setRightOnClickListener(new ChannelListItemClickListener(this));
		
		// The adapter is given the store's topic list itself, so reloadTopics and replaceData show
		// up through notifyDataSetChanged without a new adapter.
		adapter = new FeedAdapter(this, TAG, topicStore.getTopics());
		
		refreshLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
		// A refresh keeps its header shown for at least 300 ms, even when the data comes back
		// sooner.
		refreshLayout.setLoadingMinTime(300);
		refreshLayout.setKeepHeaderWhenRefresh(true);
		attentionTripView = (TextView) findViewById(R.id.attention_trip_tv);

		listView = (ListView) findViewById(R.id.load_more_small_image_list_view);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mTitleHeaderBar.getTitleTextView().setOnClickListener(new ChannelListScrollToTopListener(this));
		refreshLayout.setPtrHandler(new ChannelListPtrHandler(this));
		inputEdit = (EditText) findViewById(R.id.input_et);
		findViewById(R.id.input_et_ll).setOnClickListener(new FocusInputClickListener(this));
		inputEdit.addTextChangedListener(new ChannelListTextWatcher(this));
		attentionTripView.setOnClickListener(new SendPostClickListener(this));
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
		loadMoreContainer.useDefaultHeader();
		// With auto load off, the next page is fetched only when the load-more handler is
		// triggered, not by reaching the end of the list.
		loadMoreContainer.setAutoLoadMore(false);
		listView.setAdapter(adapter);
		loadMoreContainer.setLoadMoreHandler(new ChannelLoadMoreListener(this));
		TextView bottomBt = (TextView) findViewById(R.id.bottom_bt);

		// Types "201" and "301" give the bottom button a reply icon and label; "203" and "303"
		// give it a vote icon and label. Any other type, null included, keeps the layout's
		// default.
		if ("201".equalsIgnoreCase(channelType) || "301".equalsIgnoreCase(channelType)) {

			Drawable drawable = getResources().getDrawable(
					R.drawable.ic_repleytopic);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			bottomBt.setCompoundDrawables(drawable, null, null, null);
			bottomBt.setText(getString(R.string.joincomment));
			
		} else if("203".equalsIgnoreCase(channelType) || "303".equalsIgnoreCase(channelType)){
			Drawable drawable = getResources()
					.getDrawable(R.drawable.ic_votetopic);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			bottomBt.setCompoundDrawables(drawable, null, null, null);
			bottomBt.setText(getString(R.string.lanuchvote));
			bottomBt.setText(getString(R.string.lanuchvote));

		}
		
		findViewById(R.id.channellist_sent_fl).setOnClickListener(new PublishMenuClickListener(this));
		EventBus.bind(this, new ChannelListEventHandler(this)).registerNow();
		sendPicScroll = (HorizontalScrollView) findViewById(R.id.send_pic_hs);
		sendTopicFrame = (FrameLayout) findViewById(R.id.send_topic_fl);
		// 先加载本地的数据
		List<TopicVo> topics = topicStore.queryTopics(PAGE_SIZE, channelId);
		boolean isNetworkAvailable = AndroidUtils.isNetworkAvailable(this);
		// A null result and an empty list are treated the same.
		boolean isEmpty = (topics == null || topics.size() == 0);
		Log.d(TAG, isNetworkAvailable + "--" + isEmpty);
		// CONTENT is set first as the default. Three of the branches below then override it.
		showState(LoadState.CONTENT);
		// Online with an empty cache shows LOADING and fetches. Online with a cache shows it and
		// still refreshes. Offline with a cache shows it with a timeout tip. Offline with an empty
		// cache shows ERROR.
		if (isNetworkAvailable) {
			if (isEmpty) {
				showState(LoadState.LOADING);
				requestPage(true);
			} else {
				// 重新加载数据
				topicStore.reloadTopics(PAGE_SIZE,channelId);
				adapter.notifyDataSetChanged();
				showState(LoadState.CONTENT);
				requestPage(true);
			}
		} else {
			if (!isEmpty) {
				// 重新加载数据
				topicStore.reloadTopics(PAGE_SIZE,channelId);
				adapter.notifyDataSetChanged();
				showTrips(R.string.server_connect_timeout);
			} else {
				showState(LoadState.ERROR);
			}
		}

		bindListeners();
		
	}
	

	/**
	 * Image compression runs on the shared thread pool, not on the UI thread.
	 */
	void scheduleTask(String path) {
		ThreadPoolManager.getMultiThreadPool().execute(
				new ImageCompressTask(this, path));
	}

	/**
	 * Paths are compared without case, and only the first match is removed.
	 */
	void removeSelected(String path) {
		for (int i = 0; i < selectedPics.size(); i++) {
			if (path.equalsIgnoreCase(selectedPics.get(i).getImagePath())) {
				selectedPics.remove(selectedPics.get(i));
				break;
			}
		}
	}

	/**
	 * The progress handler gets the whole image list, and every upload shares one completion
	 * handler and one cancellation signal built for this screen.
	 */
	void uploadPictures(List<UploadImageInfo> images, String token,
			String key_prefix) {

		// Each image gets its own UploadManager, and the loop does not wait for any upload to
		// finish. Keys are prefix, the millis at the start plus the image index, and ".jpg";
		// prefix "t/" at 1234 ms gives "t/1234.jpg" for the first image and "t/1235.jpg" for the second.
		long baseMillis = System.currentTimeMillis();
		for (int i = 0; i < images.size(); i++) {
			UploadManager uploadManager = new UploadManager();
			uploadManager.put(images.get(i).getData(), key_prefix
					+ (baseMillis + i) + ".jpg", token,
					new UploadCompletionHandler(this), new UploadOptions(null,
							null, false, new UploadProgressHandler(this,
									images), new UploadCancellationSignal(this)));
		}

	}
	
	//是否有草稿，尚未提交
	final boolean hasDraft() {
		// Text that is only whitespace does not count as a draft, but a single picked picture
		// does.
		return selectedPics.size() != 0 || !TextUtils.isEmpty(inputEdit.getText().toString().trim());
	}
	
	/**
	 * The buttons are swapped: the positive one, labelled cancel, only dismisses the dialog, while
	 * the negative one, labelled confirm, exits. Because the dialog is not cancelable, back and
	 * outside taps cannot close it.
	 */
	final void showDiscardDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.message_not_send));
		builder.setPositiveButton(getString(R.string.cancel), new DismissDialogListener(this));
		
		builder.setNegativeButton(getString(R.string.confirm), new ChannelListExitListener(this));
		builder.setCancelable(false);
		Dialog dialog = builder.create();
		
		dialog.show();
	}

	/**
	 * The result goes to the share SSO handler only when one is registered for this request code.
	 * It always goes to the photo picker, which needs it to finish picking or cropping.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMSsoHandler ssoHandler =
				UMServiceFactory.getUMSocialService("valmetro_share").getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}

		snsHandler.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * With a draft, back only opens the discard dialog. Without one, it finishes with the slide
	 * animation.
	 */
	@Override
	public void onBackPressed() {
		if(hasDraft()){
			showDiscardDialog();
		}else{
			finish();
			overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
		}
	}
	
	/**
	 * Each state shows exactly one of the loading, error and empty backgrounds or the list, and
	 * hides the other three.
	 */
	void showState(LoadState state){
		switch(state){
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
		}
	}

	/**
	 * Any earlier tip is dismissed first, so at most one tip is on screen at a time. Error tips
	 * sit at the bottom; other tips get a 108 dp top margin. bcolor and the 2000 passed in go into
	 * the message bar's configuration.
	 */
	void showTip(boolean isError, String tip, int bcolor) {
		dismissTip();
		tipToast = AppMsgToast.make(this, tip, new AppMsgToast.MessageBarConfig(2000, bcolor), R.layout.app_msg_bg);
	    if (isError) {
	      tipToast.setGravity(Gravity.BOTTOM);
	    } else {
	    	LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    	layoutParams.setMargins(0, AndroidUtils.dpToPxInt(this, 108), 0, 0);
	    	tipToast.setLayoutParams(layoutParams);
	    }
	    tipToast.show();
	}
	
	/**
	 * The reference is cleared only when the tip is still showing. A tip that has already hidden
	 * itself stays referenced until the next call.
	 */
	private void dismissTip(){
		if(tipToast != null && tipToast.isShowing()){
			tipToast.dismiss();
			tipToast = null;
		}
	}

	private void clearData() {
		selectedPics.clear();
		selectedKeys.clear();
	}
	
	/**
	 * Offline, no request is sent. A timeout tip is shown and message 0 is posted to the handler
	 * after 500 ms.
	 */
	void refreshData(boolean uptoDate) {

		if (AndroidUtils.isNetworkAvailable(this)) {
			requestPage(uptoDate);
		} else {
			showTip(false, getString(R.string.server_connect_timeout), R.color.transparent);
			handler.sendEmptyMessageDelayed(0, 500);
		}
	}
	
	Handler handler = new ChannelListHandler(this);
	
	/**
	 * A refresh sends an empty cursor. A next page sends the last topic's object id as text, so a
	 * last id of 987 sends "987". Loading a next page assumes the store holds at least one topic.
	 */
	void requestPage(boolean uptoDate) {
		String uuid = uptoDate ? UPTODATE_TAG : NEXTPAGE_TAG;
		String intent =  uptoDate ? "" :  topicStore.getTopics().get(topicStore.getTopics().size() - 1).getObjId() + "";
		ChannelPostsApi.getInstance().fetchTopicPosts(intent, channelId,PAGE_SIZE, uuid);
	}

	/**
	 * A refresh replaces the stored topics for this channel. A next page appends and passes
	 * hasMore on to the store. The adapter is not notified here.
	 */
	void replaceData(List<TopicVo> result, boolean uptoDate,
			boolean hasMore) {
		
		Log.d(TAG, "replaceData-->"+result.size() + "---"+uptoDate);
		if (uptoDate) {
			topicStore.replaceTopics(result, channelId, PAGE_SIZE);
		} else {
			topicStore.loadMoreTopics(result, channelId, PAGE_SIZE, hasMore);
		}
		
	}
	
	/**
	 * The four choices are "not interested", "hide this person", "report" and "cancel". pos is
	 * handed to the handler so it knows which feed item the choice is about.
	 */
	void showMoreMenu(int pos) {
		String[] items = new String[] { "不感兴趣", "不看此人", "举报", "取消" };
		operationDialog = new ActionDialog.PopupDialogBuilder(this)
			    .setCancelable(true)
			    .setPosition(ActionDialog.DialogPosition.CENTER)
			    .setAdapter(new ArrayAdapter<String>(this, R.layout.feed_multioperation_bg, android.R.id.text1, items))
			    .setItemActionListener(new ItemActionHandler(this, pos))
			    .build();
		operationDialog.show();
	}
	

	
	/**
	 * The adapter is told to redraw, then one listener is set for each of the eight item actions.
	 * Each listener receives this activity.
	 */
	private void bindListeners() {
		adapter.notifyDataSetChanged();
		adapter.setTopicVoteListener(new OpenDetailListener(this));
		adapter.setTopicShareListener(new LoginCheckedClickListener(this));
		adapter.setTopicActionListener(new DeleteTopicListener(this));
		adapter.setItemPressListener(new OpenUserZoneListener(this));
		adapter.setItemViewListener(new VoteListener(this));
		adapter.setShareListener(new PositionClickListener(this));
		adapter.setPositionListener(new ItemDetailListener(this));
		adapter.setLikeListener(new LikeToggleListener(this));
	}

	/**
	 * Callback handed to every ShareController this screen creates.
	 */
	private ShareCallback shareCallback = new NoOpUploadCallback(this);
    public enum ListItemType implements MultiItemsListView.ItemType {
    	TOPIC, VOTE
    }
    
    /**
     * The shared image is the first thumbnail when the topic has pictures, otherwise an empty
     * string. Seven share channels are offered, and the link ends with the topic's object id.
     */
    private void shareTopic(int position){
    	shareHelper = new ShareController(this, shareCallback);
		TopicVo homeTopic = topicStore.getTopics().get(position);
		String pic = "";
		if (homeTopic.getPics() != null && homeTopic.getPics().size() > 0) {
			pic = homeTopic.getThumbs().get(0);
		}
		shareHelper.share(ShareChannel.WXGroup,ShareChannel.WXFriend,
						ShareChannel.QQ,ShareChannel.QZone,
						ShareChannel.Sina,ShareChannel.Copink,
						ShareChannel.Other);
		shareHelper.setContent(titleName, homeTopic.getText(), pic, R.drawable.ic_launcher, "http://www.service.example/post/detail/"+homeTopic.getObjId(), homeTopic, "2");
		shareHelper.show();
    }


	/**
	 * The channel type chosen here decides the bottom button's icon and label in onCreate.
	 */
	public static void launch(Context context, String channelId,
			String channelName,String channelType) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_CHANNEL_TYPE, channelType);
		intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
		intent.putExtra(EXTRA_CHANNEL_ID, channelId);
		intent.setClass(context, ChannelListActivity.class);
		context.startActivity(intent);
		
	}
	
	/**
	 * The tip is dismissed before the references are dropped, so no tip stays on screen after the
	 * activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissTip();
		if (topicStore != null) {
			topicStore = null;
		}
		if(itemTypes != null){
			itemTypes = null;
		}
		if(adapter != null){
			adapter = null;
		}
		
	};

}
