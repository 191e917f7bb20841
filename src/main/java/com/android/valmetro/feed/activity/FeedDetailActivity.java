/*
 * Shows one feed post and its comments. The post header holds the author, text, time, pictures,
 * likers and vote options, and it is inflated as the header row of a comment ListView; comments
 * are paged below it through CommentApi. onCreate runs initTopHeader, initData, bindListeners and
 * loadDetail in that order: views must exist before initData binds the TopicVo extra and creates
 * the adapter, and the adapter must exist before bindListeners attaches its callbacks. The comment
 * rows come from the list in the shared TopicCommentCache, which also supplies the paging cursor.
 * The many listener classes are handed this activity and work through its package-visible fields
 * and methods.
 */
package com.android.valmetro.feed.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.constants.AppConstants;
import app.event.EventBus;
import app.vo.TopicDetail;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import api.CommentApi;
import feed.CommentAdapter;
import share2.ShareController;
import text.StringUtils;
import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.feed.support.ProgressAnimation;
import com.android.valmetro.feed.support.TopicCommentCache;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.LoadState;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.TimeUtils;
import com.zhy.view.HorizontalProgressBarWithNumber;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the title-bar base activity, whose mTitleHeaderBar supplies the title text and the left
 * and right click targets used here.
 */
public class FeedDetailActivity extends TitleBaseActivity {

	protected static final String feedDetailTag = "feeddetail";

	/**
	 * Intent extra key under which start() stores the serialized TopicVo and initData reads it
	 * back with getSerializableExtra.
	 */
	public static String jumpFeedDetailKey = "jump_feeddetail";

	// 列表视图
	private ListView commentListView;
	// 评论列表
	CommentAdapter commentAdapter;

	/**
	 * Wraps the comment list; auto load-more is switched off in initTopHeader, so the next page is
	 * requested only through FeedDetailLoadMoreHandler.
	 */
	LoadMoreListViewContainer loadMoreContainer;

	/**
	 * Copied from topicVo.getTopicId() in initData and sent with postId on every comment request;
	 * it stays null when no TopicVo extra arrived.
	 */
	private String channelId;

	/**
	 * Copied from topicVo.getObjId(); identifies the post to CommentApi.
	 */
	String postId;

	private ListView unusedListView;

	private TextView channelTagView;

	private SimpleDraweeView avatarView;

	private TextView nameView;

	private TextView contentView;

	private TextView statusView;

	private TextView browseNumView;

	private LinearLayout picsLayout;

	private TextView timeView;

	/**
	 * Row that holds the likers; it is hidden when the like count is 0, when bindZanUsers gets no
	 * users, or when the last avatar is removed.
	 */
	private LinearLayout zanLayout;

	private TextView popularizeView;

	private ImageView shareButton;

	private PtrFrameLayout ptrFrame;

	TextView sendCommentView;

	LinearLayout shareZanLayout;

	/**
	 * Its child order is kept in step with zanInfo.getUsers(), because updateZanUser removes a
	 * user and its avatar at the same index.
	 */
	LinearLayout zanAvatarLayout;

	/**
	 * Rebuilt from scratch by both bindTopic and bindVotes, which call removeAllViews first.
	 */
	private LinearLayout voteLayout;

	private FrameLayout moreActionsLayout;

	TextView contentTextView;

	ImageView zanImage;

	TextView zanCountTextView;

	private LinearLayout tagLayout;

	/**
	 * Empty-comments view inside the header; it is shown only when a refresh returns no comments.
	 */
	View loadingEmptyView;

	// 赞过的用户列表
	TopicDetail zanInfo;
	// 投票实体
	TopicVote voteInfo;
	// 评论缓冲
	TopicCommentCache commentStore;

	EditText commentEdit;

	// 本贴
	TopicVo topicVo;
	String pendingContent;
	TopicCommentVo currentComment;
	// 是否隐藏回复框
	boolean hideBottomFlag;
	/**
	 * Holds the four AppConstants palette arrays added in onCreate; set to null in onDestroy.
	 */
	ArrayList<String[]> picUrls;

	// 插值器
	static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

	/**
	 * Offers seven share channels with the post title, text, first thumbnail and a post URL built
	 * from getObjId(); nothing is shown while topicVo is null. The check is on getPics() but the
	 * image comes from getThumbs(), so thumbs is expected to have an entry whenever pics does, as
	 * bindPics also assumes.
	 */
	final void showShareDialog() {
		ShareController mShareController = new ShareController(
				FeedDetailActivity.this, null);
		// 分享数据
		if (topicVo != null) {
			// A post without pictures is shared with an empty image URL.
			String shareImageUrl = "";
			if (topicVo.getPics() != null && topicVo.getPics().size() > 0) {
				shareImageUrl = topicVo.getThumbs().get(0);
			}
			mShareController
					.share(ShareChannel.WXGroup, ShareChannel.WXFriend,
							ShareChannel.QQ, ShareChannel.QZone,
							ShareChannel.Sina,ShareChannel.Copink, ShareChannel.Other);
			mShareController.setContent(topicVo.getTopicTitle(),
					topicVo.getText(), shareImageUrl, R.drawable.ic_launcher,
					"http://www.feedsite.example/post/detail/" + topicVo.getObjId(),topicVo,"2");
			mShareController.show();
		}
	}

