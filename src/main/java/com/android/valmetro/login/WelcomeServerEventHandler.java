/*
 * Event subscriber for the welcome screen's server replies. A successful banner reply loads the
 * advertisement image into the Fresco view, sets its aspect ratio and stores the banner's link as
 * the view's tag; a failed reply shows the error message. The getUid reply and error events are
 * accepted but ignored.
 */
package com.android.valmetro.login;

import android.net.Uri;
import android.os.Bundle;

import app.core.AppContext;
import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.vo.Banner;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.ScreenUtils;

class WelcomeServerEventHandler extends EventSubscriber {

	WelcomeServerEventHandler(WelcomeActivity activity) {
		super();
		welcomeActivity = activity;
	}

	private final WelcomeActivity welcomeActivity;

	public void onEvent(ServerHandlerMessage result) {
		String requestTag = result.getName();
		// 初始页广告
		if ("http://core.app-server.example/initial/getBanner".equalsIgnoreCase(requestTag)) {
			if (result.code == 0) {
				final Bundle data = result.getExtras();
				if (data != null) {
					Banner advertisement = (Banner) data.getSerializable(WelcomeActivity.BANNER_TYPE);
					Uri uri = Uri.parse(advertisement.getImage());
					welcomeActivity.advertisementView.setImageURI(uri);

					// The space left is the screen height minus 128.66dp, and the ratio is the
					// screen width over that space. For example, at density 3 on a 1080x1920
					// screen, 128.66dp is about 386px, so 1080/1534 gives about 0.70.
					float sh = ScreenUtils.screenHeight - AndroidUtils.dpToPxFloat(AppContext.getInstance().getContext(), 128.66f);

					float ratio = ScreenUtils.screenWidth / sh;
					welcomeActivity.advertisementView.setAspectRatio(ratio);
					// The controller carries the activity's imageControllerListener, so that
					// listener hears when the banner image loads.
					AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(welcomeActivity.imageControllerListener).setUri(uri).build();
					welcomeActivity.advertisementView.setController(controller);
					welcomeActivity.advertisementView.setTag(advertisement.getLink());
				}
			} else {
				welcomeActivity.showTrip(result.errorMessage);
			}
		} else if ("http://core.app-server.example/user/getUid".equalsIgnoreCase(requestTag)) {

		}
	}

	public void onEvent(ErrorMessageDataEvent result) {

	}
}
