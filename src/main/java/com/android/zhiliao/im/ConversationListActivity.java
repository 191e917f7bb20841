package com.android.zhiliao.im;

import android.os.Bundle;

import com.android.valmetro.R;

import in.srain.cube.mints.base.TitleBaseActivity;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The list of IM conversations (the IM kit's conversation list URI opens it); the title bar's
 * left button goes back.
 */
public class ConversationListActivity extends TitleBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_conversation_list);
		setHeaderTitle("会话列表");
		mTitleHeaderBar.setLeftOnClickListener(new BackClickListener(this));

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.conversationlist, new ConversationListFragment(), "conversationlist")
					.commitAllowingStateLoss();
		}
	}
}
