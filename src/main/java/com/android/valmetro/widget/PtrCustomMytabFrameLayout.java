package com.android.valmetro.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The pull-to-refresh frame of the "my" and other-user zone pages, with the default pull header.
 */
public class PtrCustomMytabFrameLayout extends PtrFrameLayout {

	public PtrCustomMytabFrameLayout(Context context) {
		super(context);
		initHeader();
	}

	public PtrCustomMytabFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHeader();
	}

	public PtrCustomMytabFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initHeader();
	}

	private void initHeader() {
		PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
		setHeaderView(header);
		addPtrUIHandler(header);
	}
}
