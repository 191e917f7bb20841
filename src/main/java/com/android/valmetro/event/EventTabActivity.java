/*
 * Tab activity with no content of its own: on creation it hides the title bar's left area and
 * opens SelectCommunityActivity.
 */
package com.android.valmetro.event;

import android.content.Intent;
import android.os.Bundle;

import com.android.valmetro.login.SelectCommunityActivity;

import in.srain.cube.mints.base.TitleBaseActivity;

public class EventTabActivity extends TitleBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 8 is View.GONE, so the hidden area takes no space.
        this.mTitleHeaderBar.getLeftViewContainer().setVisibility(8);
        Intent i = new Intent(this, SelectCommunityActivity.class);
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
