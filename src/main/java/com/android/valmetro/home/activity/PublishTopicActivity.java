/*
 * Screen for writing a new topic or a reply: with no channel id, sending asks the user to pick a
 * hot topic, and otherwise it posts a reply to that channel. Picked images live in the PageCache
 * list behind the photo grid adapter; onCreate, addImage and onResume add a page from
 * appendEmptyPage while hasUnloaded reports none and room remains, and onDestroy empties the
 * cache. A reply without images is posted at once, while uploadAllImages starts one
 * UploadImageTask per picked page. The tag chips, keyboard and touch handling, and the small
 * listener classes beside it all read and write this activity's package-private fields.
 */
package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;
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
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.support.ChannelManager;
import com.android.valmetro.feed.support.PageCache;
import com.android.valmetro.feed.support.UploadImageInfo;
import com.android.valmetro.widget.CustomGridView;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.BitmapUtils;
import com.valmetro.util.Remember;

import app.photogrid.PhotoGridAdapter;
import app.photogrid.TagListAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import api.ChannelApi;
import app.constants.AppConstants;
import app.core.AppContext;
import app.event.EventBus;
import app.net.JsonNode;
import app.photo.PhotoPicker;
import app.vo.ChannelItem;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.kaede.tagview.TagView;

/**
 * 发布话题
 */
public class PublishTopicActivity extends TitleBaseActivity implements View.OnTouchListener {
    /**
     * Also passed as the request tag to PostApi.postReply when a reply is sent.
     */
    public static String TAG = PublishTopicActivity.class.getSimpleName();

    /**
     * Pages shown in the image grid, taken from PageCache.getInstance(); the grid adapter is built
     * on getPages(), so list changes appear after notifyDataSetChanged. Set to null in onDestroy.
     */
    PageCache pageCache;
    LinearLayout whiteOverlay;
    /**
     * Built anew on each tag tap by SortItemClickListener; it raises whiteOverlay, and its
     * listener then starts the reveal of the chosen tag.
     */
    AnimatorSet animatorSet;

    private LinearLayout titleLayout;

    /**
     * Set true when the chosen-tag reveal ends and false when SortAnimListener finishes showing
     * the tag grid again.
     */
    boolean tagSelected;
    CustomGridView tagGrid;
    /**
     * Channel list parsed from the cached HOME_CHANNEL_SORT value; it feeds the tag grid, and
     * SortItemClickListener looks items up in it by grid position.
     */
    List<ChannelItem> channels;
    ChannelVo selectedChannel;
    /**
     * Row that shows the chosen tag; the animation listeners disable it while animations run and
     * enable it again afterwards.
     */
    FrameLayout sortLayout;
    TextView selectedTagView;

    TagView tagView;
    TextView sendButton;

    TextView titleView;
    EditText titleEdit;

    protected boolean sending;
    EditText contentEdit;

    /**
     * Null or empty means a new topic, which changes the header title in initViews and the flow in
     * SendClickListener; otherwise the screen replies to this channel.
     */
    String channelId;
    /**
     * The same constant writes the extra in start and reads it in onCreate.
     */
    private static final String CHANNEL_ID_KEY = "ChannleId";

    String content = "";

    /**
     * Grid position of the chosen tag, or -1 while none is chosen; SortAnimListener re-enables
     * sortLayout only when it is not -1.
     */
    int selectedSortIndex = -1;

    PhotoGridAdapter imageAdapter;
    private GridView imageGrid;
    TextView topicTitleView;
    TextView topicBackground;
    /**
     * Cleared at the start of each send and again when an image fails to decode.
     */
    protected Map<String, String> uploadParams;

    private PhotoPicker loader;
    /**
     * Path of the last camera photo returned; kept across activity recreation by
     * onSaveInstanceState and onRestoreInstanceState.
     */
    private String selectedPicPath;

