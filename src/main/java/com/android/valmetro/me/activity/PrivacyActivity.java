/*
 * Builds the account and privacy screen from its layout. It gives the title's left button a
 * PrivacyBackClickListener and hands taps on the change-password row to
 * PrivacyForgetPasswordClickListener.
 */
package com.android.valmetro.me.activity;

import android.os.Bundle;

import com.android.valmetro.R;

import in.srain.cube.mints.base.TitleBaseActivity;

/**
 * Account and privacy: the way to change the password.
 */
public class PrivacyActivity extends TitleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        setHeaderTitle(getString(R.string.privacy_title));
        this.mTitleHeaderBar.setLeftOnClickListener(new PrivacyBackClickListener(this));
        findViewById(R.id.privacy_change_pwd).setOnClickListener(new PrivacyForgetPasswordClickListener(this));
    }
}
