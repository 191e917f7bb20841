/*
 * Opens a private IM chat with the stored service account from the settings screen once three
 * checks pass in order: registration is complete, the RongIM client exists and is CONNECTED, and
 * both the service id and name are stored in Remember. Each failed check shows its own message
 * through showTrip and stops there.
 */
package com.android.valmetro.me.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.app.ImTokenManager;
import com.android.valmetro.im.ImChatHelper;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.Remember;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

class ImChatClickListener implements View.OnClickListener {
    final SettingActivity job;

    ImChatClickListener(SettingActivity job) {
        this.job = job;
    }

    public void onClick(final View view) {
        if (UserSession.isRegistrationComplete()) {
            // Each getter is null-checked before getCurrentConnectionStatus is called, so a
            // missing RongIM instance or client falls through to the connection message below
            // instead of throwing.
            if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null && RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                final String serviceId = Remember.getString("USER_IM_SERVICE_ID", "");
                final String serviceName = Remember.getString("USER_IM_SERVICE_NAME", "");
                // An empty string, the Remember default, counts as missing, so both keys must hold
                // text before a chat can open.
                if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(serviceName)) {
                    if (RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        final String imToken = Remember.getString("USER_IM_TOKEN", "");
                        if (!TextUtils.isEmpty(imToken)) {
                            ImTokenManager.connect(imToken);
                        }
                        return;
                    }
                    ImChatHelper.startPrivateChat(job, serviceId, serviceName);
                    job.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
                    return;
                } else {
                    job.showTrip("服务信息未获取成功，请退出后重新登录");
                    return;
                }
            }
            job.showTrip("网络连接失败，请退出后重新登录");
            return;
        } else {
            job.showTrip("请先完善个人资料");
        }
    }
}
