/*
 * Binds a list of TopicVo feed posts to list rows whose view type comes from each topic's
 * attribute; vote posts get the vote layout and all others the normal one. getView reuses or
 * inflates the row and its TopicViewHolder, then parses the topic's JSON content into text, image
 * and thumbnail lists cached back on the TopicVo. It then fills like state, status badge,
 * counters, avatar, an image ViewPager with dot indicators and, for vote posts, one row per option
 * with percentage bars. Clicks go to small listener classes holding this adapter, which read the
 * package-visible listener fields only when clicked.
 */
package feed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.feed.support.ProgressAnimation;
import com.android.valmetro.widget.ImageBowserViewPage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.valmetro.util.TimeUtils;
import com.zhy.view.HorizontalProgressBarWithNumber;

import app.constants.AppConstants;
import app.net.JsonNode;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import in.srain.cube.views.DonutProgress;

import java.util.ArrayList;
import java.util.List;

/* ***************************************************
 * 话题适配器  适应多种类型的feed
 */
public class TopicListAdapter2 extends BaseAdapter {

    //ViewType 0 还原成普通帖子的样式
    //ViewType 1 还原成为投票帖子的样式
    //ViewType 2 还原成为分享帖子的样式
    public static final String KEY="key";
    public static final String VALUE="value";
    /**
     * getItemViewType only returns 0, 1 or 2, and getViewTypeCount reports 7, so every constant
     * here up to 6 is a valid ListView type index.
     */
    public static final int TYPE_NORMAL=0;
    public static final int TYPE_VOTE=1;
    public static final int TYPE_SHARE=2;
    public final static int TYPE_RESERVED_3=3;
    public final static int TYPE_RESERVED_4=4;
    public final static int TYPE_RESERVED_5=5;
    public final static int TYPE_RESERVED_6=6;
    /**
     * Held by reference and read directly by getCount, getItem and getItemViewType, so it must be
     * non-null.
     */
    private List<TopicVo> topics;
    /**
     * Page every image pager is moved to on bind; nothing in this class changes it from 0, which
     * matches the dot that getView focuses first.
     */
    private int currentImagePosition = 0;
    /**
     * Holder of the row being bound; as a field it is overwritten by every getView call and only
     * meaningful during that call.
     */
    private TopicViewHolder holder;
    private LayoutInflater inflater;

    /**
     * Package-visible so the listener classes can cast it to Activity; here it also supplies
     * resources and inflaters.
     */
    Context context;

    public TopicListAdapter2(Context context, List<TopicVo> topics) {
        super();
        this.topics = topics;
        this.context=context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each listener field is package-visible so the click handler classes can read it when a click
     * happens; any of them may stay null, and then that click does nothing.
     */
    OnCommentClickListener commentClickListener;
    public void setCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }
    OnTopicDeleteListener topicDeleteListener;
    public void setTopicDeleteListener(OnTopicDeleteListener topicDeleteListener) {
        this.topicDeleteListener = topicDeleteListener;
    }

    OnImageClickListener imageClickListener;
    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    OnVoteProgressListener voteProgressListener;
    public void setVoteProgressListener(
            OnVoteProgressListener voteProgressListener) {
        this.voteProgressListener = voteProgressListener;
    }

    OnLikeClickListener likeClickListener;
    public void setLikeClickListener(OnLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    OnMoreClickListener moreClickListener;
    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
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
        return position;
    }

