/*
 * Shares to a Weixin chat or to the Weixin circle through the social service, chosen by isCircle.
 * Both paths build an SsoAuthorizer from the config's Weixin app id and secret and register it,
 * then fill a content object of the matching kind. Each then sets that object as the service's
 * share media and calls directShare with a listener bound to this handler and the callback. Images
 * are built from the stored context, not the activity.
 */
package share.weixin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import sso.SsoAuthorizer;
import config.ShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import share.callback.ShareCallback;

/**
 * 微信/朋友圈
 */
public class WeixinShareHandler {
	private static final int TIMELINE_SDK_VERSION = 553779201;
	/**
	 * Package-visible so both Weixin listeners can toast on it.
	 */
	Context context;
	private UMSocialService shareService;
	private ShareConfig config;

	public WeixinShareHandler(Context context,ShareConfig config,UMSocialService shareService){
		this.context = context;
		this.shareService = shareService;
		this.config = config;
	}
	
	/**
	 * 分享到微信或者朋友圈
	 * @param shareContent 要分享的内容
	 * @param isCircle 是否是朋友圈
	 */
	public void shareToWeixin(Activity activity,String shareContent,String summary,String targetUrl,Bitmap image,byte[] bytes,String imageUrl,boolean isCircle,ShareCallback callback){
		String appId = config.getWeixinAppId();//微信、朋友圈appid相同
		String appSecret = config.getWeixinAppSecret();//微信、朋友圈appSecret相同
		boolean flag;
		if(!isCircle){
			//微信
			SsoAuthorizer wx = new SsoAuthorizer(activity, appId, appSecret);
			// The chat path sets flag false and leaves the authorizer's circle setting as
			// constructed; the circle path adds setToCircle(true).
			flag = false;
			wx.setFlag(flag);
			wx.register();
			final WeiXinShareContent content = new WeiXinShareContent();
			if(!TextUtils.isEmpty(summary)){
				content.setTitle(summary);
			}
			content.setShareContent(shareContent);
			// In the chat path the target URL is set even when null or empty; the circle path sets
			// it only when non-empty.
			content.setTargetUrl(targetUrl);
			// Image order is Bitmap, then a non-empty byte array, then a non-empty URL; an empty
			// array falls through to the URL, and with none of them no image is attached.
			if(image!=null){
				content.setShareImage(new UMImage(context,image));
			}else if(bytes != null && bytes.length>0){
				content.setShareImage(new UMImage(context,bytes));
			}
			else if(!TextUtils.isEmpty(imageUrl)){
				content.setShareImage(new UMImage(context,imageUrl));
			}
			shareService.setShareMedia(content);
			// Only the chat path turns off the service toast before sharing.
			shareService.getConfig().closeToast();
			shareService.directShare(context, SHARE_MEDIA.WEIXIN, new WeixinShareListener(this, callback));
		}else{
			//微信朋友圈
			SsoAuthorizer wxCircle = new SsoAuthorizer(activity, appId,appSecret);
			wxCircle.setFlag(false);
			wxCircle.setToCircle(true);
			wxCircle.register();
			final CircleShareContent ccontent = new CircleShareContent();
			if(!TextUtils.isEmpty(summary)){
				ccontent.setTitle(summary);
			}
			ccontent.setShareContent(shareContent);
			if(image!=null){
				ccontent.setShareImage(new UMImage(context,image));
			}else if(bytes != null && bytes.length>0){
				ccontent.setShareImage(new UMImage(context,bytes));
			}
			else if(!TextUtils.isEmpty(imageUrl)){
				ccontent.setShareImage(new UMImage(context,imageUrl));
			}
			if(!TextUtils.isEmpty(targetUrl)){
				ccontent.setTargetUrl(targetUrl);
			}
			shareService.setShareMedia(ccontent);
			shareService.directShare(context, SHARE_MEDIA.WEIXIN_CIRCLE, new WeixinCircleShareListener(this, callback));
		}
		
	}
	
	

	
}
