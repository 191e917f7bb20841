/*
 * Focus listener for the nickname field. It switches the row highlights and, when focus leaves,
 * checks the length against the 2–15 character range, showing a message when the nickname falls
 * outside it.
 */
package com.android.valmetro.me.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

class NickFocusListener implements View.OnFocusChangeListener {
    final ChangeProfileActivity activity;

    NickFocusListener(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On focus the cursor goes to length - 1, before the last character. This is skipped
            // for empty text, where the index would be -1.
            if (!TextUtils.isEmpty(activity.nickInput.getText()))
                activity.nickInput.setSelection(activity.nickInput.getText()
                        .length() - 1);

            activity.findViewById(R.id.gender_ll).setBackgroundResource(
                    R.drawable.register_dialog_bg_normal);
            activity.findViewById(R.id.ll_nick).setBackgroundResource(
                    R.drawable.register_dialog_bg_pressed);
        } else {
            // Validation only shows a message and does not block saving or restore focus. Empty
            // text is not flagged here; SaveProfileClickListener checks for it.
            String nickStr = activity.nickInput.getText().toString();
            // For example, "a" (length 1) shows the too-short message and a 16-character name
            // shows the too-long one.
            if (!TextUtils.isEmpty(nickStr) && nickStr.length() < 2) {
                activity.showTrip("昵称过短，请输入2-15个字符");
            }
            if (!TextUtils.isEmpty(nickStr) && nickStr.length() > 15) {
                activity.showTrip("最多输入15个字符");
            }

            activity.findViewById(R.id.ll_nick).setBackgroundResource(
                    R.drawable.register_dialog_bg_normal);
        }
        // Logged on both gaining and losing focus.
        AppActionUtils.logChangeProfile(activity, "修改昵称");
    }

}
