/*
 * Exercises the post detail screen, reached from a feed row's comment button. The screen's header
 * is the list's header view and shows the post's pictures, poll, likers and comment count. Below
 * it, the comment list pages through a load-more footer and supports sending, replying and
 * deleting. openDetail() brings the detail up with FeedFixture.next and waits until the header
 * shows the post and the server has had a /post/detail request. top(), comments(),
 * commentAdapter() and comment() then read the header and the rows. FeedActionsTest reuses
 * openDetail() and top().
 */
package feed;

import static feed.FeedFixture.call;
import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.feedList;
import static feed.FeedFixture.feedTab;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.row;
import static feed.FeedFixture.waitAnimated;
import static org.junit.Assert.assertEquals;
import static testsupport.AppTestSupport.server;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FeedDetailTest {

    @Before
    public void setUp() {
        // Before each test: server(), then emptyCache(), so cached rows from an earlier test do
        // not appear in the feed.
        server();
        emptyCache();
    }

    static ListView comments(FeedDetailActivity detail) {
        return (ListView) detail.findViewById(R.id.load_more_commentlist_list_view);
    }

    static ListAdapter commentAdapter(FeedDetailActivity detail) {
        // The list wraps its adapter in a HeaderViewListAdapter. Unwrapping it gives positions
        // that count comments only, so position 0 is the first comment rather than the header.
        return ((HeaderViewListAdapter) comments(detail).getAdapter()).getWrappedAdapter();
    }

    /** The post's part of the detail: the list's header. */
    static View top(FeedDetailActivity detail) {
        // Position 0 of the wrapping adapter is the list's header, which holds the post itself.
        return comments(detail).getAdapter().getView(0, null, comments(detail));
    }

    /** The feed tab with the post whose text is given, opened on its detail by its comment button. */
    static FeedDetailActivity openDetail(String text) {
        FindTabActivity feed = feedTab(mainTab());
        ListView list = feedList(feed);
        waitAnimated(() -> index(list, text) >= 0);
        row(list, text).findViewById(R.id.bt_comment).performClick();
        // next() starts FeedDetailActivity from the intent the feed tab, its parent or the
        // application holds, and fails if a different screen was asked for.
        FeedDetailActivity detail = FeedFixture.next(feed, FeedDetailActivity.class);
        // Together the three conditions mean the detail's list exists, its header shows this
        // post's text, and the server has been asked for a post detail.
        waitAnimated(() -> detail.findViewById(R.id.load_more_commentlist_list_view) != null
                && text.equals(((TextView) top(detail).findViewById(R.id.tv_topoic_content)).getText().toString())
                && server().requests("/post/detail").size() > 0);
        return detail;
    }

    static TopicCommentVo comment(FeedDetailActivity detail, int i) {
        return (TopicCommentVo) commentAdapter(detail).getItem(i);
    }

    /** The detail shows the pictures, the poll, the likers and the comments, a page at a time. */
    @Test
    public void detailShowsPicturesPollLikersAndPagedComments() throws Exception {
        AppTestSupport.User author = newUser("楼主");
        // Two pictures and a two-option poll, both counted in the header below.
        String postId = post(author, new JSONObject().put("text", "详情帖")
                .put("images", new JSONArray().put("seed/banner.png").put("seed/channel.png"))
                .put("options", new JSONArray().put("好").put("不好"))).getString("obj_id");
        AppTestSupport.User fan = newUser("粉丝");
        call("/user/like", "uid", fan.uid, "token", fan.token, "obj_id", postId, "obj_type", "1", "option", "1");
        // Twenty-one comments, all from the fan: one more than the 20 the detail shows before its
        // footer is tapped.
        for (int i = 0; i < 21; i++) {
            call("/comment/add", "uid", fan.uid, "token", fan.token, "post_id", postId, "content", "评论" + i);
        }
        login(newUser("读者"));

        FeedDetailActivity detail = openDetail("详情帖");
        // The first page holds 20 comments.
        waitAnimated(() -> commentAdapter(detail).getCount() == 20);
        View top = top(detail);
        assertEquals(2, ((LinearLayout) top.findViewById(R.id.ll_pics)).getChildCount());
        assertEquals(2, ((LinearLayout) top.findViewById(R.id.vote_ll)).getChildCount());
        assertEquals(1, ((LinearLayout) top.findViewById(R.id.feeddetail_zan_uses)).getChildCount());
        // One user wrote all 21 comments, and the header reads 1.
        assertEquals("1人评论", ((TextView) top.findViewById(R.id.feeddetail_nei)).getText().toString());
        // Comments run newest first, so the last one added, 评论20, sits at position 0.
        assertEquals("评论20", comment(detail, 0).getText());
        View first = commentAdapter(detail).getView(0, null, comments(detail));
        assertEquals("粉丝", ((TextView) first.findViewById(R.id.author_name)).getText().toString());
        assertEquals("评论20", ((TextView) first.findViewById(R.id.comment_content_tv)).getText().toString());

        ListAdapter all = comments(detail).getAdapter();
        // The footer is the last position of the wrapping adapter, after all 20 comments.
        all.getView(all.getCount() - 1, null, comments(detail)).performClick();   // the load-more footer
        waitAnimated(() -> commentAdapter(detail).getCount() == 21);
        // The 21st and oldest comment, 评论0, is appended at position 20.
        assertEquals("评论0", comment(detail, 20).getText());
    }

    /** An empty comment gets the app's message; a comment, a reply to someone's comment
     *  ("@nick") and deleting one's own comment go to the server and show on the list. */
    @Test
    public void commentReplyAndDeleteOwnComment() throws Exception {
        AppTestSupport.User author = newUser("楼主");
        String postId = post(author, "评论帖").getString("obj_id");
        AppTestSupport.User fan = newUser("粉丝");
        call("/comment/add", "uid", fan.uid, "token", fan.token, "post_id", postId, "content", "沙发");
        login(newUser("读者"));
        FeedDetailActivity detail = openDetail("评论帖");
        waitAnimated(() -> commentAdapter(detail).getCount() == 1);
        EditText input = (EditText) detail.findViewById(R.id.comment_et);
        View send = detail.findViewById(R.id.comment_send_tv);

        int sent = server().requests("/comment/add").size();
        send.performClick();
        // An empty input only shows the toast; the request count does not change.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server().requests("/comment/add").size());

        // Tap someone's comment: the reply goes to it.
        commentAdapter(detail).getView(0, null, comments(detail)).findViewById(R.id.comment_ll).performClick();
        // Tapping another user's comment puts "@ " and that user's nick in the input's hint, and
        // the next send replies to that comment.
        assertEquals("@ 粉丝", input.getHint().toString());
        input.setText("回复沙发");
        send.performClick();
        waitAnimated(() -> commentAdapter(detail).getCount() == 2);
        // The reply was placed at position 0, pushing the first comment to position 1.
        String sofaId = comment(detail, 1).getCommentId();
        Map<String, String> last = server().requests("/comment/add").get(server().requests("/comment/add").size() - 1);
        // The reply's form names the tapped comment in to_comment.
        assertEquals(sofaId, last.get("to_comment"));
        View reply = commentAdapter(detail).getView(0, null, comments(detail));
        // The reply row's comment_name shows the nick of the user replied to, not the reader's.
        assertEquals("粉丝", ((TextView) reply.findViewById(R.id.comment_name)).getText().toString());
        assertEquals("回复沙发", ((TextView) reply.findViewById(R.id.comment_content_tv)).getText().toString());

        // Tap one's own comment: confirm, and it is deleted.
        reply.findViewById(R.id.comment_ll).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // In this screen the dialog's negative button is the one that deletes.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitAnimated(() -> commentAdapter(detail).getCount() == 1);
        assertEquals("评论删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("沙发", comment(detail, 0).getText());
        // After the deletion, the server's count is back to one comment.
        assertEquals("1", server().post(postId).get("comment_num"));
    }
}
