/*
 * Requests paged interaction and operation notices and turns the replies into lists carried in a
 * ServerHandlerMessage bundle. Each request method posts last_id to a URL the caller supplies,
 * with the action as the request tag. Its callback then calls back into the matching
 * parse...Response method. Those methods check ret, keep the raw data string in action and store
 * the parsed list under the bundle key given by their third argument. Each item's link string is
 * parsed again into a JumpType holding type, page and args.
 */
package api;

import android.os.Bundle;

import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import app.vo.JumpType;
import app.vo.MessageData;
import app.vo.NoticeMessage;
import com.android.valmetro.dataevent.ServerHandlerMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Notice API
 */
public class NoticeApi {

    /**
     * lastId is the paging cursor. action is both the request tag and the callback tag that is
     * later copied into data2.
     */
    public static void getInteractNotices(String lastId, String url, String action) {
        RequestBuilder<Object> builder = new RequestBuilder<>(new InteractNoticeCallback(action, url));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.setTag(action);
        params.put("last_id", lastId);
        params.setUrl(url);
        builder.execute();
    }

    public static void getOperationNotices(String lastId, String url, String action) {
        RequestBuilder<Object> builder = new RequestBuilder<>(new OperationNoticeCallback(action, url));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.setTag(action);
        params.put("last_id", lastId);
        params.setUrl(url);
        builder.execute();
    }

    /**
     * As called from InteractNoticeCallback, the second argument is the request URL and the third
     * is the action tag. The message is therefore named by the URL, and the list is keyed by the
     * action. A non-zero ret becomes the code, with msg as errorMessage.
     */
    public static ServerHandlerMessage parseInteractNoticeResponse(JsonNode root, String uid, String url) {
        ServerHandlerMessage msg = new ServerHandlerMessage();
        int ret = root.getInt("ret");
        String msgStr = root.getString("msg");
        msg.setName(uid);
        if (ret == 0) {
            msg.code = 0;
            String data = root.getString("data");
            msg.action = data;
            // parseInteractNotices always returns a list, never null. This check therefore always
            // passes, and the bundle is attached even for an empty page.
            List<NoticeMessage> datas = parseInteractNotices(data);
            if (datas != null) {
                final Bundle bundle = new Bundle();
                bundle.putSerializable(url, (Serializable) datas);
                msg.setExtras(bundle);
            }
        } else {
            msg.code = ret;
            msg.errorMessage = msgStr;
        }
        return msg;
    }

    /**
     * A null or empty array gives a new empty list rather than null. Otherwise each element
     * becomes one NoticeMessage in array order, so two notices give a list of size two.
     */
    public static List<NoticeMessage> parseInteractNotices(String data) {
        JsonNode root = JsonNode.parse(data);
        List<JsonNode> nodes = root.asList();
        List<NoticeMessage> noticeMessages;
        if (nodes != null && nodes.size() != 0) {
            noticeMessages = new ArrayList<>();
            for (JsonNode node : nodes) {
                String id = node.getString("id");
                String from_uid = node.getString("from_uid");
                String noticeTitle = node.getString("notice_title");//内容
                String commuId = node.getString("commu_id");
                String opName = node.getString("from_nick");
                String avatar = node.getString("from_avatar");
                String noticeTime = node.getString("notice_time");

                // link is kept as the raw string on the message and is also parsed into a
                // JumpType. A link with type, page and args fills all three.
                String link = node.getString("link");
                JsonNode lnode = JsonNode.parse(link);
                String type = lnode.getString("type");
                String page = lnode.getString("page");
                String args = lnode.getString("args");

                JumpType type_node = new JumpType();
                type_node.setArgs(args);
                type_node.setPage(page);
                type_node.setType(type);

                NoticeMessage message = new NoticeMessage();
                message.setId(id);
                message.setFromAvatar(avatar);
                message.setFromNick(opName);
                message.setFromUid(from_uid);
                message.setLink(link);
                message.setJumpType(type_node);
                message.setNoticeTime(noticeTime);
                message.setNoticeTitle(noticeTitle);
                message.setCommuId(commuId);
                noticeMessages.add(message);
            }
        } else {
            noticeMessages = new ArrayList<>();
        }
        return noticeMessages;
    }


    /**
     * Same flow as the interaction parser. When called from OperationNoticeCallback, the name is
     * the URL and the operation list is stored under the action tag.
     */
    public static ServerHandlerMessage parseOperationNoticeResponse(JsonNode root, String uid, String url) {
        ServerHandlerMessage msg = new ServerHandlerMessage();
        int ret = root.getInt("ret");
        String msgStr = root.getString("msg");
        msg.setName(uid);
        if (ret == 0) {
            msg.code = 0;
            String data = root.getString("data");
            msg.action = data;
            List<MessageData> datas = parseOperationNotices(data);
            if (datas != null) {
                final Bundle bundle = new Bundle();
                bundle.putSerializable(url, (Serializable) datas);
                msg.setExtras(bundle);
            }
        } else {
            msg.code = ret;
            msg.errorMessage = msgStr;
        }
        return msg;
    }

    /**
     * As in parseInteractNotices, a missing or empty array gives an empty list, never null.
     */
    private static List<MessageData> parseOperationNotices(String data) {
        JsonNode root = JsonNode.parse(data);
        List<JsonNode> nodes = root.asList();
        List<MessageData> messageData;
        if (nodes != null && nodes.size() != 0) {
            messageData = new ArrayList<>();
            for (JsonNode node : nodes) {
                String id = node.getString("id");
                String from_uid = node.getString("from_uid");
                // from_nick is read into opType and passed to the MessageData constructor in its
                // last-but-one position.
                String opType = node.getString("from_nick");
                String avatar = node.getString("from_avatar");
                String noticeType = node.getString("notice_type");

                String operation = node.getString("operation");
                String noticeTime = node.getString("notice_time");
                String text = node.getString("text");
                String image = node.getString("image");
                String opInfo = node.getString("op_info");

                String link = node.getString("link");
                JsonNode lnode = JsonNode.parse(link);
                String type = lnode.getString("type");
                String page = lnode.getString("page");
                String args = lnode.getString("args");
                JumpType type_node = new JumpType();
                type_node.setArgs(args);
                type_node.setPage(page);
                type_node.setType(type);

                // Argument order is id, from_uid, avatar, noticeType, operation, opInfo,
                // noticeTime, text, image, opType, link. Swapping two string arguments still
                // compiles but fills the wrong fields.
                MessageData message = new MessageData(id, from_uid, avatar, noticeType, operation, opInfo, noticeTime, text, image, opType, link);
                message.setJumpType(type_node);
                messageData.add(message);
            }
        } else {
            messageData = new ArrayList<>();
        }
        return messageData;
    }
}
