/*
 * A titled fragment with no content of its own: createView returns null, so no view is built for
 * it.
 */
package com.android.valmetro.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.mints.base.TitleBaseFragment;

public class NullViewFragment extends TitleBaseFragment {

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

}