    /**
     * Entry point for callers; a null or empty channelId composes a new topic instead of a reply.
     */
    public static void start(Context context, String channelId) {
        Intent intent = new Intent(context, PublishTopicActivity.class);
        intent.putExtra(CHANNEL_ID_KEY, channelId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom; the exits in onBackPressed and DiscardDialogListener pair it
        // with slide_out_bottom.
        overridePendingTransition(R.anim.slide_in_bottom, 0);
        // -1 is MATCH_PARENT, so the window fills the screen both ways.
        getWindow().setLayout(-1, -1);

        setContentView(R.layout.activity_publish_topic_all);
        uploadParams = new HashMap<String, String>();
        pageCache = PageCache.getInstance();

        // Must come before initViews, which hands channels to the TagListAdapter and sizes the tag
        // overlay from channels.size().
        channels = ChannelApi.parseCategoryList(Remember.getString("HOME_CHANNEL_SORT", null));

        Intent intent = getIntent();
        if (intent != null) {
            // Read before initViews, which picks the header title from it.
            channelId = intent.getStringExtra(CHANNEL_ID_KEY);
        }

        // The views must exist before bindListeners attaches watchers and handlers to them.
        initViews();
        bindListeners();

        // The same rule as in addImage and onResume: when hasUnloaded reports none and there are
        // fewer than COLUMN_COUNT pages, one page from appendEmptyPage is added;
        // ImageClickListener opens the photo picker for any page that is not a picked image.
        if (!pageCache.hasUnloaded() && (pageCache.getPages().size() < AppConstants.COLUMN_COUNT)) {
            pageCache.appendEmptyPage();
        }

        // The adapter is already built on getPages(), so only a redraw is needed.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only with no loaded image and content that is blank after trimming, exactly when
     * checkContentValid returns false.
     */
    final boolean isContentEmpty() {
        return pageCache.countLoaded() == 0
                && TextUtils.isEmpty(contentEdit.getText().toString().trim());
    }

    /**
     * The positive slot carries the cancel label and only dismisses, while the negative slot
     * carries the confirm label and discards through DiscardDialogListener; being not cancelable,
     * the dialog closes only through one of them.
     */
    final void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(getString(R.string.message_not_send));
        builder.setPositiveButton(getString(R.string.cancel), new DialogDismissListener(this));
        builder.setNegativeButton(getString(R.string.confirm), new DiscardDialogListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so it is not left over the dialog or the exit animation.
        forceHideKeyboard();
        // Any loaded image or non-blank text asks before discarding; otherwise the screen closes
        // at once with the bottom slide-out.
        if (!isContentEmpty()) {
            showDiscardDialog();
        } else {
            finish();
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

    /**
     * Wires the send button, the EventBus handler bound to this activity and the two text
     * watchers; it runs once from onCreate after initViews, since each target view must already
     * exist.
     */
    private void bindListeners() {
        sendButton.setOnClickListener(new SendClickListener(this));

        EventBus.bind(this, new PublishTopicEventHandler(this)).registerNow();

        contentEdit.addTextChangedListener(new ContentTextWatcher(this));
        topicTitleView.addTextChangedListener(new TitleTextWatcher(this));
    }

    /**
     * 从本地缓存中取出热门话题
     */
    @SuppressLint("NewApi")
    protected void showHotTopics() {
        // Hot topics come only from the local cache under HOME_CHANNEL_HOT; nothing is fetched
        // here.
        String channelJson = Remember.getString("HOME_CHANNEL_HOT", "");

        // With no cached list the user gets a network hint, and the send button that
        // SendClickListener disabled is enabled again so sending can be retried.
        if (TextUtils.isEmpty(channelJson)) {
            showTrip("无法获取热门话题列表，请检查您的网络环境后退出该界面重新尝试！");
            sendButton.setEnabled(true);
            return;
        }

        JsonNode jsonNode = JsonNode.parse(channelJson);
        List<JsonNode> childNodes = jsonNode.asList();
        List<ChannelVo> channels = new ArrayList<ChannelVo>();
        List<String> names = new ArrayList<String>();

        // A node that parseChannelVo turns into null is skipped in both lists together, so row i
        // of the dialog always names channels.get(i), the list handed to ChannelSelectListener.
        for (JsonNode node : childNodes) {
            ChannelVo channelVo = ChannelManager.getInstance(AppContext.getInstance().getContext()).parseChannelVo(node);
            if (channelVo != null) {
                names.add(channelVo.getTopicTitle());
                channels.add(channelVo);
            }
        }

        // 监听列表项选择事件
        ChannelSelectListener listener = new ChannelSelectListener(this, channels);
        // 为对话框设置一个列表项
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                AlertDialog.THEME_HOLO_LIGHT);
        // The checked index -1 starts the list with no row chosen.
        builder.setSingleChoiceItems(new ArrayAdapter(this,
                R.layout.operation_list_item_bg, R.id.tv_operation, names), -1,
                listener);
        builder.setCancelable(true);

        // A custom title view replaces the default one so it can have the blue background, white
        // centered text and 10 dp of padding above and below, converted to pixels.
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setText("请选择所属话题");
        title.setBackgroundColor(getResources().getColor(R.color.main_blue_94));
        title.setPadding(0, AndroidUtils.dpToPxInt(this, 10), 0, AndroidUtils.dpToPxInt(this, 10));
        title.setTextColor(getResources().getColor(R.color.white));
        builder.setCustomTitle(title);

        builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener(this));
        builder.setPositiveButton("发布", new SubmitClickListener(this));

        AlertDialog channelDialog = builder.create();
        channelDialog.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        channelDialog.getListView().setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        channelDialog.setCanceledOnTouchOutside(true);
        channelDialog.show();

        //设置对话框高度
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = channelDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: on a display 1920 px tall the dialog becomes 1248 px tall.
        p.height = (int) (d.getHeight() * 0.65); //高度设置为屏幕的0.65
        channelDialog.getWindow().setAttributes(p);     //设置生效

        //改变头布局和列表的分隔线颜色
        View titlePanel = channelDialog.findViewById(getResources().getIdentifier("titleDivider", "id", "android"));
        // titleDivider is looked up by name in the android package; when no such view is found the
        // color change is skipped.
        if (titlePanel != null) {
            titlePanel.setBackgroundColor(getResources().getColor(R.color.main_blue_94));
        }
    }

    /**
     * Adds one picked image at the index of the first unloaded page. If that index is the last
     * slot, COLUMN_COUNT - 1, the page there is replaced so the list stays at COLUMN_COUNT
     * entries; otherwise the image is inserted and that page moves one slot right. Example: if
     * indexOfFirstUnloaded returns 1 for [A, empty], the list becomes [A, new, empty]. When the
     * index is -1 the image is not added.
     */
    void addImage(String picPath) {
        UploadImageInfo info = new UploadImageInfo();
        info.setImagePath(picPath);
        info.setPickedImage(true);

        int index = pageCache.indexOfFirstUnloaded();

        if (index != -1) {
            if (index == AppConstants.COLUMN_COUNT - 1) {
                pageCache.getPages().remove(AppConstants.COLUMN_COUNT - 1);
                pageCache.getPages().add(AppConstants.COLUMN_COUNT - 1, info);
            } else {
                pageCache.getPages().add(index, info);
            }
        }

        // The same trailing-page rule as in onCreate, applied again after the list changed.
        if (!pageCache.hasUnloaded() && (pageCache.getPages().size() < AppConstants.COLUMN_COUNT)) {
            pageCache.appendEmptyPage();
        }

        // The send color may change now that an image counts as content.
        updateSendButton();
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Changes only the text color and never the enabled state; validity comes from
     * checkContentValid without a hint.
     */
    final void updateSendButton() {
        if (!checkContentValid(false)) {
            sendButton.setTextColor(Color.parseColor("#40007eff"));
        } else {
            sendButton.setTextColor(getResources().getColor(R.color.main_blue_94));
        }
    }

    /**
     * Moves focus from the content and the topic title to titleEdit, fills it with title and, when
     * title is not empty, puts the cursor after its last character.
     */
    final void showTitleEdit(String title) {
        contentEdit.clearFocus();
        topicTitleView.clearFocus();
        contentEdit.setCursorVisible(false);

        titleEdit.requestFocus();
        titleEdit.setText(title);

        if (!TextUtils.isEmpty(title)) {
            titleEdit.setSelection(title.length());
        }

        titleEdit.addTextChangedListener(new TopicTextWatcher(this));
        // From here on, edits to titleEdit are limited to 16 characters.
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        titleLayout.setOnClickListener(new MoveCursorToEndListener(this));
    }

    /**
     * Parameters go as strings in the order compressImage reads them: file path, position, token,
     * key prefix.
     */
    private void uploadImage(String filePath, String position, String token, String randomKey) {
        new UploadImageTask().execute(new String[]{filePath, position, token, randomKey});
    }

    /**
     * The position sent with each upload is the page's index in the whole page list, not its rank
     * among picked images: if the page at index 1 is not picked, the pages at 0 and 2 upload with
     * positions 0 and 2. Each picked page gets its own UploadImageTask, so uploads can finish in
     * any order.
     */
    void uploadAllImages(String token, String randomKey) {
        List<UploadImageInfo> loadedPages = pageCache.getPages();
        for (int i = 0; i < loadedPages.size(); i++) {
            UploadImageInfo uploadImageInfo = loadedPages.get(i);
            if (uploadImageInfo.isPickedImage()) {
                uploadImage(uploadImageInfo.getImagePath(), i + "", token, randomKey);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker result started by ImageClickListener with request code 2, and
        // only when it returned RESULT_OK with data.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            int requestType = data.getIntExtra("REQUEST_CODE_TYPE", -1);
            switch (requestType) {
                // Type 1 carries one camera photo path; an empty path adds nothing.
                case 1:
                    selectedPicPath = data.getStringExtra("SELETEDCAMERA_PICTURE");
                    if (!TextUtils.isEmpty(selectedPicPath)) {
                        addImage(selectedPicPath);
                    }
                    break;
                // Type 2 carries a list of paths, added one by one in list order through addImage,
                // so each takes the next position addImage picks.
                case 2:
                    final List<String> selectedPics = (List<String>) data.getSerializableExtra("SELETEDIMAGES");
                    if (selectedPics != null && selectedPics.size() > 0) {
                        for (final String path : selectedPics) {
                            addImage(path);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedPic", selectedPicPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedPicPath = savedInstanceState.getString("selectedPic");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, so the grid and the send color catch up after returning from
        // screens such as the ones ImageClickListener starts.
        if (!pageCache.hasUnloaded() && (pageCache.getPages().size() < AppConstants.COLUMN_COUNT)) {
            pageCache.appendEmptyPage();
        }

        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }

        updateSendButton();
    }

    /**
     * Returns false only when the trimmed content is empty and no image is loaded;
     * showImmediateHint also shows a hint through showTrip in that case.
     */
    boolean checkContentValid(boolean showImmediateHint) {
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) && pageCache.countLoaded() == 0) {
            if (showImmediateHint) {
                showTrip("不可发送空内容");
            }
            return false;
        }
        return true;
    }

    private void initViews() {
        // The send control is a plain TextView built in code and placed as the header bar's right
        // view; it starts in the same color updateSendButton uses for invalid content.
        sendButton = new TextView(this);
        sendButton.setTextSize(13f);
        sendButton.setTypeface(AndroidUtils.getTypeface());
        sendButton.setTextColor(Color.parseColor("#40007eff"));
        sendButton.setGravity(Gravity.CENTER);
        TextView middleTitle = (TextView) this.findViewById(R.id.tv_title_bar_title);
        sendButton.setText(getResources().getString(R.string.send_trip));
        mTitleHeaderBar.setCustomizedRightView(sendButton);
        // The reply title is set first and replaced by the publish title when channelId is empty.
        mTitleHeaderBar.setTitle(getResources().getString(R.string.repley_topic));

        if (TextUtils.isEmpty(channelId)) {
            mTitleHeaderBar.setTitle(getResources().getString(R.string.publish_topic));
        }

        imageGrid = (GridView) findViewById(R.id.uploadImagesGv);
        imageGrid.setOverScrollMode(GridView.OVER_SCROLL_NEVER);

        topicBackground = (TextView) findViewById(R.id.tv_publish_topic_background);
        topicTitleView = (TextView) findViewById(R.id.tv_publish_topic_top);
        // topicBackground accepts at most 18 characters through this filter.
        topicBackground.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});

        tagGrid = (CustomGridView) findViewById(R.id.tag_list);
        tagGrid.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        sortLayout = (FrameLayout) findViewById(R.id.selected_sort_fl);
        selectedTagView = (TextView) findViewById(R.id.selected_tag);
        tagGrid.setAdapter(new TagListAdapter(this, channels));
        whiteOverlay = (LinearLayout) findViewById(R.id.white_over);

        // Rows of five tags, rounded up: 12 channels give 3 rows, 10 give 2, and 0 give 0.
        int size = channels.size() % 5 == 0 ? (channels.size() / 5) : (channels.size() / 5 + 1);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) whiteOverlay.getChildAt(0).getLayoutParams();
        // Overlay height in dp is 28, plus 24 per row, plus 14 per gap between rows: 3 rows give
        // 28 + 72 + 28 = 128 dp, which is then converted to pixels.
        layoutParams.height = AndroidUtils.dpToPxInt(this, 28 + 24 * size + (size - 1) * 14);
        whiteOverlay.getChildAt(0).setLayoutParams(layoutParams);

        mTitleHeaderBar.setLeftOnClickListener(new PublishBackClickListener(this));
        sortLayout.setOnClickListener(new ToggleTopBarClickListener(this));
        tagGrid.setOnItemClickListener(new SortItemClickListener(this));

        findViewById(R.id.public_topic_title_ll).setOnClickListener(new AddTopicClickListener(this));
        titleLayout = (LinearLayout) findViewById(R.id.public_topic_title_ll);
        titleEdit = (EditText) findViewById(R.id.topic_title_et);

        contentEdit = (EditText) findViewById(R.id.content_ed);

        contentEdit.setTypeface(AndroidUtils.getTypeface());
        // The content editor starts unfocused with a hidden cursor; ContentFocusListener shows the
        // cursor once it gains focus.
        contentEdit.clearFocus();
        contentEdit.setCursorVisible(false);
        // The onTouch method of this class keeps the scrolling parent from taking the editor's
        // drags.
        contentEdit.setOnTouchListener(this);
        contentEdit.setOnFocusChangeListener(new ContentFocusListener(this));

        // Built on pageCache.getPages(); the methods here that change that list call
        // notifyDataSetChanged afterwards.
        imageAdapter = new PhotoGridAdapter(this, pageCache.getPages(), imageGrid);
        imageGrid.setAdapter(imageAdapter);

        imageAdapter.setPhotoClickListener(new ImageClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Clears the page cache and drops the references held here, so pageCache is null after
        // this point.
        super.onDestroy();
        if (pageCache != null) {
            pageCache.clearPages();
            pageCache = null;
        }
        if (loader != null) {
            loader = null;
        }
        if (imageAdapter != null) {
            imageAdapter = null;
        }
    }

    /**
     * 当EditText嵌套在可滚动的父布局中时，让EditText优先处理Touch事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a finger is on the content editor, the parent is told not to intercept, so drags
        // move the editor's text and not the page; ACTION_UP hands interception back. Returning
        // false lets the editor still handle the event.
        switch (v.getId()) {
            case R.id.content_ed:
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = false;

        //判断点击是否落在EditText下方，是则收起软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a press below the content editor's bottom edge hides the keyboard and clears
            // the editor's focus; the press is then dispatched as usual.
            View view = findViewById(R.id.content_ed);
            if (isTouchOutside(view, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                view.clearFocus();
            }
            ret = super.dispatchTouchEvent(event);
        } else {
            // Other actions take the same window dispatch and onTouchEvent path that
            // Activity.dispatchTouchEvent uses.
            ret = getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
        }
        return ret;
    }

    /**
     * Compares only the event's y with the view's bottom edge in window coordinates: a view with
     * top 200 and height 300 has bottom 500, so y 520 returns true and y 100 returns false. A null
     * view returns false.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null) {
            int[] position = new int[2];
            view.getLocationInWindow(position);
            int left = position[0];
            int top = position[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            if (event.getY() > bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * AsyncTask<Params, Progress, Result>
     */
    class UploadImageTask extends AsyncTask<String, Void, Bitmap> {
        final PublishTopicActivity activity = PublishTopicActivity.this;
        String filePath;
        /**
         * Index in the page list, parsed from the second parameter.
         */
        private int position = 0;
        private String uploadToken;
        /**
         * Storage key prefix, taken from the fourth parameter.
         */
        private String fileNamePrefix;

        /**
         * Private, so only the enclosing activity creates tasks, through uploadImage.
         */
        private UploadImageTask() {
        }

        @Override
        protected void onPreExecute() {

        }

        /**
         * Runs on a background thread, so decoding a large file does not block the UI.
         */
        @Override
        protected Bitmap doInBackground(String... paths) {
            return compressImage(paths);
        }

        /**
         * Runs back on the main thread, which the failure path needs to touch views and dialogs.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            uploadBitmap(bitmap);
        }

        /**
         * Stores the four parameters in fields for uploadBitmap, then decodes the file sampled to
         * fit 800 by 800; an IOException is printed and yields null, which uploadBitmap treats as
         * failure.
         */
        protected Bitmap compressImage(String... paths) {
            filePath = paths[0];
            position = Integer.parseInt(paths[1]);
            uploadToken = paths[2];
            fileNamePrefix = paths[3];

            File file = new File(filePath);
            Bitmap bitmap = null;
            try {
                bitmap = BitmapUtils.decodeSampled(file, 800, 800);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void uploadBitmap(Bitmap bitmap) {
            // A failed decode ends this send: the button is enabled again, the gathered upload
            // params are dropped, a hint is shown and the loading dialog closes.
            if (bitmap == null) {
                sendButton.setEnabled(true);
                uploadParams.clear();
                showTrip("图片处理异常，请重新尝试发送");
                dismissLoadingDialog();
                return;
            }

            String key;

            // The default suffix stays jpg when taking the text after the last dot throws.
            String suffixName = "jpg";
            try {
                suffixName = filePath.substring(filePath.lastIndexOf(".") + 1);
            } catch (Exception e) {
            }

            // Example: prefix "p", time 123, position 0 and suffix "png" give the key "p123_0.png".
            key = fileNamePrefix + System.currentTimeMillis() + "_" + position + "." + suffixName;

            // compressToLimit turns the bitmap into upload data using its path; the outcome goes
            // to UploadCompletionHandler, while progress and cancellation go through
            // UploadOptions, and each handler is given this task.
            UploadManager manager = new UploadManager();
            manager.put(BitmapUtils.compressToLimit(bitmap, filePath),
                    key, uploadToken, new UploadCompletionHandler(this),
                    new UploadOptions(null, null, false, new UploadProgressHandler(this), new UploadCancellationSignal(this)));
        }
    }
}
