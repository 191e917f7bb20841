package com.android.valmetro.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands a click on a HeaderListView row to its SectionedListAdapter as a section and row.
 * Clicks on the list's own header views are not passed on.
 */
class NetworkDialogNeutralListener implements AdapterView.OnItemClickListener {
	final HeaderListView headerListView;

	NetworkDialogNeutralListener(HeaderListView headerListView) {
		this.headerListView = headerListView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SectionedListAdapter adapter = headerListView.adapter;
		int adjusted = position - headerListView.getListView().getHeaderViewsCount();
		if (adapter == null || adjusted < 0) {
			return;
		}
		adapter.onItemClick(parent, view, adapter.getSectionForPosition(adjusted),
				adapter.getRowForPosition(adjusted), id);
	}
}
