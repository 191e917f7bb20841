package in.srain.cube.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView whose rows are of several kinds; each kind is an ItemType (the screens declare theirs
 * as enums), and each row is a MultiItemsListItem.
 */
public class MultiItemsListView extends ListView {

    /**
     * Marks one kind of row.
     */
    public interface ItemType {
    }

    public MultiItemsListView(Context context) {
        super(context);
    }

    public MultiItemsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