	/**
	 * Passes the result on to the share SDK's SSO handler registered for this requestCode, so a
	 * third-party login started from the share dialog can finish. Results with no matching handler
	 * get no further handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		com.umeng.socialize.sso.UMSsoHandler ssoHandler = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("valmetro_share")
				.getConfig()
				.getSsoHandler(requestCode);

		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * The call order matters: initTopHeader creates the list and the input views, initData needs
	 * them and creates commentAdapter, and bindListeners needs that adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		picUrls = new ArrayList<String[]>();
		picUrls.add(AppConstants.COLOR_PALETTE_B);
		picUrls.add(AppConstants.COLOR_PALETTE_C);
		picUrls.add(AppConstants.COLOR_PALETTE_D);
		picUrls.add(AppConstants.COLOR_PALETTE_E);
		setContentView(R.layout.activity_feeddetail_whole);
		initTopHeader();
		initData();
		bindListeners();
		loadDetail();

	}

	/**
	 * Drops the palette list and the adapter reference after the base class has torn down.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (picUrls != null) {
			picUrls = null;
		}
		if (commentAdapter != null) {
			commentAdapter = null;
		}

	}

	/**
	 * The tag is read in initData as "isFrom": 0 focuses the comment box, 2 hides the bottom bar,
	 * 3 reveals the jump-to-channel view in the title bar, and any other value changes nothing.
	 */
	public static void start(Activity activity, TopicVo topicVo, int tag) {

		Intent intent = new Intent(activity, FeedDetailActivity.class);
		intent.putExtra("isFrom", tag);
		intent.putExtra(jumpFeedDetailKey, topicVo);
		activity.startActivity(intent);
	}

	/**
	 * Scrolls when the row is off screen, or its top is negative, or its top is positive and the
	 * list can still scroll down; a row already at top 0 is left alone. Example: top 120 at the
	 * list's end gives no scroll; top -40 always scrolls.
	 */
	public static void scrollToItem(final AbsListView listView, final int index) {
		View targetChild = getChildViewAt((AdapterView) listView, index);
		// 目标条目不在顶部时才滚动
		if (targetChild == null || targetChild.getTop() != 0
				&& (targetChild.getTop() <= 0 || ViewCompat
						.canScrollVertically(listView, 1))) {
			// 设置滚动监听器
			listView.setOnScrollListener(new ChannelListScrollListener(index));
			// The scroll listener is installed before the smooth scroll is posted, so it is in
			// place when the posted runnable starts moving the list on the next message-loop pass.
			new Handler().post(new SmoothScrollRunnable(listView, index));
		}
	}

	/**
	 * 获取指定位置的view
	 */
	public static View getChildViewAt(final AdapterView adapterView,
			final int position) {

		// Converts an adapter position to a child index. Example: position 5 with first visible 3
		// gives child 2 if at least 3 children exist; position 2 gives -1 and so null.
		final int index = position - adapterView.getFirstVisiblePosition();
		if (index >= 0 && index < adapterView.getChildCount()) {
			return adapterView.getChildAt(index);
		} else {
			return null;
		}
	}

