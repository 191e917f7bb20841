/*
 * Bridges the service's post listener to a ShareCallback for QQ shares: onStart is passed on,
 * status 200 counts as success and any other code as failure, and either way a short toast is
 * shown on the handler's context.
 */
package share.qq;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import share.callback.ShareCallback;

class QqShareListener implements SocializeListeners.SnsPostListener {
	final QqShareHandler owner;
	private final ShareCallback callback;
	QqShareListener(QqShareHandler owner, ShareCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onStart() {
		if(callback != null){
			callback.onStart();
		}
	}

	@Override
	public void onComplete(SHARE_MEDIA  platform, int stCode,
			SocializeEntity  socializeEntity) {
		String toastMsg = null;
		if(stCode == 200){
			toastMsg = "分享成功";
			if(callback != null){
				callback.onSuccess();
			}
		}else{
			// The failure text has the status code appended, e.g. code 500 gives the failure text
			// followed by 500, and onFailure gets that same string.
			toastMsg = "分享失败" + stCode;
			if(callback != null){
				callback.onFailure(toastMsg);
			}
		}
		Toast.makeText(owner.context, toastMsg, Toast.LENGTH_SHORT).show();
	}
	
};
