/*
 * Shows another user's profile page: a header with avatar, nickname, address, gender and counters,
 * above a feed list split into three tabs (created 0, voted 1, commented 2). onCreate reads
 * host_id, takes the TabbedZoneManager for that user, wires the views and registers
 * OtherZoneEventSubscriber, then loadAll requests the first page of every tab. Received topics are
 * stored into the manager through loadTopics, and loadTabList rebuilds the list adapter from the
 * manager whenever a tab is shown. Pull-to-refresh and load-more both go through loadPage, which
 * picks the endpoint and paging id from the tab and mode.
 */
package com.android.valmetro.me.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.app.ImTokenManager;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.im.ImChatHelper;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.LoadState;
import com.android.valmetro.widget.PtrCustomMytabFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;
import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import app.constants.AppConstants;
import app.event.EventBus;
import api.UserFeedApi;
import feed.FeedAdapter;
import share2.ShareController;
import zone.TabbedZoneManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class otherZoneActivity
  extends TitleBaseActivity
{
  /**
   * Tab indices shared with TabbedZoneManager; the voted tab has no constant and is written as the
   * literal 1 throughout.
   */
  public static final int TAB_CREATED = 0;
  public static final int TAB_COMMENTED = 2;
  /**
   * Request tags passed with every feed request: UPTODATE_KEY for a first-page refresh,
   * NEXTPAGE_KEY for load-more.
   */
  public static final String UPTODATE_KEY = "otherzone_uptodate";
  public static final String NEXTPAGE_KEY = "otherzone_nextpage";
  protected static String TAG = "otherZoneActivity";
  private ActionDialog dialog;
  private SimpleDraweeView avatar;
  LoadMoreListViewContainer loadMoreContainer;
  private TextView voteNum;
  private TextView commentNum;
  private TextView createNum;
  private TextView saleNum;
  private TextView address;
  TextView nick;
  private ImageView genderIcon;
  private ImageView settingIcon;
  private ImageView messageIcon;
  private LinearLayout createTab;
  private LinearLayout voteTab;
  private LinearLayout commentTab;
  private LinearLayout saleTab;
  private ImageView voteIcon;
  private ImageView createIcon;
  private ImageView commentIcon;
  FeedAdapter adapter;
  PtrCustomMytabFrameLayout ptrFrame;
  ListView listView;
  String hostId;
  private String username;
  int tabIndex;
  List<String[]> tabTitles;
  TextView titleView;
  TabbedZoneManager hostLoader;
  View emptyView;
  
  /**
   * refresh posts message 0 here after a short delay when the network is down.
   */
  Handler handler = new OtherZoneHandler(this);
  
  /**
   * Sets or clears a single window flag bit; the clear mask 0xFBFFFFFF is the bitwise complement
   * of 0x4000000, so every other flag keeps its value.
   */
  @TargetApi(19)
  private void setTranslucentStatus(boolean on)
  {
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    if (on)
    {
      layoutParams.flags |= 0x4000000;
    }
    else
    {
      layoutParams.flags &= 0xFBFFFFFF;
    }
    window.setAttributes(layoutParams);
  }
  
  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
  }
  
  /**
   * Request code 1 with RESULT_OK (-1) reloads the user and all tabs. Every result is then offered
   * to the Umeng SSO handler for that request code, so share logins started from this screen can
   * finish.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode)
    {
    case 1:
      if (-1 == resultCode) {
        loadAll();
      }
      break;
    default:
      break;
    }
    UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("valmetro_share").getConfig().getSsoHandler(requestCode);
    if (ssoHandler != null)
    {
      ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Window features must be requested before content is set, so this runs ahead of
    // super.onCreate and setContentView.
    requestWindowFeature(1);
    super.onCreate(savedInstanceState);
    tabTitles = new ArrayList<String[]>();
    tabTitles.add(AppConstants.COLOR_PALETTE_B);
    tabTitles.add(AppConstants.COLOR_PALETTE_C);
    tabTitles.add(AppConstants.COLOR_PALETTE_D);
    tabTitles.add(AppConstants.COLOR_PALETTE_E);
    setContentView(R.layout.other_activity_tab);
    Intent intent = getIntent();
    if(intent != null){
        // Without an intent, hostId stays null and the manager below is fetched for a null host.
        hostId = intent.getStringExtra("host_id");
    }
    // The manager must exist before the adapter and initViews use its topics; loadAll comes last
    // because bindUser and the empty view need the views from initViews.
    hostLoader = TabbedZoneManager.getInstance(this, hostId);
    tabIndex = 0;
    adapter = new FeedAdapter(this, TAG, hostLoader.getFeedTopics());
    initViews();
    loadAll();
  }
  
  /**
   * Needs the nickname set by bindUser. When the IM client is disconnected, it only starts a
   * reconnect with the stored IM token and returns, so the user has to tap again. With no token,
   * or with no IM instance or client at all, it shows a message asking to log in again.
   */
  final void openChat()
  {
    if (TextUtils.isEmpty(username)) {
      return;
    }
    if ((RongIM.getInstance() != null) && (RongIM.getInstance().getRongIMClient() != null))
    {
      if (RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
      {
        String str = Remember.get("USER_IM_TOKEN", "");
        if (!TextUtils.isEmpty(str))
        {
          ImTokenManager.connect(str);
          return;
        }
        showTrip("网络连接失败，请退出后重新登录");
        return;
      }
      // Connected: log the private-chat action for this host, then open the chat titled with the
      // user's nickname.
      AppActionUtils.logImPrivate(this, hostId);
      ImChatHelper.startPrivateChat(this, hostId, username);
      overridePendingTransition(R.anim.radar_right_left_in,
              R.anim.radar_right_left_out);
      return;
    }
    showTrip("IM通讯连接失败，请到设置中退出账号后重新登录");
  }
  
  /**
   * Offers a single report entry; the choices from R.array.report_person and the follow-up are
   * handled by ReportSelectListener.
   */
  final void reportUser()
  {
    List<String> reasons = new ArrayList<>();
    reasons.add("举报");

    AppActionUtils.showMoreDialog(this, reasons,
            R.array.report_person, new ReportSelectListener(this));
  }

  /**
   * Shows cached user data at once via bindUser(null) and starts the loading dialog. It then
   * requests a fresh first page for all three tabs and displays the created tab from whatever the
   * manager already holds.
   */
  private void loadAll() {
    bindUser(null);
    showLoadingDialog("");
    onLoadState(LoadState.LOADING);
    loadPage(true, TAB_CREATED);
    loadPage(true, 1);
    loadPage(true, TAB_COMMENTED);
    loadTabList(TAB_CREATED);
  }
  
  /**
   * Offline case: show the timeout message and post message 0 after 200 ms; the null check keeps
   * this quiet once onDestroy has dropped the handler.
   */
  void refresh(boolean refresh) {
    if (AndroidUtils.isNetworkAvailable(this)) {
      loadPage(refresh, tabIndex);
      return;
    }
    showTrips(R.string.server_connect_timeout);
    if ((null != handler)) {
      handler.sendEmptyMessageDelayed(0, 200L);
    }
  }
  
  /**
   * Chooses the tag, endpoint and paging id from the mode. A refresh sends an empty last-topic id
   * so the server starts from the top, while load-more sends the manager's last id for that tab.
   * Only the created tab changes endpoint between modes, using the user-home call on refresh so
   * user info comes back too. Example: loadPage(false, 2) asks the commented-posts endpoint with
   * tab 2's last id and NEXTPAGE_KEY. Any other tab index sends nothing.
   */
  void loadPage(boolean noord_refresh, int tabIndex) {
    String aciton_key = NEXTPAGE_KEY;
    if (noord_refresh) {
      aciton_key = UPTODATE_KEY;
    }
    //服务端接口地址
    String action_define = "http://core.zliao.org/feeds/userNext";

    //用户动态接口
    if (noord_refresh) {
      action_define = "http://core.zliao.org/user/home";
    }

    String lasTopicId = "";
    if (!noord_refresh) {
      lasTopicId = hostLoader.getLastTopicId(tabIndex);
    }


    if (noord_refresh) {
      switch (tabIndex) {
        case TAB_CREATED:
          UserFeedApi.getUserInfoAndFeeds(action_define, hostId, aciton_key);
          break;
        case 1:
          // The voted tab uses the cached fetch in both modes; only the id and tag differ.
          UserFeedApi.fetchUserTopicsCached("http://core.zliao.org/user/votedPosts", hostId, lasTopicId, aciton_key);
          break;
        case TAB_COMMENTED:
          UserFeedApi.fetchUserTopics("http://core.zliao.org/user/commentedPosts", hostId, lasTopicId, aciton_key);
          break;
        default:
          break;
      }
    }else {//加载更多回调接口
      switch (tabIndex) {
        case TAB_CREATED:
          UserFeedApi.getUserTopicsPage(action_define, hostId, lasTopicId, aciton_key);
          break;
        case 1:
          UserFeedApi.fetchUserTopicsCached("http://core.zliao.org/user/votedPosts", hostId, lasTopicId, aciton_key);
          break;

        case TAB_COMMENTED:
          UserFeedApi.fetchUserTopics("http://core.zliao.org/user/commentedPosts", hostId, lasTopicId, aciton_key);
          break;
        default:
          break;
      }
    }
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
  }

  /**
   * Fills the empty-state label inside the header view with the empty-tab text and its background.
   */
  private void setEmptyText(View emptyView) {
    TextView tv_trip_empty = (TextView) emptyView.findViewById(R.id.tv_trip_empty);
    String string
            = getResources().getString(R.string.empty_content_mytab);
    tv_trip_empty.setText(string);
    tv_trip_empty.setBackgroundResource(R.drawable.loading_error_tv_bg_pressed);
  }

  
  /**
   * Inflates the profile header and adds it to the list before the first setAdapter call, which
   * older Android versions require. It then wires the tab, header-button, avatar, scroll and
   * load-more listeners.
   */
  private void initViews()
  {
    ptrFrame = (PtrCustomMytabFrameLayout)findViewById(R.id.load_mytab_ptr_frame);
    listView = (ListView)findViewById(R.id.load_more_myzone_image_list_view);
    ptrFrame.setKeepHeaderWhenRefresh(false);
    ImageView backIcon = (ImageView)((FrameLayout)findViewById(R.id.my_tab_left_setting)).getChildAt(0);
    backIcon.setImageResource(R.drawable.user_back);
    findViewById(R.id.my_tab_right_message).setVisibility(View.VISIBLE);
    findViewById(R.id.my_tab_left_setting).setVisibility(View.VISIBLE);
    findViewById(R.id.my_tab_left_setting).setOnClickListener(new BackClickListener2(this));
    // The base activity's title bar is hidden; this screen uses its own top bar from the layout.
    mTitleHeaderBar.setVisibility(View.GONE);
    View view = LayoutInflater.from(this).inflate(
            R.layout.activity_mytab_top_whole, null);
    listView.addHeaderView(view);
    setEmptyText(view);
    final LinearLayout view_bottom = (LinearLayout) view.findViewById(R.id.im_ll);
    emptyView = view.findViewById(R.id.loading_empty);
    // Stays hidden until loadTabList finds a tab with no topics.
    emptyView.setVisibility(View.GONE);
    //隐藏编辑按钮
    view.findViewById(R.id.avatar_edit_iv).setVisibility(View.GONE);
    voteNum = ((TextView)view.findViewById(R.id.my_tab_top_vote_num));
    commentNum = ((TextView)view.findViewById(R.id.my_tab_top_comment_num));
    createNum = ((TextView)view.findViewById(R.id.my_tab_top_create_num));
    saleNum = ((TextView)view.findViewById(R.id.my_tab_top_sale_num));
    voteIcon = ((ImageView)view.findViewById(R.id.my_tab_top_vote_iv));
    createIcon = ((ImageView)view.findViewById(R.id.my_tab_top_create_iv));
    createIcon.setVisibility(View.VISIBLE);
    commentIcon = ((ImageView)view.findViewById(R.id.my_tab_top_comment_iv));
    address = ((TextView)view.findViewById(R.id.my_address));
    titleView = ((TextView)findViewById(R.id.tab_title));
    genderIcon = ((ImageView)view.findViewById(R.id.gender_icon));
    nick = ((TextView)view.findViewById(R.id.my_nick));
    createTab = ((LinearLayout)view.findViewById(R.id.my_tab_top_create));
    voteTab = ((LinearLayout)view.findViewById(R.id.my_tab_top_vote));
    commentTab = ((LinearLayout)view.findViewById(R.id.my_tab_top_comment));
    saleTab = ((LinearLayout)view.findViewById(R.id.my_tab_top_sale));
    // The sale counter tab is hidden here, though bindUser still fills its number.
    saleTab.setVisibility(View.GONE);
    createTab.setOnClickListener(new AllTabClickListener(this));
    voteTab.setOnClickListener(new MyTabClickListener(this));
    commentTab.setOnClickListener(new ReplyTabClickListener(this));
    // The bottom strip's buttons are addressed by child position, so reordering them in the layout
    // swaps their actions.
    view_bottom.getChildAt(0).setOnClickListener(new PostClickListener(this));
    view_bottom.getChildAt(1).setOnClickListener(new ReloadClickListener(this));
    avatar = ((SimpleDraweeView)view.findViewById(R.id.my_avatar));
        // Placeholder until bindUser finds an avatar URL and replaces it with AvatarClickListener.
        avatar.setOnClickListener(new NoopClickListener2(this));
    
    FrameLayout imageView = (FrameLayout)findViewById(R.id.my_tab_right_message);
    imageView.setOnClickListener(new NoopClickListener(this));
    // Hidden here, which overrides the VISIBLE set on it earlier in this method.
    imageView.setVisibility(View.GONE);
    
    ptrFrame.setPtrHandler(new OtherZonePtrHandler(this));
    
    loadMoreContainer = ((LoadMoreListViewContainer)findViewById(R.id.load_more_list_view_container_myzone));
    loadMoreContainer.useDefaultHeader();
    listView.setAdapter(adapter);
    loadMoreContainer.setOnScrollListener(new TitleScrollListener(this));
    findViewById(R.id.mytab_top_bar).setOnClickListener(new ScrollToTopClickListener(this));
    
    loadMoreContainer.setLoadMoreHandler(new OtherZoneLoadMoreListener(this));
    // Registers the event subscriber last, after every view it may update exists.
    startTask();
  }
  
  /**
   * Uses the parameter throughout: it moves the indicator icon and rebuilds the list for that tab.
   * It then tells the load-more container whether the tab has no last topic id and, from
   * isTabEnabled, whether more can load.
   */
  void switchTab(int tabIndex)
  {
    switch (tabIndex)
    {
      default: 
        break;
      case 0: 
        createIcon.setVisibility(View.VISIBLE);
        voteIcon.setVisibility(View.INVISIBLE);
        commentIcon.setVisibility(View.INVISIBLE);
        loadTabList(TAB_CREATED);
        break;
      case 1: 
        voteIcon.setVisibility(View.VISIBLE);
        createIcon.setVisibility(View.INVISIBLE);
        commentIcon.setVisibility(View.INVISIBLE);
        loadTabList(1);
        break;
      case 2: 
        voteIcon.setVisibility(View.INVISIBLE);
        createIcon.setVisibility(View.INVISIBLE);
        commentIcon.setVisibility(View.VISIBLE);
        loadTabList(TAB_COMMENTED);
        break;
    }
    loadMoreContainer.loadMoreFinish(hostLoader.getLastTopicId(tabIndex).isEmpty(),
            hostLoader.isTabEnabled(tabIndex));
  }
  
  /**
   * super already finishes the activity; the explicit finish is followed by the left-to-right exit
   * animation.
   */
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    finish();
    overridePendingTransition(R.anim.radar_left_right_in,
            R.anim.radar_left_right_out);
  }
  
  void onLoadState(LoadState loadState) {}
  
  private void startTask()
  {
    EventBus.bind(this, new OtherZoneEventSubscriber(this)).registerNow();
  }
  
  /**
   * Null means use the manager's cached user for hostId. Every field is written only when
   * non-empty, so a blank value never clears what is shown. Mapping: attr3 is the avatar URL (also
   * enabling the avatar click), attr2 the nickname (also kept for openChat), attr6 the address,
   * attr8 votes, attr9 comments, attr7 created, attr10 sales and attr4 the gender.
   */
  protected void bindUser(UserVo userVo)
  {
    if (userVo == null) {
      userVo = hostLoader.findUser(hostId);
    }
    if (userVo != null)
    {
      if (!TextUtils.isEmpty(userVo.getAttr3()))
      {
        String str = userVo.getAttr3();
        avatar.setImageURI(Uri.parse(userVo.getAttr3()));
        avatar.setOnClickListener(new AvatarClickListener(this,str));
      }
      if (!TextUtils.isEmpty(userVo.getAttr2()))
      {
        nick.setText(userVo.getAttr2());
        username = userVo.getAttr2();
      }
      if (!TextUtils.isEmpty(userVo.getAttr6())) {
        address.setText(userVo.getAttr6());
      }
      if (!TextUtils.isEmpty(userVo.getAttr8())) {
        voteNum.setText(userVo.getAttr8());
      }
      if (!TextUtils.isEmpty(userVo.getAttr9())) {
        commentNum.setText(userVo.getAttr9());
      }
      if (!TextUtils.isEmpty(userVo.getAttr7())) {
        createNum.setText(userVo.getAttr7());
      }
      if (!TextUtils.isEmpty(userVo.getAttr10())) {
        saleNum.setText(userVo.getAttr10());
      }
      if (!TextUtils.isEmpty(userVo.getAttr4())) {
        // Gender "0" shows the man icon and "1" the woman icon; any other value leaves the icon
        // unchanged.
        if ("0".equalsIgnoreCase(userVo.getAttr4()))
        {
          genderIcon.setVisibility(View.VISIBLE);
          genderIcon.setImageResource(R.drawable.ic_man_icon);
        }
        else if ("1".equalsIgnoreCase(userVo.getAttr4()))
        {
          genderIcon.setVisibility(View.VISIBLE);
          genderIcon.setImageResource(R.drawable.ic_woman_icon);
        }
      }
    }
  }
  
  /**
   * Builds a centered, cancelable list dialog of four actions; TopicMenuListener receives the
   * chosen item along with the topic position.
   */
  private void showMoreMenu(int position)
  {
    String[] items = { "不感兴趣", "不看此人", "举报", "取消" };
    dialog = ((new ActionDialog.PopupDialogBuilder(this))
            .setCancelable(true).setPosition(
                    ActionDialog.DialogPosition.CENTER)
            .setAdapter(new ArrayAdapter(this,
                    R.layout.feed_multioperation_bg, android.R.id.text1, items))
            .setItemActionListener(new TopicMenuListener(this,position)).build());
    dialog.show();
  }
  
  /**
   * Replaces the adapter with a fresh one over the tab's topics, so every listener has to be
   * attached again below. The empty view is shown exactly when the tab has zero topics.
   */
  void loadTabList(int tab) {
    adapter = new FeedAdapter(this, TAG, hostLoader.getTopics(tab));
    if(hostLoader.getTopics(tab).size() == 0){
      emptyView.setVisibility(View.VISIBLE);
    }else{
      emptyView.setVisibility(View.GONE);
    }
    listView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    adapter.setTopicActionListener(new DeletePostListener(this));
    adapter.setItemViewListener(new VoteClickListener(this));
    adapter.setTopicShareListener(new OpenDetailListener(this));
    adapter.setTopicVoteListener(new OpenDetailDefaultListener(this));
    adapter.setTopicSelectListener(new OpenChannelListener(this));
    adapter.setItemPressListener(new NoopPageListener(this));
    adapter.setShareListener(new ForwardPageListener(this));
    adapter.setPositionListener(new SwitchTabListener(this));
    adapter.setLikeListener(new LikeClickListener(this));
  }

  /**
   * Looks the topic up by position in the tab stored in tabIndex, not in the adapter. The first
   * picture is used as the share image, or an empty string when the topic has none, and the share
   * link is built from the topic's object id.
   */
  final void shareTopic(int position) {
    ShareController shareController = new ShareController(this, null);
    TopicVo topic = hostLoader.getTopics(tabIndex).get(position);
    String photoUrl = "";
    if(topic.getPics() != null && topic.getPics().size()>0){
      photoUrl = topic.getPics().get(0);
    }
    shareController.share(ShareChannel.WXGroup, ShareChannel.WXFriend, 
    		ShareChannel.QQ, ShareChannel.QZone, ShareChannel.Sina, ShareChannel.Copink,ShareChannel.Other);
    shareController.setContent(topic.getTopicTitle(),
    		topic.getText(),photoUrl, R.drawable.ic_launcher,
    		"http://www.feedapp.example/post/detail/" + topic.getObjId(), topic,
    		"1");
    shareController.show();
  }

  final void loadTopics(List<TopicVo> topics, int tabIndex, boolean isCache,
                        boolean isNextPage) {
    // Cached data replaces the tab's topics without the host id; fresh data goes through
    // loadTopics with hostId and isNextPage.
    if (isCache) {
      hostLoader.replaceTopics(topics, tabIndex, AppConstants.PAGE_SIZE_DEFAULT);
      return;
    }
    hostLoader.loadTopics(topics, tabIndex, hostId, AppConstants.PAGE_SIZE_DEFAULT, isNextPage);
  }
  


  
  /**
   * Drops the loader, adapter and handler references once the activity is gone.
   */
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (hostLoader != null) hostLoader = null;
    if(adapter!=null)
      adapter = null;
    if(handler !=null)
      handler = null;
  }
  
  /**
   * Builds a JSON string with the Wi-Fi MAC under mac and a device_id chosen in this order:
   * telephony device id, else the MAC, else Settings.Secure android_id. Example: an empty device
   * id and an empty MAC give the android_id. Any exception, such as a missing permission, makes it
   * return null.
   */
  public static String deviceInfo(Context context)
  {
    try
    {
      JSONObject json = new JSONObject();
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
      WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
      String deviceId = telephonyManager.getDeviceId();
      String macAddress = wifiManager.getConnectionInfo().getMacAddress();
      json.put("mac", macAddress);
      if (!TextUtils.isEmpty(deviceId)) {
        macAddress = deviceId;
      }
      json.put("device_id", !TextUtils.isEmpty(macAddress) ? macAddress : Settings.Secure.getString(context.getContentResolver(), "android_id"));
      return json.toString();
    }
    catch (Exception e)
    {
      e.printStackTrace(); }
    return null;
  }
  
  /**
   * Launches this screen for a user; the host_id extra is what onCreate reads.
   */
  public static void start(Activity activity,String hostId)
  {
    Intent intent = new Intent(activity, otherZoneActivity.class);
    intent.putExtra("host_id", hostId);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.radar_right_left_in,
            R.anim.radar_right_left_out);
  }
}
