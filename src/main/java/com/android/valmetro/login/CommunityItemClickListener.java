/*
 * Returns the tapped community to the caller as the SelectedCommu extra with RESULT_OK. When
 * fromChangeCommu is set, it also asks the server to join that community, then closes with a slide
 * animation.
 */
package com.android.valmetro.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;

import api.FeedApi;
import app.vo.ChannelEntry;

class CommunityItemClickListener implements AdapterView.OnItemClickListener {
	
	final SelectCommunityActivity activity;
	
	CommunityItemClickListener(SelectCommunityActivity activity){
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter item at the tapped position is cast to ChannelEntry.
		ChannelEntry entry = (ChannelEntry) activity.adapter.getItem(position);
		Intent intent = new Intent();
		intent.putExtra("SelectedCommu", entry);
		// The result has to be set before finish() for the caller to receive it.
		activity.setResult(Activity.RESULT_OK, intent);
		if (SelectCommunityActivity.fromChangeCommu
				) {
			//是否是改变小区（跳小区时）
			FeedApi.joinCommunity("http://core.zliao.org/user/changeCommu", entry.getId());
		}
		//finish()：结束当前的Activity的生命周期
		activity.finish();
		//设置Activity进入和退出的动画效果
		activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
	}
	
}
