/*
 * An Activity that completes a new profile with a nickname, a building number, a community chosen
 * in another screen, a gender and an avatar uploaded to Qiniu storage. onCreate takes the
 * PhotoPicker singleton with cropping on, then calls initViews, which creates the header's
 * complete button, before initListeners, which attaches its click listener. The order matters
 * because the listener is set on that button. Avatar upload shows an overlay and drives its
 * progress from a Timer task, while TickCountDownTimer posts empty messages to tickHandler. The
 * Activity joins ActivityCollector's floating list on create and leaves it on destroy.
 */
package com.android.valmetro.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.valmetro.util.ActivityCollector;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.BaiduLocator;

import com.nineoldandroids.view.ViewHelper;
import app.event.EventBus;
import app.vo.ChannelEntry;
import app.photo.PhotoPicker;
import com.nineoldandroids.animation.AnimatorSet;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.DonutProgress;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterPerfectFragment extends TitleBaseActivity {

    public static final String COMMU_KEY = "commu";
    private static final int REQUEST_CODE_COMMU = 0x101;
    SimpleDraweeView avatarView;
    private TextView completeButton;

    public static void start(Context contex) {
        Intent intent = new Intent(contex, RegisterPerfectFragment.class);
        contex.startActivity(intent);
    }

    private TextView errorTrip;

    TextView manView;
    TextView womanView;
    EditText nickNameEdit;
    EditText buildingNumEdit;
    private TextView overButton;
    private ImageView cameraButton;

    /**
     * Stays -1 until one of the gender listeners sets it.
     */
    int selectedGender = -1;
    String avatarUrl;

    PhotoPicker accountManager;
    AnimatorSet uploader;
    DonutProgress uploadProgress;
    BaiduLocator loadingHelper = new BaiduLocator();
    double lastLatitude;
    double lastLongitude;
    double currentProgress;

    boolean avatarUploaded;
    String uploadToken;
    boolean isSubmitting;

    boolean genderSelected;
    private Timer uploadTimer;
    String commuId;
    TextView commuText;

    /**
     * Runs for 3 600 ms with a 10 ms interval, so it ticks about 360 times, each posting message 0
     * to tickHandler.
     */
    private TickCountDownTimer countDownTimer = new TickCountDownTimer(
            3600L, 10L);

    class TickCountDownTimer extends CountDownTimer {
        public TickCountDownTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tickHandler is looked up when a tick fires, not when this timer is built, so its
            // later field declaration causes no problem.
            tickHandler.sendEmptyMessage(0);
        }

    }

    Handler tickHandler = new AvatarUploadHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_perfect);
        accountManager = PhotoPicker.getInstance();
        Intent intent = getIntent();
        setHeaderTitle("完善资料");
        mTitleHeaderBar.getLeftImageView().setVisibility(View.GONE);
        accountManager.setCropEnabled(true);
        initViews();
        initListeners();
        // Paired with removeFloatingActivity in onDestroy.
        ActivityCollector.addFloatingActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    TimerTask uploadTimerTask;

    /**
     * Makes the avatar overlay and the progress ring fully visible, restarts the progress timer,
     * and sends the bytes to Qiniu's UploadManager with a token supplied by the caller.
     */
    final void uploadAvatar(byte[] imageData, String token, String imageName) {
        UploadManager uploadManager = new UploadManager();
        findViewById(R.id.register_avatar_bg).setVisibility(View.VISIBLE);
        ViewHelper.setAlpha(findViewById(R.id.register_avatar_bg), 1.0f);
        ViewHelper.setAlpha(uploadProgress, 1.0f);

        // Cancelling the previous Timer discards its task, so a second upload never leaves two
        // progress tasks running.
        if (uploadTimer != null) {
            uploadTimer.cancel();
        }
        uploadTimer = new Timer();
        uploadTimerTask = new LoadingProgressTask(this);
        // LoadingProgressTask starts after 200 ms and repeats every 5 ms on the Timer's background
        // thread, not on the UI thread.
        uploadTimer.schedule(uploadTimerTask, 200, 5);

        // The object key is imageName plus the current epoch milliseconds plus ".jpg"; for example
        // "avatar" at 123456 ms gives "avatar123456.jpg". UploadOptions passes no extra params, no
        // MIME type and no CRC check, along with the progress and cancellation callbacks.
        uploadManager.put(imageData, imageName + System.currentTimeMillis()
                        + ".jpg", token, new AvatarUploadCompletion(this),
                new UploadOptions(null, null, false,
                        new AvatarUploadProgress(this),
                        new AvatarUploadCancellation(this)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // ACTION_DOWN that no child consumed hides the soft keyboard of the focused view; the
        // event then goes on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.isActive();
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void initListeners() {


        loadingHelper.startLocating(this, new RegisterLocationListener(this));

        EventBus.bind(this, new RegisterEventListener(this)).registerNow();

        // Results of photo picking and cropping come back through this callback, after
        // onActivityResult forwards them to the picker.
        accountManager.setCallback(new AvatarPickCallback(this));

        findViewById(R.id.ll_commu).setOnClickListener(new BuildingClickListener(this));
        // avatar launches upload selector
        findViewById(R.id.avart_bg).setOnClickListener(new AvatarClickListener(this));
        // selected gender
        findViewById(R.id.select_man_ll).setOnClickListener(new GenderClickListener(this));

        findViewById(R.id.select_woman_ll).setOnClickListener(new GenderFemaleClickListener(this));

        completeButton.setOnClickListener(new SubmitRegisterClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHelper != null) {
            loadingHelper.release();
        }
        // 销毁上传
        if (uploader != null) {
            // Cancelling the animation and the Timer stops further progress updates from reaching
            // views of a destroyed Activity.
            uploader.cancel();
            uploader = null;
        }
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
        ActivityCollector.removeFloatingActivity(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A community pick needs RESULT_OK and a non-null entry. Its getIcon value is shown as the
        // community text, and its id is kept in commuId. Every result, including community ones,
        // is then also handed to the PhotoPicker so it can finish its own requests.
        if (requestCode == REQUEST_CODE_COMMU && resultCode == RESULT_OK) {
            ChannelEntry community = (ChannelEntry) data
                    .getSerializableExtra("SelectedCommu");
            if (community != null) {
                String text = community.getIcon();
                commuText.setText(text);
                commuId = community.getId();
                updateCompleteButton();
            }
        }

        // 选择头像
        accountManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the exit uses the radar left-right slide animations
        // instead of the system transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }

    private void initViews() {
        // Clearing focus from the placeholder view and hiding the keyboard keeps the screen from
        // opening with a field focused and the keyboard up.
        findViewById(R.id.register_perfect_default_fouce).clearFocus();
        hideKeyboardForCurrentFocus(findViewById(R.id.register_perfect_default_fouce));
        completeButton = new TextView(this);
        completeButton.setGravity(Gravity.CENTER);
        completeButton.setText(R.string.complete);
        completeButton.setTextSize(13);
        AndroidUtils.applyTypeface(completeButton);
        completeButton.setTextColor(Color.parseColor("#7698ff"));
        mTitleHeaderBar.setCustomizedRightView(completeButton);
        // The button starts disabled; updateCompleteButton enables it once the required fields are
        // filled.
        completeButton.setEnabled(false);
        uploadProgress = (DonutProgress) findViewById(R.id.donut_progress);
        uploadProgress.setDefaultStartAngle(28);

        errorTrip = (TextView) findViewById(R.id.register_error_trip);

        avatarView = (SimpleDraweeView) findViewById(R.id.register_avatar);
        cameraButton = (ImageView) findViewById(R.id.register_camera_bt);

        overButton = (TextView) findViewById(R.id.register_over);
        nickNameEdit = (EditText) findViewById(R.id.nick_name);
        AndroidUtils.applyTypeface(nickNameEdit);
        buildingNumEdit = (EditText) findViewById(R.id.building_num);
        AndroidUtils.applyTypeface(buildingNumEdit);
        manView = (TextView) findViewById(R.id.select_man);
        womanView = (TextView) findViewById(R.id.select_woman);

        mTitleHeaderBar.getLeftViewContainer().setOnClickListener(new RegisterBackClickListener(this));

        findViewById(R.id.ll_nick).setOnClickListener(new NicknameFocusClickListener(this));
        commuText = (TextView) findViewById(R.id.commu_tv);
        nickNameEdit.setOnFocusChangeListener(new NicknameFocusChangeListener(this));

        findViewById(R.id.ll_building).setOnClickListener(new AddressFocusClickListener(this));

        buildingNumEdit.setOnFocusChangeListener(new BuildingFocusChangeListener(this));
        nickNameEdit.addTextChangedListener(new AddressTextWatcher(this));
        buildingNumEdit.addTextChangedListener(new NicknameTextWatcher(this));
    }

    final void updateCompleteButton() {
        String buildingNum = buildingNumEdit.getText().toString().trim();
        String name = nickNameEdit.getText().toString().trim();
        String commu = commuText.getText().toString().trim();
        // Requires a non-empty nickname, building number and displayed community text. The check
        // uses the community text, not commuId, and ignores gender and the avatar. For example, a
        // name and a community with a blank building number keeps the button dimmed at alpha 0x40.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(buildingNum) || TextUtils.isEmpty(commu)) {
            completeButton.setTextColor(Color.parseColor("#40007eff"));
            completeButton.setEnabled(false);
        } else {
            completeButton.setTextColor(Color.parseColor("#007eff"));
            completeButton.setEnabled(true);
        }
    }
}
