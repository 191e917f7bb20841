/*
 * Profile editing screen. It fills the avatar, nickname, gender, building and community from
 * values stored with Remember, lets the user change them, and enables the complete button only
 * once the nickname, building and gender are all set. Helper listener classes each receive this
 * activity and work on its package-visible fields, such as gender and the two inputs. Avatar
 * uploads go through the qiniu UploadManager, while a Timer task and a handler drive the donut
 * progress view. initViews must run before loadSavedProfile and bindListeners, because both use
 * the views it looks up and the button it creates.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.valmetro.util.BaiduLocator;
import com.valmetro.util.Remember;

import app.event.EventBus;
import app.photo.PhotoPicker;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.DonutProgress;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeProfileActivity extends TitleBaseActivity {
    public static final String COMMU_KEY = "commu";
    EditText buildingInput;
    SimpleDraweeView avatarView;
    TextView femaleText;
    /**
     * Created when the activity is constructed, so it is bound to the main thread's Looper;
     * UploadProgressHandler decides what its messages do.
     */
    Handler handler = new UploadProgressHandler(this);
    double latitude;
    BaiduLocator locator = new BaiduLocator();
    double longitude;
    TextView maleText;
    String nickValue;
    DonutProgress progressView;
    PhotoPicker photoPicker;
    TimerTask progressTask;
    String avatarUrl;
    AnimatorSet uploader;
    boolean picking;
    double progressValue;
    /**
     * -1 means no gender is chosen and keeps the complete button disabled; 0 and 1 mirror the
     * stored USER_GENDER values "0" and "1".
     */
    int gender = -1;
    boolean uploading;
    EditText nickInput;
    private TextView errorTrip,titleView;
    private boolean finished;
    private ImageView cameraButton;
    private TextView completeButton;
    private Timer progressTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_perfect);
        this.photoPicker = PhotoPicker.getInstance();
        setHeaderTitle("修改资料");
        this.mTitleHeaderBar.getLeftImageView().setImageResource(R.drawable.topbar_back);
        // The PhotoPicker singleton is shared with FeedBackActivity, which turns cropping off, so
        // each screen sets the crop mode on create.
        this.photoPicker.setCropEnabled(true);
        initViews();
        // Ends with updateCompleteButton, so a fully stored profile opens with the button already
        // enabled.
        loadSavedProfile();
        bindListeners();
    }

    public static void start(Activity activity) {
        // Request code 1 reaches the caller's onActivityResult when this screen finishes.
        activity.startActivityForResult(new Intent(activity, ChangeProfileActivity.class), 1);
    }

    protected void loadSavedProfile() {
        // Each stored value defaults to an empty string, and an empty value leaves its field as
        // the layout set it.
        String str = Remember.getString("USER_AVATAR", "");
        if (!TextUtils.isEmpty(str)) {
            this.avatarView.setImageURI(Uri.parse(str));
        }
        str = Remember.getString("USER_NICK", "");
        if (!TextUtils.isEmpty(str)) {
            this.nickInput.setText(str);
        }
        str = Remember.getString("USER_GENDER", "");
        // Stored "1" selects female (pressed woman icon, black female text, grey male text) and
        // "0" selects male the other way round. Any other value, including empty, keeps gender at
        // -1.
        if ("1".equalsIgnoreCase(str)) {
            this.gender = 1;
            this.maleText.setTextColor(Color.parseColor("#a3a3a3"));
            this.femaleText.setTextColor(getResources().getColor(R.color.black));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_woman_pressed);
            Drawable drawable2 = getResources().getDrawable(R.drawable.ic_man_normal);
            this.femaleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            this.maleText.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        } else if ("0".equalsIgnoreCase(str)) {
            this.gender = 0;
            this.femaleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_woman_normal), null, null, null);
            this.maleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_man_pressed), null, null, null);
            this.maleText.setTextColor(getResources().getColor(R.color.black));
            this.femaleText.setTextColor(Color.parseColor("#a3a3a3"));
        }
        str = Remember.getString("USER_BUILDING", "");
        if (!TextUtils.isEmpty(str)) {
            this.buildingInput.setText(str);
            // Places the caret after the restored text; a 3-character building value puts it at
            // index 3.
            this.buildingInput.setSelection(str.length());
        }
        ((TextView) findViewById(R.id.commu_tv)).setText(Remember.getString("USER_COMMU", ""));
        updateCompleteButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Uploads the compressed bytes under a key built from uri, the current millis and ".jpg", with
     * id in the token position. For example, uri "a/" at millis 1000 gives "a/1000.jpg". A null
     * uri becomes the text "null" through String.valueOf. The avatar overlay and progress view are
     * first forced fully opaque.
     */
    final void uploadAvatar(byte[] compressedBitmap, String id, String uri) {
        UploadManager manager = new UploadManager();
        findViewById(R.id.register_avatar_bg).setVisibility(View.VISIBLE);
        ViewHelper.setAlpha(findViewById(R.id.register_avatar_bg), 1.0f);
        ViewHelper.setAlpha(this.progressView, 1.0f);
        // The earlier timer is cancelled so that a repeat upload never leaves two tasks driving
        // the progress at once.
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
        }
        this.progressTimer = new Timer();
        this.progressTask = new ProfileTimerTask(this);
        // The task first runs after 200 ms and then every 5 ms on the Timer's own background
        // thread, not the UI thread.
        this.progressTimer.schedule(this.progressTask, 200, 5);
        // Sets no extra params, no mime type and no CRC check; the progress and cancellation
        // callbacks each receive this activity.
        UploadOptions opt = new UploadOptions(null, null, false, new AvatarUploadProgress(this), new AvatarUploadCancellation(this));
        manager.put(compressedBitmap, new StringBuilder(String.valueOf(uri)).append(System.currentTimeMillis()).append(".jpg").toString(), id, new AvatarUploadCompletion(this), opt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        // Activity.onTouchEvent runs only for touches that no view consumed, so an ACTION_DOWN (0)
        // on empty space hides the soft keyboard, but only if a focused view with a window token
        // exists.
        if (event.getAction() == 0 && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm2 = (InputMethodManager) getSystemService("input_method");
            imm2.isActive();
            View view = getCurrentFocus();
            if (view != null) {
                imm2.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    private void bindListeners() {
        // Location lookup starts as soon as the screen is created; onDestroy releases the locator.
        this.locator.startLocating(this, new ProfileLocationListener(this));
        EventBus.bind(this, new ProfileServerEventHandler(this)).registerNow();
        // Picked or cropped photos come back through this callback once onActivityResult forwards
        // results to the picker.
        this.photoPicker.setCallback(new AvatarPickListener(this));
        findViewById(R.id.avart_bg).setOnClickListener(new ChangeAvatarClickListener(this));
        findViewById(R.id.select_man_ll).setOnClickListener(new MaleGenderClickListener(this));
        findViewById(R.id.select_woman_ll).setOnClickListener(new FemaleGenderClickListener(this));
        this.completeButton.setOnClickListener(new SaveProfileClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The locator is released, any running upload is cancelled and the progress timer is
        // stopped. uploader is set to null so cancel is issued only once.
        if (this.locator != null) {
            this.locator.release();
        }
        if (this.uploader != null) {
            this.uploader.cancel();
            this.uploader = null;
        }
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the photo picker so it can deliver the
        // chosen image to AvatarPickListener.
        this.photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The left-to-right slide reverses the right-to-left slide that ProfileClickListener plays
        // when it opens this screen.
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }

    private void initViews() {
        // Focus is taken off the placeholder view and the keyboard is hidden, so the screen opens
        // with the keyboard down.
        findViewById(R.id.register_perfect_default_fouce).clearFocus();
        hideKeyboardForCurrentFocus(findViewById(R.id.register_perfect_default_fouce));
        // The complete button is built in code and placed as the header's right view, and it stays
        // disabled until updateCompleteButton finds all required fields filled.
        this.completeButton = new TextView(this);
        // 17 is Gravity.CENTER.
        this.completeButton.setGravity(17);
        this.completeButton.setText(R.string.complete);
        this.completeButton.setTextSize(14.0f);
        this.completeButton.setTextColor(Color.parseColor("#7698ff"));
        this.mTitleHeaderBar.setCustomizedRightView(this.completeButton);
        this.completeButton.setEnabled(false);
        this.progressView = (DonutProgress) findViewById(R.id.donut_progress);
        this.progressView.setDefaultStartAngle(28);
        this.errorTrip = (TextView) findViewById(R.id.register_error_trip);
        this.avatarView = (SimpleDraweeView) findViewById(R.id.register_avatar);
        this.cameraButton = (ImageView) findViewById(R.id.register_camera_bt);
        this.titleView = (TextView) findViewById(R.id.register_over);
        this.nickInput = (EditText) findViewById(R.id.nick_name);
        this.buildingInput = (EditText) findViewById(R.id.building_num);
        this.maleText = (TextView) findViewById(R.id.select_man);
        this.femaleText = (TextView) findViewById(R.id.select_woman);
        this.mTitleHeaderBar.getLeftViewContainer().setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.ll_commu).setOnClickListener(new IgnoreClickListener(this));
        findViewById(R.id.ll_nick).setOnClickListener(new NickClickListener(this));
        this.nickInput.setOnFocusChangeListener(new NickFocusListener(this));
        findViewById(R.id.ll_building).setOnClickListener(new BuildingClickListener(this));
        this.buildingInput.setOnFocusChangeListener(new BuildingFocusListener(this));
        // Both inputs get text watchers that receive this activity, whose updateCompleteButton
        // reads their trimmed text.
        this.nickInput.addTextChangedListener(new ProfileTextWatcher(this));
        this.buildingInput.addTextChangedListener(new NameTextWatcher(this));
    }

    /**
     * Whitespace-only input counts as empty after trim, so a nickname of "  " keeps the button
     * disabled. The disabled colour is the same blue at alpha 0x40, about 25%, and the enabled
     * colour is opaque #007eff.
     */
    final void updateCompleteButton() {
        String str = this.buildingInput.getText().toString().trim();
        String name = this.nickInput.getText().toString().trim();
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(name) || this.gender == -1) {
            this.completeButton.setTextColor(Color.parseColor("#40007eff"));
            this.completeButton.setEnabled(false);
            return;
        }
        this.completeButton.setTextColor(Color.parseColor("#007eff"));
        this.completeButton.setEnabled(true);
    }
}
