/*
 * On every scroll event, checks where the header nickname sits in the window and switches between
 * showing it in the header and showing it as the top bar title.
 */
package com.android.valmetro.me;

import android.view.View;
import android.widget.AbsListView;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

class TitleScrollListener implements AbsListView.OnScrollListener {
	final MyTabActivity activity;
	TitleScrollListener(MyTabActivity fragment) {
		this.activity = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		int[] location = new int[2];
	   activity. nickText.getLocationInWindow(location); 
	   // The threshold is 80 passed through pxToDpFloat and then dpToPxFloat; if that gives 80 px,
	   // a nickname top at y=60 copies the name into the title, hides it in the header and colours
	   // the bar, while y=200 restores the header name and a transparent bar.
	   if(location[1] <= AndroidUtils.dpToPxFloat(activity, AndroidUtils.pxToDpFloat(activity, 80.0F))) {
	   	activity. nickText.setVisibility(View.INVISIBLE);
	   	activity. titleText.setText(activity.nickText.getText().toString());
	   	activity. titleText.setVisibility(View.VISIBLE);
	   	activity. findViewById(R.id.mytab_top_bar).setBackgroundResource(R.color.main_blue_94);
	   } else {
	   	activity. titleText.setVisibility(View.INVISIBLE);
	   	activity. nickText.setVisibility(View.VISIBLE);
	   	activity. findViewById(R.id.mytab_top_bar).setBackgroundResource(R.color.transparent);
	   }
	}
}
