package com.android.valmetro.widget;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.BrowserImagesActivity;

/**
 * A tap on a picture of the nine-grid opens the full-screen browser on that picture.
 */
class ImageClickListener implements View.OnClickListener {
	final NineGridlayout grid;
	private final TopicVo topic;
	private final int index;

	ImageClickListener(NineGridlayout grid, TopicVo topic, int index) {
		this.grid = grid;
		this.topic = topic;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(grid.context, BrowserImagesActivity.class);
		intent.putExtra(BrowserImagesActivity.browserImagesExtra, topic);
		intent.putExtra(BrowserImagesActivity.browserIndexExtra, index);
		grid.context.startActivity(intent);
	}
}
