/*
 * Sends a share report whose reply is ignored. share builds a JSON content object with the source,
 * the platform and, for a TopicVo or ChannelVo, the shared object's ids, then posts it as a single
 * content parameter handled by ShareCallback.
 */
package api;

import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.TopicVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.RequestParams;
import app.net.RequestBuilder;

public class ShareApi {
    public static void share(String src, Object obj, String platform) {

        RequestBuilder builder = new RequestBuilder(new ShareCallback());

        JSONObject content = new JSONObject();
        try {
            content.put("src", src);
            content.put("platform", platform);
            // A null object or any other type sends only src and platform. A ChannelVo sends its
            // topic id as obj_id with no obj_type.
            if (obj != null) {
                if (obj instanceof TopicVo) {
                    content.put("obj_id", ((TopicVo) obj).getObjId());
                    content.put("obj_type", ((TopicVo) obj).getObjType());
                } else if (obj instanceof ChannelVo) {
                    content.put("obj_id", ((ChannelVo) obj).getTopicId());
                }
            }
        } catch (JSONException e) {
            // A JSONException is only logged, and the request still goes out with the fields put
            // so far.
            e.printStackTrace();
        }
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.put("content", content.toString());
        builder.getParams().setUrl("http://core.example/share");
        builder.getParams().setTag("http://core.example/share");
        builder.execute();
    }
}
