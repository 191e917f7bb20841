package com.android.valmetro.service;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import app.vo.FeedType;
import app.vo.RemindModel;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.Remember;

/**
 * A /poll/checkNew reply. The counts are kept where the screens read them: new posts of the circle
 * as text (the feed's tip), the system, property and sale notices as numbers (the me tab's
 * badge). Then the reminders go out (the circle count for the feed tab, the unread total for the
 * me tab) and the reply itself, whose failure the feed screens show. A request that fails is
 * dropped: polling stays quiet.
 */
class NewMessageCallback implements ResponseCallback<ServerHandlerMessage> {

	private String circleNum;
	private int circleCount;
	private int systemNum;
	private int propertyNum;
	private int saleNum;

	@Override
	public ServerHandlerMessage parse(JsonNode node) {
		ServerHandlerMessage message = new ServerHandlerMessage();
		message.setName(MessageService.CHECK_NEW_URL);
		message.code = node.getInt("ret");
		if (message.code != 0) {
			message.errorMessage = node.getString("msg");
			message.success = false;
		} else {
			JsonNode data = node.getNode("data");
			circleNum = data.getString("new_num");
			circleCount = data.getInt("new_num");
			systemNum = data.getInt("system_num");
			propertyNum = data.getInt("property_num");
			saleNum = data.getInt("sale_num");
		}
		return message;
	}

	@Override
	public void onSuccess(ServerHandlerMessage message) {
		if (message.code == 0) {
			Remember.putString("USER_UNREAD_CIRCLE_MESSAGENUM", circleNum);
			Remember.putInt("USER_UNREAD_SYSTEM_MESSAGENUM", systemNum);
			Remember.putInt("USER_UNREAD_PROPERTY_MESSAGENUM", propertyNum);
			Remember.putInt("USER_UNREAD_SALE_MESSAGENUM", saleNum);

			RemindModel circle = new RemindModel();
			circle.setRemindType(FeedType.Circle.getValue());
			circle.setRemindCount(circleCount);
			EventBus.getBus().post(circle);

			RemindModel zone = new RemindModel();
			zone.setRemindType(FeedType.MyZone.getValue());
			zone.setRemindCount(Remember.getInt("USER_IM_COUNT", 0) + systemNum + propertyNum + saleNum);
			EventBus.getBus().post(zone);
		}
		EventBus.getBus().post(message);
	}

	@Override
	public void onRequestFail(RequestError error) {
	}
}
