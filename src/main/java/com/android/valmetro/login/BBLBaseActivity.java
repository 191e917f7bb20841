/*
 * Base activity that sends users who are not logged in to the login flow, and can turn a swipe
 * gesture into an exit callback. onCreate checks the session. When there is none, routeFromIntent
 * starts login with this activity's intent action and data, then closes the activities
 * ActivityCollector tracks. logout clears the stored user keys and takes the same route. Swipe
 * handling needs setGestureEnabled first: it builds the listener and detector that
 * dispatchTouchEvent then feeds.
 */
package com.android.valmetro.login;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.android.valmetro.R;
import com.valmetro.util.ActivityCollector;
import com.valmetro.util.SessionHelper;

import app.constants.IntentLauncher;

import gesture.SwipeCallback;
import gesture.SwipeGestureListener;

import in.srain.cube.mints.base.TitleBaseActivity;

public class BBLBaseActivity extends TitleBaseActivity {

	private GestureDetector gestureDetector;
	public SwipeGestureListener touchHandler;
	private SwipeCallback touchCallback;

	@Override
	public void startActivity(Intent intent) {
		try {
			// Clearing the component when it names that dispatcher activity lets the system
			// resolve the intent from its action and data instead. If nothing resolves, the catch
			// retries through a chooser.
			if (intent.getComponent() != null
					&& ".HtcLinkifyDispatcherActivity".equals(intent
							.getComponent().getShortClassName())) {
				intent.setComponent(null);
			}
			super.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			super.startActivity(Intent.createChooser(intent, null));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is installed, so this comes before
		// super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		UserSession.getInstance();
		if (!UserSession.isLoggedIn()) {
			routeFromIntent();
		}
	}

	private void routeFromIntent() {

		Intent intent = getIntent();
		if (intent != null) {
			IntentLauncher.startLoginWithAction(this, intent.getAction(),
					intent.getData());
		} else {
			IntentLauncher.startMainTab(this);
		}
		// Runs after the new screen has been started, so the collected activities close only once
		// something else is on screen.
		ActivityCollector.finishAll();
	}

	final void logout() {

		// commit writes synchronously, so the five keys are gone before the session is cleared and
		// the login screen opens.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.remove("uid").remove("name").remove("ACCESS_TOKEN")
				.remove("userAvatar").remove("mobile").commit();

		SessionHelper.clearSession(this);
		routeFromIntent();
	}

	protected void showLogoutDialog() {
		// An activity embedded in a parent shows the dialog through the parent's context.
		AlertDialog.Builder dialog = new AlertDialog.Builder(getParent() == null ? this : getParent());
		dialog.setMessage(getString(R.string.logout_confim));
		dialog.setPositiveButton(getString(R.string.confirm),
				new ActivityExitClickListener(this));
		dialog.setNegativeButton(getString(R.string.cancel),
				new DialogDismissListener(this));
		dialog.create().show();
	}

	protected void closeActivity() {
		// Calls the superclass finish directly, so a subclass override of finish is skipped;
		// finishActivity goes through any override.
		super.finish();
	}

	public void enableGesture() {
		setGestureEnabled(true);
	}

	public void setGestureEnabled(boolean enabled) {
		// Each call replaces the listener and the detector. setTouchCallback relies on
		// touchHandler already being set here.
		touchHandler = new SwipeGestureListener();
		gestureDetector = new GestureDetector(this, this.touchHandler);
		setTouchCallback(new ActivityExitCallback(this, enabled));
	}

	public void finishActivity() {
		finish();
	}

	public void setTouchCallback(SwipeCallback aActivity) {
		touchCallback = aActivity;
		touchHandler.setCallback(aActivity);
	}

	protected void hideKeyboard() {

		View view = this.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	protected boolean canSwipeBack() {
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent aEvent) {
		// Until setGestureEnabled installs a callback, events skip the detector entirely.
		if (touchCallback == null) {
			return super.dispatchTouchEvent(aEvent);
		}
		// a recognised gesture ending on ACTION_UP is consumed and handed to the callback
		boolean gestureResult = gestureDetector.onTouchEvent(aEvent);
		// A subclass that returns true from canSwipeBack keeps events flowing to its views even
		// when a gesture is recognised.
		if (aEvent.getAction() == MotionEvent.ACTION_UP && gestureResult
				&& !canSwipeBack()) {
			touchHandler.triggerCallback();
			return true;
		} else {
			return super.dispatchTouchEvent(aEvent);
		}
	}
}
