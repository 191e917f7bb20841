/*
 * About screen that titles itself, wires the protocol link and the header back button to their
 * listeners, and shows the app name with the version. A back press leaves with a left-to-right
 * slide.
 */
package com.android.valmetro.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import in.srain.cube.mints.base.TitleBaseActivity;

public class AboutActivity extends TitleBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        this.mTitleHeaderBar.setTitle("关于我们");
        initViews();
    }

    private void initViews() {
        findViewById(R.id.protocol_des).setOnClickListener(new RulesLinkClickListener(this));
        this.mTitleHeaderBar.setLeftOnClickListener(new AboutBackClickListener(this));
        ((TextView) findViewById(R.id.about_version)).setText(new StringBuilder(String.valueOf(getString(R.string.app_name))).append(" ").append(AndroidUtils.getVersionName(this)).toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }

    public static void start(Context context) {
        // Expects an Activity context, because the intent carries no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
