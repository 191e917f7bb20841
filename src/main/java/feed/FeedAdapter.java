/*
 * Binds a list of TopicVo records to list rows in one of several cell layouts, choosing the layout
 * per row from the channel and each topic's type code. getView asks getItemViewType for the row
 * style, inflates or recycles the matching layout with its view holder, then parses the topic's
 * JSON content and fills text, counts, images and status badges. For vote topics it also builds
 * one row per option with its share. Taps are forwarded through small listener objects that hold
 * this adapter and read its listener fields, which the host fills through the setters before rows
 * are shown. The holder fields are shared across getView calls, so getView points them at the
 * current cell's holder before filling it.
 */
package feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.feed.support.ProgressAnimation;
import com.android.valmetro.widget.NineGridlayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.TimeUtils;
import com.zhy.view.HorizontalProgressBarWithNumber;

import in.srain.cube.views.DonutProgress;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import app.constants.AppConstants;
import app.net.JsonNode;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed Stream Adapter
 * 0   pic
 * 1   vote
 * 2   text
 * 3   ad-text
 * 4   ad-pic
 */
public class FeedAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied: getCount, getItem and getItemViewType read it live, so
     * changes reach the list once the host calls notifyDataSetChanged.
     */
    private List<TopicVo> topics;
    /**
     * Compared with ChannelListActivity.TAG to pick which topic code sets the row style and
     * whether the channel tag row is shown.
     */
    private String channel;
    private LayoutInflater inflater;

    // reuse holder chain
    private TopicViewHolder holder;
    private PicAdViewHolder picAdHolder;
    private TextAdViewHolder textAdHolder;

    /**
     * Used for inflating, for string and colour resources, and by the nested timer to build drawee
     * hierarchies.
     */
    Context context;

    // share
    ShareListener shareListener;

    public static final String KEY_NAME = "key";
    public static final String VALUE_NAME = "value";

    // style
    public static final int TYPE_PIC = 0;
    public static final int TYPE_VOTE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_AD_TEXT = 3;
    public static final int TYPE_AD_PIC = 4;
    public static final int TYPE_EXTRA = 5;
    public static final int TYPE_LOADING = 6;

    private ItemScrollListener itemScrollListener;
    private ItemPositionListener positionListener;
    /**
     * Read by ItemClickListener and ItemTopicClickListener, so avatar and name taps both report
     * the same adapter position.
     */
    ItemPressListener itemPressListener;
    /**
     * Read by VoteClickListener with the option index and adapter position of a tapped vote row.
     */
    ItemViewListener itemViewListener;
    private ItemRangeListener itemRangeListener;
    /**
     * Read by LikeClickListener when a row's like button is tapped.
     */
    LikeListener likeListener;
    TopicVoteListener topicVoteListener;
    TopicShareListener topicShareListener;
    TopicSelectListener topicSelectListener;
    TopicActionListener topicActionListener;

    private static final int MAX_HEIGHT = 272;
    private static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    /**
     * A tension of 4 gives a stronger overshoot than the default tension of 2.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

    // color set
    public static final List<String[]> TAB_KEYS = new ArrayList();
    private AnimatorSet animatorSet;

    /**
     * The inflater is fetched once here and reused for every cell and every vote option row.
     */
    public FeedAdapter(Context context, String channel, List<TopicVo> topics) {
        this.topics = topics;
        this.context = context;
        this.channel = channel;
        // TAB_KEYS is static, so these palettes go into a list shared by all adapter instances.
        TAB_KEYS.add(AppConstants.COLOR_PALETTE_B);
        TAB_KEYS.add(AppConstants.COLOR_PALETTE_C);
        TAB_KEYS.add(AppConstants.COLOR_PALETTE_D);
        TAB_KEYS.add(AppConstants.COLOR_PALETTE_E);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface ItemScrollListener {
        void onItemScroll(int start, int end);
    }

    public interface ItemPressListener {
        void onItemPress(int position);
    }

    public interface ItemViewListener {
        /**
         * index is the option's place in the vote list and position the row's adapter position, as
         * VoteClickListener passes them.
         */
        void onItemViewClick(View view, int index, int position);
    }

    public interface ItemRangeListener {
        void onItemRange(int start, int end);
    }

    public interface LikeListener {
        void onLike(int position);
    }

    public interface TopicVoteListener {
        void onTopicVote(TopicVo topic);
    }

    public interface TopicShareListener {
        void onTopicShare(TopicVo topic);
    }

    public interface TopicSelectListener {
        void onTopicSelected(TopicVo topic);
    }

    public interface TopicActionListener {
        void onTopicAction(TopicVo topic);
    }

    public interface ShareListener {
        /**
         * p is the adapter position of the row whose share button was tapped.
         */
        void onShare(int p);
    }

    public void setItemScrollListener(ItemScrollListener listener) {
        itemScrollListener = listener;
    }

    public void setItemPressListener(ItemPressListener listener) {
        itemPressListener = listener;
    }

    public void setItemViewListener(ItemViewListener listener) {
        itemViewListener = listener;
    }

    public void setItemRangeListener(ItemRangeListener listener) {
        itemRangeListener = listener;
    }

    public void setLikeListener(LikeListener listener) {
        likeListener = listener;
    }

    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public interface ItemPositionListener {
        void onPositionChanged(int position);
    }

    public void setPositionListener(ItemPositionListener listener) {
        positionListener = listener;
    }

    public void setTopicSelectListener(TopicSelectListener listener) {
        topicSelectListener = listener;
    }

    public void setTopicVoteListener(TopicVoteListener listener) {
        topicVoteListener = listener;
    }

    public void setTopicShareListener(TopicShareListener listener) {
        topicShareListener = listener;
    }

    public void setTopicActionListener(TopicActionListener listener) {
        topicActionListener = listener;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed every value getItemViewType returns; 7 covers TYPE_PIC through TYPE_LOADING,
        // the values 0 to 6.
        return 7;
    }

    // inflate or reuse the cell of the item's style, then fill it
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TopicVo item = topics.get(position);
        int viewType = getItemViewType(position);

        // A null convertView means the list has no recycled cell of this type, so a fresh layout
        // and holder are built.
        if (convertView == null) {

            // getItemViewType only returns types 0 to 4, each handled here; picture and text share
            // one layout, while vote also looks up voteLayout for its options.
            switch (viewType) {
                case TYPE_PIC:
                case TYPE_TEXT:
                    holder = new TopicViewHolder();
                    convertView = inflater.inflate(R.layout.activity_feedlistview_item_pic_bg, null, false);
                    break;

                case TYPE_VOTE:
                    holder = new TopicViewHolder();
                    convertView = inflater.inflate(R.layout.activity_feedlistview_item_vote_bg, null, false);
                    holder.voteLayout = (LinearLayout) convertView.findViewById(R.id.vote_ll);
                    break;

                case TYPE_AD_TEXT:
                    textAdHolder = new TextAdViewHolder();
                    convertView = inflater.inflate(R.layout.activity_feedlistview_item_ad_1, null, false);
                    break;

                case TYPE_AD_PIC:
                    picAdHolder = new PicAdViewHolder();
                    convertView = inflater.inflate(R.layout.activity_feedlistview_item_ad_pic, null, false);
                    break;

                default:
                    break;
            }

            // The picture, text and vote layouts are looked up with the same ids, so one block
            // fills the holder for all three.
            switch (viewType) {
                case TYPE_PIC:
                case TYPE_TEXT:
                case TYPE_VOTE:
                    holder.topDivider = convertView.findViewById(R.id.top_divi);
                    holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.iv_authoravart);
                    holder.contentText = (TextView) convertView.findViewById(R.id.tv_topoic_content);
                    holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                    holder.nineGrid = (NineGridlayout) convertView.findViewById(R.id.iv_ngrid_layout);
                    holder.oneImage = (SimpleDraweeView) convertView.findViewById(R.id.iv_oneimage);
                    holder.browseNum = (TextView) convertView.findViewById(R.id.tv_browse_num);
                    holder.likeButton = (FrameLayout) convertView.findViewById(R.id.bt_like);
                    holder.shareButton = (LinearLayout) convertView.findViewById(R.id.bt_share);
                    holder.channelTag = (TextView) convertView.findViewById(R.id.tv_channeltag);
                    holder.tagLayout = (LinearLayout) convertView.findViewById(R.id.tag_ll);
                    holder.statusText = (TextView) convertView.findViewById(R.id.tv_feed_status);
                    holder.popularizeText = (TextView) convertView.findViewById(R.id.popularize_tv);
                    holder.feedLayout = (LinearLayout) convertView.findViewById(R.id.feed_ll);
                    holder.commentButton = (FrameLayout) convertView.findViewById(R.id.bt_comment);
                    holder.likeIconView = (ImageView) convertView.findViewById(R.id.feeddetail_like_iv);
                    holder.moreActions = (FrameLayout) convertView.findViewById(R.id.more_actions);
                    holder.likeNum = (TextView) convertView.findViewById(R.id.tv_like_num);
                    holder.zanAnimation = (TextView) convertView.findViewById(R.id.zan_animation);
                    holder.commentNum = (TextView) convertView.findViewById(R.id.tv_comment_num);
                    break;
                case TYPE_AD_TEXT:
                    textAdHolder.text = (TextView) convertView.findViewById(R.id.feedlistview_item_ad_text_tv);
                    textAdHolder.container = (LinearLayout) convertView.findViewById(R.id.feedlistview_item_ad_text_bt);
                    // Stored under a key rather than as the plain tag, so it does not collide with
                    // the plain tag set just after.
                    convertView.setTag(R.id.feedlistview_item_ad_text_bt, textAdHolder);
                    break;
            }

            // Picture, text and vote cells get their TopicViewHolder back from this tag when the view is
            // reused.
            convertView.setTag(holder);
        } else {
            // On reuse, picture, text and vote cells restore holder from the tag, and text ads
            // their own holder from the keyed tag. The other types go on with whatever the fields
            // held last.
            switch (viewType) {
                case TYPE_PIC:
                case TYPE_TEXT:
                    holder = (TopicViewHolder) convertView.getTag();
                    break;
                case TYPE_VOTE:
                    holder = (TopicViewHolder) convertView.getTag();
                    break;
                case TYPE_AD_TEXT:
                    textAdHolder = (TextAdViewHolder) convertView.getTag(R.id.feedlistview_item_ad_text_bt);
                    break;
                default:
                    break;
            }
        }

        // filling data
        TopicVo objText = (TopicVo) getItem(position);
        // objText is the same object as item; a null entry skips filling entirely.
        if (objText != null) {
            if (viewType == TYPE_AD_TEXT) {

                // Ad content is JSON with text, images_thumb, images and link keys; the parsed
                // values are written back onto the topic.
                JsonNode data = JsonNode.parse(objText.getContent());
                String content = data.getString("text");
                List thumbs = data.getNode("images_thumb").asList();
                List images = data.getNode("images").asList();
                Intent intent = ZLApplication.buildIntent(data.getString("link"));
                objText.setText(content);
                objText.setPics(images);
                objText.setThumbs(thumbs);

                if (!TextUtils.isEmpty(content)) {
                    // The ad text is wrapped in a format resource; empty text skips this step.
                    textAdHolder.text.setText(String.format(context.getString(R.string.feedlistview_item_ad_text_str), content));
                }
                // The link becomes an intent through buildIntent; when that returns null the
                // container gets no new click listener.
                if (intent != null) {
                    textAdHolder.container.setOnClickListener(new OpenIntentClickListener(this, objText, intent));
                }
            } else if (viewType == TYPE_PIC || viewType == TYPE_TEXT || viewType == TYPE_VOTE) {

                // Only row 0 hides the top divider; both branches set visibility because the cell
                // may be recycled from another position.
                if (position == 0) {
                    holder.topDivider.setVisibility(View.GONE);
                } else {
                    holder.topDivider.setVisibility(View.VISIBLE);
                }

                // comment num
                String numtxt = objText.getCommentNum();
                // Counts arrive as strings: "12" shows 12, while "0", a negative value or an empty
                // string shows the plain comment label instead.
                if (!TextUtils.isEmpty(numtxt)) {
                    int num = Integer.parseInt(numtxt);
                    if (num > 0) {
                        holder.commentNum.setText(numtxt);

                    } else {
                        holder.commentNum.setText(context.getString(R.string.comment));
                    }
                } else {
                    holder.commentNum.setText(context.getString(R.string.comment));
                }

                // like num
                numtxt = objText.getLikeNum();
                // Same rule as comments: a positive count such as "5" shows the number, otherwise
                // the like label.
                if (!TextUtils.isEmpty(numtxt)) {
                    int num = Integer.parseInt(numtxt);
                    if (num > 0) {
                        holder.likeNum.setText(numtxt);
                    } else {
                        holder.likeNum.setText(context.getString(R.string.like));
                    }
                } else {
                    holder.likeNum.setText(context.getString(R.string.like));
                }

                // Rows in the ChannelListActivity.TAG channel hide the channel tag row; every
                // other channel shows it.
                if (ChannelListActivity.TAG.equalsIgnoreCase(channel)) {
                    holder.tagLayout.setVisibility(View.GONE);
                } else {
                    holder.tagLayout.setVisibility(View.VISIBLE);
                }

                // isLike "1" with needAnimation set plays the floating like once, then clears the
                // flag so rebinding the row, for example after scrolling, does not replay it.
                if ("0".equalsIgnoreCase(objText.getIsLike())) {
                    holder.likeIconView.setImageResource(R.drawable.ic_cicle_like_normal);
                } else if ("1".equalsIgnoreCase(objText.getIsLike())) {
                    if (objText.getNeedAnimation()) {
                        animateLike(objText, holder.zanAnimation, holder.likeButton, holder.likeIconView);
                        objText.setNeedAnimation(false);
                    } else {
                        holder.likeIconView.setImageResource(R.drawable.ic_cicle_like_pressed);
                    }
                }

                holder.moreActions.setOnClickListener(new ReportMenuClickListener(this, objText));

                // The date string is read as seconds and scaled by 1000 to milliseconds; when a
                // community name is present it follows the relative time after a separator.
                if (!TextUtils.isEmpty(objText.getCommuName())) {
                    holder.timeText.setText(TimeUtils.formatRelativeTime(Long.parseLong(objText.getDate()) * 1000) + "  |  " + objText.getCommuName());
                } else {
                    holder.timeText.setText(TimeUtils.formatRelativeTime(Long.parseLong(objText.getDate()) * 1000));
                }

                holder.channelTag.setText(String.format(context.getResources().getString(R.string.feedtag), objText.getTopicTitleAlias()));

                String content = objText.getContent();
                // Content is parsed again on every bind, and the text, thumbnails and full images
                // are written back onto the topic for the image views to use.
                JsonNode data = JsonNode.parse(content);
                String text = data.getString("text");
                List thumbs = data.getNode("images_thumb").asList();
                List images = data.getNode("images").asList();
                objText.setText(text);
                objText.setThumbs(thumbs);
                objText.setPics(images);
                // The thumbnail count picks the image area: none hides both views, one uses the
                // single drawee, two or more the nine-grid.
                if (thumbs == null || thumbs.size() == 0) {
                    holder.nineGrid.setVisibility(View.GONE);
                    holder.oneImage.setVisibility(View.GONE);
                } else if (thumbs.size() == 1) {

                    holder.nineGrid.setVisibility(View.GONE);
                    holder.oneImage.setVisibility(View.VISIBLE);

                    // setOldController lets Fresco reuse the recycled view's controller, and
                    // tap-to-retry lets a failed image be reloaded by tapping it.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse((String) thumbs.get(0))).setTapToRetryEnabled(true)
                            .setOldController(holder.oneImage.getController()).build();
                    holder.oneImage.setController(controller);
                } else {

                    holder.nineGrid.setVisibility(View.VISIBLE);
                    holder.oneImage.setVisibility(View.GONE);
                    // The grid gets the context, thumbnails and topic, so any image opening for
                    // multi-image topics goes through the grid.
                    holder.nineGrid.setData(context, thumbs, objText);
                }
                // Only the single image gets an opener here; the nine-grid receives the topic
                // through setData instead.
                if (holder.oneImage.getVisibility() == View.VISIBLE) {
                    holder.oneImage.setOnClickListener(new OpenImageBrowserListener(this, objText));
                }

                // Empty text hides the content view rather than showing a blank area.
                if (TextUtils.isEmpty(text)) {
                    holder.contentText.setVisibility(View.GONE);
                } else {
                    holder.contentText.setText(text);
                    StringUtils.linkifyWebUrls(holder.contentText);
                    holder.contentText.setVisibility(View.VISIBLE);
                }

                String hot = objText.getIsHot();
                // "1" puts the hot icon beside the view count and "0" the not-hot icon.
                if ("1".equalsIgnoreCase(hot)) {
                    holder.browseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_feed_hot_bt), null, null, null);
                } else if ("0".equalsIgnoreCase(hot)) {
                    holder.browseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_feed_nothot_bt), null, null, null);
                }

                String viewNum = objText.getViewNum();
                // A null view count shows as empty text.
                holder.browseNum.setText(viewNum == null ? "" : viewNum);

                // Status "0" shows time and view count; "1" hides both and shows the popularize
                // text with a choiceness badge; "2" keeps the time but hides the count and shows a
                // popularize badge.
                String feedStatus = objText.getFeedStatus();
                if ("0".equalsIgnoreCase(feedStatus)) { // normal
                    holder.popularizeText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.statusText.setVisibility(View.GONE);
                    holder.browseNum.setVisibility(View.VISIBLE);
                } else if ("1".equalsIgnoreCase(feedStatus)) { // choiceness
                    holder.popularizeText.setVisibility(View.VISIBLE);
                    holder.timeText.setVisibility(View.GONE);
                    holder.browseNum.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.choiceness);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.main_blue_94));
                    holder.statusText.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
                } else if ("2".equalsIgnoreCase(feedStatus)) { // popularize
                    holder.popularizeText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.browseNum.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.popularize);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.feed_status_popularize));
                    holder.statusText.setBackgroundResource(R.drawable.feed_status_popularize_bg);
                }

                String imagePath = objText.getAvatar();
                String name = objText.getNick();
                objText.getUid();
                holder.nameText.setText(name);
                // The avatar loads only when a URL is present; animated avatars play on their own,
                // and ImageControllerListener receives the load events.
                if (!TextUtils.isEmpty(imagePath)) {
                    ImageControllerListener listener = new ImageControllerListener(this);

                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(imagePath)).setAutoPlayAnimations(true)
                            .setOldController(holder.avatar.getController())
                            .setControllerListener(listener)
                            .build();
                    holder.avatar.setController(controller);
                }

                // Listeners are attached anew on every bind, so each tap carries this row's topic
                // or position rather than that of the row the cell showed before.
                holder.tagLayout.setOnClickListener(new ItemActionClickListener(this, objText));
                holder.feedLayout.setOnClickListener(new SecondaryActionClickListener(this, objText));
                holder.commentButton.setOnClickListener(new TertiaryActionClickListener(this, objText));
                // Avatar and name both report through itemPressListener with the same position.
                holder.avatar.setOnClickListener(new ItemClickListener(this, position));
                holder.nameText.setOnClickListener(new ItemTopicClickListener(this, position));
                holder.shareButton.setOnClickListener(new ShareClickListener(this, position));
                holder.likeButton.setOnClickListener(new LikeClickListener(this, position));

                // vote gen
                switch (viewType) {
                    case TYPE_PIC:
                        break;
                    case TYPE_VOTE:
                        // Old option rows are cleared first because the cell may be recycled from
                        // another vote topic.
                        holder.voteLayout.removeAllViews();
                        // Parsed vote info is cached on the topic, so later binds skip parsing;
                        // when parsing yields null the options area stays empty.
                        TopicVote voteInfo = objText.getInfo();
                        if (voteInfo == null) {
                            voteInfo = FeedManager.parseVoteInfo(content);
                            if (voteInfo != null) {
                                objText.setInfo(voteInfo);
                            } else {
                                break;
                            }
                        }

                        List<TopicVoteItem> voteOptions = voteInfo.getOptions();
                        // percent sums the integer shares of all options but the last, which later
                        // gets 100 minus that sum.
                        int percent = 0;
                        for (int i = 0; i < voteOptions.size(); i++) {
                            final TopicVoteItem option = voteOptions.get(i);
                            // A null option ends the loop, so no later options are shown.
                            if (option == null) {
                                break;
                            }
                            // Each option gets a freshly inflated row, added to voteLayout before
                            // it is filled.
                            View v = inflater.inflate(R.layout.feed_vote_item, null, false);
                            TextView voteContent = (TextView) v.findViewById(R.id.vote_content);
                            TextView voteScore = (TextView) v.findViewById(R.id.vote_score);
                            HorizontalProgressBarWithNumber voteProgress = (HorizontalProgressBarWithNumber) v.findViewById(R.id.vote_progress);
                            LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            holder.voteLayout.addView(v);
                            // When canVote() is false, each option shows its share, a coloured bar
                            // and a disabled row. Otherwise the bar and score are blank and the
                            // row stays clickable.
                            if (!voteInfo.canVote()) {
                                voteScore.setTextColor(Color.parseColor("#a3a3a3"));
                                voteContent.setTextColor(Color.parseColor("#737373"));
                                // The option whose id matches getVoteOptionId, compared ignoring
                                // case, gets its own text colours.
                                if (voteOptions.get(i).getOptionId().equalsIgnoreCase(voteInfo.getVoteOptionId())) {
                                    voteScore.setTextColor(Color.parseColor("#474747"));
                                    voteContent.setTextColor(Color.parseColor("#474747"));
                                }

                                try {
                                    // The bar colour comes from the option as a hex string to
                                    // which "#" is prepended; shares use integer division, so 1
                                    // vote of 3 gives 1*100/3 = 33%.
                                    voteProgress.setReachedBarColor(Color.parseColor("#" + option.getVoteColor()));
                                    voteScore.setText(Integer.parseInt(option.getVoteNum()) * 100 / Integer.parseInt(voteInfo.getTotalNum()) + "%");
                                    // A disabled row does not deliver clicks, so a finished vote
                                    // cannot be cast again from the list.
                                    v.setEnabled(false);
                                } catch (Exception e) {

                                }
                                // The animation target matches the share shown, for example 33 for
                                // one vote out of three.
                                ProgressAnimation anim = new ProgressAnimation(voteProgress, 0.0f, Integer.parseInt(option.getVoteNum()) * 100 / Integer.parseInt(voteInfo.getTotalNum()));
                                if (i < voteOptions.size() - 1) {
                                    percent += Integer.parseInt(option.getVoteNum()) * 100 / Integer.parseInt(voteInfo.getTotalNum());
                                }

                                // the last option takes the rest so the shares add up to 100
                                if (i == voteOptions.size() - 1) {
                                    // Turning the vote info off here makes the last option set its
                                    // progress directly, and since the info object is cached on
                                    // the topic, every option of a later bind does the same.
                                    voteInfo.setEnabled(false);
                                    // With votes 1, 1 and 1 of 3, the first two show 33% each,
                                    // percent reaches 66, and the last shows 34%.
                                    voteScore.setText(100 - percent + "%");
                                    anim = new ProgressAnimation(voteProgress, 0.0f, 100 - percent);
                                }

                                // Linear timing with no start offset fills the bar at a steady
                                // rate over PROGRESS_ANIM_DURATION.
                                anim.setInterpolator(new LinearInterpolator());
                                anim.setDuration(AppConstants.PROGRESS_ANIM_DURATION);
                                anim.setStartOffset(0);
                                // Options before the last animate from 0 only while isEnabled() is
                                // still true.
                                if (voteInfo.isEnabled()) {
                                    voteProgress.startAnimation(anim);
                                } else {
                                    if (i < voteOptions.size() - 1) {
                                        voteProgress.setProgress(Integer.parseInt(option.getVoteNum()) * 100 / Integer.parseInt(voteInfo.getTotalNum()));
                                    } else {
                                        voteProgress.setProgress(100 - percent);
                                    }
                                }
                            } else {
                                voteProgress.setReachedBarColor(0);
                                voteScore.setTextColor(Color.parseColor("#3398ff"));
                                voteContent.setTextColor(context.getResources().getColor(R.color.main_blue_94));
                                voteProgress.setProgress(0);
                                voteScore.setText("");
                                // Enabled so the tap reaches VoteClickListener and the vote can be
                                // cast.
                                v.setEnabled(true);
                            }
                            voteContent.setText(option.getOptionContent());
                            // The row carries the vote info as its tag, and VoteClickListener
                            // reports the option index i together with the row position.
                            v.setTag(voteInfo);
                            v.setOnClickListener(new VoteClickListener(this, v, i, position));
                        }

                        break;
                }
            }
        }

        return convertView;
    }

    /**
     * The zan view rises 130 pixels while its alpha goes 0.5, 1, 0.5, 0 over 300 ms.
     * ItemAnimatorListener disables the like button for that time and sets the pressed icon at the
     * end.
     */
    private void animateLike(final TopicVo objText, final TextView zanView, final FrameLayout likeLayout, final ImageView likeIcon) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(zanView, "translationY", new float[]{0.0f, -130.0f});
        translationAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(zanView, "alpha", new float[]{0.5f, 1.0f, 0.5f, 0.0f});
        alphaAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        set.addListener(new ItemAnimatorListener(this, likeLayout, zanView, likeIcon));
        if (set != null) {
            try {
                set.playTogether(translationAnimator, alphaAnimator);
                set.setDuration(300).start();
            } catch (Exception e) {
            }
        }
    }

    class PicAdViewHolder {
    }

    /**
     * Holds the ad text and the container that opens the ad link; kept in the cell's keyed tag.
     */
    class TextAdViewHolder {
        public TextView text;
        public LinearLayout container;
    }

    /**
     * Views of a picture or vote cell; the cell is reused, so each field is set again in getView.
     */
    class TopicViewHolder {
        public FrameLayout commentButton;
        public LinearLayout feedLayout;
        public FrameLayout likeButton;
        public LinearLayout shareButton;
        public TextView statusText;
        public TextView popularizeText;
        public TextView channelTag;
        public NineGridlayout nineGrid;
        public TextView contentText;
        public TextView nameText;
        public TextView timeText;
        public SimpleDraweeView avatar;
        public LinearLayout tagLayout;
        public TextView extraText;
        public TextView browseNum;
        public ImageView likeIconView;
        public FrameLayout moreActions;
        public TextView likeNum;
        public TextView zanAnimation;
        public View topDivider;
        public TextView commentNum;
        /**
         * Assigned only for vote cells; in picture and text holders it stays null.
         */
        public LinearLayout voteLayout;
        public SimpleDraweeView oneImage;
    }

    public interface CountdownCallback {
        void onCountdownFinish();

        void onCountdownComplete();
    }

    /**
     * Fills a donut as the count-down runs. When it finishes, it shrinks the like icon, hides the
     * donut and gives the avatar the pressed-like background.
     */
    class DonutCountdownTimer extends CountDownTimer {

        private DonutProgress progress;
        private ImageView likeIcon;
        private CountdownCallback callback;
        private TopicVo topic;
        private SimpleDraweeView avatar;

        public DonutCountdownTimer(SimpleDraweeView avatar, TopicVo topic, long millisInFuture, long countDownInterval, DonutProgress progress, ImageView like, CountdownCallback callback) {
            super(millisInFuture, countDownInterval);
            this.likeIcon = like;
            this.progress = progress;
            this.callback = callback;
            this.topic = topic;
            this.avatar = avatar;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Progress is 360 minus the milliseconds left: with 100 ms left it shows 260, so with
            // millisInFuture of 360 the value climbs from near 0 toward 360.
            progress.setProgress(360 - (int) millisUntilFinished);
        }

        @Override
        public void onFinish() {
            FeedAdapter.this.animateScaleOut(topic, likeIcon);
            progress.setVisibility(View.GONE);
            // A fade duration of 0 makes the new background appear at once instead of
            // cross-fading.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                    .setFadeDuration(0)
                    .setBackground(context.getResources().getDrawable(R.drawable.ic_cicle_like_pressed))
                    .build();

            avatar.setHierarchy(hierarchy);
            // The callback runs last, after the scale-out has started and the donut is hidden.
            callback.onCountdownComplete();
        }
    }

    /**
     * Scales the like icon from full size to 0 on both axes in 200 ms; LikeAnimationListener gets
     * the icon and topic to handle the animation's end.
     */
    private void animateScaleOut(final TopicVo topic, final ImageView likeIcon) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(likeIcon, "scaleX", new float[]{1.0f, 0.0f}),
                ObjectAnimator.ofFloat(likeIcon, "scaleY", new float[]{1.0f, 0.0f}));
        set.addListener(new LikeAnimationListener(this, likeIcon, topic));
        set.setDuration(200).start();
    }

    public interface TripleStringListener {
        void onTripleString(String str, String str2, String content);
    }

    /**
     * Maps the topic to a cell style: the special channel uses the topic attribute,
     * every other channel the feed type.
     *
     * @param position position of the item
     * @return one of the TYPE_ constants
     */
    @Override
    public int getItemViewType(int position) {
        TopicVo data = topics.get(position);

        // Only the ChannelListActivity.TAG channel maps by topic attribute 301, 302 or 303, and
        // that branch never yields an ad type.
        if (ChannelListActivity.TAG.equalsIgnoreCase(channel)) {
            String topicAttr = data.getTopicAttr();
            if ("301".equalsIgnoreCase(topicAttr)) {
                return TYPE_PIC;
            } else if ("302".equalsIgnoreCase(topicAttr)) {
                return TYPE_TEXT;
            } else if ("303".equalsIgnoreCase(topicAttr)) {
                return TYPE_VOTE;
            }
        } else {
            // Every other channel maps feed types 201, 202, 203, 205 and 206; any other code falls
            // through.
            String type = data.getFeedType();
            if ("201".equalsIgnoreCase(type)) {
                return TYPE_PIC;
            } else if ("202".equalsIgnoreCase(type)) {
                return TYPE_TEXT;
            } else if ("203".equalsIgnoreCase(type)) {
                return TYPE_VOTE;
            } else if ("206".equalsIgnoreCase(type)) {
                return TYPE_AD_PIC;
            } else if ("205".equalsIgnoreCase(type)) {
                return TYPE_AD_TEXT;
            }
        }
        // Unknown or null codes fall back to the picture cell, so feed type "999" renders as
        // TYPE_PIC.
        return TYPE_PIC;
    }
}
