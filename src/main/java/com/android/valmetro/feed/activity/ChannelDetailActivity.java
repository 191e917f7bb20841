/*
 * Shows one channel's details: the title, category, counts, author, follow state and a row of
 * member avatars. onCreate first finds the views, then reads the intent, then asks the server for
 * the topic. If the intent carries a serialized channel, it is shown right away, before the server
 * reply arrives. bindChannel can run more than once. Each run overwrites only the fields whose new
 * value is non-empty, and it rebuilds the avatar row each time. The views must be found before any
 * bind, because bindChannel writes straight into them.
 */
package com.android.valmetro.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.support.ChannelManager;
import com.android.zhiliao.tab.MainTabActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.AndroidUtils;
import api.TopicApi;
import app.event.EventBus;
import app.net.JsonNode;

import in.srain.cube.mints.base.TitleBaseActivity;

/**
 * Screen state is filled in two ways: from the intent in readIntent, and from the server through
 * the event handler registered in loadData.
 */
public class ChannelDetailActivity extends TitleBaseActivity {

	TextView descView1;
	TextView descView2;
	private ImageView attentionImage;
	/**
	 * Topic id from the jump extra. loadData uses it only when no channel object came in the
	 * intent.
	 */
	public String topicId;

	private TextView browserNumView;
	private TextView themeNameView;
	private TextView classifyView;
	private TextView authorView;
	private TextView browseNumView;
	private TextView discussionNumView;
	private TextView attentionNumView;
	private SimpleDraweeView authorAvatar;
	private HorizontalScrollView picScrollView;
	private LinearLayout picContainer;


	private ChannelManager channelManager;
	boolean selected;
	ChannelVo currentChannel;


	/**
	 * This key is private, but launch sets it. A value of "FromWelcome" changes what the back
	 * button does.
	 */
	private static final String EXTRA_IS_FROM = "isFrom";
	private String fromSource;


	/**
	 * Key for a serialized ChannelVo. launch never sets it, so screens opened through launch start
	 * with no channel object and load by id alone.
	 */
	public static String EXTRA_CHANNEL = "ChannelDetail";
	public static String EXTRA_JUMP_TOPIC_ID = "jumpTopicId";
	ChannelVo channel;
	