    /**
     * ListView hands back a convertView of the same view type, so a recycled row already has the
     * right layout and holder. Most binding steps below therefore set both the shown and hidden
     * state of the views they touch, so values from the previously shown topic do not remain.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TopicVo topicVo=topics.get(position);
        // The type is read before inflating so the layout and holder match what getItemViewType
        // reports for recycling.
        int type = getItemViewType(position);
        View view;
        if (convertView == null) {
            // TYPE_SHARE falls to the default branch and gets the normal layout. Only vote rows
            // look up vote_ll, so voteLayout stays null in other holders.
            switch (type) {
                // TYPE_NORMAL 为普通贴子
                case TYPE_NORMAL:
                    holder=new TopicViewHolder();
                    view = inflater.inflate(R.layout.channellist_item_bg, null);
                    break;
                // type==303的时候
                case TYPE_VOTE:
                    holder=new TopicViewHolder();
                    view = inflater.inflate(R.layout.item_channeltype_vote, null, false);
                    holder.voteLayout=(LinearLayout) view.findViewById(R.id.vote_ll);
                    break;
                default:
                    holder=new TopicViewHolder();
                    view = inflater.inflate(R.layout.channellist_item_bg, null);
                    break;
            }
            // Views common to both layouts are looked up once per inflated row and cached in the
            // holder stored as the tag.
            holder.topDivider=view.findViewById(R.id.top_divi);
            holder.channelLayout=(LinearLayout) view.findViewById(R.id.channlelist_ll);
            holder.imageFrame= (FrameLayout) view.findViewById(R.id.imagefl);
            holder.arrowView = (ImageView) view.findViewById(R.id.iv_right_arrow);
            holder.nameText = (TextView) view.findViewById(R.id.tv_name);
            holder.avatar = (SimpleDraweeView) view.findViewById(R.id.iv_authoravart);
            holder.contentText = (TextView) view.findViewById(R.id.tv_topoic_content);
            holder.timeText = (TextView) view.findViewById(R.id.tv_time);
            holder.imagePager = (ImageBowserViewPage) view.findViewById(R.id.image_pager);
            holder.browseNum = (TextView) view.findViewById(R.id.tv_browse_num);
            holder.likeButton = (ImageView) view.findViewById(R.id.bt_like);
            holder.shareButton = (LinearLayout) view.findViewById(R.id.bt_share);
            holder.dotGroup = (LinearLayout) view.findViewById(R.id.dotGroup);
            holder.feedStatus= (TextView) view.findViewById(R.id.tv_feed_status);
            holder.popularizeText= (TextView) view.findViewById(R.id.popularize_tv);
            holder.likeTopicNumLayout= (LinearLayout) view.findViewById(R.id.like_topic_num_Ll);
            holder.channelTopicNum=(TextView) view.findViewById(R.id.channel_topic_num);
            holder.channelLikeNum=(TextView) view.findViewById(R.id.channel_like_num);
            holder.likeProgress= (DonutProgress) view.findViewById(R.id.like_dountprogress);
            holder.likeBackground=(SimpleDraweeView) view.findViewById(R.id.like_bg);
            holder.moreActionsLayout= (FrameLayout) view.findViewById(R.id.more_actions);
            // 将holder与view进行绑定 在设置属性的时候根绝id缓存来 来快速定位进行设置
            view.setTag(holder);
        } else {
            view = convertView;
            // Both cases read the holder stored when the row was inflated.
            switch (type) {
                case TYPE_NORMAL:
                    holder = (TopicViewHolder) view.getTag();
                    break;
                case TYPE_VOTE:
                default:
                    holder = (TopicViewHolder) view.getTag();
                    break;
            }
        }

        // Only the first row hides the top divider, e.g. position 0 gets GONE and position 1
        // VISIBLE; the else branch restores a recycled first row.
        if (position ==0) {
            holder.topDivider.setVisibility(View.GONE);
        }else{
            holder.topDivider.setVisibility(View.VISIBLE);
        }
        // Same object as topicVo above, fetched through getItem.
        final TopicVo topoic = (TopicVo) getItem(position);
        //基本数据赋值
        if (topoic != null) {
            //内容区
            holder.channelLayout.setOnClickListener(new TopicClickListener(this, topoic));
            // Like state "0" shows the normal circle and icon. State "1" shows the donut progress
            // reset to 0 with the like button disabled when getNeedAnimation() is true, and
            // otherwise the pressed circle and icon.
            if("0".equalsIgnoreCase(topoic.getIsLike())) {
                // A fade duration of 0 makes the background swap instantly on every rebind.
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                        .setFadeDuration(0)
                        .setBackground(context.getResources().getDrawable(R.drawable.ic_cicle_like_normal))
                        .build();
                holder.likeBackground.setHierarchy(hierarchy);
                holder.likeProgress.setVisibility(View.GONE);
                holder.likeButton.setImageResource(R.drawable.ic_feed_like_bt_normal);
            }else if("1".equalsIgnoreCase(topoic.getIsLike())) {
                if(topoic.getNeedAnimation()) {
                    holder.likeProgress.setVisibility(View.VISIBLE);
                    holder.likeProgress.setProgress(0);
                    holder.likeButton.setEnabled(false);
                }else {
                    holder.likeProgress.setVisibility(View.GONE);
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                            .setFadeDuration(0)
                            .setBackground(context.getResources().getDrawable(R.drawable.ic_cicle_like_pressed))
                            .build();
                    holder.likeBackground.setHierarchy(hierarchy);
                    holder.likeButton.setImageResource(R.drawable.ic_feed_like_bt_pressed);
                }
             //适配未赞和已赞
            }
            // Fresh listener objects on every bind tie each click to this row's current topic
            // rather than one shown earlier in the recycled view.
            holder.moreActionsLayout.setOnClickListener(new ReportMenuListener(this, topoic));//举报操作
            holder.nameText.setText(topoic.getNick()); //设置用户昵称
            //设置日期
            if(!TextUtils.isEmpty(topoic.getDate())){
                holder.timeText.setText(TimeUtils.formatRelativeTime(Long.parseLong(topoic.getDate())*1000)
                        +"  "+topoic.getCommuName()); //设置日期
            }
            final String content=  topoic.getContent();
            // The content field is JSON with text, images and images_thumb keys, and it is parsed
            // again on every bind.
            JsonNode contentNode = JsonNode.parse(content);
            final String contentText = contentNode.getString("text");
            ArrayList<String> thumbUrls=contentNode.getNode("images_thumb").asList();
            final List<String> imageUrls = contentNode.getNode("images").asList();
            // The parsed lists and text are stored on the topic before the pager adapter is built,
            // since TopicImagePagerAdapter reads getPics and getThumbs in its constructor.
            topoic.setPics(imageUrls);//缓存数据
            topoic.setThumbs(thumbUrls);
            topoic.setText(contentText);
            // viewPager小圆点 判断ViewPager中图片个数,大于一则每个图片add小圆点
            ImageView[] images = null;
            // Dots and pager are set up only for a non-empty image list; otherwise the image frame
            // is hidden below.
            if (imageUrls != null && imageUrls.size() > 0) {
                //每个holder的小圆点
                images = new ImageView[imageUrls.size()];
                // Dots left from a recycled row are removed first, or each rebind would append
                // more.
                if(holder.dotGroup.getChildCount()>0)
                    holder.dotGroup.removeAllViews();
                //当大于1张时小圆点显示
                if (imageUrls.size() > 1) {
                    // For example, 3 images inflate 3 general_dot views in order, and the first
                    // gets the focused background to match the page shown after binding.
                    for (int i = 0; i < imageUrls.size(); i++) {
                        View inflaterView = LayoutInflater.from(context).
                                inflate(R.layout.general_dot, null); //上面的小圆点取出来
                        ImageView imageView = (ImageView) inflaterView.findViewById(R.id.dot_iv);
                        holder.dotGroup.addView(inflaterView);
                        images[i] = imageView;
                    }
                    //初始化小圆点的第一个为边框,第一个位置是初始位置
                    images[0].setBackgroundResource(R.drawable.page_indicator_focused);
                }
                // A new pager adapter per bind uses the lists just cached on the topic. The dot
                // array must be put in the pager's tag before ImagePageChangeListener is built,
                // because its constructor reads it from there.
                holder.imagePager.setAdapter(new TopicImagePagerAdapter(topoic));
                // 将ImageView数组作为ViewPager的tag传入到ViewPager中
                // 在页面切换时调动给予事件
                holder.imagePager.setTag(images);
                // 设置监听,主要是设置点点的背景
                holder.imagePager.setOnPageChangeListener(new
                        ImagePageChangeListener(holder.imagePager));
                // 设置ViewPager的当前Item
                holder.imagePager.setCurrentItem(currentImagePosition);
            }

            // The frame shows only for a non-empty list; a null or empty list hides it.
            if(imageUrls==null){
                holder.imageFrame.setVisibility(View.GONE);
            }else if(imageUrls.size()==0){
                holder.imageFrame.setVisibility(View.GONE);
            }else {
                holder.imageFrame.setVisibility(View.VISIBLE);
            }

            // Empty or null text hides the content view instead of leaving a blank line.
            if(TextUtils.isEmpty(contentText)) {
                holder.contentText.setVisibility(View.GONE);
            }else {
                holder.contentText.setText(contentText);
                holder.contentText.setVisibility(View.VISIBLE);
            }

            //设置status状态
            String status=topoic.getFeedStatus();
            // Status "0" shows time and browse count with no badge. Status "1" hides the browse
            // count and shows the featured badge. Status "2" hides the browse count and shows the
            // promoted badge in its own colors. popularizeText is hidden for "0" and "2".
            if("0".equalsIgnoreCase(status)) {//正常状态
                holder.popularizeText.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.VISIBLE);
                holder.feedStatus.setVisibility(View.GONE);
                holder.browseNum.setVisibility(View.VISIBLE);
            }else if("1".equalsIgnoreCase(status)){//加精
                holder.browseNum.setVisibility(View.GONE);
                holder.feedStatus.setVisibility(View.VISIBLE);
                holder.feedStatus.setText(R.string.choiceness);
                holder.feedStatus.setTextColor(context.getResources().getColor(R.color.main_blue_94));
                holder.feedStatus.setBackgroundResource(R.drawable.loading_error_tv_bg_normal);
            }else if("2".equalsIgnoreCase(status)){//推广
                holder.popularizeText.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.VISIBLE);
                holder.browseNum.setVisibility(View.GONE);
                holder.feedStatus.setVisibility(View.VISIBLE);
                holder.feedStatus.setText(R.string.popularize);
                holder.feedStatus.setTextColor(context.getResources().getColor(R.color.feed_status_popularize));
                holder.feedStatus.setBackgroundResource(R.drawable.feed_status_popularize_bg);
            }


            // The counter row hides only when both counts equal "0". For example, likes "0" and
            // comments "3" keep it visible with only the comment text shown, and a null count also
            // keeps it visible.
            if("0".equalsIgnoreCase(topoic.getLikeNum())&&"0".equalsIgnoreCase(topoic.getCommentNum())) {
                holder.likeTopicNumLayout.setVisibility(View.GONE);
            }else {
                holder.likeTopicNumLayout.setVisibility(View.VISIBLE);
            }

            String isHot=topoic.getIsHot();
            // The browse count's left icon marks hot ("1") or not-hot ("0") topics.
            if("1".equalsIgnoreCase(isHot)){//热门
                holder.browseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_feed_hot_bt), null, null, null);
            }else if("0".equalsIgnoreCase(isHot)) {//非热门
                holder.browseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_feed_nothot_bt), null, null, null);
            }


            //设置浏览数
            String viewNum=topoic.getViewNum();
            // A null count becomes empty text so a recycled row does not keep the previous number.
            if (viewNum == null)
                viewNum="";
            holder.browseNum.setText(viewNum);

            //设置喜欢
            if(!TextUtils.isEmpty(topoic.getLikeNum())&&!"0".equalsIgnoreCase(topoic.getLikeNum())){
                // For example, likeNum "12" shows "12 次赞"; an empty, null or "0" count hides the
                // view.
                holder.channelLikeNum.setText(topoic.getLikeNum()+" 次赞");
                holder.channelLikeNum.setVisibility(View.VISIBLE);
            }else {
                holder.channelLikeNum.setVisibility(View.GONE);
            }
            //本论话题数量
            if(!TextUtils.isEmpty(topoic.getCommentNum())&&!"0".equalsIgnoreCase(topoic.getCommentNum())){
                // Same rule as likes, e.g. commentNum "5" shows "5 条评论".
                holder.channelTopicNum.setText(topoic.getCommentNum()+" 条评论");
                holder.channelTopicNum.setVisibility(View.VISIBLE);
            }else {
                holder.channelTopicNum.setVisibility(View.GONE);
            }

            String headPic=topoic.getAvatar();
            // An empty avatar URL clears the controller so the recycled view drops the previous
            // author's image.
            if(!TextUtils.isEmpty(headPic)) {
                // Passing the old controller lets Fresco reuse the recycled view's controller.
                AbstractDraweeController controller= Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(headPic))
                        .setTapToRetryEnabled(true)
                        .setAutoPlayAnimations(true)
                        .setOldController(holder.avatar.getController())
                        .build();
                holder.avatar.setController(controller);
            }else {
                holder.avatar.setController(null);
            }
            // Handlers capture the position, not the topic. The arrow reports to onLikeClick, the
            // avatar and nickname to onCommentClick, the like button to onImageClick and the share
            // button to onMoreClick.
            holder.arrowView.setOnClickListener(new LikeClickHandler(this, position));
            holder.avatar.setOnClickListener(new CommentClickHandler(this, position));
            holder.nameText.setOnClickListener(new TitleClickHandler(this, position));
            holder.likeButton.setOnClickListener(new ImageClickHandler(this, position));
            holder.shareButton.setOnClickListener(new MoreClickHandler(this, position));
            // 根据类型绑定数据
            switch (type) {
                case TYPE_NORMAL://普通帖子
                    break;
                case TYPE_VOTE://单选贴子
                    // Option views from the previously bound vote are removed before this topic's
                    // are added.
                    holder.voteLayout.removeAllViews();
                    // Vote info is parsed from the content JSON only when not already cached on
                    // the topic; if parsing returns null, the break leaves the vote area empty.
                    TopicVote info = topoic.getInfo();
                    if(info==null) {
                        info = FeedManager.parseVoteInfo(content);
                        if(info==null)
                            break;
                        topoic.setInfo(info);
                    }
                    final List<TopicVoteItem> opResult=info.getOptions();
                    View childView;
                    TextView nameText,percentText;
                    HorizontalProgressBarWithNumber	progressBar;
                    // Running sum of the percents of every option except the last.
                    int progressSum=0;
                    // A null option ends the loop, so it and any later options get no view.
                    for (int j = 0; j < opResult.size(); j++) {
                        final TopicVoteItem topicVoteItem=opResult.get(j);
                        if(topicVoteItem==null)
                            break;

                        childView= inflater.inflate(R.layout.feed_vote_item,  null, false);
                        nameText=(TextView) childView.findViewById(R.id.vote_content);
                        percentText=(TextView) childView.findViewById(R.id.vote_score);
                        progressBar=(HorizontalProgressBarWithNumber) childView.findViewById(R.id.vote_progress);

                        holder.voteLayout.addView(childView);

                        //没投票
                        if(!info.canVote()) { // 初始化时的样式
                            // Results view when canVote() is false: muted colors, with the option
                            // whose id matches getVoteOptionId() darkened.
                            percentText.setTextColor(Color.parseColor("#a3a3a3"));
                            nameText.setTextColor(Color.parseColor("#737373"));
                            // 高亮用户所选的选项
                            if(opResult.get(j).getOptionId().equalsIgnoreCase(info.getVoteOptionId())) {
                                percentText.setTextColor(Color.parseColor("#474747"));
                                nameText.setTextColor(Color.parseColor("#474747"));
                            }

                            // Integer percent = votes * 100 / total, truncated, e.g. 7 of 30 votes
                            // gives 700 / 30 = 23. A parse failure or a zero total is caught and
                            // leaves 0.
                            int percent=0;
                            try {
                                percent=Integer.parseInt(topicVoteItem.getVoteNum())*100/Integer.parseInt(info.getTotalNum());
                            }catch(Exception ex) {}
                            // The label repeats the same calculation. If the color or a number
                            // fails to parse, the rest of this block, including disabling the row,
                            // is skipped.
                            try {
                                progressBar.setReachedBarColor(Color.parseColor("#"+topicVoteItem.getVoteColor()));
                                percentText.setText(Integer.parseInt(topicVoteItem.getVoteNum())*100/Integer.parseInt(info.getTotalNum())+"%");
                                childView.setEnabled(false);
                            }catch(Exception ex) {}
                            //设置进度条动画
                            ProgressAnimation animationNext=new ProgressAnimation(progressBar, 0.0f, percent);
                            // The last option shows 100 minus the sum of the others so the labels
                            // total 100, e.g. 23 and 46 leave 31 for a third option. Its animation
                            // targets that same value.
                            if(j<opResult.size()-1) {
                                progressSum+=percent;
                            }
                            //最后一项取余下的百分比
                            if(j==opResult.size()-1) {
                                percentText.setText((100-progressSum)+"%");
                                animationNext=new ProgressAnimation(progressBar, 0.0f, 100-progressSum);
                            }

                            // The linear animation runs for AppConstants.CODE_200_INT milliseconds
                            // with no start offset, filling the bar from 0 to its target.
                            animationNext.setInterpolator(new LinearInterpolator()); //设置速度插值器
                            animationNext.setDuration(AppConstants.CODE_200_INT);// 动画属性
                            animationNext.setStartOffset(0);
                            // isEnabled() works as a play-once flag: when it is false, the bars
                            // jump straight to their values.
                            if(!info.isEnabled()) {//不播放动画，直接设置进度
                                if(j<opResult.size()-1)
                                    progressBar.setProgress(percent);
                                else
                                    progressBar.setProgress(100-progressSum);
                            }else {//开启动画
                                progressBar.startAnimation(animationNext);
                            }
                            // Clearing the flag after the last option means the fill animation
                            // plays on the first results bind only; later rebinds set the progress
                            // directly.
                            if(j==opResult.size()-1)
                                info.setEnabled(false);

                        }else {
                            // When canVote() is true, the bars and percentages are cleared and the
                            // option stays clickable.
                            progressBar.setReachedBarColor(0);

                            percentText.setTextColor( Color.parseColor("#3398ff"));
                            nameText.setTextColor(context.getResources().getColor(R.color.main_blue_94));
                            progressBar.setProgress(0);
                            percentText.setText("");
                            childView.setEnabled(true);

                        }
                        //选项内容
                        nameText.setText(topicVoteItem.getOptionContent());
                        // Each option view carries the shared TopicVote as its tag and gets a
                        // FeedItemClickListener built with its option index j and the row
                        // position.
                        childView.setTag(info);

                        //投票监听器
                        childView.setOnClickListener(new FeedItemClickListener(this, childView, j, position));
                    }

                    break;
            }
        }
        return view;
    }
    @Override
    public int getViewTypeCount() {
        // Must exceed every value getItemViewType returns; 7 covers 0 through 6.
        return 7;
    }
    @Override
    public int getItemViewType(int position) {
        // "301" maps to TYPE_NORMAL, "302" to TYPE_SHARE, "303" to TYPE_VOTE, and anything else,
        // including null, to TYPE_NORMAL.
        String type = topics.get(position).getTopicAttr();
        if ("301".equalsIgnoreCase(type)) {
            return TYPE_NORMAL;
        }else if ("302".equalsIgnoreCase(type)) {
            return TYPE_SHARE;
        }else if ("303".equalsIgnoreCase(type)) {
            return TYPE_VOTE;
        }else {
            return TYPE_NORMAL;
        }
    }
    /**
     * topic ViewHolder
     */

