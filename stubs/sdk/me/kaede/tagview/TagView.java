// Stand-in for the me.kaede.tagview TagView widget (no registry serves it): the publish screens
// only hold it in fields and show or hide it, so it is a plain view. The app calls none of the
// library's own members.
package me.kaede.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagView extends View {
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
