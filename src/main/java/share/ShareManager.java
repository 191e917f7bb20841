/*
 * Process-wide holder that builds one share handler per platform on demand. init stores the
 * context, config and social service once; getInstance returns null until then, and later init
 * calls are ignored. Each getter creates its handler on first use under the instance lock and
 * returns that same object afterwards, with all handlers sharing the stored context, config and
 * service.
 */
package share;

import android.content.Context;

import config.ShareConfig;
import com.umeng.socialize.controller.UMSocialService;
import share.qq.QqShareHandler;
import share.sina.SinaShareHandler;
import share.weixin.WeixinShareHandler;

public class ShareManager {
	private static ShareManager instance;
	private Context context;
	private UMSocialService shareService;
	private ShareConfig config;
	private QqShareHandler qqHandler;
	private SinaShareHandler sinaHandler;
	private WeixinShareHandler weixinHandler;
	
	private ShareManager(Context context,ShareConfig config,UMSocialService shareService){
		// A null config is rejected here because the QQ and Weixin handlers read their app ids and
		// keys from it.
		if(config == null)throw new IllegalArgumentException("constans can't be null");
		this.context = context;
		this.shareService = shareService;
		this.config = config;
	}
	
	public static void init(Context context,ShareConfig config,UMSocialService shareService)
	{
		if(instance == null)
			instance = new ShareManager(context,config,shareService);
	}
	
	public static ShareManager getInstance()
	{
		return instance;
	}
	
	public synchronized SinaShareHandler getSinaHandler(){
		if(sinaHandler==null)
			sinaHandler = new SinaShareHandler(context,config,shareService);
		return sinaHandler;
	}
	
	public synchronized QqShareHandler getQqHandler(){
		if(qqHandler==null)
			qqHandler = new QqShareHandler(context, config, shareService);
		return qqHandler;
	}
	
	public synchronized WeixinShareHandler getWeixinHandler(){
		if(weixinHandler==null)
			weixinHandler = new WeixinShareHandler(context,config,shareService);
		return weixinHandler;
	}
	
}
