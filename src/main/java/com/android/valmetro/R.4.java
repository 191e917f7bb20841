package com.android.valmetro;

/**
 * Resource IDs for strings, styles and styleables.
 */
public final class R {
    public static final class string {


        /**
         * 语音消息显示内容
         */
        public static final int voice_length=2131099954;
        public static final int view_message_bar_send=2131099904;
        public static final int view_message_bar_voice_speak=2131099905;
        public static final int view_message_bar_voice_speak_end=2131099906;
        public static final int voice_dialog_collect=2131099972;
        public static final int voice_dialog_cancel_send=2131099973;
        public static final int voice_dialog_time_short=2131099974;

        /**
         * 上传图像是否成功
         */
        public static final int upload_avatar_success=2131100035;
        public static final int upload_avatar_fail=2131100036;
        public static final int user_protocol=2131100029;
        public static final int weak_password=2131100037;
        public static final int woman=2131100110;

        public static final int validatecode_trip_resend=2131100059;//验证码倒计时，重新发送
        public static final int validatecode_trip_avail_time=2131100060;//验证码倒计时
        public static final int validateconde_no_empty=2131100061;//验证码不能为空
        public static final int zhiliaorecommd_commu_trip=2131100128;

        public static final int vote=2131099870;
        public static final int umeng_socialize_ucenter_login_title_platform=2131099771;
        public static final int umeng_socialize_ucenter_login_title_guide=2131099770;



        public static final int umeng_socialize_tip_loginfailed=2131099766;
        public static final int umeng_socialize_tip_blacklist=2131099765;

        public static final int umeng_socialize_text_loading_message=2131099795;
        public static final int umeng_socialize_text_unauthorize=2131099776;
        public static final int umeng_socialize_text_qq_zone_key=2131099799;
        public static final int umeng_socialize_text_qq_key=2131099798;
        public static final int umeng_socialize_text_douban_key=2131099801;
        public static final int umeng_socialize_text_renren_key=2131099800;
        public static final int umeng_socialize_text_sina_key=2131099797;
        public static final int umeng_socialize_text_tencent_key=2131099796;
        public static final int umeng_socialize_text_weixin_key=2131099802;
        public static final int umeng_socialize_text_weixin_circle_key=2131099803;

        public static final int umeng_socialize_text_login_fail=2131099778;
        public static final int umeng_socialize_text_comment_hint=2131099779;//comment 评论
        public static final int umeng_socialize_text_visitor=2131099781;//visitor   访客
        public static final int umeng_socialize_text_friend_list=2131099780;//friend list 朋友列表
        public static final int umeng_socialize_text_tencent_no_connection=2131099782;//qq no connection qq 无连接
        public static final int umeng_socialize_text_tencent_no_install=2131099785;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=2131099783;
        public static final int umeng_socialize_text_tencent_version_no_match=2131099784;
        public static final int umeng_socialize_text_ucenter=2131099777;//-----UCENTER
        public static final int umeng_socialize_text_choose_account=2131099774;//choose account  选择帐号

        public static final int umeng_socialize_text_waitting=2131099786;
        public static final int umeng_socialize_text_waitting_message=2131099794;
        public static final int umeng_socialize_text_waitting_qq=2131099791;
        public static final int umeng_socialize_text_waitting_qzone=2131099792;
        public static final int umeng_socialize_text_waitting_redirect=2131099793;
        public static final int umeng_socialize_text_waitting_share=2131099806;
        public static final int umeng_socialize_text_waitting_weixin=2131099787;
        public static final int umeng_socialize_text_waitting_weixin_circle=2131099788;
        public static final int umeng_socialize_text_waitting_yixin=2131099789;
        public static final int umeng_socialize_text_waitting_yixin_circle=2131099790;
    }

    public static final class style {

