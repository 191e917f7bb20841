/*
 * Handles photo-picker events, a camera tap or a new set of chosen gallery paths, and first logs
 * each one through AppActionUtils.
 */
package com.android.valmetro.feed.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

import feed.ImagePickerAdapter;

import java.io.File;
import java.util.List;

class PhotoSourceCallbackImpl implements ImagePickerAdapter.SelectionListener{

	final SelectPhotoActivity activity;
	PhotoSourceCallbackImpl(SelectPhotoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCameraClick() {
		AppActionUtils.logPhotoTaken(activity, activity.getString(R.string.camera));
		
		// The file name is set before the storage check, so it changes even when no camera is
		// started.
		activity.cameraPicturePath  = SelectPhotoActivity.formatTimestamp(System.currentTimeMillis())+".jpg";
		// The camera writes into cameraDir only when external storage is mounted; otherwise a
		// toast asks the user to insert an SD card.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Intent camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File file = new File(activity.cameraDir, activity.cameraPicturePath);
			Uri u = Uri.fromFile(file);
			camIntent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
			camIntent.putExtra(MediaStore.EXTRA_OUTPUT, u);
			// Request code 1000 is the value the activity's result handling must match to find the
			// photo at cameraDir/cameraPicturePath.
			activity.startActivityForResult(camIntent, 1000);
		} else {
			Toast.makeText(activity,"请插入SD卡再进行操作",Toast.LENGTH_LONG).show();
		}
		
	}
	@Override
	public void onSelectionChanged(List<String> imgPaths) {
		AppActionUtils.logPhotoTaken(activity, activity.getString(R.string.album));
		activity.addPhotoToChoosenPics(imgPaths);
	}
	
	
}
