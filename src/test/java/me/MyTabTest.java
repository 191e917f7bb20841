/*
 * Tests the me tab for a logged-in user: the header with nickname and post count, the list of own
 * posts, and pull to refresh. It then checks the comment and vote tabs and the coupons link. The
 * static helpers unwrap the tab's list so other tests can share them. header takes position 0 of
 * the wrapping adapter, and rows and rowText use only the wrapped adapter, which holds the post
 * rows.
 */
package me;

import static me.MeFixture.call;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static me.MeFixture.post;
import static testsupport.AppTestSupport.tabScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.me.MyTabActivity;
import com.android.zhiliao.tab.MainTabActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class MyTabTest {

    @Before
    public void setUp() {
        server();
    }

    static HeaderViewListAdapter list(MyTabActivity tab) {
        // The list carries a header and a footer, so its adapter is a HeaderViewListAdapter around
        // the adapter of post rows.
        return (HeaderViewListAdapter) ((ListView) tab.findViewById(R.id.load_more_myzone_image_list_view)).getAdapter();
    }

    static View header(MyTabActivity tab) {
        // Position 0 of the wrapping adapter is the profile header with the nickname, counts and
        // tab buttons.
        return list(tab).getView(0, null, null);
    }

    static ListAdapter rows(MyTabActivity tab) {
        // The wrapped adapter counts only posts, so counts here leave out the header and footer.
        return list(tab).getWrappedAdapter();
    }

    static String rowText(MyTabActivity tab, int i) {
        return ((TextView) rows(tab).getView(i, null, null).findViewById(R.id.tv_topoic_content)).getText().toString();
    }

    @Test
    public void meTabShowsHeaderOwnPostsVotedAndCommentedPostsAndCoupons() throws Exception {
        AppTestSupport.User me = newUser("我的昵称");
        post(me, "我发的帖子");
        AppTestSupport.User other = newUser("邻居");
        String theirs = post(other, "邻居的帖子");
        call("/comment/add", "uid", me.uid, "token", me.token, "post_id", theirs, "content", "评论一下");
        login(me);

        MainTabActivity main = mainTab();
        MyTabActivity tab = tabScreen(main, "me", MyTabActivity.class);
        // Profile and posts load separately, so the test waits for both the nickname and the
        // single row.
        waitFor(() -> "我的昵称".contentEquals(((TextView) header(tab).findViewById(R.id.my_nick)).getText())
                && rows(tab).getCount() == 1);
        assertEquals("我发的帖子", rowText(tab, 0));
        // The header's created count matches the one post made.
        assertEquals("1", ((TextView) header(tab).findViewById(R.id.my_tab_top_create_num)).getText().toString());

        // Pulling the list down (the frame's refresh handler) asks for the first page again; a
        // reply younger than a second would come from the request cache instead.
        Thread.sleep(1100);
        int home0 = MeFixture.count("/user/home");
        PtrFrameLayout ptr = (PtrFrameLayout) tab.findViewById(R.id.load_mytab_ptr_frame);
        // There is no touch gesture here, so the frame's private refresh handler is read by
        // reflection and started directly.
        ReflectionHelpers.<PtrHandler>getField(ptr, "mPtrHandler").onRefreshBegin(ptr);
        waitFor(() -> MeFixture.count("/user/home") == home0 + 1);

        header(tab).findViewById(R.id.my_tab_top_comment).performClick();
        waitFor(() -> rows(tab).getCount() == 1);
        assertEquals("邻居的帖子", rowText(tab, 0));

        header(tab).findViewById(R.id.my_tab_top_vote).performClick();
        // The vote tab is checked without waiting: it has no rows, and the empty view inside the
        // header is shown.
        assertEquals(0, rows(tab).getCount());
        assertEquals(View.VISIBLE, header(tab).findViewById(R.id.loading_empty).getVisibility());

        header(tab).findViewById(R.id.my_tab_top_sale).performClick();
        Intent coupons = shadowOf(tab).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), coupons.getComponent().getClassName());
        // The coupons button opens a web page; its address holds the coupons list path.
        assertTrue(coupons.getStringExtra(ProtocolActivity.EXTRA_URL).contains("/merchants/userCouponsList"));
    }
}
