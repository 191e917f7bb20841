/*
 * A title-bar fragment whose createView returns null, so it gives callers a non-null fragment
 * object that builds no view of its own.
 */
package com.android.valmetro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.mints.base.TitleBaseFragment;

//不为null的空fragment
public class EmptyFragment extends TitleBaseFragment {

    @Override
    protected View createView(LayoutInflater lfi, ViewGroup vgp, Bundle bndl) {
        return null;
    }
}