	/**
	 * The order matters: views are bound first, because readIntent may call bindChannel; loadData
	 * runs last, because it needs either the channel or topicId that readIntent sets.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_themedetail);
		setHeaderTitle(R.string.theme_detail_theme_title);
		channelManager = ChannelManager.getInstance(this);
		initViews();
		readIntent();
		loadData();
	}


	/**
	 * Puts in only the channel id and the source. In readIntent, channel stays null and the id
	 * goes into topicId, so loadData requests the detail by that id.
	 */
	public static void launch(Context context, String channelId,
			String fromSouce) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_JUMP_TOPIC_ID, channelId);
		intent.putExtra(EXTRA_IS_FROM, fromSouce);
		intent.setClass(context, ChannelDetailActivity.class);
		context.startActivity(intent);
	}

	/**
	 * The source is compared without case, so "fromwelcome" also matches. A null source makes
	 * equalsIgnoreCase return false, so the main tab is not opened.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if ("FromWelcome".equalsIgnoreCase(fromSource)) {
			Intent intent = new Intent(ChannelDetailActivity.this,
					MainTabActivity.class);
			startActivity(intent);
		}
		finish();
		overridePendingTransition(R.anim.radar_left_right_in,
				R.anim.radar_left_right_out);
	}

	/**
	 * Any missing extra reads as null. fromSource and topicId are then null, and a null channel
	 * simply skips the early bind.
	 */
	private void readIntent() {
		Intent intent = getIntent();
		channel = (ChannelVo) intent.getSerializableExtra(EXTRA_CHANNEL);
		this.fromSource = intent.getStringExtra(EXTRA_IS_FROM);
		if (channel != null) {
			bindChannel(channel);
		}
		topicId = intent.getStringExtra(EXTRA_JUMP_TOPIC_ID);
	}

	/**
	 * The event handler is registered before the request is sent, so it is in place when the
	 * response comes in. The channel's own topic id wins over topicId. If neither is present, a
	 * null id is passed on as it is.
	 */
	private void loadData() {
		EventBus.bind(this, new ChannelDetailEventHandler(this)).registerNow();
		if (channel != null) {
			TopicApi.getInstance().followTopic(channel.getTopicId(),
					"http://core.service.example/topic/detail");
		} else {

			TopicApi.getInstance().followTopic(topicId,
					"http://core.service.example/topic/detail");

		}
	}

	/**
	 * Changes the view's existing rounding parameters to a circle, stores them back, then starts
	 * loading the URL.
	 */
	private void loadCircleImage(SimpleDraweeView iv, String url) {
		GenericDraweeHierarchy headerHierarchy = iv.getHierarchy();
		RoundingParams roundingParams = headerHierarchy.getRoundingParams();
		roundingParams.setRoundAsCircle(true);
		headerHierarchy.setRoundingParams(roundingParams);
		iv.setImageURI(Uri.parse(url));
	}

	/**
	 * Each field is written only when the new value is non-empty. A second bind with a blank field
	 * therefore keeps the text from the first bind, not an empty label.
	 */
	final void bindChannel(ChannelVo topic) {
		if (!TextUtils.isEmpty(topic.getTopicTitle())) {
			themeNameView.setText(topic.getTopicTitle());
		}
		if (!TextUtils.isEmpty(topic.getTopicSortName())) {
			classifyView.setText(topic.getTopicSortName());
		}
        Log.d("TAG", "user_total"+topic.getUserTotal());
		if (!TextUtils.isEmpty(topic.getUserTotal())) {
			browserNumView.setText(String.format(getString(R.string.channel_detail_browser_num), topic.getUserTotal()));
		}
		if (!TextUtils.isEmpty(topic.getTopicDesc())) {
			descView1.setText(topic.getTopicDesc());
		}

        Log.d("TAG", "channel.getNick()"+topic.getUserTotal());

		if (!TextUtils.isEmpty(topic.getNick())) {
			authorView.setText(topic.getNick());
		}

		if (!TextUtils.isEmpty(topic.getViewNum())) {
			browseNumView.setText(topic.getViewNum());
		}
		if (!TextUtils.isEmpty(topic.getFollowNum())) {
			attentionNumView.setText(topic.getFollowNum());
		}
		if (!TextUtils.isEmpty(topic.getAvatar())) {
			loadCircleImage(authorAvatar, topic.getAvatar());
		}
		if (!TextUtils.isEmpty(topic.getPostsNum())) {
			discussionNumView.setText(topic.getPostsNum());
		}

		if (!TextUtils.isEmpty(topic.getTopicDesc())) {
		}
		// "1" shows the already-followed label and "0" shows the follow label, both compared
		// without case. Any other non-empty value leaves the label as it was.
		if (!TextUtils.isEmpty(topic.getIsFollow())) {
			if ("1".equalsIgnoreCase(topic.getIsFollow())) {
				attentionTripView.setText(R.string.bt_attention_theme_ok);
			} else if ("0".equalsIgnoreCase(topic.getIsFollow())) {
				attentionTripView.setText(R.string.bt_attention_theme);
			}
		}

		// Each call adds another layout listener and text watcher. The member row is rebuilt, so
		// a second bind (the passed channel, then the server's) shows each member once.
		descView1.getViewTreeObserver().addOnGlobalLayoutListener(
				new ContentLayoutListener(this, topic));
		descView1.addTextChangedListener(new ChannelDetailTextWatcher(this));
		picContainer.removeAllViews();

		if (!TextUtils.isEmpty(topic.getUserList())) {

            }

			// The user list is a JSON array of objects. Only their "avatar" and "uid" fields are
			// read, one avatar view per element.
			JsonNode data = JsonNode.parse(topic.getUserList());
			for (JsonNode jsonObject : data.<JsonNode>asList()) {
				final String avatar = jsonObject.getString("avatar");
				String userId = jsonObject.getString("uid");
				SimpleDraweeView iv = new SimpleDraweeView(this);
				// Each avatar is a 43 dp square with a 12 dp gap on its right, so the row scrolls
				// sideways once it overflows.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						AndroidUtils.dpToPxInt(this, 43),
						AndroidUtils.dpToPxInt(this, 43));
				lp.setMargins(0, 0, AndroidUtils.dpToPxInt(this, 12), 0);

				RoundingParams optionalCircleCrop = new RoundingParams();
				optionalCircleCrop.setRoundAsCircle(true);

				// Every avatar gets its own circular hierarchy, with the default portrait as both
				// placeholder and failure image. An empty avatar string sets that portrait
				// directly instead of starting a load.
				iv.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
						.setRoundingParams(optionalCircleCrop)
						.setFailureImage(getResources().getDrawable(R.drawable.rc_default_portrait))
						.setPlaceholderImage(getResources().getDrawable(R.drawable.rc_default_portrait))
						.build());
				if (!TextUtils.isEmpty(avatar)) {
        			iv.setImageURI(Uri.parse(avatar));
        		}else {
					iv.setImageResource(R.drawable.rc_default_portrait);
				}

				// A tap opens the profile area for this element's uid.
				iv.setOnClickListener(new OpenZoneClickListener(this, userId));
				picContainer.addView(iv, lp);
			}

	}

	/**
	 * Links only the first place the pattern occurs. For "read the more part" and pattern "more",
	 * indexOf gives 9, so the span covers 9 to 13. If the pattern is absent, neither the text nor
	 * the movement method is touched.
	 */
	final void linkSpan(TextView textView, SpannableString spannableString,
			String pattern, ClickableSpan span) {
		String str = spannableString.toString();
		int index = str.indexOf(pattern);

		if (index != -1) {
			applySpan(textView, spannableString, index,
					index + pattern.length(), span);
		}

	}

	/**
	 * The text is set again so the new span is shown. The link movement method is what lets the
	 * view pass taps to a ClickableSpan. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
	 * outside the span.
	 */
	private void applySpan(TextView textView, SpannableString spannableString,
			int start, int end, ClickableSpan span) {
		spannableString.setSpan(span, start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannableString);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Follow button label, found in initViews. bindChannel switches it between the followed and
	 * not-followed strings.
	 */
	TextView attentionTripView;
	/**
	 * The header gets a custom right-hand image; the left and right header taps, the author area
	 * and the follow area each get their own listener. Every field that bindChannel writes to is
	 * assigned here.
	 */
	private void initViews() {
		ImageView rightImage = new ImageView(this);
		findViewById(R.id.author_fl).setOnClickListener(new OpenAuthorZoneClickListener(this));
		rightImage.setImageResource(R.drawable.ic_actionbar_tip_normal);
		mTitleHeaderBar.setCustomizedRightView(rightImage);
		mTitleHeaderBar.setLeftOnClickListener(new CloseActivityClickListener(this));
		mTitleHeaderBar.setRightOnClickListener(new ReportClickListener(this));
		attentionImage = (ImageView) findViewById(R.id.attention_iv);
		attentionTripView = (TextView) findViewById(R.id.attention_trip_tv);
		browserNumView = (TextView) findViewById(R.id.tv_browser_num);
		themeNameView = (TextView) findViewById(R.id.tv_theme_name);
		authorAvatar = (SimpleDraweeView) findViewById(R.id.author_avart);
		classifyView = (TextView) findViewById(R.id.tv_theme_chlassify);
		authorView = (TextView) findViewById(R.id.tv_theme_author);
		descView1 = (TextView) findViewById(R.id.theme_detail_des_1);
		descView2 = (TextView) findViewById(R.id.theme_detail_des_2);
		browseNumView = (TextView) findViewById(R.id.tv_browse_num);
		discussionNumView = (TextView) findViewById(R.id.tv_discussion_num);
		attentionNumView = (TextView) findViewById(R.id.tv_attention_num);
		picScrollView = (HorizontalScrollView) findViewById(R.id.hs_multipic);
		picContainer = (LinearLayout) findViewById(R.id.ll_pic_linearview);
		findViewById(R.id.ll_focus).setOnClickListener(new FollowClickListener(this));;
	}

	String followTag = "channeldetail_follow_tag";

	String sourceName;
	/**
	 * Bitmaps held by the avatar row are recycled after the superclass teardown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AndroidUtils.recycleBitmaps(picContainer);
	}

    /**
     * A contract with two callbacks: one receives the TextPaint used to draw a span, and one takes
     * no arguments and signals readiness.
     */
    public interface SpanClickListener {
        void updateDrawState(TextPaint textPaint);
        void onReady();
    }

}
