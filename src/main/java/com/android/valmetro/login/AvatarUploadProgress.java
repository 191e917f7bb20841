package com.android.valmetro.login;

import android.util.Log;

import com.qiniu.android.storage.UpProgressHandler;

class AvatarUploadProgress implements UpProgressHandler{
	
	final RegisterPerfectFragment fragment;
	
	AvatarUploadProgress(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void progress(String key, double percent) {
		Log.d("TAG", key+"-->"+percent);
		// Stores the latest upload fraction in currentProgress; no view is updated here.
		fragment.currentProgress = percent;
	}
	
}
