/*
 * Base activity for screens that take an image from the camera or the gallery. onCreate calls the
 * subclass's initViews. showChoiceDialog opens dialog id 1, and MultimediaDialogClickListener
 * routes that dialog's choices to takePhoto or pickFromGallery. The camera path stores its target
 * Uri in imageUri, which is saved and restored across recreation so the result can still be
 * located afterwards.
 */
package com.android.valmetro.base;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.photo.PhotoUtils;
import com.valmetro.util.FileUtils;
import in.srain.cube.mints.base.TitleBaseActivity;

import java.io.File;
import java.util.List;

public abstract class MultimediaActivity extends TitleBaseActivity {
	protected Bitmap bitmap;

	/**
	 * Request codes 1 and 2 let a subclass's result handling tell camera results apart from
	 * gallery results.
	 */
	public static final int REQUEST_TAKE_PHOTO = 1;

	public static final int REQUEST_PICK_PHOTO = 2;

	protected ImageView imageView;

	protected List<File> imageFiles;

	protected List<Uri> imageUris;

	protected Uri imageUri;

	protected DialogInterface.OnClickListener dialogListener = new MultimediaDialogClickListener(this);

	protected static final int DIALOG_CHOOSE_IMAGE = 1;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Skipped when no photo was started; onRestoreInstanceState then finds no "uri" key and
		// sets imageUri to null.
		if (imageUri != null)
			outState.putParcelable("uri", imageUri);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		imageUri = savedInstanceState.getParcelable("uri");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	protected void showChoiceDialog() {
		showDialog(DIALOG_CHOOSE_IMAGE);
	}

	protected void pickFromGallery() {
		PhotoUtils.openAlbum(this, REQUEST_PICK_PHOTO);
	}

	protected void takePhoto() {
		// The camera writes the photo to a new file in the app's cache directory.
		imageUri = PhotoUtils.openCamera(this, new File(FileUtils.getCacheDirectory(this), System.nanoTime() + ".jpg"), REQUEST_TAKE_PHOTO);
	}

	public abstract void initViews();
}
