/*
 * An Activity that serves three forms, chosen in onCreate from the EXTRA_FROM intent extra:
 * password login, password reset or change with an SMS code, and new-account registration with a
 * code and an agreement checkbox. initViews looks up the widgets and bindListeners attaches the
 * listener objects; both must run before the mode branch, because that branch writes to those
 * widgets. updateButtons and refreshSendCodeState enable the submit controls from field contents,
 * while checkPhone, checkCode and checkPassword hold the format rules and report errors through
 * showTrips. An SMS receiver fills in a four-digit code, and ResendCodeTimer locks the send-code
 * button for a minute.
 */
package com.android.valmetro.login;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.widget.URLSpanNoUnderline;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.BaiduLocator;
import com.valmetro.util.Remember;

import app.util.UrlSigner;
import app.event.EventBus;
import text.StringUtils;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.PhoneEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterFragment extends TitleBaseActivity {

    /**
     * Only "isFromLogin" and "isFromForgetSecret" (compared ignoring case) are recognised; any
     * other value, including a missing extra, falls through to the register branch.
     */
    public static final String EXTRA_FROM = "isFrom";
    final String smsAction = "android.provider.Telephony.SMS_RECEIVED";

    private TextView errorTrip;
    PhoneEditText phoneEdit;
    EditText pwdEdit;
    EditText codeEdit;
    TextView loginButton;
    private TextView completeButton;
    TextView sendCodeButton;
    // check box to agree with user agreement
    private CheckBox protocolCheckBox;
    // text view to show user agreement
    private TextView protocolView;
    // register not login
    boolean isRegisterMode = true;
    // changing secret
    boolean isChangingSecret;
    LinearLayout showPwdLayout;
    ImageView showPwdIcon;
    boolean isPwdVisible;
    BaiduLocator loadingHelper = new BaiduLocator();
    private LinearLayout protocolLayout;
    double lastLatitude;
    double lastLongitude;
    private TextView forgetSecretView;
    int tabIndex;

    /**
     * Counts down 60 000 ms and ticks once per 1 000 ms; the timer has to be started elsewhere,
     * since onCreate never calls start().
     */
    ResendCodeTimer codeTimer = new ResendCodeTimer(1000 * 60, 1000);
    /**
     * Set to true by ResendCodeTimer.onTick and false by onFinish; onBackPressed reads it to
     * decide whether to warn before leaving.
     */
    boolean isCodeCounting;
    // 用来接短信验证码
    private SmsRecevier smsReceiver;

    /**
     * Key of the intent extra that carries a previously entered phone number; onCreate reads it in
     * the login and reset branches.
     */
    protected String phoneExtraKey = "tempPhone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_dialog);
        initViews();

        Intent intent = getIntent();
        // The header's right-hand button is built in code; it must exist before
        // refreshSendCodeState runs at the end of onCreate, because updateButtons dereferences it
        // in the register and reset forms.
        completeButton = new TextView(this);
        completeButton.setTextSize(13);
        AndroidUtils.applyTypeface(completeButton);
        completeButton.setTextColor(Color.parseColor("#40007eff"));
        completeButton.setGravity(Gravity.CENTER);
        mTitleHeaderBar.setTitle(getResources().getString(R.string.register));
        mTitleHeaderBar.setLeftOnClickListener(new RegisterBackListener(this));
        bindListeners();

        // If there is no intent, the fields keep their defaults, which is the register form with
        // isRegisterMode true.
        if (intent != null) {
            String from = intent.getStringExtra(EXTRA_FROM);
            tabIndex = intent.getIntExtra("tabIndex", 0);
            boolean isChangePwd = intent.getBooleanExtra("ischangePwd",
                    false);
            // 之前输入过的手机号
            String phone = intent.getStringExtra(this.phoneExtraKey);

            // Login form: the phone extra is used only when non-empty; otherwise the phone that
            // initViews loaded from Remember stays in the field.
            if ("isFromLogin".equalsIgnoreCase(from)) {
                if (!TextUtils.isEmpty(phone)) {
                    phoneEdit.setText(phone);
                }
                isRegisterMode = false;
                isChangingSecret = false;
                pwdEdit.setHint(R.string.register_input_pwd_login_hint);
                findViewById(R.id.code_ll).setVisibility(View.GONE);
                loginButton.setText("进入知了");
                loginButton.setVisibility(View.VISIBLE);
                // 忘记密码
                findViewById(R.id.ll_forget_secret).setVisibility(View.VISIBLE);
                protocolLayout.setVisibility(View.GONE);
                mTitleHeaderBar.setTitle(getResources().getString(R.string
                        .login_submit));
                mTitleHeaderBar.getRightViewContainer().setVisibility(
                        View.GONE);
            } else if ("isFromForgetSecret".equalsIgnoreCase(from)) {
                // find secret when not login
                mTitleHeaderBar.setTitle(getResources().getString(
                        R.string.find_secret));
                // Change-password variant: the field is pre-filled with the session's phone and
                // locked.
                if (isChangePwd) {
                    mTitleHeaderBar.getLeftImageView().setImageResource(R.drawable.topbar_back);
                    mTitleHeaderBar.setTitle(getResources().getString(R.string.change_secret));
                    phoneEdit.setText(UserSession.getInstance().getPhone());
                    phoneEdit.setEnabled(false);
                }

                isChangingSecret = true;
                isRegisterMode = false;
                pwdEdit.setHint(R.string.register_newpwd_hint);
                // This runs after the change-password block, so a non-empty phone extra replaces
                // the session phone in the field.
                if (!TextUtils.isEmpty(phone)) {
                    phoneEdit.setText(phone);
                }
                findViewById(R.id.ll_forget_secret).setVisibility(View.GONE);
                // 更改密码
                loginButton.setText(R.string.change_secret);
                protocolLayout.setVisibility(View.GONE);
                completeButton.setText(getResources().getString(R.string.complete));
                mTitleHeaderBar.setCustomizedRightView(completeButton);
                mTitleHeaderBar.getRightViewContainer().setVisibility(View.VISIBLE);
                // 隐藏底部按钮
                loginButton.setVisibility(View.GONE);
            } else {
                // register
                phoneEdit.setText("");
                // The register branch cleared the phone just above, discarding the remembered
                // number from initViews; isRegisterMode keeps its default of true.
                pwdEdit.setHint(R.string.register_input_pwd_hint);
                completeButton.setText(getResources().getString(R.string.next));
                mTitleHeaderBar.setCustomizedRightView(completeButton);
                mTitleHeaderBar.getRightViewContainer().setVisibility(
                        View.VISIBLE);
                loginButton.setVisibility(View.GONE);
                protocolLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_forget_secret).setVisibility(View.GONE);
            }
        }
        // Puts the cursor after any pre-filled number instead of at its start.
        if (!TextUtils.isEmpty(phoneEdit.getText())) {
            phoneEdit.setSelection(phoneEdit.getText().length());
        }
        // Sets the send-code button and the submit controls to match whatever phone text the mode
        // branch left behind.
        refreshSendCodeState();
        registerSmsReceiver();
    }

    @Override
    public void onBackPressed() {
        // The warning dialog appears only while a code countdown is running and the form is one
        // that uses codes (register or reset); the login form and an idle countdown leave at once.
        if (isCodeCounting && (isRegisterMode || isChangingSecret)) {
            showBackDialog(getString(R.string.phone_code_back_description));
        } else {
            finish();
        }
    }

    /**
     * Shared by the back paths. The "confirm" label goes on the negative button with
     * FinishDialogClickListener, and the "cancel" label goes on the positive button with
     * DismissDialogClickListener.
     */
    final void showBackDialog(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(msg);
        dialog.setNegativeButton(getString(R.string.confirm),
                new FinishDialogClickListener(this));
        dialog.setPositiveButton(getString(R.string.cancel),
                new DismissDialogClickListener(this));
        dialog.create().show();
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so codes are picked up only while this
     * screen exists.
     */
    private void registerSmsReceiver() {
        IntentFilter filter = new IntentFilter(smsAction);
        smsReceiver = new SmsRecevier();
        registerReceiver(smsReceiver, filter);
    }

    /**
     * Fills codeEdit from an incoming SMS only when the sender is non-empty, the body contains the
     * app_name string and the body contains 验证码.
     */
    public class SmsRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The "pdus" extra holds one raw byte array per message part; each part is turned into
            // an SmsMessage before its body is read.
            if (intent != null && intent.getExtras() != null) {
                Object[] smsObj = (Object[]) intent.getExtras().get("pdus");
                if (smsObj != null && smsObj.length > 0) {
                    SmsMessage[] message = new SmsMessage[smsObj.length];
                    for (int i = 0; i < smsObj.length; i++) {
                        message[i] = SmsMessage.createFromPdu((byte[]) smsObj[i]);
                    }
                    for (SmsMessage msg : message) {
                        String content = msg.getMessageBody();
                        String address = msg.getOriginatingAddress();
                        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(content)) {
                            if (content.contains(getResources().getString(R.string.app_name))) {
                                // 包含验证吗关键词
                                if (content.indexOf("验证码") >= 0) {
                                    // find() takes the first run of four digits, so a body
                                    // containing "123456" fills in "1234". If several matching
                                    // messages arrive, the last one processed wins.
                                    Matcher matcher = Pattern.compile("\\d{4}")
                                            .matcher(content);
                                    if (matcher.find()) {
                                        String code = matcher.group();
                                        codeEdit.setText(code);
                                        codeEdit.setSelection(code.length());
                                    }
                                }


                            }
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // This undoes what onCreate and bindListeners set up: the SMS receiver and the location
        // request. It also stops the code countdown.
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep rewriting sendCodeButton after the
        // screen is gone.
        codeTimer.cancel();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        if (loadingHelper != null) {
            loadingHelper.release();
        }

    }

    /**
     * 验证手机号是否填写
     */
    final boolean checkPhone() {
        // Validates the digits returned by getPhoneNumber, not the raw field text. An empty number
        // and a malformed number each get their own message, and the first failure stops the
        // check.
        String phone = phoneEdit.getPhoneNumber();
        if (TextUtils.isEmpty(phone)) {
            showTrips(R.string.not_empty_phone);
            return false;
        } else if (!StringUtils.isValidPhone(phone)) {
            showTrips(R.string.please_input_right_phone);
            return false;
        }
        return true;
    }

    /**
     * 验证codeEdit是否填写
     */
    private boolean checkCode() {
        // The phone is checked first, so a bad phone is reported before anything about the code.
        // The trimmed code must be exactly four digits: " 1234 " passes, while "123" and "12345"
        // fail.
        if (checkPhone()) {
            String code = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showTrips(R.string.validateconde_no_empty);
                return false;
            }
            if (!Pattern.compile("\\d{4}").matcher(code).matches()) {
                showTrips(R.string.please_code_invaild);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 验证密码是否填写
     */
    final boolean checkPassword() {
        if (checkPhone()) {
            // 验证码
            if (isRegisterMode && !checkCode()) {
                return false;
            }
            // Only register mode requires the code here; the reset and login forms go straight to
            // the password. The trimmed password needs at least six characters, so "abc12" is
            // rejected and "abc123" is accepted.
            String pwd = pwdEdit.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                showTrips(R.string.not_empty_pwd);
                return false;
            } else if (pwd.length() < 6) {
                showTrips(R.string.register_input_pwd_error);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager manager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Only touches that no child view consumed reach the Activity. On ACTION_DOWN they close
        // the soft keyboard of the focused view, and the event is always passed on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                inputMethodManager.isActive();
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                            currentFocus.getWindowToken(), 0);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected void initViews() {
        showPwdLayout = (LinearLayout) findViewById(R.id.show_pwd_ll);
        showPwdIcon = (ImageView) findViewById(R.id.iv_show_pwd);
        forgetSecretView = (TextView) findViewById(R.id.tv_forget_secret);
        sendCodeButton = (TextView) findViewById(R.id.bt_sendCode);
        errorTrip = (TextView) findViewById(R.id.tv_error_trip);
        pwdEdit = (EditText) findViewById(R.id.et_pwd);
        AndroidUtils.applyTypeface(pwdEdit);
        phoneEdit = (PhoneEditText) findViewById(R.id.et_phone);
        AndroidUtils.applyTypeface(phoneEdit);

        loginButton = (TextView) findViewById(R.id.login_bt);
        pwdEdit.setHint(R.string.register_input_pwd_hint);
        TextView mTitle = (TextView) findViewById(R.id.tv_title_bar_title);
        // 忘记密码
        findViewById(R.id.ll_forget_secret).setOnClickListener(
                new ForgetSecretClickListener(this));
        // Pre-fills the last phone stored under "USER_PHONE", or an empty string; onCreate may
        // overwrite it depending on the mode.
        phoneEdit.setText(Remember.getString("USER_PHONE", ""));
        // 协议区
        protocolView = (TextView) findViewById(R.id.tv_user_protocol);
        protocolLayout = (LinearLayout) findViewById(R.id.protocal_ll);
        protocolCheckBox = (CheckBox) findViewById(R.id.cb_user_protocol);
        protocolCheckBox
                .setOnCheckedChangeListener(new AgreementCheckedListener(this));
        // 文本
        final SpannableString text = new SpannableString(
                getString(R.string.register_agree_trip));
        ClickableSpan clickableSpan = new ProtocolClickableSpan(this);
        protocolView.setOnClickListener(new ProtocolClickListener(this));
        // Both spans run from index 6 to the end, so the first six characters stay plain text. The
        // register_agree_trip string must be at least six characters long, or setSpan throws.
        text.setSpan(clickableSpan, 6, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new URLSpanNoUnderline(text.toString()), 6, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
        // drawn but never fires.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        protocolView.setText(text);
        // CODE
        codeEdit = (EditText) findViewById(R.id.et_input_code);
        AndroidUtils.applyTypeface(codeEdit);
        findViewById(R.id.code_ll).setOnClickListener(new RequestFocusClickListener(this));
        codeEdit.setOnFocusChangeListener(new CodeFocusChangeListener(this));
    }

    /**
     * Checks only that fields are non-empty; format checks happen in the check methods. The phone
     * is read with getText, including any formatting PhoneEditText adds. Register and reset update
     * the header's right container and colour, while login updates loginButton.
     */
    final void updateButtons() {
        String pwd = pwdEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();

        // The dimmed colour is the same blue with alpha 0x40 prefixed in ARGB form; the enabled
        // colour is fully opaque.
        if (isRegisterMode) {
            if (!protocolCheckBox.isChecked() || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
                completeButton.setTextColor(Color.parseColor("#40007eff"));
                this.mTitleHeaderBar.getRightViewContainer().setEnabled(
                        false);
            } else {
                completeButton.setTextColor(Color.parseColor("#007eff"));
                this.mTitleHeaderBar.getRightViewContainer().setEnabled(true);
            }
        } else {
            // changing secret form
            if (isChangingSecret) {
                // The reset form uses the same rule as register but does not depend on the
                // agreement checkbox.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    completeButton.setTextColor(Color.parseColor("#40007eff"));
                    this.mTitleHeaderBar.getRightViewContainer()
                            .setEnabled(false);
                } else {
                    completeButton.setTextColor(Color.parseColor("#007eff"));
                    this.mTitleHeaderBar.getRightViewContainer().setEnabled(true);
                }
            } else {
                // login form
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(phone)) {
                    // Login needs only a phone and a password, since that form hides the code row.
                    loginButton.setEnabled(false);
                    loginButton
                            .setBackgroundResource(R.drawable.login_register_unclick);
                } else {
                    loginButton
                            .setBackgroundResource(R.drawable.login_register_click);
                    loginButton.setEnabled(true);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The send-code button is enabled only when the field is non-empty and the digits from
     * getPhoneNumber pass StringUtils.isValidPhone. The submit controls are then refreshed, so a
     * phone edit updates both.
     */
    private void refreshSendCodeState() { // 刷新发送按钮状态
        String text = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !StringUtils.isValidPhone(phoneEdit.getPhoneNumber())) {
            sendCodeButton.setTextColor(Color.parseColor("#d4d4d4"));
            sendCodeButton.setEnabled(false);
        } else {
            sendCodeButton.setTextColor(getResources().getColor(R.color.main_blue_94));
            sendCodeButton.setEnabled(true);
        }
        updateButtons();
    }

    private void bindListeners() {
        // submit
        mTitleHeaderBar.setRightOnClickListener(new RegisterSubmitListener(this));


        // show password
        showPwdLayout.setOnClickListener(new InputFieldClickListener(this));

        // focused
        pwdEdit.setOnFocusChangeListener(new PasswordFocusListener(this));

        findViewById(R.id.iv_show_pwd).setOnClickListener(new PasswordVisibilityToggle(this));
        // 定位
        loadingHelper.startLocating(this, new RegisterLocationListener2(this));

        // The bound handler object receives this Activity's server events once registerNow has
        // been called.
        EventBus.bind(this, new RegisterServerEventHandler(this))
                .registerNow();

        phoneEdit.setOnClickListener(new PhoneFieldClickListener(this));
        phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(this));

        codeEdit.addTextChangedListener(new RegisterTextWatcher2(this));

        pwdEdit.addTextChangedListener(new RegisterTextWatcher(this));

        phoneEdit.addTextChangedListener(new PhoneInputWatcher(this));

        sendCodeButton.setOnClickListener(new CaptchaClickListener(this));

        loginButton
                .setOnClickListener(new RegisterSubmitClickListener(this));
    }

    /**
     * Returns whatever UrlSigner.sign produces for the raw password.
     */
    final String encryptPassword(String originPwd) {
        return UrlSigner.sign(originPwd);
    }

    /**
     * While ticking it keeps the send button disabled and grey, and shows the whole seconds left;
     * for example, 45 300 ms remaining shows 45 followed by the suffix string. onFinish restores
     * the button with the resend label.
     */
    class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setEnabled(true);
            isCodeCounting = false;
            sendCodeButton.setTextColor(getResources().getColor(R.color.register_bt_click));
            sendCodeButton.setText(R.string.validatecode_trip_resend);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled again on every tick, so a refresh elsewhere cannot leave it
            // clickable during the countdown beyond one interval.
            sendCodeButton.setEnabled(false);
            isCodeCounting = true;
            sendCodeButton.setTextColor(getResources().getColor(R.color.gray));
            sendCodeButton.setText(millisUntilFinished / 1000
                    + getResources().getString(R.string.validatecode_trip_avail_time));
        }
    }

}