        public static final int AppBaseTheme=2131492878;
        public static final int AppTheme=2131492879;
        public static final int Theme_UMDefault=2131492901;
        public static final int Theme_UMDialog=2131492900;
        public static final int umeng_socialize_divider=2131492902;
        public static final int umeng_socialize_list_item=2131492903;
        public static final int umeng_socialize_edit_padding=2131492904;
        public static final int umeng_socialize_action_bar_item_im=2131492893;
        public static final int umeng_socialize_action_bar_item_tv=2131492894;
        public static final int umeng_socialize_action_bar_itemlayout=2131492892;
        public static final int umeng_socialize_dialog_anim_fade=2131492898;
        public static final int umeng_socialize_dialog_animations=2131492897;
        public static final int umeng_socialize_popup_dialog=2131492896;
        public static final int umeng_socialize_popup_dialog_anim=2131492895;
        public static final int umeng_socialize_shareboard_animation=2131492899;

        public static final int DefaultRootLayout=2131492881;
        public static final int DefaultText=2131492880;

        /*default configuration for rong view*/
        public static final int RCTheme = 2131492866;//theme的父亲
        public static final int RCTheme_TextView = 2131492867;//textview的父亲
        public static final int RCTheme_TextView_Small = 2131492868;//textview的为小字号
        public static final int RCTheme_TextView_Large = 2131492869;//textview的为大号字号
        public static final int RCTheme_TextView_Medium = 2131492870;//textview的为中字号
        public static final int RCTheme_TextView_Large_Inverse = 2131492871;//textview相反的大字号
        public static final int RCTheme_TextView_New = 2131492872;
        public static final int RCTheme_Message_TextView = 2131492875;
        public static final int RCTheme_Message_Username_TextView = 2131492876;
        public static final int RCTheme_Message_RichContent_TextView = 2131492877;
        public static final int RCTheme_Notification = 2131492874;
        public static final int RcDialog = 2131492873;

        public static final int CubeTheme_NoBackground = 2131492907;
        public static final int CubeTheme_NoTitleFullScreen = 2131492906;
        public static final int CubeTheme_NoWindowAniAndNoTitle = 2131492905;
        /*share_box*/
        public static final int share_box=2131492918;

        public static final int Bb3=2131492916;
        public static final int Ba3=2131492915;

        /*ToastDialog*/
        public static final int BabylonToastDialog=2131492910;

        public static final int cube_material_dialog_content=2131492908;

        public static final int SuperActivityToast_Button_Button=2131492885;
        public static final int SuperActivityToast_Button_Divider=2131492884;
        public static final int SuperActivityToast_Button_RootLayout=2131492882;
        public static final int SuperActivityToast_Button_TextView=2131492883;
        public static final int SuperActivityToast_ProgressHorizontal_ProgressBar=2131492890;
        public static final int SuperActivityToast_ProgressHorizontal_RootLayout=2131492888;
        public static final int SuperActivityToast_ProgressHorizontal_TextView=2131492889;
        public static final int SuperActivityToast_Progress_ProgressBar=2131492886;
        public static final int SuperActivityToast_Progress_TextView=2131492887;
        public static final int SuperCardToast_Button_RootLayout=2131492891;

        public static final int DialogAnimation=2131492909;
        public static final int PUSH_Animation=2131492920;
        public static final int PUSH_Babylon=2131492921;
        public static final int ValmeTroProgressDialog=2131492912;
        public static final int activity_push=2131492922;
        public static final int anim_popup_dir=2131492919;
        public static final int custom_checkbox=2131492864;
        public static final int dialog_no_black=2131492913;
        public static final int label_text_view_small=2131492917;
        public static final int preview_checkbox=2131492865;
        public static final int searchactivity=2131492923;
        public static final int small_progress_bar=2131492911;
        public static final int windowfloat=2131492914;