    class TopicViewHolder {
        public FrameLayout imageFrame;
        public TextView browseNum;
        public ImageView likeButton;
        public FrameLayout moreActionsLayout; // more_actions
        public LinearLayout shareButton;
        public ImageView arrowView; // 箭头按钮
        private TextView nameText;
        public TextView contentText; // 帖子内容
        private SimpleDraweeView avatar;//头像
        public TextView timeText; // 时间
        // 图片
        public ImageBowserViewPage imagePager; // 图片列表
        public ImageBowserViewPage unusedPager;
        public TextView unusedText;
        public LinearLayout dotGroup;
        //最上面，右边的状态
        public TextView feedStatus;
        public TextView popularizeText;
        public LinearLayout likeTopicNumLayout;
        public TextView channelTopicNum;
        public TextView channelLikeNum;
        public LinearLayout channelLayout;
        // 投票
        public LinearLayout voteLayout;
        public View topDivider;//头部的分割线
        //喜欢的背景资源
        public SimpleDraweeView likeBackground;
        //喜欢圆形进度条
        public DonutProgress likeProgress;
    }
    // 数据绑定时imagePager的Adapter
    class TopicImagePagerAdapter extends PagerAdapter {
        /**
         * Lists cached on the topic by getView. getCount follows imageUrls and thumbUrls is read
         * with the same index, so it needs at least as many entries.
         */
        private List<String> imageUrls;
        private List<String> thumbUrls;
        TopicVo topic;
        final TopicListAdapter2 adapter = TopicListAdapter2.this;
        public TopicImagePagerAdapter(TopicVo topic) {
            this.topic = topic;
            this.thumbUrls = topic.getThumbs();
            this.imageUrls = topic.getPics();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view returned by instantiateItem when the pager drops that page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup vg, final int position) {//所有添加到ViewGroup的View都需要在这里做一次处理。
            View view = null;
            if (position < imageUrls.size()) {
                view = LayoutInflater.from(context).inflate(R.layout.feed_image_paper_item, null);
                final SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.image_iv);

                // The thumbnail is a low-resolution request shown until the full image at the same
                // index loads.
                ImageRequest imageRequestLow = ImageRequest.fromUri(thumbUrls.get(position));
                ImageRequest imageRequestHigh = ImageRequest.fromUri(imageUrls.get(position));

                ImageRequest[] requests={imageRequestLow,imageRequestHigh};

                AbstractDraweeController controller= Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequestHigh)
                        .setLowResImageRequest(imageRequestLow)
                        .setTapToRetryEnabled(true)
                        .setOldController(imageView.getController())
                        .build();
                // Pages are drawn square.
                imageView.setAspectRatio(1.f);
                imageView.setController(controller);

