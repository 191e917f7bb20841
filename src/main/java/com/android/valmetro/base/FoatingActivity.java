/*
 * Shows a non-cancelable error dialog as soon as the activity is created, picking its message from
 * the "user_error" intent extra. onCreate drops the title bar. showErrorDialog then maps one of
 * four codes to a string resource, inflates the dialog layout and gives its button to
 * FoatingDialogClickListener. That listener reads this activity's dialog and errorMessage fields.
 * onDestroy dismisses the dialog so it does not outlive the activity's window.
 */
package com.android.valmetro.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.valmetro.R;

public class FoatingActivity extends FragmentActivity {
    /**
     * Left null when the code matches none of the four branches, so the dialog text is then empty.
     */
    protected String errorMessage;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any content is set, because requestWindowFeature throws once the window
        // has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        showErrorDialog(getIntent().getStringExtra("user_error"));
    }

    private void showErrorDialog(String user_error) {
        // Calling equalsIgnoreCase on the literal lets a missing (null) extra fall through every
        // branch instead of throwing.
        if ("2037".equalsIgnoreCase(user_error)) {
            errorMessage = getString(R.string.pleaseretrylogin);
        }else if ("2048".equalsIgnoreCase(user_error)){
            errorMessage=getString(R.string.pleaserfinishreg);
        }else if ("2010".equalsIgnoreCase(user_error)) {
            errorMessage = getString(R.string.pleaseloginforoperation);
        }else if ("2011".equalsIgnoreCase(user_error)) {
            errorMessage = getString(R.string.nouser);
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).create();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.foatingdialog_bg, null,
                false);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(errorMessage);
        View cancel = view.findViewById(R.id.dialog_bt);
        cancel.setOnClickListener(new FoatingDialogClickListener(this,user_error));
        // The window size and content view are set only after show(), because AlertDialog installs
        // its own content when first shown and that would replace a view set earlier.
        dialog.show();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();
        // Width is 260/360 of the display width: on a 1080-pixel-wide screen, 1080*260/360 = 780
        // pixels; multiplying before dividing keeps the integer result from collapsing to 0.
        lay.width = display.getWidth()*260/360;
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lay);
        dialog.getWindow().setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity, and nulling it
        // lets a later showErrorDialog build a fresh one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
