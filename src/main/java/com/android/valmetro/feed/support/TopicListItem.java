package com.android.valmetro.feed.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.valmetro.db.data.TopicVo;

import in.srain.cube.views.list.MultiItemsListView;

public class TopicListItem extends in.srain.cube.views.list.b_2 {

	public TopicListItem(int layoutId) {
		super(layoutId);
	}

	public TopicListItem(MultiItemsListView.b_2 serial, int layoutId) {
		super(serial, layoutId);
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup parent, View view) {
		
		// Inflates only when there is no view to reuse.
		if (view == null) {
			view = inflater.inflate(b(), parent, false);
		}
		
		// The view is returned unbound unless a() yields a TopicVo.
		if (a() == null || view == null || !TopicVo.class.isInstance(a())) {
			return view;
		}
		
		
		TopicVo topicVo = (TopicVo) a();
		b();
		
		return view;
	}

}
