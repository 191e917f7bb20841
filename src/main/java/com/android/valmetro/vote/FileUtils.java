package com.android.valmetro.vote;

import android.text.TextUtils;

import app.photo.PhotoCallback;

/**
 * The photo picker's result on the vote screen: the picture it returns joins the grid.
 */
class FileUtils implements PhotoCallback {
	final PublishVoteActivity activity;

	FileUtils(PublishVoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPhotoResult(int requestId, String path) {
		if (!TextUtils.isEmpty(path)) {
			activity.addImage(path);
		}
	}
}
