/*
 * Shares text plus an optional image to Sina through the given social service. shareToSina
 * installs a new Sina SSO handler on the service config and sets the text as the service's plain
 * share content. It then builds a Sina content object with the app name as body and the text as
 * title, attaches an image if one is given, turns off the toast, and posts with a listener bound
 * to this handler and the callback.
 */
package share.sina;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.valmetro.R;
import config.ShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import share.callback.ShareCallback;

public class SinaShareHandler {
	private ShareConfig config;
	private UMSocialService shareService;
	/**
	 * Package-visible so SinaShareListener can toast on it.
	 */
	Context context;
	
	public SinaShareHandler(Context context,ShareConfig config,UMSocialService shareService){
		this.config = config;
		this.context = context;
		this.shareService = shareService;
	}
	
	public void shareToSina(Activity activity,String text,Bitmap bitmap,String url,ShareCallback callback){
		SinaSsoHandler handler = new SinaSsoHandler();
		shareService.getConfig().setSsoHandler(handler);
		shareService.setShareContent(text); 
		SinaShareContent content = new SinaShareContent();
		// The content's text is always the app name from the resources; the text given goes in as
		// its title.
		content.setShareContent(activity.getResources().getString(R.string.app_name));
		content.setTitle(text);
		// A Bitmap wins over the URL; with neither a Bitmap nor a non-empty URL, no image is
		// attached.
		if(bitmap!=null){
			content.setShareImage(new UMImage(activity, bitmap));
		}
		else if(!TextUtils.isEmpty(url)){
			content.setShareImage(new UMImage(activity, url));
		}
		shareService.setShareMedia(content);
		shareService.getConfig().closeToast();
		// Sina posts with the activity, not the stored context.
		shareService.postShare(activity, SHARE_MEDIA.SINA, new SinaShareListener(this, callback));
	}
	
}
