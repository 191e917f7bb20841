/*
 * Hosts the screen for composing a vote post with content text, a grid of image pages, vote
 * options, a topic and a sort tag. onCreate obtains the image page cache and the vote option
 * manager, parses the saved channel sort list, builds the views and then wires the listeners.
 * Picked images arrive through onActivityResult and addImage places them in the first empty page.
 * Content, image and option changes call refreshSendButton, which colours the send button from
 * canPublish. Each picked image is decoded and uploaded by its own UploadImageTask through the
 * Qiniu UploadManager.
 */
package com.android.valmetro.vote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.feed.support.PageCache;
import com.android.valmetro.feed.support.UploadImageInfo;
import com.android.valmetro.widget.CustomGridView;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.BitmapUtils;
import com.valmetro.util.Remember;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.vote.VoteOptionAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import api.ChannelApi;
import app.constants.AppConstants;
import app.event.EventBus;
import me.kaede.tagview.TagView;
import app.photo.PhotoPicker;
import app.photogrid.PhotoGridAdapter;
import app.photogrid.TagListAdapter;
import app.vo.ChannelItem;
import vote.VoteManager;
import vote.VoteOptionInfo;

/**
 * 发送投票话题
 * 
 */
public class PublishVoteActivity extends TitleBaseActivity implements View.OnTouchListener {
	/**
	 * Intent extra key used by both start and onCreate; both must use this constant for the
	 * channel id to arrive.
	 */
	private static final String CHANNEL_ID_EXTRA = "ChannleId";
	public static String TAG_NAME = PublishVoteActivity.class.getSimpleName();
	private PhotoPicker imagePicker;
	/**
	 * Parsed from the saved HOME_CHANNEL_SORT string; the tag grid adapter and
	 * TagItemClickListener index into this list by position.
	 */
	List<ChannelItem> sortItems;

	// 所有的图片页
	PageCache imageSelector;
	/**
	 * Holds the vote options shown by voteAdapter; the option listeners edit its list directly and
	 * then notify the adapter.
	 */
	VoteManager voteOptions;
	PhotoGridAdapter imageAdapter;
	/**
	 * Replaced by TagItemClickListener and by SortClickListener's collapse branch each time they
	 * start a slide.
	 */
	AnimatorSet sortAnimator;
	/**
	 * Position in sortItems of the picked tag, or -1 while none is picked; SortClickListener and
	 * ExpandAnimListener test for -1.
	 */
	int selectedSortIndex = -1;

	protected boolean publishing; // 是否正在发布
	LinearLayout whiteOverLayout;
	TextView tagHintText;
	TextView topicHintText;// 输入区
	TextView topicTopText;// 输入区
	EditText topicEdit;// 输入区
	EditText contentEdit;// 输入区
	TextView sendButton;
	private ListView voteListView;
	private GridView uploadImagesGrid;// 显示网格
	TagView selectedTagView;
	FrameLayout selectedSortLayout;
	TextView selectedTagText;
	CustomGridView tagGrid;
	/**
	 * Set by the animation listeners and read by SortClickListener to choose which way the overlay
	 * slides next.
	 */
	boolean sortExpanded;
	VoteOptionAdapter voteAdapter;
	private LinearLayout topicTitleLayout;
	// 七牛
	protected Map<String, String> uploadTokens;
	String channelId;
	/**
	 * Trimmed topic text last stored by TopicTextWatcher; it starts empty.
	 */
	String topicText = "";

	// 发布生成投票
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 修改滑入滑出方式
		overridePendingTransition(R.anim.slide_in_bottom, 0);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(R.layout.activity_lanuchvote_all);
		imagePicker = PhotoPicker.getInstance();
		imagePicker.setCropEnabled(false);
		uploadTokens = new HashMap<String, String>();
		imageSelector = PageCache.getInstance();
		voteOptions = VoteManager.createInstance();
		// With no saved value, null is passed to parseCategoryList; initViews needs the size of
		// the result to size the tag board.
		String channelSort = Remember
				.getString("HOME_CHANNEL_SORT", null);
		sortItems = ChannelApi.parseCategoryList(channelSort);
		Intent intent = getIntent();
		if (intent != null) {
			channelId = intent.getStringExtra(CHANNEL_ID_EXTRA);
		}
		// initViews must run before bindListeners, which attaches listeners to sendButton,
		// contentEdit and topicTopText created there.
		initViews();
		bindListeners();