	/**
	 * The dialog uses theme value 3 and cannot be cancelled, so it closes only through a button.
	 * The positive button carries the cancel label and only dismisses; the negative button carries
	 * the confirm label and hands confirmCode to CommentDeleteConfirmListener.
	 */
	void showConfirmDialog(String confirmCode, String message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
		builder.setMessage(message);
		builder.setPositiveButton(getString(R.string.cancel),
				new DismissDialogClickListener(this));
		builder.setNegativeButton(getString(R.string.confirm),
				new CommentDeleteConfirmListener(this, confirmCode));
		builder.setCancelable(false);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Must run after initData, because the three adapter callbacks need commentAdapter to be
	 * non-null.
	 */
	private void bindListeners() {
		findViewById(R.id.iv_authoravart).setOnClickListener(
				new TopicAuthorClickListener(this));
		findViewById(R.id.tv_name).setOnClickListener(
				new TopicAuthorAvatarClickListener(this));
		mTitleHeaderBar.setRightOnClickListener(new ChannelOpenClickListener(
				this));
		mTitleHeaderBar.setLeftOnClickListener(new FinishActivityClickListener(
				this));
		commentAdapter.setReplyClickListener(new CommentItemClickListener(this));
		commentAdapter
				.setUserClickListener(new FeedDetailNoopCommentCallback(this));
		commentAdapter
				.setItemClickListener(new FeedDetailCommentItemCallback(this));

	}

	/**
	 * Closes with no enter animation and the alpha_scale_out exit animation.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
		overridePendingTransition(0, R.anim.alpha_scale_out);
	}

	/**
	 * Fills the header's empty-state text and background once; loadingEmptyView decides later
	 * whether it shows.
	 */
	private void showEmptyComment(View headerView) {
		TextView emptyTextView = (TextView) headerView
				.findViewById(R.id.tv_trip_empty);
		emptyTextView.setText(getString(R.string.empty_ner_comment));
		emptyTextView.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
	}

	/**
	 * Inflates the post header without a parent, caches its views and adds it as the ListView
	 * header before initData calls setAdapter. Adding it first keeps older platform versions from
	 * rejecting it. Position 0 is therefore the header, and comments start at 1.
	 */
	private void initTopHeader() {

		View topView = LayoutInflater.from(this).inflate(
				R.layout.activity_feeddetail_top, null);
		voteLayout = (LinearLayout) topView.findViewById(R.id.vote_ll);
		moreActionsLayout = (FrameLayout) topView.findViewById(R.id.more_actions);
		loadingEmptyView = topView.findViewById(R.id.loading_empty);
		// Stays hidden until onCommentsLoaded gets an empty refresh.
		loadingEmptyView.setVisibility(View.GONE);
		nameView = (TextView) topView.findViewById(R.id.tv_name);
		avatarView = (SimpleDraweeView) topView
				.findViewById(R.id.iv_authoravart);
		contentView = (TextView) topView.findViewById(R.id.tv_topoic_content);
		nameView.setTypeface(AndroidUtils.getTypeface());
		timeView = (TextView) topView.findViewById(R.id.tv_time);
		browseNumView = (TextView) topView.findViewById(R.id.tv_browse_num);
		channelTagView = (TextView) topView.findViewById(R.id.tv_channeltag);
		statusView = (TextView) topView.findViewById(R.id.tv_feed_status);
		popularizeView = (TextView) topView.findViewById(R.id.popularize_tv);
		timeView.setTypeface(AndroidUtils.getTypeface());
		browseNumView.setTypeface(AndroidUtils.getTypeface());
		statusView.setTypeface(AndroidUtils.getTypeface());
		browseNumView.setTypeface(AndroidUtils.getTypeface());
		zanAvatarLayout = (LinearLayout) topView
				.findViewById(R.id.feeddetail_zan_uses);

		zanLayout = (LinearLayout) topView.findViewById(R.id.feed_detail_zan_ll);
		picsLayout = (LinearLayout) topView.findViewById(R.id.ll_pics);
		contentTextView = (TextView) topView.findViewById(R.id.feeddetail_nei);
		zanCountTextView = (TextView) topView
				.findViewById(R.id.feeddetail_zan_tv);
		tagLayout = (LinearLayout) topView.findViewById(R.id.tag_ll);

		commentListView = (ListView) findViewById(R.id.load_more_commentlist_list_view);
		commentListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		showEmptyComment(topView);
		commentListView.addHeaderView(topView);
		shareButton = (ImageView) findViewById(R.id.bt_share);

		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container_commentlist);
		loadMoreContainer.useDefaultHeader();
		// Load-more fires only on explicit request, not when the list end scrolls into view.
		loadMoreContainer.setAutoLoadMore(false);
		sendCommentView = (TextView) findViewById(R.id.comment_send_tv);
		shareZanLayout = (LinearLayout) findViewById(R.id.feeddetail_share_zan);
		zanAnimationView = (TextView) findViewById(R.id.zan_animation);

		// The send button starts hidden; showing it is left to the listeners attached below.
		sendCommentView.setVisibility(View.GONE);
		zanImage = (ImageView) findViewById(R.id.feeddetail_zan);

		// Builds the jump-to-channel text view for the title bar's right slot but hides its
		// container; initData shows it only for start tag 3.
		TextView customizedRightView = new TextView(FeedDetailActivity.this);
		customizedRightView.setText(getString(R.string.jumptochannel));
		customizedRightView.setGravity(Gravity.CENTER);
		customizedRightView.setTextSize(13);
		customizedRightView.setTypeface(AndroidUtils.getTypeface());
		customizedRightView.setTextColor(getResources().getColor(
				R.color.general_black));
		mTitleHeaderBar.setCustomizedRightView(customizedRightView);
		mTitleHeaderBar.getRightViewContainer().setVisibility(View.GONE);

		ptrFrame = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
		// Pull-to-refresh events go to FeedDetailNoopPtrHandler, and load-more requests go to
		// FeedDetailLoadMoreHandler.
		ptrFrame.setPtrHandler(new FeedDetailNoopPtrHandler(this));
		moreActionsLayout.setOnClickListener(new FeedDetailMoreClickListener(this));
		loadMoreContainer.setLoadMoreHandler(new FeedDetailLoadMoreHandler(
				this));
		commentEdit = (EditText) findViewById(R.id.comment_et);

		AndroidUtils.applyTypeface(commentEdit);
		commentEdit.setOnFocusChangeListener(new CommentFocusChangeListener(
				this));

		sendCommentView.setOnClickListener(new CommentSubmitClickListener(this));
		findViewById(R.id.bt_share).setOnClickListener(
				new FeedDetailReloadClickListener(this));
		tagLayout.setOnClickListener(new FeedDetailChannelClickListener(this));
		zanImage.setOnClickListener(new FeedDetailLikeClickListener(this));
	}

	TextView zanAnimationView;

