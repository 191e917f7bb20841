/*
 * A row type for a multi-type list view. When no reused view is passed in, it inflates its layout
 * into the parent without attaching it, then returns that view.
 */
package com.android.valmetro.feed.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.valmetro.db.data.TopicVo;

import in.srain.cube.views.list.MultiItemsListView;

public class TopicListItem extends in.srain.cube.views.list.MultiItemsListItem {

	public TopicListItem(int layoutId) {
		super(layoutId);
	}

	public TopicListItem(MultiItemsListView.ItemType serial, int layoutId) {
		super(serial, layoutId);
	}

	@Override
	public View getView(LayoutInflater inflater, ViewGroup parent, View view) {
		
		if (view == null) {
			view = inflater.inflate(getLayoutId(), parent, false);
		}
		
		// The view is returned unbound unless getData() yields a TopicVo.
		if (getData() == null || view == null || !TopicVo.class.isInstance(getData())) {
			return view;
		}
		
		
		TopicVo topicVo = (TopicVo) getData();
		getLayoutId();
		
		return view;
	}

}
