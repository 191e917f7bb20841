// Stand-in for the RongCloud IM kit's MessageListFragment (no registry serves the SDK): a plain
// support Fragment listing the messages of the conversation its activity's URI names (the system
// conversation, in the app), drawn with the registered row templates.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MessageListFragment extends MessageRowsFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readConversation();
        return newListView(inflater.getContext());
    }
}
