// Stand-in for the RongCloud IM kit's ConversationFragment (no registry serves the SDK): a plain
// support Fragment showing the messages of the conversation its activity's URI names as text
// rows, with an input line whose send button sends the text as a TextMessage.
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Shows the conversation that the activity's URI names, with a text box that sends trimmed,
 * non-empty text as a TextMessage. It clears the box on success and shows a toast on failure.
 * Unlike the RongCloud kit's fragment, it has no emoji, voice, image or plugin input and shows
 * messages only as plain text rows.
 */
public class ConversationFragment extends MessageRowsFragment {
    EditText input;
    Button sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readConversation();
        final Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(newListView(context), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(context);
            }
        });
        return root;
    }

    void send(final Context context) {
        String text = input.getText().toString().trim();
        if (text.length() == 0 || conversationType == null || targetId == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