		// Appends an empty page for adding images when every page is filled and the count is still
		// below COLUMN_COUNT.
		if (!imageSelector.hasUnloaded()
				&& imageSelector.getPages().size() < AppConstants.COLUMN_COUNT) {
			imageSelector.appendEmptyPage();
		}
		if (imageAdapter != null) {
			imageAdapter.notifyDataSetChanged();
		}
		// Runs after initViews, so voteAdapter exists and receives its listeners.
		initVoteOptions();

	}

	/**
	 * The page index is passed as a string because all AsyncTask params here are String;
	 * decodeImage parses it back.
	 */
	private void uploadImage(String filePath, String i, String uploadToken,
			String imagePrefix) {
		new UploadImageTask().execute(filePath, i, uploadToken, imagePrefix);

	}

	/**
	 * Starts one upload for each page picked on this screen, tagged with its page position; picks
	 * at pages 0 and 2 give indexes 0 and 2.
	 */
	void uploadSelectedImages(String token, String prefix) {
		List<UploadImageInfo> images = imageSelector.getPages();
		for (int i = 0; i < images.size(); i++) {
			if (images.get(i).isPickedImage()) {
				uploadImage(images.get(i).getImagePath(), i + "", token, prefix);
			}
		}
	}

	/**
	 * When no unselected option exists and there is room, seeds two selectable blank options and,
	 * if the check still passes, adds one more via addOption; then attaches the option listeners.
	 */
	private void initVoteOptions() {
		if (!voteOptions.hasUnselectedOption()
				&& voteOptions.getOptions().size() < AppConstants.COLUMN_COUNT) {

			VoteOptionInfo optionInfo1 = new VoteOptionInfo();
			VoteOptionInfo optionInfo2 = new VoteOptionInfo();
			optionInfo1.setCanSelected(true);
			optionInfo2.setCanSelected(true);

			voteOptions.getOptions().add(optionInfo1);
			voteOptions.getOptions().add(optionInfo2);
			if (!voteOptions.hasUnselectedOption()
					&& voteOptions.getOptions().size() < AppConstants.COLUMN_COUNT) {
				voteOptions.addOption();
			}

		}
		// The listeners are attached even when no options were added above, so options already in
		// voteOptions can still be edited.
		if (voteAdapter != null) {
			voteAdapter.setDeleteListener(new OptionRemoveListener(this));
			voteAdapter.setTextListener(new TextChangeListener(this));
			voteAdapter.setOptionClickListener(new AddOptionListener(this));

		}
	}

	// 启动startActivity
	public static void start(Context context, String channelId) {
		// Opening the screen through this method stores the channel id under CHANNEL_ID_EXTRA,
		// where onCreate reads it.
		Intent intent = new Intent(context, PublishVoteActivity.class);
		intent.putExtra(CHANNEL_ID_EXTRA, channelId);
		context.startActivity(intent);
	}

	// 退出弹出框
	final void confirmDiscard() {
		// The positive button shows the cancel label with CancelDialogListener and the negative
		// shows confirm with ExitDialogListener; setCancelable(false) stops back or outside taps
		// from dismissing it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getString(R.string.message_not_send));
		builder.setPositiveButton(getString(R.string.cancel),
				new CancelDialogListener(this));
		builder.setNegativeButton(getString(R.string.confirm),
				new ExitDialogListener(this));
		builder.setCancelable(false);
		builder.create().show();
	}

	@Override
	public void onBackPressed() {
		// Same flow as BackClickListener, so the hardware back key and the title bar back button
		// behave alike.
		forceHideKeyboard();
		if (!isContentEmpty()) {
			confirmDiscard();
		} else {
			finish();
			overridePendingTransition(0, R.anim.slide_out_bottom);
		}
	}

	/**
	 * Counts as empty when no image page is loaded and the content is only whitespace; the topic
	 * and vote options are not checked.
	 */
	final boolean isContentEmpty() {
		return imageSelector.countLoaded() == 0
				&& TextUtils.isEmpty(contentEdit.getText().toString().trim());
	}

	private void bindListeners() {
		sendButton.setOnClickListener(new SubmitClickListener(this));
		imagePicker.setCallback(new FileUtils(this));
		EventBus.bind(this, new ServerEventHandler(this)).registerNow();
		contentEdit.addTextChangedListener(new OptionTextWatcher(this));
		// Watching topicTopText rather than topicEdit updates the send colour whenever
		// TopicTextWatcher changes the displayed topic.
		topicTopText.addTextChangedListener(new SendStateWatcher(this)); // 始终响应
	}

	/**
	 * Puts a picked image at the first empty page and then keeps a trailing empty page while there
	 * is room; if there is no empty page, the image is not added.
	 */
	void addImage(String imagePath) {
		UploadImageInfo pageInfo = new UploadImageInfo();
		pageInfo.setImagePath(imagePath);
		pageInfo.setPickedImage(true); // 标为新选取的图片页

		// 所有空页中，最前面的页设置图片
		int emptyPage = imageSelector.indexOfFirstUnloaded();
		if (emptyPage != -1) {
			// At the last allowed slot the empty page is replaced, so the list stays at
			// COLUMN_COUNT; if COLUMN_COUNT were 9, the empty page at index 8 is swapped out
			// rather than pushed to 9.
			if (emptyPage == AppConstants.COLUMN_COUNT - 1) { // 最后一页
				imageSelector.getPages().remove(AppConstants.COLUMN_COUNT - 1);
				imageSelector.getPages().add(AppConstants.COLUMN_COUNT - 1,
						pageInfo);

			} else {
				// Elsewhere the image is inserted before the empty page, which shifts that page
				// one place to the right.
				imageSelector.getPages().add(emptyPage, pageInfo);
			}
		}

		// 如果没有空页，且页面数未达上限，则添加一个空页
		if (!imageSelector.hasUnloaded()
				&& imageSelector.getPages().size() < AppConstants.COLUMN_COUNT) {
			imageSelector.appendEmptyPage();
		}

		// 刷新界面
		refreshSendButton();
		imageAdapter.notifyDataSetChanged();
	}

	/**
	 * Moves focus from the content and the displayed topic to the topic field, fills the field
	 * with the given text and puts the cursor at its end.
	 */
	final void editTopic(String topic) {
		contentEdit.clearFocus();
		topicTopText.clearFocus();
		topicEdit.requestFocus();
		topicEdit.setText(topic);
		if (!TextUtils.isEmpty(topic)) {
			topicEdit.setSelection(topic.length());
		}

		topicEdit.addTextChangedListener(new TopicTextWatcher(this));
		// The 16-character filter is set after setText above, so it limits later typing but does
		// not cut the given topic.
		topicEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		topicTitleLayout.setOnClickListener(new TopicEditClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only request code 2 with RESULT_OK and data: type 2 carries a list of image
		// paths and type 1 one camera picture path, each passed to addImage.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK
				&& data != null) {
			int type = data.getIntExtra("REQUEST_CODE_TYPE", -1);
			switch (type) {
			case 2:
				List<String> images = (List<String>) data
						.getSerializableExtra("SELETEDIMAGES");
				if (images != null && images.size() > 0) {
					for (String image : images) {
						addImage(image);
					}
				}
				break;

			case 1:
				String cameraFile = data
						.getStringExtra("SELETEDCAMERA_PICTURE");
				if (!TextUtils.isEmpty(cameraFile)) {
					addImage(cameraFile);
				}
				break;
			}
		}
		// Forwarded for every result, including those handled above.
		imagePicker.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 如果没有空页，且页面数未达上限，则添加一个空页
		if (!imageSelector.hasUnloaded()
				&& imageSelector.getPages().size() < AppConstants.COLUMN_COUNT) {
			imageSelector.appendEmptyPage();
		}
		if (imageAdapter != null) {
			imageAdapter.notifyDataSetChanged();
		}
		refreshSendButton();
	}

	/**
	 * Colours the send button from canPublish without messages; the dimmed colour is the same one
	 * initViews starts with.
	 */
	final void refreshSendButton() {
		if (canPublish(false)) {
			sendButton.setTextColor(getResources().getColor(
					R.color.main_blue_94));
		} else {
			sendButton.setTextColor(Color.parseColor("#40007eff"));
		}
	}

	/**
	 * Requires content text or at least one loaded image, and then no empty selected vote option;
	 * when showMessage is true, the first rule that fails is shown through showTrip.
	 */
	boolean canPublish(boolean showMessage) {
		if (TextUtils.isEmpty(contentEdit.getText().toString().trim())
				&& imageSelector.countLoaded() == 0) {
			if (showMessage) {
				showTrip("不可发送空内容");
			}
			return false;
		} else if (voteOptions.hasEmptySelectedOption()) {
			if (showMessage) {
				showTrip("投票选择设置未完成！");
			}
			return false;
		} else {
			return true;
		}
	}

	private void initViews() {
		// The send button is built in code and placed as the title bar's right view.
		sendButton = new TextView(this);
		sendButton.setTextSize(13);
		AndroidUtils.applyTypeface(sendButton);
		sendButton.setTextColor(Color.parseColor("#40007eff"));
		sendButton.setGravity(Gravity.CENTER);
		TextView conformButton = (TextView) findViewById(R.id.tv_title_bar_title);
		sendButton.setText(getResources().getString(R.string.send_trip));
		mTitleHeaderBar.setCustomizedRightView(sendButton);
		mTitleHeaderBar.setTitle(getResources().getString(R.string.edit_vote));
		uploadImagesGrid = (GridView) findViewById(R.id.uploadImagesGv); // 照片选择控件
		topicHintText = (TextView) findViewById(R.id.tv_publish_topic_background);
		topicTopText = (TextView) findViewById(R.id.tv_publish_topic_top);
		topicHintText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(18) });
		tagGrid = (CustomGridView) findViewById(R.id.tag_list);
		tagGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
		selectedSortLayout = (FrameLayout) findViewById(R.id.selected_sort_fl);

		selectedTagText = (TextView) findViewById(R.id.selected_tag);
		tagGrid.setAdapter(new TagListAdapter(this, sortItems));
		whiteOverLayout = (LinearLayout) findViewById(R.id.white_over);

		// The row count is the number of tags divided by 5, rounded up; 11 tags give 3 rows.
		int tagRows;
		if (sortItems.size() % 5 == 0) {
			tagRows = sortItems.size() / 5;
		} else {
			tagRows = (sortItems.size() / 5) + 1;
		}
		LinearLayout.LayoutParams tagBoardParams = (LinearLayout.LayoutParams) whiteOverLayout
				.getChildAt(0).getLayoutParams();
		// The board height in dp is 24 per row plus 28, plus 14 between rows; 3 rows give 72 + 28
		// + 28 = 128, and 0 tags give 0 + 28 - 14 = 14.
		tagBoardParams.height = AndroidUtils.dpToPxInt(this,
				(tagRows * 24 + 28) + ((tagRows - 1) * 14));
		whiteOverLayout.getChildAt(0).setLayoutParams(tagBoardParams);

		mTitleHeaderBar.setLeftOnClickListener(new BackClickListener(this));
		selectedSortLayout.setOnClickListener(new SortClickListener(this));
		tagGrid.setOnItemClickListener(new TagItemClickListener(this));
		findViewById(R.id.public_topic_title_ll).setOnClickListener(
				new TopicClickListener(this));
		topicTitleLayout = (LinearLayout) findViewById(R.id.public_topic_title_ll);
		topicEdit = (EditText) findViewById(R.id.topic_title_et);

		contentEdit = (EditText) findViewById(R.id.content_ed); // 内容
		AndroidUtils.applyTypeface(contentEdit);
		contentEdit.setOnTouchListener(this);
		contentEdit.setOnFocusChangeListener(new FocusChangeListener(this));

		// 配置选择图片的表格
		imageAdapter = new PhotoGridAdapter(this,
				imageSelector.getPages(), uploadImagesGrid);
		uploadImagesGrid.setAdapter(imageAdapter);
		imageAdapter.setPhotoClickListener(new PhotoClickListener(this));
		// 显示添加投票项
		voteListView = (ListView) findViewById(R.id.vote_list);
		// FOCUS_AFTER_DESCENDANTS lets the inputs in the option rows take focus before the list
		// itself.
		voteListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		uploadImagesGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
		voteListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		voteAdapter = new VoteOptionAdapter(this, voteOptions.getOptions());
		voteListView.setAdapter(voteAdapter);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the page cache obtained in onCreate, then drops the reference to it.
		if (imageSelector != null) {
			imageSelector.clearPages();
			imageSelector = null;
		}
	}

	/**
	 * 内容输入框内滑动时，禁止父布局拦截触摸事件
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (view.getId()) {
		case R.id.content_ed:
			// ACTION_UP below hands interception back to the parent once the finger lifts.
			view.getParent().requestDisallowInterceptTouchEvent(true);
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_UP:
				view.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			}
			break;
		default:
			break;
		}

		// Returning false lets the field still handle the touch itself, so typing and selection
		// keep working.
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each down touch below the bottom edge of the content field, the keyboard is hidden
		// and the field loses focus before normal dispatch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = findViewById(R.id.content_ed);
			if (isTouchOutside(v, ev)) {
				InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (manager != null) {
					manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				v.clearFocus();
			}
			boolean onDispatchTouchEvent = super.dispatchTouchEvent(ev);
			return onDispatchTouchEvent;
		}
		// For other actions this follows the window first, then onTouchEvent order used by the
		// default Activity dispatch.
		return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);

	}

	/**
	 * Only the vertical test decides: a touch is outside when its y is below the view's bottom in
	 * window coordinates. A view with top 300 and height 200 ends at 500, so y 520 is outside;
	 * touches beside or above it, and a null view, give false.
	 */
	public boolean isTouchOutside(View sourceView, MotionEvent ev) {
		boolean isOutside = false;
		if (sourceView != null) {
			int sourceViewHeight = sourceView.getHeight();
			int sourceViewWidth = sourceView.getWidth();
			int location[] = new int[2];
			sourceView.getLocationInWindow(location);
			int sourceViewLX = location[0];
			int sourceViewTY = location[1];
			int sourceViewRX = sourceViewLX + sourceViewWidth;
			int sourceViewBY = sourceViewTY + sourceViewHeight;

			if (ev.getY() > sourceViewBY) {
				isOutside = true;
			}
		}
		return isOutside;
	}

	/**
	 * Decodes one image off the main thread and uploads the result on it; the params are path,
	 * page index, token and key prefix, in that order.
	 */
	class UploadImageTask extends AsyncTask<String, Integer, Bitmap> {

		final PublishVoteActivity activity = PublishVoteActivity.this;

		String filePath;

		private int imageIndex = 0;

		private String uploadToken;
		private String filePrefix;

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Bitmap doInBackground(String... params) {
			return decodeImage(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {

			upload(result);

		}

		protected Bitmap decodeImage(String... img) {

			filePath = img[0];
			imageIndex = Integer.parseInt(img[1]);
			uploadToken = img[2];
			filePrefix = img[3];

			File file = new File(filePath);
			Bitmap bitmap = null;
			try {
				// Passes 800 by 800 as the target size; an IOException leaves null, which upload
				// treats as a failure.
				bitmap = BitmapUtils.decodeSampled(file, 800, 800);
			} catch (IOException e) {
				e.printStackTrace();
			}

			return bitmap;
		}

		protected void upload(Bitmap img) {
			UploadManager uploadManager = new UploadManager();
			// On a decode failure the send button is re-enabled, all stored tokens are cleared and
			// the loading dialog is closed before returning.
			if (img == null) {
				// 图片处理出错
				sendButton.setEnabled(true);
				uploadTokens.clear();
				showTrip("图片处理异常，请重新尝试发送");
				dismissLoadingDialog();
				return; // 退出
			}

			// The upload key is the prefix, the current millis, an underscore, the page index and
			// the original extension; prefix p, time 1000, index 2 and a.jpg give p1000_2.jpg.
			String ext = filePath.substring(filePath.lastIndexOf(".") + 1);
			uploadManager.put(BitmapUtils.compressToLimit(img, filePath),
					filePrefix + System.currentTimeMillis() + "_" + imageIndex + "." + ext,
					uploadToken, new UploadCompletionListener(this),
					new UploadOptions(null, null, false,
							new UploadProgressListener(this),
							new UploadCancelSignal(this)));
		}
	}

}