        public static final int AnimBottom =2131492924;
        public static final int StyleBottom =2131492925;
        public static final int MyDialogStyleBottom =2131492926;
    }
    public static final class styleable {
        public static final int[] DotView = {2130772086, 2130772087, 2130772088, 2130772089};
        public static final int DotView_dot_radius = 0x00000000;//半径
        public static final int DotView_dot_span =0x00000001;//点之间的距离
        public static final int DotView_dot_unselected_color =0x00000002;//没选中的颜色
        public static final int DotView_dot_selected_color =0x00000003;//选中的颜色

        public static final int[] HorizontalProgressBarWithNumber = {2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014};
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 0x00000000;//未到达进度的颜色
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 0x00000001;//到达进度的颜色
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0x00000002;//到达进度的高度
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 0x00000003;//未到达进度的高度
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 0x00000004;// 进度文本字体的大小
        public static final int HorizontalProgressBarWithNumber_progress_text_color =  0x00000005;//进度文本颜色
        public static final int HorizontalProgressBarWithNumber_progress_text_offset =  0x00000006;//进度文本的偏移
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 0x00000007;//进度文本的可见性


        public static final int[] AVLoadingIndicatorView = {2130772016, 2130772017};
        public static final int AVLoadingIndicatorView_indicator=0x00000000;
        public static final int AVLoadingIndicatorView_indicator_color=0x00000001;
        public static final int[] PagerSlidingTabStrip = {2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035};
        public static final int PagerSlidingTabStrip_pstsIndicatorColor =0x00000000;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight =0x00000001;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor =0x00000002;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight =0x00000003;
        public static final int PagerSlidingTabStrip_pstsDividerColor =0x00000004;
        public static final int PagerSlidingTabStrip_pstsDividerWidth =0x00000005;
        public static final int PagerSlidingTabStrip_pstsDividerPadding =0x00000006;
        public static final int PagerSlidingTabStrip_pstsScrollOffset =0x00000007;
        public static final int PagerSlidingTabStrip_pstsShouldExpand =0x00000008;
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle =0x00000009;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight =0x0000000a;
        public static final int PagerSlidingTabStrip_pstsTabBackground =0x0000000b;
        public static final int PagerSlidingTabStrip_pstsTabTextSize =0x0000000c;
        public static final int PagerSlidingTabStrip_pstsTabTextColor =0x0000000d;
        public static final int PagerSlidingTabStrip_pstsTabTextStyle =0x0000000e;
        public static final int PagerSlidingTabStrip_pstsTabTextAllCaps =0x0000000f;
        public static final int PagerSlidingTabStrip_pstsTabTextAlpha =0x00000010;
        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily =0x00000011;

        public static final int[] RoundProgressBarWidthNumber = {2130772015};
        public static final int RoundProgressBarWidthNumber_radius = 0x00000000;//半径

        public static final int[] CircleImageView = {2130772118, 2130772119, 2130772120};
        public static final int CircleImageView_border_width = 0;
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_overlay = 2;

        public static final int[] Emojicon={2130772070, 2130772071, 2130772072, 2130772073};
        public static final int Emojicon_emojiconSize=0x00000000;
        public static final int Emojicon_emojiconTextStart=0x00000001;
        public static final int Emojicon_emojiconTextLength=0x00000002;
        public static final int Emojicon_emojiconUseSystemDefault=0x00000003;

        public static final int[] SwipeBackLayout={2130772074, 2130772075, 2130772076, 2130772077, 2130772078};
        public static final int SwipeBackLayout_edge_size=0x00000000;
        public static final int SwipeBackLayout_edge_flag=0x00000001;
        public static final int SwipeBackLayout_shadow_left=0x00000002;
        public static final int SwipeBackLayout_shadow_right=0x00000003;
        public static final int SwipeBackLayout_shadow_bottom=0x00000004;

