package com.android.zhiliao.tab;

import app.event.EventSubscriber;
import app.vo.FeedType;
import app.vo.RemindModel;

import com.android.valmetro.dataevent.ServerHandlerMessage;

/**
 * The main tabs' subscriber: unread reminders set the tab dots (Circle the feed tab, MyZone the
 * me tab). A change of session (log in, register, log out, logged in elsewhere) clears them, and
 * leaving the session returns to the home tab.
 */
class MainTabEventHandler extends EventSubscriber {

	private final MainTabActivity activity;

	MainTabEventHandler(MainTabActivity activity) {
		this.activity = activity;
	}

	public void onEvent(RemindModel remind) {
		boolean show = remind.getRemindCount() > 0;
		if (FeedType.Circle.getValue().equalsIgnoreCase(remind.getRemindType())) {
			activity.showBadge(MainTabActivity.TAB_FEED, show);
		} else if (FeedType.MyZone.getValue().equalsIgnoreCase(remind.getRemindType())) {
			activity.showBadge(MainTabActivity.TAB_ME, show);
		}
	}

	public void onEvent(ServerHandlerMessage message) {
		String name = message.getName();
		boolean loggedOut = "logoutMessage".equalsIgnoreCase(name) || "loginOtherDevice".equalsIgnoreCase(name);
		if (loggedOut || "loginmessage".equalsIgnoreCase(name) || "registermessage".equalsIgnoreCase(name)) {
			activity.showBadge(MainTabActivity.TAB_FEED, false);
			activity.showBadge(MainTabActivity.TAB_ME, false);
		}
		if (loggedOut) {
			activity.tabHost.setCurrentTab(MainTabActivity.TAB_HOME);
		}
	}
}
