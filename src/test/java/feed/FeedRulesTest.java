/*
 * Checks three pieces of feed logic without any screen. FeedManager.parseVoteInfo turns a poll's
 * JSON into vote items and colours, and the FeedManager topic cache is exercised across refresh,
 * offline paging and removal. CommentApi.parseTopicDetail turns a detail reply into a
 * ServerHandlerMessage. Every input is built as JSON in code, so no server runs. The cache test
 * starts from FeedFixture.emptyCache, so its counts begin at zero.
 */
package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;

import app.constants.AppConstants;
import app.net.JsonNode;
import app.vo.TopicDetail;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import api.CommentApi;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    /**
     * Builds a poll with three options, o0 to o2. With a non-empty voted id, option o1 alone gets
     * one vote and total_num is "1"; otherwise every count is "0". Example: poll("o1", c) gives
     * vote counts 0, 1, 0 and voted_option_id "o1".
     */
    static String poll(String voted, String color) throws Exception {
        JSONArray options = new JSONArray();
        for (int i = 0; i < 3; i++) {
            options.put(new JSONObject().put("option_id", "o" + i).put("option_content", "选项" + i)
                    .put("vote_num", i == 1 && !voted.isEmpty() ? "1" : "0"));
        }
        return new JSONObject().put("vote_info", new JSONObject().put("color_hex", color)
                .put("total_num", voted.isEmpty() ? "0" : "1").put("voted_option_id", voted)
                .put("options", options)).toString();
    }

    /** A poll can be voted on while no option is chosen; once chosen, the chosen option keeps the
     *  voter's colour, the next one the palette's light shade and the others the grey palette. */
    @Test
    public void pollVotingStateAndColours() throws Exception {
        // An empty voted id and an empty colour mean nobody has chosen, so voting stays open.
        assertTrue(FeedManager.parseVoteInfo(poll("", "")).canVote());

        TopicVote voted = FeedManager.parseVoteInfo(poll("o1", AppConstants.COLOR_PALETTE_C[0]));
        assertFalse(voted.canVote());
        List<TopicVoteItem> items = voted.getOptions();
        assertTrue(items.get(1).isSelected());
        assertFalse(items.get(0).isSelected());
        // The test fixes colours by position relative to the chosen o1: o1 keeps the colour passed
        // in, o2 after it gets palette C index 1, and o0 before it gets grey palette A index 6.
        assertEquals(AppConstants.COLOR_PALETTE_C[0], items.get(1).getVoteColor());
        assertEquals(AppConstants.COLOR_PALETTE_C[1], items.get(2).getVoteColor());
        assertEquals(AppConstants.COLOR_PALETTE_A[6], items.get(0).getVoteColor());
        // A reply with no vote_info still yields an options list, here of size zero, so size() is
        // called without a null check.
        assertEquals(0, FeedManager.parseVoteInfo("{\"text\":\"没有投票\"}").getOptions().size());
    }

    /**
     * Feed id and object id get the same decimal string, so the removal below does not depend on
     * which of the two removeTopic matches.
     */
    static TopicVo topic(long feedId) {
        TopicVo t = new TopicVo();
        t.setFeedId(String.valueOf(feedId));
        t.setObjId(String.valueOf(feedId));
        return t;
    }

    /** A refresh replaces the cache; offline load more pages through the cache below the last row
     *  shown; a deleted post leaves both. */
    @Test
    public void feedCacheReplacesPagesAndDeletes() {
        FeedManager feeds = FeedFixture.emptyCache();
        java.util.List<TopicVo> page = new java.util.ArrayList<TopicVo>();
        // Thirty ids counting down from 9100000030 to 9100000001, newest first as a feed lists
        // them; they exceed int range, hence long.
        for (long id = 9100000030L; id > 9100000000L; id--) {
            page.add(topic(id));
        }
        // The first 20 go in as a refresh and are shown; the next 10 are only saved to the cache,
        // which is why the cache counts 30 while the list holds 20.
        feeds.resetTopics(page.subList(0, 20), 20);
        feeds.saveTopics(page.subList(20, 30));
        assertEquals(30, feeds.getTopicCount());
        assertEquals(20, feeds.getTopicList().size());

        // Starting at the 20 rows already shown and with the last flag true, the 10 cached rows
        // beyond them are appended without any fetch.
        assertEquals(10, feeds.loadMoreTopics(null, 20, true));
        assertEquals(30, feeds.getTopicList().size());

        // 9100000005 is among the loaded rows; removing it drops both the visible list and the
        // cache count from 30 to 29.
        feeds.removeTopic("9100000005");
        assertEquals(29, feeds.getTopicList().size());
        assertEquals(29, feeds.getTopicCount());

        // A later refresh with one topic replaces all 29 rows instead of merging with them.
        feeds.resetTopics(page.subList(0, 1), 20);
        assertEquals(1, feeds.getTopicCount());
        assertEquals(1, feeds.getTopicList().size());
    }

    /** The detail's first page carries the post, its likers and the commenters' count; a later page
     *  only comments; is_more tells whether another page follows. */
    @Test
    public void postDetailParsing() throws Exception {
        // The comment is addressed to u3, the post's author, so the parser has a reply-to nick to
        // fill.
        JSONObject comment = new JSONObject().put("comment_id", "c9").put("uid", "u2").put("nick", "粉丝")
                .put("avatar", "").put("content", "评论").put("create_time", "1700000000")
                .put("to_uid", "u3").put("to_nick", "楼主");
        // is_more "1" marks a following page; post_content is itself a JSON string nested inside
        // the reply, so the post text only appears once the parser decodes it.
        JSONObject data = new JSONObject().put("is_more", "1").put("comment_list", new JSONArray().put(comment))
                .put("post_id", "p1").put("topic_id", "t1").put("post_content", "{\"text\":\"正文\",\"images\":[\"a\"],\"images_thumb\":[\"b\"]}")
                .put("uid", "u3").put("nick", "楼主").put("like_num", "2").put("user_total", "5").put("obj_type", "1")
                .put("like_user_list", new JSONArray().put(new JSONObject().put("uid", "u4").put("nick", "赞").put("avatar", "")));
        // ret 0 is the success code that the failing case below replaces with 1.
        String reply = new JSONObject().put("ret", 0).put("msg", "").put("data", data).toString();

        // Empty last-comment id marks the first page. The message name comes out as the second
        // argument joined to the post id: "u/" + "p1" = "u/p1".
        ServerHandlerMessage first = CommentApi.parseTopicDetail(JsonNode.parse(reply), "u/", "t1", "p1", "", "topicDetailRefresh");
        assertEquals("u/p1", first.getName());
        assertTrue(first.success);
        TopicDetail detail = (TopicDetail) first.getExtras().getSerializable("FEEDDETAILVO");
        assertEquals("正文", detail.getTopic().getText());
        assertEquals("p1", detail.getTopic().getObjId());
        // The state carries user_total (5), the commenters' count, not like_num (2).
        assertEquals("5", detail.getState());
        // A liker's uid lands in attr1 of the users list.
        assertEquals("u4", detail.getUsers().get(0).getAttr1());
        TopicCommentVo c = detail.getComments().get(0);
        assertEquals("c9", c.getCommentId());
        assertEquals("u2", c.getUid());
        assertEquals("粉丝", c.getNick());
        assertEquals("评论", c.getText());
        assertEquals("楼主", c.getReplyToNick());

        // The same data is reused with is_more "0", and below with "c8" as the last comment id, so
        // it is read as a later page with nothing after it.
        data.put("is_more", "0");
        reply = new JSONObject().put("ret", 0).put("msg", "").put("data", data).toString();
        ServerHandlerMessage next = CommentApi.parseTopicDetail(JsonNode.parse(reply), "u/", "t1", "p1", "c8", "topicDetailNextPage");
        // success mirrors is_more here: "0" gives false even though ret is 0, while the first
        // page's "1" gave true.
        assertFalse(next.success);
        detail = (TopicDetail) next.getExtras().getSerializable("FEEDDETAILVO");
        // A later page yields no topic even though the post's fields are still in the data; only
        // comments are read.
        assertNull(detail.getTopic());
        assertEquals(1, detail.getComments().size());

        // A non-zero ret yields its code and msg on the message and leaves extras null, so callers
        // must check before reading FEEDDETAILVO.
        ServerHandlerMessage failed = CommentApi.parseTopicDetail(JsonNode.parse("{\"ret\":1,\"msg\":\"内容不存在或已删除\"}"), "u/", "t1", "p1", "", "");
        assertEquals(1, failed.code);
        assertEquals("内容不存在或已删除", failed.errorMessage);
        assertNull(failed.getExtras());
    }
}
