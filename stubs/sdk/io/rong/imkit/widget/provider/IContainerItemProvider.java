// Stand-in for the RongCloud IM kit's IContainerItemProvider (no registry serves the SDK): a row
// template of the conversation screens. A MessageProvider registered with
// RongIM.registerMessageTemplate draws the messages whose content class its @ProviderTag names,
// and takes their taps.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<K> {
        public abstract void bindView(View v, int position, K content, UIMessage message);

        /** The one-line text that stands for the content in lists. */
        public abstract Spannable getContentSummary(K content);

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        public abstract void onItemLongClick(View view, int position, K content, UIMessage message);
    }
}
