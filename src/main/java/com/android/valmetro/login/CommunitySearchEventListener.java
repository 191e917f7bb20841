/*
 * Applies server replies to the community picker. A nearby reply replaces the list, shows the
 * title and sets its text from the DATA_TYPE extra. A search reply replaces the list and hides the
 * title, with a tip when the result is empty. After any reply the loading dialog closes.
 */
package com.android.valmetro.login;

import android.os.Bundle;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.vo.ChannelEntry;

import java.util.List;

class CommunitySearchEventListener extends EventSubscriber {
	
	final SelectCommunityActivity activity;
	
	CommunitySearchEventListener(SelectCommunityActivity activity){
		this.activity=activity;
	}

	
	public void onEvent(ServerHandlerMessage message) {
		
		String uri = message.getName();
		// Reply names are compared without regard to case.
		if ("http://core.service.example/nearby/commus".equalsIgnoreCase(uri)) {
			if (message.code == 0) {
				String key = "http://core.service.example/nearby/commus";
				// The data map stores the list under the same address as the reply name.
				List<ChannelEntry> entries = (List<ChannelEntry>) message
						.getData().get(key);

				activity.communities.clear();
				activity.communities.addAll(entries);
				
				activity.nearbyTitle.setVisibility(View.VISIBLE);
				activity.adapter.notifyDataSetChanged();
				
				Bundle bundle = message.getExtras();
				if (bundle != null) {
					String index = bundle.getString("DATA_TYPE");
					
					// Only "1" and "2" change the title text; any other value, or a missing extra,
					// leaves the text as it was.
					if ("1".equalsIgnoreCase(index)) {
						activity.nearbyTitle.setText(activity.getResources().getString(R.string.searchcommu_trip));
					}else if ("2".equalsIgnoreCase(index)) {
						activity.nearbyTitle.setText(activity.getResources().getString(R.string.zhiliaorecommd_commu_trip));
					}
				}
			} else {
				activity.showTrip(message.errorMessage);
			}
		}else if ("https://search.service.example/commu".equalsIgnoreCase(uri)) {
			if (message.code == 0) {
				List<ChannelEntry> entries = (List<ChannelEntry>) message.getData().get("https://search.service.example/commu");
				// An empty result still clears the list below, so old matches disappear.
				if (entries.size()==0) {
					
					activity.showTrip("没有查到相关小区");
				}
				activity.communities.clear();
				activity.communities.addAll(entries);
				activity.nearbyTitle.setVisibility(View.GONE);
				//将列表中的数据加载显示
				activity.adapter.notifyDataSetChanged();
			}else {
				activity.showTrip(message.errorMessage);
			}
		}
		// Whenever the list has entries after a reply, it scrolls back to the first row, whichever
		// reply arrived.
		if (activity.communities.size()>0) {
			activity.communityListView.setSelection(0);
		}
		activity.dismissLoadingDialog();
	}

	public void onEvent(ErrorMessageDataEvent event) {
		//请求失败，关闭加载框，隐藏键盘
		activity.dismissLoadingDialog();
		// On an error the keyboard is also hidden, and the list is left untouched.
		activity.hideKeyboardForCurrentFocus();
	}
}
