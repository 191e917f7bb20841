/*
 * Forwards a tap on the picker's camera cell to the adapter's selection listener, if one has been
 * set.
 */
package feed;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
	final ImagePickerAdapter adapter;

	CameraClickListener(ImagePickerAdapter pickerAdapter) {
		adapter = pickerAdapter;
	}

	public void onClick(View view) {
		if (adapter.selectionListener != null)
			adapter.selectionListener.onCameraClick();
	}
}
