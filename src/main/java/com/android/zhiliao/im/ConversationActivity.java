/*
 * Chat screen driven entirely by its intent data URI. The "title" query parameter becomes the
 * header title, and a "targetId" adds a report button. The path decides which IM fragment fills
 * the content area. If the path starts with "conversation", a last segment of "system" gets the
 * message list fragment and any other last segment gets the conversation fragment. Any other path
 * leaves the screen empty.
 */
package com.android.zhiliao.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.android.valmetro.R;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.MoreActionView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.fragment.MessageListFragment;

public class ConversationActivity extends TitleBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_conversation);

		MoreActionView mv = new MoreActionView(this, null);
		int iconColor = getResources().getColor(R.color.main_blue_94);
		mv.setColor(iconColor);

		String title = getIntent().getData() == null ? null : getIntent().getData()
				.getQueryParameter("title");
		setHeaderTitle(title);
		LinearLayout.LayoutParams moreParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		moreParam.gravity = Gravity.CENTER;
		String reportUserId = getIntent().getData() == null ? null : getIntent().getData()
				.getQueryParameter("targetId");
		// Without a target id there is no one to report, so the more-actions icon is not shown.
		if (!TextUtils.isEmpty(reportUserId)) {
			mv.setLayoutParams(moreParam);
			mTitleHeaderBar.setCustomizedRightView(mv);
			mTitleHeaderBar
					.setRightOnClickListener(new ReportClickListener(this, reportUserId));
		}

		addConversationFragment();
	}

	private void addConversationFragment() {

		FragmentTransaction fragmentTransaction;
		Fragment fragment = null;
		FragmentManager fragmentManager;
		String tag = null;

		// Missing data, or a first path segment other than "conversation", returns before any
		// fragment is made.
		if (getIntent().getData() == null
				|| !getIntent().getData().getPathSegments().get(0)
						.equals("conversation")) {
			return;
		}

		tag = "conversation";
		// For example, .../conversation/system shows MessageListFragment and
		// .../conversation/private shows ConversationFragment.
		if (getIntent().getData().getLastPathSegment().equals("system")) {
			fragment = Fragment.instantiate(ConversationActivity.this,
					MessageListFragment.class.getCanonicalName());
		} else {
			fragment = Fragment.instantiate(ConversationActivity.this,
					ConversationFragment.class.getCanonicalName());
		}

		if (fragment != null) {
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.de_content, fragment, tag);
			// The transaction is on the back stack, so back first removes the fragment.
			// commitAllowingStateLoss avoids an exception if state was already saved.
			fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
		}
	}
}
