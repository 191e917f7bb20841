package in.srain.cube.views.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a MultiItemsListView: its kind, the layout it inflates and the data it shows.
 */
public abstract class MultiItemsListItem {

    private final MultiItemsListView.ItemType itemType;
    private final int layoutId;
    private Object data;

    public MultiItemsListItem(int layoutId) {
        this(null, layoutId);
    }

    public MultiItemsListItem(MultiItemsListView.ItemType itemType, int layoutId) {
        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    /**
     * Returns the row's view, reusing convertView when it is given.
     */
    public abstract View getView(LayoutInflater inflater, ViewGroup parent, View convertView);

    public int getLayoutId() {
        return layoutId;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
