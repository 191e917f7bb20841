package com.android.valmetro.me.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.SessionHelper;

import app.constants.AppConstants;
import app.event.EventBus;

import in.srain.cube.mints.base.TitleBaseActivity;

import io.rong.imkit.RongIM;

/**
 * Settings, opened from the me tab's top-left icon: about, clear cache (with its size), feedback,
 * change password, instructions, notification settings, update check, invite, customer-service
 * chat, official site and log out.
 */
public class SettingActivity extends TitleBaseActivity {
    TextView cacheSizeView;
    /** The clear-cache task; a new one is made each time the confirm dialog opens. */
    ClearCacheTask versionTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setHeaderTitle(getString(R.string.setting_title));
        initViews();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }

    private void initViews() {
        this.mTitleHeaderBar.setLeftOnClickListener(new SettingBackClickListener(this));
        this.cacheSizeView = (TextView) findViewById(R.id.setting_cache_size);
        this.cacheSizeView.setText(AndroidUtils.getCacheSize());
        findViewById(R.id.setting_about).setOnClickListener(new SettingAboutClickListener(this));
        findViewById(R.id.setting_clear_cache).setOnClickListener(new SettingClearCacheClickListener(this));
        findViewById(R.id.setting_feedback).setOnClickListener(new SettingFeedbackClickListener(this));
        findViewById(R.id.setting_change_pwd).setOnClickListener(new SettingForgetPasswordClickListener(this));
        findViewById(R.id.setting_instruction).setOnClickListener(new SettingInstructionClickListener(this));
        findViewById(R.id.setting_notify).setOnClickListener(new SettingNotifyClickListener(this));
        findViewById(R.id.setting_update).setOnClickListener(new UpdateCheckClickListener(this));
        findViewById(R.id.setting_invite).setOnClickListener(new InviteClickListener(this));
        findViewById(R.id.setting_service).setOnClickListener(new ImChatClickListener(this));
        findViewById(R.id.setting_official).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOfficialSiteDialog();
            }
        });
        findViewById(R.id.setting_exit).setOnClickListener(new SettingExitClickListener(this));
        EventBus.bind(this, new SettingEventSubscriber(this)).registerNow();
    }

    /**
     * Asks before clearing the cache (option 0) or logging out (option 1); the confirm button runs
     * the option (DialogOptionClickListener).
     */
    final void showConfirmDialog(int option, String message) {
        if (option == 0) {
            // An AsyncTask runs once, so each clearing gets its own.
            this.versionTask = new ClearCacheTask(this);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.confirm), new DialogOptionClickListener(this, option));
        dialog.setNegativeButton(getString(R.string.cancel), new CancelDialogListener(this));
        dialog.create().show();
    }

    private void showOfficialSiteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        dialog.setMessage(getString(R.string.setting_official_site_ask));
        dialog.setPositiveButton(getString(R.string.confirm), new OfficialSiteClickListener(this));
        dialog.setNegativeButton(getString(R.string.cancel), new DismissDialogListener(this));
        dialog.create().show();
    }

    /**
     * Logs out: the session kept in Remember ends (UserSession.isLoggedIn turns false), IM logs
     * out, the push alias is dropped, and "logoutMessage" tells the screens, whose tabs then show a
     * guest.
     */
    final void logout2() {
        SessionHelper.clearSession(this);
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }
        AppActionUtils.pushForAlias(false, AppConstants.UID_PREF_KEY);
        ServerHandlerMessage message = new ServerHandlerMessage();
        message.setName("logoutMessage");
        EventBus.getBus().post(message);
        finish();
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }
}
