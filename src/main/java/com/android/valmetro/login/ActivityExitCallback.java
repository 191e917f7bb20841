/*
 * An ExitHandler callback that, once the exit flow is done, finishes the given activity with a
 * right-push transition, but only when finishOnExit was set. Skipping does nothing.
 */
package com.android.valmetro.login;

import com.android.valmetro.R;

import callback.ExitHandler;

class ActivityExitCallback extends ExitHandler {

	ActivityExitCallback(BBLBaseActivity activity, boolean exit) {
		super();
		baseActivity = activity;
		finishOnExit = exit;
	}

	private final BBLBaseActivity baseActivity;
	private final boolean finishOnExit;

	@Override
	public void onDone() {
		if (finishOnExit) {
			baseActivity.finishActivity();
			baseActivity.overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
		}
	}

	@Override
	public void onSkip() {

	}
}
