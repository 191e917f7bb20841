/*
 * Handles the single button of FoatingActivity's error dialog: it dismisses the dialog, then acts
 * on the same code the activity was started with. For 2037, 2010 and 2011 it disconnects the
 * RongIM client when one exists, opens InitActivity and finishes the activity. 2037 also posts a
 * "loginOtherDevice" ServerHandlerMessage on the event bus first. For 2048 it starts
 * RegisterPerfectFragment and finishes. Any other code only closes the dialog and leaves the
 * activity open.
 */
package com.android.valmetro.base;

import android.content.Intent;
import android.view.View;

import app.event.EventBus;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;

import io.rong.imkit.RongIM;

class FoatingDialogClickListener implements View.OnClickListener {
    final FoatingActivity activity;
    private final String errorCode;

    FoatingDialogClickListener(FoatingActivity activity, String errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void onClick(View v) {
        // Relies on activity.dialog being non-null, which holds while the dialog is showing;
        // onDestroy sets it to null.
        activity.dialog.dismiss();
        if ("2037".equalsIgnoreCase(errorCode) ) {
            activity.errorMessage = activity.getString(R.string.pleaseretrylogin);
            // Both checks keep disconnect from being called when no RongIM instance or client
            // exists.
            if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null)
                RongIM.getInstance().disconnect();
            ServerHandlerMessage shm=new ServerHandlerMessage();
            shm.setName("loginOtherDevice");
            EventBus.getBus().post(shm);
            InitActivity.start(activity,-1);
            activity.finish();
        }else if("2048".equalsIgnoreCase(errorCode)){
            activity.errorMessage=activity.getString(R.string.pleaserfinishreg);
            Intent intent=new Intent(activity, RegisterPerfectFragment.class);
            activity.startActivity(intent);
            activity.finish();
        }else if("2010".equalsIgnoreCase(errorCode)){
            if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null)
                RongIM.getInstance().disconnect();
            activity.errorMessage=activity.getString(R.string.pleaseloginforoperation);
            InitActivity.start(activity, -1);
            activity.finish();
        }else if("2011".equalsIgnoreCase(errorCode)){
            if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null)
                RongIM.getInstance().disconnect();
            InitActivity.start(activity, -1);
            activity.finish();
        }
    }
}