	// 自定义触摸事件的分发，点击输入框以外的地方时收起键盘
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled;
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 拿到这个评论框的view
			View v = findViewById(R.id.input_ll);
			// 手势按下，并且落在评论框以外
			if (isTouchOutside(v, ev)) {
				sendCommentView.clearFocus();
				findViewById(R.id.input_ll).requestFocus();

				InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (mInputMethodManager != null) {
					mInputMethodManager.hideSoftInputFromWindow(
							v.getWindowToken(), 0);
				}

			}
			// 收起键盘的同时，点击事件照常分发给其他控件
			handled = super.dispatchTouchEvent(ev);
		} else {
			// For events other than ACTION_DOWN this repeats what Activity.dispatchTouchEvent
			// does: window dispatch first, then onTouchEvent if nothing consumed the event.
			boolean handledHere = getWindow().superDispatchTouchEvent(ev);
			handled = handledHere ? true : onTouchEvent(ev);
		}
		return handled;
	}

	/**
	 * Compares the event position with the view's bounds in window coordinates. Bounds are
	 * exclusive, so a touch exactly on an edge counts as outside. Example: a bar at (0,1600) sized
	 * 1080x140 treats (500,1650) as inside and (500,1600) as outside. A null view gives false.
	 */
	public boolean isTouchOutside(View v, MotionEvent ev) {

		boolean isOutSide = false;
		if (v != null) {
			int[] location = new int[2];
			v.getLocationInWindow(location);

			// Window coordinates are used because the activity receives event positions relative
			// to its window, not to this view.
			int outerX = location[0];// 布局的左边界
			int outerY = location[1];// 布局的上边界
			int outerY2 = outerY + v.getHeight();// 布局的下边界
			int outerX2 = outerX + v.getWidth();// 布局的右边界

			// Logs the touch point and the four bounds on each call.
			Log.d("FindTabActivity",
					ev.getX() + "--" + ev.getY() + "--" + outerX
							+ "-"
							+ outerX2 + "-" + outerY + "-"+outerY2);
			if (ev.getX() > outerX && ev.getX() < outerX2 && ev.getY() > outerY
					&& ev.getY() < outerY2) {
				isOutSide = false;
			} else {
				isOutSide = true;
			}
		}
		return isOutSide;
	}

	/**
	 * The adapter is built over the cache's own comment list, so changes onCommentsLoaded makes to
	 * that list show up once notifyDataSetChanged is called. The cache is shared through
	 * getInstance, so other screens may already have filled it.
	 */
	private void initData() {
		// 获取评论缓冲
		commentStore = TopicCommentCache
				.getInstance(FeedDetailActivity.this);
		commentAdapter = new CommentAdapter(FeedDetailActivity.this,
				commentStore.getComments());
		commentListView.setAdapter(commentAdapter);
		Intent i = getIntent();
		if (i != null) {
			topicVo = (TopicVo) i.getSerializableExtra(jumpFeedDetailKey);
			// A missing extra gives -1, which matches no branch below.
			int flag = i.getIntExtra("isFrom", -1);
			if (topicVo != null) {
				// Without a TopicVo extra, channelId and postId stay null and the header is left
				// unbound, but comments are still requested.
				channelId = topicVo.getTopicId();
				postId = topicVo.getObjId();
				bindTopic(topicVo);
				bindPics(topicVo);
			}
			// 通过Flag，设置评论框获得焦点或隐藏底栏
			if (flag == 0) {
				commentEdit.requestFocus();
			} else if (flag == 2) {
				hideBottomFlag = true;
				hideBottomBar();
			} else if (flag == 3) {
				mTitleHeaderBar.getRightViewContainer().setVisibility(
						View.VISIBLE);
			}
		}

		// Always requests a fresh first page, whatever the cache already holds.
		loadComments(true);
	}

	private void hideBottomBar() {
		findViewById(R.id.bottom_ll).setVisibility(View.GONE);
	}

	/**
	 * 触发请求动作
	 */
	void loadComments(boolean refresh) {

		// The cursor is the commentId of the last cached comment. The index comes from the adapter
		// count, so the adapter and the cache list are expected to have the same length.
		int currentSize = commentAdapter.getCount();
		try {
			String lastCommentTime = "";
			String refreshState = "";
			// An empty adapter has no last row to page from, so the request is forced to a
			// refresh.
			if (currentSize == 0) {
				// 适配器为空，进行刷新
				refresh = true;
			}
			lastCommentTime = refresh ? ""
					: commentStore.getComments()
							.get(commentAdapter.getCount() - 1)
							.getCommentId();
			// These are the same two strings that onCommentsLoaded compares against to choose
			// between replacing and appending.
			refreshState = refresh ? "topicDetailRefresh"
					: "topicDetailNextPage";

			CommentApi
					.loadComments("http://core.feedapp.example/post/detail",
							channelId, postId, lastCommentTime, refreshState);
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * Binds FeedDetailMessageHandler to this activity on the event bus and registers it at once.
	 */
	private void loadDetail() {
		EventBus.bind(this, new FeedDetailMessageHandler(this))
				.registerNow();
	}

	/**
	 * Position 1 is the first comment, because position 0 is the post header.
	 */
	protected void refreshCommentList() {
		scrollToItem(commentListView, 1);
	}

	// 加载成功
	protected void onCommentsLoaded(List<TopicCommentVo> comments,
			String topicDetailRefresh) {
		if (("topicDetailRefresh").equalsIgnoreCase(topicDetailRefresh)) {
			if (comments == null || comments.size() == 0) {
				setLoadState(LoadState.EMPTY);
				loadingEmptyView.setVisibility(View.VISIBLE);
			} else {
				loadingEmptyView.setVisibility(View.GONE);
				setLoadState(LoadState.CONTENT);
			}
			// The list is cleared in place rather than replaced, because the adapter holds this
			// same list object.
			commentStore.getComments().clear();
			if (comments != null) {
				commentStore.getComments().addAll(comments);
			}

		} else if (("topicDetailNextPage").equalsIgnoreCase(topicDetailRefresh)) {
			if (comments == null || comments.size() == 0) {
			} else {
				commentStore.getComments().addAll(comments);
			}
		}
		commentAdapter.notifyDataSetChanged();
	}

	/**
	 * 赞的框移除
	 */
	protected void removeZanAvatar(int loc) {
		if(loc >= 0 && loc < zanAvatarLayout.getChildCount()){
			zanAvatarLayout.removeViewAt(loc);
		}
		if(zanAvatarLayout.getChildCount() == 0){
			zanLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a 28dp circular avatar with a 12dp right margin, a default portrait as placeholder
	 * and failure image, and a user-click listener. top=true inserts at index 0 to mirror
	 * users.add(0, ...) in updateZanUser.
	 */
	protected void addZanAvatar(final UserVo userVo, boolean top) {
		zanCountTextView.setVisibility(View.VISIBLE);
		zanLayout.setVisibility(View.VISIBLE);
		final String avatarUrl = userVo.getAttr3();
		SimpleDraweeView simpleDraweeView = new SimpleDraweeView(
				FeedDetailActivity.this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				AndroidUtils.dpToPxInt(FeedDetailActivity.this, 28),
				AndroidUtils.dpToPxInt(FeedDetailActivity.this, 28));
		params.setMargins(0, 0,
				AndroidUtils.dpToPxInt(FeedDetailActivity.this, 12),
				0);
		RoundingParams rounding = new RoundingParams();
		rounding.setRoundAsCircle(true);

		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(
				getResources())
				.setRoundingParams(rounding)
				.setFailureImage(
						getResources().getDrawable(R.drawable.rc_default_portrait),
						ScalingUtils.ScaleType.FIT_XY)
				.setFailureImage(
						getResources().getDrawable(R.drawable.rc_default_portrait),
						ScalingUtils.ScaleType.FIT_XY)
				.setPlaceholderImage(
						getResources().getDrawable(R.drawable.rc_default_portrait),
						ScalingUtils.ScaleType.FIT_XY).build();
		simpleDraweeView.setHierarchy(hierarchy);
		// An empty or null avatar URL shows the default portrait rather than starting a load.
		if (!TextUtils.isEmpty(avatarUrl)) {
			simpleDraweeView.setImageURI(Uri.parse(avatarUrl));
		} else {
			simpleDraweeView.setImageResource(R.drawable.rc_default_portrait);

		}
		simpleDraweeView.setOnClickListener(new UserAvatarClickListener(
				FeedDetailActivity.this, userVo));
		// 置顶则插入最前，否则追加到末尾
		if (top) {
			zanAvatarLayout.addView(simpleDraweeView, 0, params);
		} else {
			zanAvatarLayout.addView(simpleDraweeView, params);
		}
	}

	/**
	 * 更新本地点赞用户缓存及头像，添加或者删除当前用户
	 */
	protected synchronized void updateZanUser(UserVo userVo, boolean del) {

		if (zanInfo != null && zanInfo.getUsers() != null
				&& zanInfo.getUsers().size() >= 0) {
			List<UserVo> users = zanInfo.getUsers();
			int userLoc = -1;
			int userSize = users.size();
			for (int i = 0; i < userSize; i++) {
				userLoc = UserSession.getUserId().equalsIgnoreCase(users.get(i).getAttr1()) ? i
						: userLoc;
			}
			if (!del) {
				if (userLoc == -1) {
					// Adding at index 0 keeps the newest liker first and keeps the list aligned
					// with the avatar inserted at index 0.
					zanInfo.getUsers().add(0, userVo);
					addZanAvatar(userVo, true);
				} else {
					zanInfo.getUsers().remove(userLoc);
					removeZanAvatar(userLoc);
					zanInfo.getUsers().add(0, userVo);
					addZanAvatar(userVo, true);
				}
			} else {
				if (userLoc > -1) {
					zanInfo.getUsers().remove(userLoc);
					removeZanAvatar(userLoc);
				}
			}

		}
	}

	/**
	 * Avatars are added in list order after any existing children; the row is not cleared first.
	 */
	protected void bindZanUsers(List<UserVo> userVos) {
		if (userVos == null || userVos.size() == 0) {
			zanLayout.setVisibility(View.GONE);
		} else {
			zanLayout.setVisibility(View.VISIBLE);
			for (UserVo userVo : userVos) {
				addZanAvatar(userVo, false);
			}
		}
	}

	/**
	 * Rebuilds the picture column: each picture becomes a square drawee that shows the thumbnail
	 * at the same index as a low-res image while the full image loads, with tap-to-retry. One
	 * LayoutParams instance with a 5dp bottom margin is shared by every picture, and each click
	 * listener carries its picture index.
	 */
	void bindPics(TopicVo topicVo) {

		LinearLayout.LayoutParams picLayoutParms = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Clearing first stops repeated binds from stacking duplicate pictures.
		picsLayout.removeAllViews();
		picLayoutParms.setMargins(0, 0, 0,
				AndroidUtils.dpToPxInt(FeedDetailActivity.this, 5));
		if (topicVo.getPics() != null && topicVo.getPics().size() > 0) {
			for (int i = 0; i < topicVo.getPics().size(); i++) {
				// 处理图片
				SimpleDraweeView pst = new SimpleDraweeView(
						FeedDetailActivity.this);
				ImageRequest smallURI = ImageRequest.fromUri(topicVo
						.getThumbs().get(i));
				ImageRequest bigURI = ImageRequest.fromUri(topicVo.getPics()
						.get(i));
				ImageRequest[] requests = { smallURI };
				AbstractDraweeController controller = Fresco
						.newDraweeControllerBuilder()
						.setLowResImageRequest(smallURI)
						.setImageRequest(bigURI)
						.setOldController(pst.getController())
						.setTapToRetryEnabled(true)
						.build();
				GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(
						getResources())
						.setFadeDuration(0)
						.setFailureImage(
								getResources().getDrawable(R.drawable.feed_pic_loading_fail),
								ScalingUtils.ScaleType.FIT_XY)
						.setPlaceholderImage(
								getResources().getDrawable(R.drawable.feed_pic_loading),
								ScalingUtils.ScaleType.FIT_XY)
						.setProgressBarImage(
								getResources().getDrawable(R.drawable.progress_s))
						.setRetryImage(
								getResources().getDrawable(R.drawable.feed_pic_loading_fail),
								ScalingUtils.ScaleType.FIT_XY).build();
				pst.setHierarchy(hierarchy);
				pst.setAspectRatio(1);
				pst.setController(controller);

				pst.setOnClickListener(new TopicImageClickListener(
						FeedDetailActivity.this, topicVo, i));
				picsLayout.addView(pst, picLayoutParms);
				picsLayout.setVisibility(View.VISIBLE);
			}

		} else {
			picsLayout.setVisibility(View.GONE);
		}
	}

	// 将帖子内容绑定到头部视图
	final void bindTopic(TopicVo topicVo) {

		String topicZanNum = topicVo.getLikeNum();
		if (!TextUtils.isEmpty(topicZanNum)) {
			if (Integer.parseInt(topicZanNum) > 0) {
				zanLayout.setVisibility(View.VISIBLE);
			} else {
				zanLayout.setVisibility(View.GONE);
			}
			zanCountTextView.setText(String
					.format(getString(R.string.people_zan_num),
							topicVo.getLikeNum()));
		}

		String avatar = topicVo.getAvatar();
		if (!TextUtils.isEmpty(avatar)) {
			avatarView.setImageURI(Uri.parse(avatar));
		}
		String viewNum = topicVo.getViewNum();
		if (!TextUtils.isEmpty(viewNum)) {
			browseNumView.setText(viewNum);
		}

		String nick = topicVo.getNick();
		if (!TextUtils.isEmpty(nick)) {
			nameView.setText(nick);
		}

		String text = topicVo.getText();
		if (!TextUtils.isEmpty(text)) {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(text);
			StringUtils.linkifyWebUrls(contentView);
		} else {
			contentView.setVisibility(View.GONE);
		}

		String titleAlias = topicVo.getTopicTitleAlias();
		if (!TextUtils.isEmpty(titleAlias)) {
			channelTagView.setText(titleAlias);
			mTitleHeaderBar.setTitle(titleAlias);
		}

		if (!TextUtils.isEmpty(topicVo.getDate())) {

			if (!TextUtils.isEmpty(topicVo.getCommuName())) {
				timeView.setText(TimeUtils.formatRelativeTime(Long
						.parseLong(topicVo.getDate()) * 1000L)
						+ "  |  " + topicVo.getCommuName());
			} else {
				timeView.setText(TimeUtils.formatRelativeTime(Long
						.parseLong(topicVo.getDate()) * 1000L));
			}
		}

		String hotState = topicVo.getIsHot();
		if (("1").equalsIgnoreCase(hotState)) {
			browseNumView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(
							R.drawable.ic_feed_hot_bt), null, null,
					null);
		} else if (("0").equalsIgnoreCase(hotState)) {
			browseNumView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(
							R.drawable.ic_feed_nothot_bt), null, null,
					null);
		}

		// Only "1" or "0" changes the like icon; any other value keeps the current drawable.
		if (("1").equalsIgnoreCase(topicVo.getIsLike())) {
			zanImage.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_feeddetail_like_pressed));
		} else if (("0").equalsIgnoreCase(topicVo.getIsLike())) {
			zanImage.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_feeddetail_like_normal));

		}

		// "0" shows time and views, "1" hides them and shows the choiceness badge plus
		// popularizeView, and "2" keeps the time and shows the popularize badge. Other values
		// leave visibility unchanged.
		String feedStatus = topicVo.getFeedStatus();
		// 设置标签
		if (("0").equalsIgnoreCase(feedStatus)) {
			popularizeView.setVisibility(View.GONE);
			timeView.setVisibility(View.VISIBLE);
			statusView.setVisibility(View.GONE);
			browseNumView.setVisibility(View.VISIBLE);
		} else if (("1").equalsIgnoreCase(feedStatus)) {
			popularizeView.setVisibility(View.VISIBLE);
			timeView.setVisibility(View.GONE);
			browseNumView.setVisibility(View.GONE);
			statusView.setVisibility(View.VISIBLE);
			statusView.setText(R.string.choiceness);
			statusView.setTextColor(getResources().getColor(
					R.color.main_blue_94));
			statusView
					.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
		} else if (("2").equalsIgnoreCase(feedStatus)) {
			popularizeView.setVisibility(View.GONE);
			timeView.setVisibility(View.VISIBLE);
			browseNumView.setVisibility(View.GONE);
			statusView.setVisibility(View.VISIBLE);
			statusView.setText(R.string.popularize);
			statusView.setTextColor(getResources().getColor(
					R.color.feed_status_popularize));
			statusView.setBackgroundResource(R.drawable.feed_status_popularize_bg);
		}
		// 投票
		voteInfo = topicVo.getInfo();
		if (voteInfo == null) {
			voteInfo = FeedManager.parseVoteInfo(topicVo.getContent());
		}
		// 投票布局
		voteLayout.removeAllViews();
		// 是否为null
		if (voteInfo != null) {
			voteLayout.setVisibility(View.VISIBLE);

			List<TopicVoteItem> optionsList = voteInfo.getOptions();
			int sum = 0;

			// Each option inflates one row that is added before it is filled. A null option
			// returns from the whole method, leaving the rows built so far.
			for (int i = 0; i < optionsList.size(); i++) {
				final TopicVoteItem item = optionsList.get(i);
				if (item == null) {
					return;
				}
				// 构建出一个空的布局
				View view = LayoutInflater.from(this).inflate(
						R.layout.feed_vote_item, null, false);
				TextView mContentTView = (TextView) view
						.findViewById(R.id.vote_content);
				TextView mVoteTView = (TextView) view
						.findViewById(R.id.vote_score);
				HorizontalProgressBarWithNumber progressBar = (HorizontalProgressBarWithNumber) view
						.findViewById(R.id.vote_progress);

				// 将设定好的布局动态投入view中
				voteLayout.addView(view);
				// Percentages and coloured bars are drawn only when canVote() is false. Otherwise
				// the bars stay empty and the row stays clickable.
				if (!voteInfo.canVote()) {
					// 显示各选项的投票比例
					try {
						// A parse failure of the colour or counts inside this try only skips the
						// colour, the percentage text and disabling the row.
						progressBar.setReachedBarColor(Color.parseColor("#"
								+ item.getVoteColor()));
						mVoteTView
								.setText(Integer.parseInt(item.getVoteNum())
										* 100
										/ Integer.parseInt(voteInfo
												.getTotalNum()) + "%");
						view.setEnabled(false);
					} catch (Exception e) {

					}
					if (item.isSelected()) {
						// 已经投过的
						mVoteTView.setTextColor(Color.parseColor("#474747"));
						mContentTView
								.setTextColor(Color.parseColor("#474747"));
					} else {
						mVoteTView.setTextColor(Color.parseColor("#a3a3a3"));
						mContentTView
								.setTextColor(Color.parseColor("#737373"));
					}

					// Percentages use integer division. Example: votes 1, 1, 1 of 3 give 33 and
					// 33, and the last row gets 100 - 66 = 34, so the bars total 100.
					ProgressAnimation anim = new ProgressAnimation(
							progressBar,
							0,
							Integer.parseInt(item.getVoteNum()) * 100
									/ Integer.parseInt(voteInfo.getTotalNum()));
					// 最后一项取剩余比例，保证总和为100%
					if (i < optionsList.size() - 1) {
						sum += (Integer.parseInt(item.getVoteNum()) * 100 / Integer
								.parseInt(voteInfo.getTotalNum()));
					}
					if (i == optionsList.size() - 1) {
						// Disabling happens at the last row before its isEnabled check, so on a
						// first bind the earlier rows animate and the last row is set directly.
						// Every later bind sets all rows directly, because the flag stays false.
						voteInfo.setEnabled(false);
						mVoteTView.setText((100 - sum) + "%");
						anim = new ProgressAnimation(progressBar, 0, 100 - sum);
					}
					anim.setInterpolator(new LinearInterpolator());

					// Each bar animates linearly from 0 over AppConstants.CODE_200_INT
					// milliseconds with no start delay.
					anim.setDuration(AppConstants.CODE_200_INT);
					anim.setStartOffset(0);
					if (voteInfo.isEnabled()) {
						progressBar.startAnimation(anim);
					} else {
						if (i < optionsList.size() - 1) {
							progressBar.setProgress(Integer.parseInt(item
									.getVoteNum()) * 100
									/ Integer.parseInt(voteInfo.getTotalNum()));
						} else {
							progressBar.setProgress(100 - sum);
						}

					}
				} else {
					// 投票前
					progressBar.setReachedBarColor(0);
					mVoteTView.setTextColor(Color.parseColor("#3398ff"));
					mContentTView
							.setTextColor(getResources().getColor(R.color.main_blue_94));
					progressBar.setProgress(0);
					mVoteTView.setText("");
					view.setEnabled(true);
				}
				mContentTView.setText(item.getOptionContent());
				view.setTag(voteInfo);

				// The click listener gets the post and the option index; the row's tag holds the
				// shared TopicVote.
				view.setOnClickListener(new TopicVoteClickListener(
						FeedDetailActivity.this, topicVo, i));
			}
		} else {
			voteLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Rebuilds the vote rows from a given TopicVote with the same percentage, remainder and
	 * animation rules as bindTopic, but attaches no click listener, so rows built here keep only
	 * the TopicVote tag.
	 */
	void bindVotes(TopicVote voteInfo) {
		voteLayout.removeAllViews();
		// 是否为null
		if (voteInfo != null) {
			voteLayout.setVisibility(View.VISIBLE);

			List<TopicVoteItem> optionsList = voteInfo.getOptions();
			int sum = 0;
			int i = 0;
			for (i = 0; i < optionsList.size(); i++) {
				final TopicVoteItem item = optionsList.get(i);
				if (item == null) {
					return;
				}
				// 构建出一个空的布局
				View view = LayoutInflater.from(this).inflate(
						R.layout.feed_vote_item, null, false);
				TextView mContentTView = (TextView) view
						.findViewById(R.id.vote_content);
				TextView mVoteTView = (TextView) view
						.findViewById(R.id.vote_score);
				HorizontalProgressBarWithNumber progressBar = (HorizontalProgressBarWithNumber) view
						.findViewById(R.id.vote_progress);

				// 将设定好的布局动态投入view中
				voteLayout.addView(view);
				if (!voteInfo.canVote()) {
					// 显示各选项的投票比例
					try {
						progressBar.setReachedBarColor(Color.parseColor("#"
								+ item.getVoteColor()));
						mVoteTView
								.setText(Integer.parseInt(item.getVoteNum())
										* 100
										/ Integer.parseInt(voteInfo
												.getTotalNum()) + "%");
						view.setEnabled(false);
					} catch (Exception e) {

					}
					if (item.isSelected()) {
						// 已经投过的
						mVoteTView.setTextColor(Color.parseColor("#474747"));
						mContentTView
								.setTextColor(Color.parseColor("#474747"));
					} else {
						mVoteTView.setTextColor(Color.parseColor("#a3a3a3"));
						mContentTView
								.setTextColor(Color.parseColor("#737373"));
					}

					ProgressAnimation anim = new ProgressAnimation(
							progressBar,
							0,
							Integer.parseInt(item.getVoteNum()) * 100
									/ Integer.parseInt(voteInfo.getTotalNum()));
					// 最后一项取剩余比例，保证总和为100%
					if (i < optionsList.size() - 1) {
						sum += (Integer.parseInt(item.getVoteNum()) * 100 / Integer
								.parseInt(voteInfo.getTotalNum()));
					}
					if (i == optionsList.size() - 1) {
						voteInfo.setEnabled(false);
						mVoteTView.setText((100 - sum) + "%");
						anim = new ProgressAnimation(progressBar, 0, 100 - sum);
					}
					anim.setInterpolator(new LinearInterpolator());

					anim.setDuration(AppConstants.CODE_200_INT);
					anim.setStartOffset(0);
					if (voteInfo.isEnabled()) {
						progressBar.startAnimation(anim);
					} else {
						if (i < optionsList.size() - 1) {
							progressBar.setProgress(Integer.parseInt(item
									.getVoteNum()) * 100
									/ Integer.parseInt(voteInfo.getTotalNum()));
						} else {
							progressBar.setProgress(100 - sum);
						}

					}
				} else {
					// 投票前
					mVoteTView.setTextColor(Color.parseColor("#3398ff"));
					mContentTView
							.setTextColor(getResources().getColor(R.color.main_blue_94));
					progressBar.setReachedBarColor(0);
					progressBar.setProgress(0);
					mVoteTView.setText("");
					view.setEnabled(true);
				}
				mContentTView.setText(item.getOptionContent());
				view.setTag(voteInfo);
			}
		} else {
			voteLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * onCommentsLoaded passes EMPTY or CONTENT here, but the body is empty, so the call has no
	 * effect.
	 */
	void setLoadState(LoadState setState) {
	}

}
