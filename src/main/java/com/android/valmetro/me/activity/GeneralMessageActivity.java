/*
 * Builds the message centre from its layout: each row opens its own notice list, and two badges
 * show the unread counts stored in Remember under fixed keys.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.valmetro.R;
import com.valmetro.util.Remember;

import in.srain.cube.mints.base.TitleBaseActivity;

/**
 * The message centre: operation notices and property notices, each with its unread count as a
 * badge. A list clears its count when it loads, so the badges are read again on every return.
 */
public class GeneralMessageActivity extends TitleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_message);
        setHeaderTitle(getString(R.string.myzone_msg));
        findViewById(R.id.general_system_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageListActivity.start(GeneralMessageActivity.this);
            }
        });
        findViewById(R.id.general_property_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PropertyListActivity.start(GeneralMessageActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A key that was never written reads as 0, which hides its badge.
        showBadge(R.id.general_system_count, Remember.getInt("USER_UNREAD_SYSTEM_MESSAGENUM", 0));
        showBadge(R.id.general_property_count, Remember.getInt("USER_UNREAD_PROPERTY_MESSAGENUM", 0));
    }

    /**
     * Writes a count into the badge with the given id. For example, 150 shows as "99+" and 7 shows
     * as "7"; 0 or any negative count hides the badge entirely.
     */
    private void showBadge(int id, int count) {
        TextView badge = (TextView) findViewById(id);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the screen without the slide animation that the two list screens set in their start
     * methods.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GeneralMessageActivity.class));
    }
}