        public static final int[] DonutProgress = {2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057};
        public static final int DonutProgress_donut_progress=0x00000000;
        public static final int DonutProgress_donut_max=0x00000001;
        public static final int DonutProgress_donut_unfinished_color=0x00000002;
        public static final int DonutProgress_donut_finished_color=0x00000003;
        public static final int DonutProgress_donut_finished_stroke_width=0x00000004;
        public static final int DonutProgress_donut_unfinished_stroke_width=0x00000005;
        public static final int DonutProgress_donut_text_size=0x00000006;
        public static final int DonutProgress_donut_text_color=0x00000007;
        public static final int DonutProgress_donut_prefix_text=0x00000008;
        public static final int DonutProgress_donut_suffix_text=0x00000009;
        public static final int DonutProgress_donut_text=0x0000000a;
        public static final int DonutProgress_donut_background_color=0x0000000b;
        public static final int DonutProgress_donut_inner_bottom_text=0x0000000c;
        public static final int DonutProgress_donut_inner_bottom_text_size=0x0000000d;
        public static final int DonutProgress_donut_inner_bottom_text_color=0x0000000e;

        public static final int[] ScrollHeaderFrame = {2130772093, 2130772094, 2130772095, 2130772096};
        public static final int ScrollHeaderFrame_scrollheaderframe_header =0x00000000;
        public static final int ScrollHeaderFrame_scrollheaderframe_conent_container=0x00000001;
        public static final int ScrollHeaderFrame_scrollheaderframe_footer =0x00000002;
        public static final int ScrollHeaderFrame_scrollheaderframe_disable =0x00000003;
        public static final int[] MultiStateView = {2130772039, 2130772040, 2130772041, 2130772042};
        public static final int MultiStateView_msv_loadingView =0x00000000;
        public static final int MultiStateView_msv_emptyView =0x00000001;
        public static final int MultiStateView_msv_errorView=0x00000002;
        public static final int MultiStateView_msv_viewState=0x00000003;
        public static final int[] MultiStateListView = {2130772036, 2130772037, 2130772038};
        public static final int MultiStateListView_loadingView=0x00000000;
        public static final int MultiStateListView_emptyView=0x00000001;
        public static final int MultiStateListView_errorView=0x00000002;

        public static final int[] PtrClassicHeader = {2130772109};
        public static final int PtrClassicHeader_ptr_rotate_ani_time=0x00000000;
        public static final int[] PtrFrameLayout={2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108};
        public static final int PtrFrameLayout_ptr_header=0x00000000;
        public static final int PtrFrameLayout_ptr_content=0x00000001;
        public static final int PtrFrameLayout_ptr_resistance =0x00000002;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh =0x00000003;
        public static final int PtrFrameLayout_ptr_duration_to_close =0x00000004;
        public static final int PtrFrameLayout_ptr_duration_to_close_header=0x00000005;
        public static final int PtrFrameLayout_ptr_pull_to_fresh=0x00000006;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh =0x00000007;

        public static final int[] GenericDraweeView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
        public static final int GenericDraweeView_fadeDuration = 0;
        public static final int GenericDraweeView_viewAspectRatio = 1;
        public static final int GenericDraweeView_placeholderImage = 2;
        public static final int GenericDraweeView_placeholderImageScaleType = 3;
        public static final int GenericDraweeView_retryImage = 4;
        public static final int GenericDraweeView_retryImageScaleType = 5;
        public static final int GenericDraweeView_failureImage = 6;
        public static final int GenericDraweeView_failureImageScaleType = 7;
        public static final int GenericDraweeView_progressBarImage = 8;
        public static final int GenericDraweeView_progressBarImageScaleType = 9;
        public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
        public static final int GenericDraweeView_actualImageScaleType = 11;
        public static final int GenericDraweeView_backgroundImage = 12;
        public static final int GenericDraweeView_overlayImage = 13;
        public static final int GenericDraweeView_pressedStateOverlayImage = 14;
        public static final int GenericDraweeView_roundAsCircle = 15;
        public static final int GenericDraweeView_roundedCornerRadius = 16;
        public static final int GenericDraweeView_roundTopLeft = 17;
        public static final int GenericDraweeView_roundTopRight = 18;
        public static final int GenericDraweeView_roundBottomRight = 19;
        public static final int GenericDraweeView_roundBottomLeft = 20;
        public static final int GenericDraweeView_roundWithOverlayColor = 21;
        public static final int GenericDraweeView_roundingBorderWidth = 22;
        public static final int GenericDraweeView_roundingBorderColor = 23;
        public static final int[] AsyncImageView = {2130771992, 2130771993, 2130771994, 2130771995};
        public static final int AsyncImageView_RCMinShortSideSize=0x00000000;
        public static final int AsyncImageView_RCCornerRadius=0x00000001;
        public static final int AsyncImageView_RCShape=0x00000002;
        public static final int AsyncImageView_RCDefDrawable=0x00000003;
        public static final int[] InputView = {2130771996};
        public static final int InputView_RCStyle=0x00000000;

