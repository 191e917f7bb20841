/*
 * Toggles the current user's like on the feed detail topic. Users who are not logged in or not
 * fully registered are sent away first. Otherwise the like request goes to FeedApi, the topic's
 * like flag, count and label are changed locally, and a like-status event carrying the topic is
 * posted on the EventBus. A new like also plays a short rise-and-fade animation.
 */
package com.android.valmetro.feed.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import api.FeedApi;
import app.event.EventBus;

class FeedDetailLikeClickListener implements View.OnClickListener {
	final FeedDetailActivity activity;

	FeedDetailLikeClickListener(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSession.getInstance();
		if (!UserSession.isLoggedIn()) {
			activity.forceHideKeyboard();
			// The login screen opens 300 ms after the keyboard is told to hide, and nothing else
			// runs for this tap.
			new Handler().postDelayed(new LikeLoginRedirectRunnable(this), 300);
			return;
		}
		if (!UserSession.isRegistrationComplete()) {
			RegisterPerfectFragment.start(activity);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			return;
		}

		AppActionUtils.logPraise(activity, activity.getString(R.string.topicdetail), activity.topicVo.getTopicId());
		FeedApi.getInstance();
		// The request is sent before the local state changes, so the branches below read the flag
		// as it was before this tap.
		FeedApi.likeTopic(activity.topicVo, -1, "feeddetail");
		if ("0".equalsIgnoreCase(activity.topicVo.getIsLike())) {
			// The session's avatar goes in attr3 and its user id in attr1 of the entry passed to
			// updateZanUser.
			UserVo user = new UserVo();
			user.setAttr3(UserSession.getInstance().getAvatar());
			user.setAttr1(UserSession.getUserId());
			activity.updateZanUser(user, true);
			activity.topicVo.setIsLike("1");
			if (!TextUtils.isEmpty(activity.topicVo.getLikeNum())) {
				// A non-empty count must be numeric for Integer.parseInt: "5" becomes "6". An
				// empty count is left empty but still fills the label.
				activity.topicVo.setLikeNum(Integer.parseInt(activity.topicVo.getLikeNum()) + 1 + "");
			}
			activity.zanCountTextView.setText(String.format(activity.getString(R.string.people_zan_num), (activity.topicVo.getLikeNum())));
			activity.updateZanUser(user, false);

			playLikeAnimation();

		} else if ("1".equalsIgnoreCase(activity.topicVo.getIsLike())) {
			UserVo user = new UserVo();
			user.setAttr3(UserSession.getInstance().getAvatar());
			user.setAttr1(UserSession.getUserId());
			activity.updateZanUser(user, true);
			activity.topicVo.setIsLike("0");
			if (!TextUtils.isEmpty(activity.topicVo.getLikeNum())) {
				// Unliking never goes below zero: "5" becomes "4", and "0" stays "0".
				activity.topicVo.setLikeNum(Integer.parseInt(activity.topicVo.getLikeNum()) == 0 ? "0" : Integer.parseInt(activity.topicVo.getLikeNum()) - 1 + "");
			}
			activity.zanCountTextView.setText(String.format(activity.getString(R.string.people_zan_num), (activity.topicVo.getLikeNum())));
			// Unliking sets the normal icon right away, while the pressed icon for a like is set
			// only when the animation ends.
			activity.zanImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_feeddetail_like_normal));
		}

		// The event is posted on every logged-in, registered tap, even when isLike is neither "0"
		// nor "1" and nothing was toggled.
		ServerHandlerMessage message = new ServerHandlerMessage();
		message.setName("like_status_update_sendby_feeddetail");
		Bundle bundle1 = new Bundle();
		bundle1.putSerializable("trans_topic", activity.topicVo);
		message.setExtras(bundle1);
		EventBus.getBus().post(message);
	}

	private void playLikeAnimation() {

		AnimatorSet animatorSet = new AnimatorSet();
		// The animation view rises 130 pixels while its alpha goes 0.5, 1, 0.5, 0, both
		// decelerating over 300 ms.
		ObjectAnimator translationYAnimation = ObjectAnimator.ofFloat(activity.zanAnimationView, "translationY", new float[]{0.0f, -130.0f});
		translationYAnimation.setInterpolator(FeedDetailActivity.decelerateInterpolator);
		ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(activity.zanAnimationView, "alpha", new float[]{0.5f, 1f, 0.5f, 0f});
		alphaAnimation.setInterpolator(FeedDetailActivity.decelerateInterpolator);

		// The listener is attached before start, so its start callback disables the like icon.
		animatorSet.addListener(new LikeAnimationListener(this));

		if (animatorSet != null)
			try {
				animatorSet.playTogether(translationYAnimation, alphaAnimation);
				animatorSet.setDuration(300).start();
			} catch (Exception e) {
			}
	}
}
