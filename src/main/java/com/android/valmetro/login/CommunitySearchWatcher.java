/*
 * Throttles the picker's search box to one request per 1.2 s window. Each change cancels any
 * pending run. Inside the window it reschedules a run for the rest of the window. Otherwise it
 * records the time and searches, or fetches nearby communities when the text is blank.
 */
package com.android.valmetro.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import api.CommunityApi;

class CommunitySearchWatcher implements TextWatcher {
	
	final SelectCommunityActivity activity;
	
	/** Sends the text typed last, once the 1.2 s since the previous request are up. */
	final Runnable sendLastText = new Runnable() {
		@Override
		public void run() {
			// Reads the box's current text when it runs, not the text from when it was posted.
			afterTextChanged(activity.searchEditText.getText());
		}
	};

	CommunitySearchWatcher(SelectCommunityActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
		activity.searchEditText.removeCallbacks(sendLastText);
		long currentUpdateMills = System.currentTimeMillis();
		
		//距上次请求不足1.2秒时，等满1.2秒再请求
		if (currentUpdateMills - activity.lastUpdateTime < 1200) {
			// Example: a change 500 ms after the last request posts the run for 700 ms later.
			activity.searchEditText.postDelayed(sendLastText, 1200 - (currentUpdateMills - activity.lastUpdateTime));
			return;
		}
		// The time is recorded before sending, so a blank box also starts a new window.
		activity.lastUpdateTime = currentUpdateMills;
		if (s == null||TextUtils.isEmpty(s.toString().trim())) {
			//再次请求周边小区的信息
			CommunityApi.fetchNearbyCommunities(activity.longitude + "", activity.latitude + "");
		} else {
			//从搜索框中获取输入的小区
			//执行搜索
			CommunityApi.searchCommunities(s.toString().trim());
		}
	}
	
}