        public static final int[] RCViewFlow = {2130771997};
        public static final int RCViewFlow_RCSideBuffer =0x0000000;
        public static final int[] RCCircleFlowIndicator = {2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006};
        public static final int RCCircleFlowIndicator_RCActiveColor =0;
        public static final int RCCircleFlowIndicator_RCInactiveColor=1;
        public static final int RCCircleFlowIndicator_RCRadius=2;
        public static final int RCCircleFlowIndicator_RCSpacing=3;
        public static final int RCCircleFlowIndicator_RCCentered=4;
        public static final int RCCircleFlowIndicator_RCFadeOut=5;
        public static final int RCCircleFlowIndicator_RCInactiveType=6;
        public static final int RCCircleFlowIndicator_RCActiveType=7;
        public static final int RCCircleFlowIndicator_RCSnap=8;


        public static final int[] SliderBanner = {2130772097, 2130772098, 2130772099, 2130772100};
        public static final int SliderBanner_slider_banner_indicator=0x00000000;
        public static final int SliderBanner_slider_banner_pager=0x00000001;
        public static final int SliderBanner_slider_banner_time_interval=0x00000002;
        public static final int SliderBanner_slider_banner_automode=0x00000003;


        public static final int[] MoreActionView = {2130772090, 2130772091, 2130772092};
        public static final int MoreActionView_more_action_dot_radius=0x0000000;
        public static final int MoreActionView_more_action_dot_span=0x0000001;
        public static final int MoreActionView_more_action_dot_color=0x0000002;

        public static final int[] TagView = {2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063};
        public static final int TagView_lineMargin = 0;
        public static final int TagView_tagMargin = 1;
        public static final int TagView_textPaddingLeft = 2;
        public static final int TagView_textPaddingRight = 3;
        public static final int TagView_textPaddingTop = 4;
        public static final int TagView_textPaddingBottom = 5;

        public static final int[] ShareViewpagerIndicator={16842948, 16842964, 2130772110, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117};
        public static final int ShareViewpagerIndicator_fillColor_share=4;
        public static final int ShareViewpagerIndicator_pageColor_share=5;
        public static final int ShareViewpagerIndicator_indiradius=6;
        public static final int ShareViewpagerIndicator_snap_share=7;
        public static final int ShareViewpagerIndicator_strokeColor_share=8;
        public static final int ShareViewpagerIndicator_strokeWidth=2;
        public static final int ShareViewpagerIndicator_centered=3;
        public static final int ShareViewpagerIndicator_android_background=1;
        public static final int ShareViewpagerIndicator_android_orientation=0;

        public static final int[] ToggleButton={2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069};
        public static final int ToggleButton_borderWidth=0;
        public static final int ToggleButton_offBorderColor=1;
        public static final int ToggleButton_offColor=2;
        public static final int ToggleButton_onColor=3;
        public static final int ToggleButton_spotColor=4;
        public static final int ToggleButton_animate=	0x0000005;

        public static final int[] ViewPagerIndicator = {2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085};
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0x00000000;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle=0x00000001;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=0x00000002;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=0x00000003;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=0x00000004;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=0x00000005;

    }

}
