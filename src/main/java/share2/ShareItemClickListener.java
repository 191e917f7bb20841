package share2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.valmetro.core.share.view.ShareItem;

import java.util.List;

/**
 * A tap in the share dialog: a channel in the grid shares there; the cancel button closes the
 * dialog and tells the caller's callback.
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {

	private final ShareController controller;
	private final List<ShareItem> items;

	ShareItemClickListener(ShareController controller, List<ShareItem> items) {
		this.controller = controller;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		controller.shareTo(items.get(position).info);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (controller.callback != null) {
			controller.callback.onCancel();
		}
	}
}
