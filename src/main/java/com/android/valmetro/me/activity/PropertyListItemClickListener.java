/*
 * Opens a web page in ProtocolActivity for a tapped property notice whose JumpType type is "2".
 * Null items and other types do nothing.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.login.UserSession;
import app.net.JsonNode;
import app.net.RequestParams;
import app.vo.JumpType;
import app.vo.NoticeMessage;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

class PropertyListItemClickListener implements AdapterView.OnItemClickListener {

    final PropertyListActivity activity;

    PropertyListItemClickListener(PropertyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NoticeMessage feed = (NoticeMessage) activity.adapter.getItem(position);
        if (feed != null) {
            final JumpType jumpType = feed.getJumpType();
            final JsonNode argNode = JsonNode.parse(jumpType.getArgs());
            String page = jumpType.getPage();
            String type = jumpType.getType();
            String id1 = argNode.getString("id");
            String title = argNode.getString("topic_title");
            //跳转到各个页面
            if ("2".equalsIgnoreCase(type)) {
                // The target address comes from the url field of the parsed args JSON.
                String url = argNode.getString("url");
                Intent intent = new Intent();
                intent.setClass(activity, ProtocolActivity.class);
                // uid, token and the original url go into the params that RequestParams.buildUrl
                // combines with url.
                final Map<String, String> params = new HashMap<String, String>();
                params.put("uid", UserSession.getUserId());
                params.put("token", UserSession.getAccessToken());
                params.put("url", url);
                url = RequestParams.buildUrl(params, url);
                // The built URL is URL-decoded before it is stored under the "url" extra.
                url = URLDecoder.decode(url);
                // EXTRA_SHOW_TITLE is set to true for every page opened from this list.
                intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
                intent.putExtra("url", url);

                activity.startActivity(intent);
                // Slides the web page in from the right, matching forward navigation elsewhere.
                activity.overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            }
        }
    }
}
