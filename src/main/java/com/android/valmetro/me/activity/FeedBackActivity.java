/*
 * Feedback screen where the user types text and picks images into a grid backed by the shared
 * PageCache list, while a WebView shows the FAQ page. An empty entry is appended to the list
 * whenever there is no unloaded entry and fewer than COLUMN_COUNT entries. The send button turns
 * solid blue once there is text or at least one loaded image. uploadSelected compresses each
 * picked image in a background AsyncTask and uploads it with qiniu. Back with empty content closes
 * at once; otherwise a dialog asks before discarding.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.feed.support.PageCache;
import com.android.valmetro.feed.support.UploadImageInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.valmetro.util.AndroidUtils;

import app.constants.AppConstants;
import app.event.EventBus;
import app.http.RequestSender;
import app.photo.PhotoPicker;
import app.photogrid.PhotoGridAdapter;

import in.srain.cube.mints.base.TitleBaseActivity;

import io.rong.app.photo.BitmapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends TitleBaseActivity {
    /**
     * PageCache singleton; the grid adapter holds this list of pages directly, so edits made here
     * appear after notifyDataSetChanged.
     */
    PageCache attachments;
    EditText feedbackInput;
    TextView sendButton;
    Map<String, String> imageTags;
    PhotoGridAdapter imageAdapter;
    protected boolean sending;
    private GridView imageGrid;
    private PhotoPicker photoPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        this.photoPicker = PhotoPicker.getInstance();
        this.photoPicker.setCropEnabled(false);
        this.imageTags = new HashMap<>();
        this.attachments = PageCache.getInstance();
        initViews();
        // Appends an empty entry only when none is unloaded and the list is below COLUMN_COUNT.
        // With a limit of 4, three picked images get a fourth empty entry, but four entries get
        // none.
        if (!(this.attachments.hasUnloaded() || this.attachments.getPages().size() >= AppConstants.COLUMN_COUNT)) {
            this.attachments.appendEmptyPage();
        }
        if (this.imageAdapter != null) {
            this.imageAdapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
        // The slide is applied on the calling activity right after startActivity.
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String pickedPicturePath;
        // Only request code 2 with RESULT_OK (-1) and non-null data is handled here. Type 1
        // carries one camera path under SELETEDCAMERA_PICTURE, type 2 carries a serializable list
        // under SELETEDIMAGES, and each path goes through addImage.
        switch (requestCode) {
            case 2:
                if (resultCode != -1 || data == null) {
                    break;
                }
                switch (data.getIntExtra("REQUEST_CODE_TYPE", -1)) {
                    case 1:
                        pickedPicturePath = data.getStringExtra("SELETEDCAMERA_PICTURE");
                        if (!TextUtils.isEmpty(pickedPicturePath)) {
                            addImage(pickedPicturePath);
                            break;
                        }
                        break;
                    case 2:
                        List<String> selectedImageList = (List) data.getSerializableExtra("SELETEDIMAGES");
                        if (selectedImageList != null && selectedImageList.size() > 0) {
                            for (int i = 0; i < selectedImageList.size(); i++) {
                                addImage(selectedImageList.get(i));
                            }
                            break;
                        }
                }
                break;
        }
        // The picker also receives every result, including those already handled above.
        this.photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.attachments != null) {
            // The singleton is emptied so the next FeedBackActivity opens without images from this
            // one.
            this.attachments.clearPages();
            this.attachments = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same empty-entry rule as onCreate runs again on every return to the screen, before
        // the grid and the send colour are refreshed.
        if (!(this.attachments.hasUnloaded() || this.attachments.getPages().size() >= AppConstants.COLUMN_COUNT)) {
            this.attachments.appendEmptyPage();
        }
        if (this.imageAdapter != null) {
            this.imageAdapter.notifyDataSetChanged();
        }
        updateSendButton();
    }

    private void initViews() {
        this.sendButton = new TextView(this);
        this.sendButton.setTextSize(13.0f);
        AndroidUtils.applyTypeface(this.sendButton);
        // Send starts in the faded blue, and updateSendButton switches its colour as content
        // changes.
        this.sendButton.setTextColor(Color.parseColor("#40007eff"));
        this.sendButton.setText(getResources().getString(R.string.send_trip));
        this.sendButton.setGravity(17);
        this.mTitleHeaderBar.setCustomizedRightView(this.sendButton);
        this.mTitleHeaderBar.setTitle(getResources().getString(R.string.feedback));
        this.imageGrid = (GridView) findViewById(R.id.uploadImagesGv_feedback);
        ((WebView) findViewById(R.id.feedback_wb)).loadUrl(RequestSender.target("http://www.service.example/faq.html"));
        this.imageAdapter = new PhotoGridAdapter(this, this.attachments.getPages(), this.imageGrid);
        this.mTitleHeaderBar.setLeftOnClickListener(new FeedBackClickListener(this));
        this.imageGrid.setAdapter(this.imageAdapter);
        this.imageAdapter.setPhotoClickListener(new FeedBackImagePickListener(this));
        this.feedbackInput = (EditText) findViewById(R.id.feedback_et);
        AndroidUtils.applyTypeface(this.feedbackInput);
        this.feedbackInput.clearFocus();
        this.feedbackInput.addTextChangedListener(new FeedBackTextWatcher(this));
        this.feedbackInput.setOnFocusChangeListener(new FeedBackFocusListener(this));
        this.photoPicker.setCallback(new FeedBackImagePickedListener(this));
        this.sendButton.setOnClickListener(new FeedBackSubmitListener(this));
        // Registered at once, so server events reach FeedBackMessageHandler from this point on.
        EventBus.bind(this, new FeedBackMessageHandler(this)).registerNow();
    }

    /**
     * Packs path, index, token and key into the four-string array that CompressAndUploadTask reads
     * by position; the index travels as text and is parsed back with Integer.parseInt.
     */
    private void uploadImage(String imagePath, String imageIndex, String uploadToken, String key) {
        CompressAndUploadTask task = new CompressAndUploadTask();
        String[] strArr = new String[4];
        strArr[0] = imagePath;
        strArr[1] = imageIndex;
        strArr[2] = uploadToken;
        strArr[3] = key;
        task.execute(strArr);
    }

    /**
     * Starts one task per picked entry and passes that entry's list position as its index. Entries
     * [picked, picked, empty] start tasks for indices 0 and 1, and all tasks share the same token
     * and key prefix.
     */
    final void uploadSelected(String uploadToken, String key) {
        List<UploadImageInfo> infos = this.attachments.getPages();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).isPickedImage()) {
                uploadImage(infos.get(i).getImagePath(), String.valueOf(i), uploadToken, key);
            }
        }
    }

    @Override
    public void onBackPressed() {
        forceHideKeyboard();
        if (isContentEmpty()) {
            finish();
            overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
            return;
        }
        confirmDiscard();
    }

    /**
     * Only the colour changes; the button is never disabled here, and hasContent(false) checks
     * without showing the empty-content notice.
     */
    final void updateSendButton() {
        if (hasContent(false)) {
            this.sendButton.setTextColor(Color.parseColor("#007eff"));
        } else {
            this.sendButton.setTextColor(Color.parseColor("#40007eff"));
        }
    }

    /**
     * True when the trimmed text is non-empty or at least one entry is loaded. When false and
     * showTrip is set, the empty-content notice is shown.
     */
    final boolean hasContent(boolean showTrip) {
        if (!TextUtils.isEmpty(this.feedbackInput.getText().toString().trim()) || this.attachments.countLoaded() != 0) {
            return true;
        }
        if (showTrip) {
            showTrip("不可发送空内容");
        }
        return false;
    }

    /**
     * The negation of hasContent's test, without any notice; whitespace-only text counts as empty.
     */
    final boolean isContentEmpty() {
        if (this.attachments.countLoaded() == 0 && TextUtils.isEmpty(this.feedbackInput.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    final void confirmDiscard() {
        // Theme 3 is AlertDialog.THEME_HOLO_LIGHT. Cancel sits on the positive button and confirm
        // on the negative one. Because the dialog can't be cancelled, the user must tap one of
        // them.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, 3);
        dialog.setMessage(getString(R.string.message_not_send));
        dialog.setPositiveButton(getString(R.string.cancel), new FeedBackCancelDialogListener(this));
        dialog.setNegativeButton(getString(R.string.confirm), new FeedBackExitDialogListener(this));
        dialog.setCancelable(false);
        dialog.create().show();
    }

    /**
     * Puts the picked image at the first unloaded index. With a limit of 4: [A, empty] gives index
     * 1, so B goes in front, giving [A, B, empty]. [A, B, C, empty] gives index 3 = COLUMN_COUNT -
     * 1, so the empty entry is replaced, giving [A, B, C, D], and no new empty entry is added.
     * With no unloaded entry the image is not added.
     */
    final void addImage(String pickedPicture) {
        UploadImageInfo selected = new UploadImageInfo();
        selected.setImagePath(pickedPicture);
        selected.setPickedImage(true);
        int unloadedIndex = this.attachments.indexOfFirstUnloaded();
        if (unloadedIndex != -1) {
            if (unloadedIndex == AppConstants.COLUMN_COUNT - 1) {
                this.attachments.getPages().remove(AppConstants.COLUMN_COUNT - 1);
                this.attachments.getPages().add(AppConstants.COLUMN_COUNT - 1, selected);
            } else {
                this.attachments.getPages().add(unloadedIndex, selected);
            }
        }
        if (!(this.attachments.hasUnloaded() || this.attachments.getPages().size() >= AppConstants.COLUMN_COUNT)) {
            this.attachments.appendEmptyPage();
        }
        updateSendButton();
        this.imageAdapter.notifyDataSetChanged();
    }

    /**
     * Compresses one image on a background thread, then starts its upload from onPostExecute on
     * the main thread. compressImage fills the fields from the positional params, so they are set
     * before uploadBytes reads them.
     */
    class CompressAndUploadTask extends AsyncTask<String, Integer, byte[]> {
        private int imageIndex;
        private String keyPrefix;
        String imagePath;
        private String uploadToken;

        private CompressAndUploadTask() {
            this.imageIndex = 0;
        }

        /** The screen the upload belongs to, for the upload's handlers. */
        FeedBackActivity activity() {
            return FeedBackActivity.this;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected byte[] doInBackground(String... params) {
            return compressImage(params);
        }

        @Override
        protected void onPostExecute(byte[] result) {
            uploadBytes(result);
        }

        protected byte[] compressImage(String... params) {
            this.imagePath = params[0];
            this.imageIndex = Integer.parseInt(params[1]);
            this.uploadToken = params[2];
            this.keyPrefix = params[3];
            return BitmapUtils.compressBitmap(640000, this.imagePath);
        }

        protected void uploadBytes(byte[] params) {
            // The key is keyPrefix plus current millis, "_" and the image index, plus ".jpg".
            // uploadToken goes in the token position.
            new UploadManager().put(params, new StringBuilder(String.valueOf(this.keyPrefix)).append(System.currentTimeMillis()).append("_").append(this.imageIndex).append(".jpg").toString(), this.uploadToken, new FeedBackUploadCompletion(this), new UploadOptions(null, null, false, new FeedBackUploadProgress(this), new FeedBackUploadCancellation(this)));
        }
    }
}
