/*
 * Reports Weixin chat shares to the callback: onStart is empty, status 200 maps to onSuccess and
 * any other status to onFailure with the code in brackets, and the text is toasted on the
 * handler's context.
 */
package share.weixin;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import share.callback.ShareCallback;

class WeixinShareListener implements SocializeListeners.SnsPostListener {
	final WeixinShareHandler owner;
	private final ShareCallback callback;
	WeixinShareListener(WeixinShareHandler owner,ShareCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA  platform, int stCode,
			SocializeEntity  socializeEntity) {
		String toastMsg = null;
		if(stCode != 200){
			// For status 500 the message is the failure text plus " [500]", and the callback gets
			// that exact string.
			toastMsg = "分享失败 [" + stCode + "]";
			if(callback != null){
				callback.onFailure(toastMsg);
			}
		}else{
			toastMsg = "分享成功";
			if(callback != null){
				callback.onSuccess();
			}
		}
		Toast.makeText(owner.context, toastMsg, Toast.LENGTH_SHORT).show();
	}
	
};
