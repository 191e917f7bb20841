/*
 * Request manager that adds session and device parameters to the requests it prepares. It turns
 * request failures into localized error events on the bus and reacts to server session codes in
 * responses. When a response's ret field is one of those codes, local login state is cleared to a
 * degree that depends on the code, and an error activity is opened. The JSON node is still
 * returned unchanged. Both code lists are filled by the first getInstance call, so they stay empty
 * until then.
 */
package app.net;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import app.constants.AppConstants;
import app.core.AppContext;
import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import com.android.valmetro.R;

import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.PollingServiceHelper;
import com.valmetro.util.Remember;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class PollRequestManager extends BaseRequestManager implements RequestManagerProvider {

	/**
	 * Data names of polling requests; failures of these requests raise no error event.
	 */
	public static List<String> pollUrls = new ArrayList<String>();
	
	/**
	 * Server ret codes that open the user error page; each response is checked against this list.
	 */
	public static List<String> sessionErrorCodes = new ArrayList<String>();
	public static RequestManager getDefaultManager() {
		return getInstance();
	}

	private static PollRequestManager instance;

	/**
	 * Hides the base getInstance, so callers through this class get a PollRequestManager. The
	 * lists are filled once, inside the null check, before the instance exists.
	 */
	public static PollRequestManager getInstance() {
		if (instance == null) {
			pollUrls.add("http://core.service.example/poll/checkNew");
			// 返回这些 ret 码时打开用户错误页面
			sessionErrorCodes.add("2037");
			sessionErrorCodes.add("2048");
			sessionErrorCodes.add("2010");
			sessionErrorCodes.add("2011");
			instance = new PollRequestManager();
		}
		return instance;
	}

	



	@Override
	public RequestManager getRequestManager(Request request) {
		return getInstance();
	}

	@Override
	public void handleError(RequestContext context, RequestError error) {
		String msg, dataName;

		msg = null;
		// Each error type maps to a string resource. TYPE_CUSTOM uses the error's data only when
		// it is a String, otherwise msg stays null. Types outside the five constants also leave
		// msg null, so no event is posted.
		int type = error.getErrorType();

		Resources res = AppContext.getInstance().getContext().getResources();
		dataName = context.getParams().getDataName();

		switch (type) {
		case RequestError.TYPE_UNKNOWN:
			msg = res.getString(R.string.request_error_unknown);

			break;

		case RequestError.TYPE_INPUT:
			msg = res.getString(R.string.request_error_input);

			break;

		case RequestError.TYPE_NETWORK:
			msg = res.getString(R.string.request_error_network);

			break;

		case RequestError.TYPE_DATA_FORMAT:
			msg = res.getString(R.string.request_error_data_format);

			break;

		case RequestError.TYPE_CUSTOM:
			msg = error.getDataAs(String.class);

			break;
		}

		if (!TextUtils.isEmpty(msg)) {
			ErrorMessageDataEvent dataEvent = new ErrorMessageDataEvent(context.getError(),
					context.getParams().getDataName(), msg);
			
			// Failures whose data name is in pollUrls post nothing, so background checks raise no
			// message.
			if(!pollUrls.contains(dataName)){
				EventBus.getBus().post(dataEvent);
			}
		}
	}

	@Override
	public JsonNode handleResponse(RequestContext context, JsonNode node) {
		// Only a ret found in sessionErrorCodes triggers side effects. Example: ret "2010" removes
		// ACCESS_TOKEN and opens the error screen with user_error "2010", and the node is still
		// returned.
		String ret=node.getString("ret");
		if(sessionErrorCodes.contains(ret)){
			// 2037 performs a full logout: the token and unread counters are reset, and the IM
			// client is logged out with errors ignored. The message polling service is also
			// stopped, the network session is cleared and push aliases are turned off.
			if("2037".equalsIgnoreCase(ret)){
				Remember.putString("ACCESS_TOKEN", "");
				Remember.putString("USER_UNREAD_SYSTEM_MESSAGENUM", "");
				Remember.putString("USER_UNREAD_CIRCLE_MESSAGENUM", "");
				Remember.putInt("USER_UNREAD_SYSTEM_MESSAGENUM",0);
				Remember.putInt("USER_UNREAD_PROPERTY_MESSAGENUM",0);
				Remember.putInt("USER_UNREAD_SALE_MESSAGENUM",0);
				Remember.putInt("USER_IM_COUNT",0);
				Remember.putString("USER_IM_TOKEN","");
				Remember.putString("USER_IM_SERVICE_ID","");
				Remember.putString("USER_IM_SERVICE_NAME","");
				if(RongIM.getInstance() != null){
					try {
						RongIM.getInstance().logout();
					} catch (Exception e) {
					}
				}
				try {
					// The service class is looked up by name. If it is absent, the stack trace is
					// printed and the rest of the cleanup still runs.
					PollingServiceHelper.stopPollingService(AppContext.getInstance().getContext(), Class.forName("com.android.valmetro.service.MessageService"), "com.android.valmetro.service.MessageService");
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				NetSessionManager.getInstance().clear();
				AppActionUtils.pushForAlias(false, AppConstants.UID_PREF_KEY);
				
			}else if("2048".equalsIgnoreCase(ret)){
				// 只显示错误页面，不清除数据
			}else if("2010".equalsIgnoreCase(ret)){
				// 2010 drops only the access token.
				Remember.remove("ACCESS_TOKEN");
			}else if("2011".equalsIgnoreCase(ret)){
				// 2011 stops the message service, drops the token and turns off all push aliases.
				AppContext.getInstance().getContext().stopService(new Intent().setClassName(AppContext.getInstance().getContext(), "com.android.valmetro.service.MessageService"));
				Remember.remove("ACCESS_TOKEN");
				
				AppContext.getInstance().getContext().stopService(new Intent().setClassName(AppContext.getInstance().getContext(), "com.android.valmetro.service.MessageService"));
				AppActionUtils.pushForAllAliases(false);
			}
			
			// Every session code, including 2048, opens this screen. NEW_TASK is required because
			// the start comes from the application context rather than an activity.
			Intent in=new Intent();
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			in.setAction("com.android.valmetro.base.FoatingActivity");
			in.putExtra("user_error", ret);
			
			
			AppContext.getInstance().getContext().startActivity(in);
		}
		return super.handleResponse(context, node);
	}

	@Override
	public void attachParams(RequestContext context) {
		/*
		 * 从数据存储获取访问令牌、用户ID
		 */
		String accesskey = Remember.getString("ACCESS_TOKEN", "");
		// Unlike the base version, a missing token or user id defaults to an empty string, and the
		// app version and device info are also sent as _ver and _st.
		String uid=Remember.getString("USER_ID", "");
		context.getParams().put("_ver", AppConstants.APP_VERSION_NAME)
                .put("uid", uid)
                .put("token", accesskey)
                .put("_st", AndroidUtils.buildDeviceInfo(AppContext.getInstance().getContext()).toString());// uid:用户id  _ver:app版本号  token：用户令牌
	}

}
