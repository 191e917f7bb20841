package share2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.Toast;

import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.core.share.view.ShareGridAdapter;
import com.valmetro.core.share.view.ShareItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import share.ShareManager;
import share.callback.ShareCallback;

/**
 * The share dialog of a post or page: share(...) names the channels offered, setContent what is
 * shared, show() opens the grid. A tapped platform shares through ShareManager's handlers; a
 * finished share is reported to the server (ShareApi) and then to the caller's callback.
 */
public class ShareController {

	final Activity activity;
	final ShareCallback callback;
	private final List<ShareChannel> channels = new ArrayList<ShareChannel>();
	private AlertDialog dialog;

	private String title;
	private String text;
	private String imageUrl;
	private int iconRes;
	private String url;
	Object shareObject;
	String shareType;

	/**
	 * callback may be null.
	 */
	public ShareController(Activity activity, ShareCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void share(ShareChannel... offered) {
		channels.clear();
		channels.addAll(Arrays.asList(offered));
	}

	/**
	 * obj (a TopicVo, a ChannelVo or null) and type go into the share report.
	 */
	public void setContent(String title, String text, String imageUrl, int iconRes, String url, Object obj,
			String type) {
		this.title = title;
		this.text = text;
		this.imageUrl = imageUrl;
		this.iconRes = iconRes;
		this.url = url;
		this.shareObject = obj;
		this.shareType = type;
	}

	public void show() {
		List<ShareItem> items = new ArrayList<ShareItem>();
		for (ShareChannel channel : channels) {
			items.add(new ShareItem(channel));
		}
		GridView grid = new GridView(activity);
		grid.setNumColumns(4);
		grid.setAdapter(new ShareGridAdapter(activity, items, 0, items.size()));
		ShareItemClickListener listener = new ShareItemClickListener(this, items);
		grid.setOnItemClickListener(listener);
		dialog = new AlertDialog.Builder(activity).setTitle("分享到").setView(grid)
				.setNegativeButton("取消", listener).create();
		dialog.show();
	}

	final void shareTo(ShareChannel channel) {
		dialog.dismiss();
		ShareCallback result = new ShareResultCallback(this, channel);
		ShareManager manager = ShareManager.getInstance();
		switch (channel) {
		case WXFriend:
		case WXGroup:
			// WeChat wants a picture: the app icon stands in when the content has none.
			Bitmap icon = TextUtils.isEmpty(imageUrl)
					? BitmapFactory.decodeResource(activity.getResources(), iconRes) : null;
			manager.getWeixinHandler().shareToWeixin(activity, text, title, url, icon, null, imageUrl,
					channel == ShareChannel.WXGroup, result);
			break;
		case QQ:
			manager.getQqHandler().shareToQq(activity, text, title, url, imageUrl, iconRes, result);
			break;
		case QZone:
			manager.getQqHandler().shareToQzone(activity, text, title, url, imageUrl, false, result);
			break;
		case Sina:
			manager.getSinaHandler().shareToSina(activity, title + " " + url, null, imageUrl, result);
			break;
		case Copink:
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
			Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
			break;
		case Other:
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_SUBJECT, title);
			send.putExtra(Intent.EXTRA_TEXT, title + " " + url);
			activity.startActivity(Intent.createChooser(send, "分享到"));
			break;
		}
	}
}
