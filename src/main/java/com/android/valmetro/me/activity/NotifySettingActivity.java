/*
 * Binds six toggle switches to Remember keys and mirrors their starting states in six boolean
 * fields. Each switch's listener is built around this activity. The back key runs saveSettings,
 * which sends the six field values to the server and then finishes the screen with a slide-out
 * animation.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.valmetro.R;
import com.valmetro.util.Remember;
import com.zcw.togglebutton.ToggleButton;

import api.SocialApi;

import in.srain.cube.mints.base.TitleBaseActivity;

/**
 * Notification settings: six switches (liked, commented, followed, recommended, voted, comment
 * replied). Each switch is kept in Remember as it changes; leaving the screen sends them all to
 * the server.
 */
public class NotifySettingActivity extends TitleBaseActivity {
    static final String SETTINGS_URL = "http://core.example/user/noticeSettings";

    /**
     * These are the switch states that saveSettings sends; each starts from the stored value read
     * in bindToggle.
     */
    boolean zanEnabled;
    boolean commentEnabled;
    boolean followEnabled;
    boolean recommentEnabled;
    boolean voteEnabled;
    boolean toCommentEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_setting);
        setHeaderTitle(getString(R.string.notify_setting_title));
        this.mTitleHeaderBar.setLeftOnClickListener(new NotifySettingClickListener(this));
        this.zanEnabled = bindToggle(R.id.toggle_zan, "ZAN_TOGGLE", new ZanToggleListener(this));
        this.commentEnabled = bindToggle(R.id.toggle_comment, "COMMENT_TOGGLE", new CommentToggleListener(this));
        this.followEnabled = bindToggle(R.id.toggle_follow, "FOLLOW_TOGGLE", new FollowToggleListener(this));
        this.recommentEnabled = bindToggle(R.id.toggle_recomment, "RECOMMENT_TOGGLE", new RecommendToggleListener(this));
        this.voteEnabled = bindToggle(R.id.toggle_vote, "VOTE_TOGGLE", new VoteToggleListener(this));
        this.toCommentEnabled = bindToggle(R.id.toggle_tocomment, "SETTING_TOCOMMENT_TOGGLE", new CommentReplyToggleListener(this));
    }

    /** Shows the stored state of one switch (on when never set) and returns it. */
    private boolean bindToggle(int id, String key, ToggleButton.OnToggleChanged listener) {
        ToggleButton toggle = (ToggleButton) findViewById(id);
        // A key that was never stored reads as true, so every notice starts switched on.
        boolean on = Remember.getBoolean(key, true);
        if (on) {
            toggle.setToggleOn();
        } else {
            toggle.setToggleOff();
        }
        // The listener is attached only after the switch shows its stored state.
        toggle.setOnToggleChanged(listener);
        return on;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NotifySettingActivity.class));
    }

    /**
     * Does not call super: saveSettings closes the screen itself once the settings are sent.
     */
    @Override
    public void onBackPressed() {
        saveSettings();
    }

    /** Sends the six switches and closes the screen. */
    final void saveSettings() {
        // The argument order differs from the fields' declaration order, with follow and recommend
        // placed before comment.
        SocialApi.updateNoticeSettings(SETTINGS_URL, zanEnabled, followEnabled, recommentEnabled,
                commentEnabled, voteEnabled, toCommentEnabled);
        finish();
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }
}
