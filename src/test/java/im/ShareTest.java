package im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.GridView;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The link both tests expect to see as the share target and on the clipboard.
     */
    static final String LINK = "http://www.app.example/merchant/detail/9";

    /** Opens the share dialog the way a web page's share:// link does; returns its grid. */
    static GridView openShareDialog() throws Exception {
        Intent intent = new Intent().putExtra(ProtocolActivity.EXTRA_URL, "http://www.app.example/mobile/actList");
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.welcome_web);
        String args = new JSONObject().put("title", "好店推荐").put("content", "楼下的面包店")
                .put("link", LINK).put("pic_url", "").toString();
        // NO_WRAP keeps the Base64 free of line breaks inside the URL. Calling
        // shouldOverrideUrlLoading directly acts as though the page had navigated to the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "share://" + Base64.encodeToString(args.getBytes("UTF-8"), Base64.NO_WRAP));
        // The share dialog is the latest one shown, and its grid is found under the window's decor
        // view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ImTestSession.find(dialog.getWindow().getDecorView(), GridView.class);
    }

    /** WeChat friends: the share stand-in gets the content, the app toasts and reports /share. */
    @Test
    public void shareToWeixinFriendsIsReported() throws Exception {
        server();
        int before = server().requests("/share").size();
        GridView grid = openShareDialog();
        // The grid holds 7 entries; the tests rely on index 1 for WeChat friends and index 5 for
        // copy link.
        assertEquals(7, grid.getAdapter().getCount());

        shadowOf(grid).performItemClick(1);   // 微信好友

        waitFor(() -> server().requests("/share").size() > before);
        JSONObject report = new JSONObject(server().requests("/share").get(before).get("content"));
        // The report names the source as "5" and the platform as WXFriend.
        assertEquals("5", report.getString("src"));
        assertEquals("WXFriend", report.getString("platform"));
        List<UMSocialService.Shared> shared = UMSocialService.sharedItems();
        // The last recorded share is the one this click made.
        UMSocialService.Shared last = shared.get(shared.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, last.platform);
        assertEquals(LINK, last.content.getTargetUrl());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** 复制链接 puts the link on the clipboard; nothing goes to a platform. */
    @Test
    public void copyLinkPutsLinkOnClipboard() throws Exception {
        GridView grid = openShareDialog();
        // The share count is taken before the click, so an equal count afterwards shows that copy
        // link shared nowhere.
        int shares = UMSocialService.sharedItems().size();
        shadowOf(grid).performItemClick(5);   // 复制链接

        ClipboardManager clipboard = (ClipboardManager) grid.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(shares, UMSocialService.sharedItems().size());
    }
}
