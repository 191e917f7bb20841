package share2;

import com.valmetro.core.share.view.ShareChannel;

import api.ShareApi;
import share.callback.ShareCallback;

/**
 * What a platform handler reports for one share: a success is reported to the server (/share)
 * with the shared object and the channel; every outcome then goes on to the caller's callback.
 */
class ShareResultCallback implements ShareCallback {

	private final ShareController controller;
	private final ShareChannel channel;

	ShareResultCallback(ShareController controller, ShareChannel channel) {
		this.controller = controller;
		this.channel = channel;
	}

	@Override
	public void onStart() {
		if (controller.callback != null) {
			controller.callback.onStart();
		}
	}

	@Override
	public void onSuccess() {
		ShareApi.share(controller.shareType, controller.shareObject, channel.name());
		if (controller.callback != null) {
			controller.callback.onSuccess();
		}
	}

	@Override
	public void onFailure(String message) {
		if (controller.callback != null) {
			controller.callback.onFailure(message);
		}
	}

	@Override
	public void onCancel() {
		if (controller.callback != null) {
			controller.callback.onCancel();
		}
	}
}
