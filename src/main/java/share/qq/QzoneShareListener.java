/*
 * Bridges QZone share events to the callback: onStart is forwarded, status 200 means success and
 * anything else failure, and a toast shows the outcome on the handler's context.
 */
package share.qq;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import share.callback.ShareCallback;

class QzoneShareListener implements SocializeListeners.SnsPostListener {
	final QqShareHandler owner;
	private final ShareCallback callback;
	QzoneShareListener(QqShareHandler owner, ShareCallback callback) {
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
			// The failure text carries no status code, so every failing status reaches onFailure
			// as the same string.
			toastMsg = "分享失败";
			if(callback != null){
				callback.onFailure("分享失败");
			}
		}
		
		Toast.makeText(owner.context, toastMsg, Toast.LENGTH_SHORT).show();
	}
	
};
