/*
 * Pull-to-refresh handler for the property list. Because checkCanDoRefresh returns false, a pull
 * never starts a refresh, so onRefreshBegin has nothing to do.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PropertyListPtrHandler implements PtrHandler {

    final PropertyListActivity activity;

    PropertyListPtrHandler(PropertyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }
}
