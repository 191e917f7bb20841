// Stand-in for the RongCloud IM kit's ConversationListFragment (no registry serves the SDK): a
// plain support Fragment listing this process's conversations, newest first, one row each
// ("<name>: <last message>", the name from RongIM's user info); a tap opens the conversation
// through its conversation URI, as RongIM.startPrivateChat does.
package io.rong.imkit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Rebuilds its rows on each resume from the messages RongIMClient holds. It keeps one message per
 * conversation type and target id and sorts them by message id, highest first. A tap opens that
 * conversation, titled with the peer's name or else the target id. The kit's own list also shows
 * portraits, unread counts and times.
 */
public class ConversationListFragment extends Fragment {
    private final List<Message> latest = new ArrayList<Message>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(latest.get(position));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, Message> byConversation = new LinkedHashMap<String, Message>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            for (Message message : RongIMClient.getInstance().getMessages(type, null)) {
                byConversation.put(type.getName() + "/" + message.getTargetId(), message);
            }
        }
        latest.clear();
        latest.addAll(byConversation.values());
        Collections.sort(latest, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return b.getMessageId() - a.getMessageId();
            }
        });
        adapter.clear();
        for (Message message : latest) {
            adapter.add(MessageRowsFragment.rowText(message.getTargetId(), message));
        }
        adapter.notifyDataSetChanged();
    }

    private void open(Message message) {
        UserInfo peer = RongIM.getUserInfo(message.getTargetId());
        startActivity(new Intent(Intent.ACTION_VIEW, RongIM.conversationUri(getActivity(),
                message.getConversationType(), message.getTargetId(),
                peer != null ? peer.getName() : message.getTargetId())));
    }
}
