/*
 * Switches ClassifySortActivity to the sort tapped in the sort dialog: it stores the id, reloads
 * the list, sets the title to the sort's name and closes the dialog.
 */
package com.android.valmetro.home.activity;

import android.view.View;
import android.widget.AdapterView;

import app.vo.ChannelItem;

import java.util.List;

class SortDialogItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ClassifySortActivity activity;
  private final List sortItems;

  SortDialogItemClickListener(ClassifySortActivity paramClassifySortActivity, List paramList)
  {
    activity = paramClassifySortActivity;
    sortItems = paramList;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ChannelItem item = (ChannelItem)sortItems.get(paramInt);
    // Tapping the sort that is already active, compared ignoring case, does nothing and leaves the
    // dialog open. sortId must be non-null here.
    if ((item != null) && (!activity.sortId.equalsIgnoreCase(item.getId())))
    {
      activity.sortId = item.getId();
      activity.loadSortList();
      activity.titleView.setText(item.getName());
      activity.sortDialog.dismiss();
    }
  }
}
