/*
 * Posts content to QQ and QZone through the social service it is given. Each call builds and adds
 * an SSO handler from the config's QQ app id and key, and fills a content object from the
 * non-empty arguments. It then turns off the service toast, sets the content as share media and
 * starts the share with a listener that reports to the callback and toasts on this handler's
 * context. QQ goes through directShare, QZone through postShare.
 */
package share.qq;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import config.ShareConfig;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import share.callback.ShareCallback;

/**
 * QQ与QQ空间分享
 */
@SuppressWarnings("deprecation")
public class QqShareHandler {
	/**
	 * Package-visible so the listeners in this package can show their toast with it.
	 */
	Context context;
	private Tencent tencent;
	private String defaultTitle = "";
	private UMSocialService shareService;
	private ShareConfig config;
	

	public QqShareHandler(Context context,ShareConfig config,UMSocialService shareService){
		this.context = context;
		this.shareService = shareService;
		this.config = config;
		init();
	}
	
	private void init(){
	}

	/**
	 * QQ
	 */
	public void shareToQq(Activity activity,String text,String title,String targetUrl,String imageUrl,int shareIcon,ShareCallback callback){
		UMQQSsoHandler qq = new UMQQSsoHandler(activity,config.getQqAppId(),config.getQqAppKey());
		qq.addToSocialSDK();
		QQShareContent content = new QQShareContent();
		// An empty or null title leaves the content's title unset, while the text and target URL
		// are set as given, even when null.
		if(!TextUtils.isEmpty(title)){
			content.setTitle(title);
		}
		content.setShareContent(text);
		// The image is loaded from the URL only when one is given; QQ has no Bitmap path.
		if(!TextUtils.isEmpty(imageUrl)){
			content.setShareImage(new UMImage(activity, imageUrl));
		}
		content.setTargetUrl(targetUrl);
		shareService.getConfig().closeToast();
		shareService.setShareMedia(content);
		// The share runs on the stored context, not the activity, and the listener gets this
		// handler so its toast uses that same context.
		shareService.directShare(context, SHARE_MEDIA.QQ, new QqShareListener(this, callback));
	}

	/**
	 * QQ空间
	 */
	public void shareToQzone(Activity activity, String text,String title,String targetUrl,String imageUrl,boolean shareIcon, ShareCallback callback){
		Log.d("TAG", "QQ分享"+ text+"--"+title+"--"+targetUrl);
		// 设置分享内容 
		QZoneSsoHandler qzone = new QZoneSsoHandler(activity,config.getQqAppId(),config.getQqAppKey());
		qzone.addToSocialSDK();
		QZoneShareContent content = new QZoneShareContent();
		// QZone always gets a title: a fixed default text stands in when none is given.
		content.setTitle(TextUtils.isEmpty(title)?"来自示例应用":title);
		// Unlike the QQ path, the target URL is only set when it is non-empty.
		if(!TextUtils.isEmpty(targetUrl)){
			content.setTargetUrl(targetUrl);
		}
		content.setShareContent(text);
		if(!TextUtils.isEmpty(imageUrl)){
			content.setShareImage(new UMImage(activity, imageUrl));
		}
		shareService.getConfig().closeToast();
		shareService.setShareMedia(content);
		// The QZone listener's failure message carries no status code, unlike the QQ one.
		shareService.postShare(context, SHARE_MEDIA.QZONE, new QzoneShareListener(this, callback));
	}
	
}