                // The click listener gets this pager adapter and the page index.
                imageView.setOnClickListener(new ImageBrowseClickListener(this, position));

                ((ViewPager)vg).addView(view);
            }

            return view;
        }
    }

    public interface OnDualIndexListener {
        void onDualIndex(int index1, int index2);
    }

    public interface OnIndexPairListener {
        void onIndexPair(int rowIndex, int colIndex);
    }

    /**
     * Callbacks for the owner of the adapter; the int positions passed to them are indexes into
     * the topics list.
     */
    public interface OnLikeClickListener {
        void onLikeClick(int position);
    }

    public interface OnCommentClickListener {
        void onCommentClick(int position);
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    public interface OnShareListener {
        void onShare(String title, String content, String imageUrl);
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public interface OnTopicDeleteListener {
        void onTopicDeleted(TopicVo topic);
    }

    public interface OnVoteProgressListener {
        void onVoteProgress(View view, int indexInVote, int globalIndex);
    }

    public interface OnPageStateListener {
        void onShow();

        void onHide();
    }

    /*更新底下的点点*/
    class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Dot views for one pager, taken from its tag.
         */
        private ImageView[] indicators;

        /**
         * Reads the array once, so the pager's tag must hold it before this listener is created.
         * The array is null when the row has no images, but in that case getView never attaches
         * this listener.
         */
        public ImagePageChangeListener(View view) {
            indicators = (ImageView[]) view.getTag();
        }
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {

        }

        /**
         * Runs when a page becomes selected; arrays of length 1 hold only null, so the length
         * check skips them.
         */
        @Override
        public void onPageSelected(int position) {
            // 设置选中
            if (indicators.length > 1) {
                // All dots are reset before the selected one is focused, e.g. selecting page 2 of
                // 3 leaves dots 0 and 1 plain.
                for(int i=0;i<indicators.length;i++) {
                    indicators[i].setBackgroundResource(R.drawable.page_indicator);

                }
                indicators[position].setBackgroundResource(R.drawable.page_indicator_focused);
            }
        }

    }

}
