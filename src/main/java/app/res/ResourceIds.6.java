package app.res;

/**
 * Holds int IDs in two nested groups, string entries and style entries. Each group keeps its own
 * prefix: every StringRes value starts with 0x7f06 and every StyleRes value with 0x7f0c. A new
 * entry should keep its group's prefix so it stays with its neighbours. The class has no state of
 * its own; only the nested classes carry values.
 */
public final class ResourceIds {

    /**
     * Names are listed alphabetically, not in value order, so the numbers do not rise down the
     * list. Most fields here are set at their declaration, which makes them compile-time
     * constants. Java copies those values into every class that reads them, so changing one needs
     * those classes rebuilt too.
     */
    public static final class StringRes {
        public static final int UMAppUpdate=0x7f0600f8;
        public static final int UMBreak_Network=0x7f0600f0;
        public static final int UMDialog_InstallAPK=0x7f0600fc;
        public static final int UMGprsCondition=0x7f0600f6;
        public static final int UMIgnore=0x7f0600fa;
        public static final int UMNewVersion=0x7f0600f2;
        public static final int UMNotNow=0x7f0600f9;
        public static final int UMTargetSize=0x7f0600f5;
        public static final int UMToast_IsUpdating=0x7f0600fb;
        public static final int UMUpdateCheck=0x7f0600fd;
        public static final int UMUpdateContent=0x7f0600f3;
        public static final int UMUpdateNow=0x7f0600f7;
        public static final int UMUpdateSize=0x7f0600f4;
        public static final int UMUpdateTitle=0x7f0600f1;
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        /**
         * Blank final: no value here, because it is set in the static block at the end of this
         * class. Unlike the constants around it, it is not a compile-time constant. So it cannot
         * be a switch case label or an annotation value, and callers read it at run time instead
         * of keeping a copy.
         */
        public static final int cancel;
        public static final int change_secret=0x7f0600ce;
        public static final int com_facebook_loading=0x7f0600a4;
        public static final int confirm=0x7f0600b8;
        public static final int create_topic=0x7f0600d8;
        public static final int create_vote=0x7f0600d9;
        public static final int cube_mints_exit_tip=0x7f0600a5;
        public static final int cube_photo_no_camera=0x7f0600aa;
        public static final int cube_photo_no_enough_space=0x7f0600ac;
        public static final int cube_photo_can_not_open_album=0x7f0600ad;
        public static final int cube_photo_can_not_use_camera=0x7f0600ab;
        /**
         * This group of cube_ptr fields, down to cube_ptr_hours_ago, all get their values in the
         * static block below. The declaration order here differs from the value order there. For
         * example, cube_ptr_pull_down is declared fourth but holds the lowest value, 0x7f0600ae.
         */
        public static final int cube_ptr_last_update;
        public static final int cube_ptr_refreshing;
        public static final int cube_ptr_pull_down;
        public static final int cube_ptr_pull_down_to_refresh;
        public static final int cube_ptr_release_to_refresh;
        public static final int cube_ptr_refresh_complete;
        public static final int cube_ptr_seconds_ago;
        public static final int cube_ptr_minutes_ago;
        public static final int cube_ptr_hours_ago;
        public static final int cube_views_load_more_loaded_no_more=0x7f0600a8;
        /**
         * These three load-more fields are blank finals, set in the static block. The fourth,
         * cube_views_load_more_loaded_no_more, keeps its value inline. So only that one of the
         * four is a compile-time constant.
         */
        public static final int cube_views_load_more_click_to_load_more;
        public static final int cube_views_load_more_error;
        public static final int cube_views_load_more_loading;
        /**
         * Set in the static block, not inline, so this cannot serve as a switch case label.
         */
        public static final int de_plugins_camera;
        public static final int de_plugins_image;
        public static final int find_secret=0x7f0600cf;
        public static final int forget_secret=0x7f0600cd;
        public static final int hello_world=0x7f060001;
        public static final int location_fail=0x7f0600d7;
        public static final int logout_confim=0x7f0600b7;
        public static final int not_empty_phone=0x7f0600c9;
        public static final int not_empty_pwd=0x7f0600d2;
        public static final int pictext=0x7f0600dc;
        public static final int please_code_invaild=0x7f0600cb;
        public static final int please_input_avatar=0x7f0600c3;
        public static final int please_input_right_phone=0x7f0600c2;
        public static final int please_input_vaild_search_content=0x7f0600d1;
        public static final int please_input_you_address=0x7f0600c7;
        public static final int please_input_your_commu=0x7f0600c6;
        public static final int please_input_your_gender=0x7f0600c4;
        public static final int please_input_your_nick=0x7f0600c5;
        public static final int pull_to_refresh_pull_label=0x7f06006a;
        public static final int pull_to_refresh_refreshing_label=0x7f06006c;
        public static final int pull_to_refresh_release_label=0x7f06006b;
        public static final int pull_to_refresh_tap_label=0x7f06006d;
        public static final int rc_called_accept=0x7f060062;
        public static final int rc_called_is_calling=0x7f06005e;
        public static final int rc_called_not_accept=0x7f060061;
        public static final int rc_called_on_hook=0x7f06005d;
        public static final int rc_conversation_List_operation_failure=0x7f06001e;
        public static final int rc_conversation_list_app_public_service=0x7f060017;
        public static final int rc_conversation_list_default_discussion_name=0x7f06001f;
        public static final int rc_conversation_list_dialog_cancel_top=0x7f06001a;
        public static final int rc_conversation_list_dialog_remove=0x7f06001b;
        public static final int rc_conversation_list_dialog_set_top=0x7f060019;
        public static final int rc_conversation_list_empty_prompt=0x7f060020;
        public static final int rc_conversation_list_my_chatroom=0x7f060014;
        public static final int rc_conversation_list_my_customer_service=0x7f060015;
        public static final int rc_conversation_list_my_discussion=0x7f060013;
        public static final int rc_conversation_list_my_group=0x7f060012;
        public static final int rc_conversation_list_my_private_conversation=0x7f060011;
        public static final int rc_conversation_list_not_connected=0x7f060021;
        public static final int rc_conversation_list_popup_cancel_top=0x7f06001d;
        public static final int rc_conversation_list_popup_set_top=0x7f06001c;
        public static final int rc_conversation_list_public_service=0x7f060018;
        public static final int rc_conversation_list_system_conversation=0x7f060016;
        public static final int rc_dialog_cancel=0x7f060035;
        public static final int rc_dialog_item_message_copy=0x7f060028;
        public static final int rc_dialog_item_message_delete=0x7f060027;
        public static final int rc_dialog_ok=0x7f060036;
        public static final int rc_discussion_nt_msg_for_add=0x7f060009;
        public static final int rc_discussion_nt_msg_for_added=0x7f060008;
        public static final int rc_discussion_nt_msg_for_exit=0x7f06000a;
        public static final int rc_discussion_nt_msg_for_is_open_invite_close=0x7f06000f;
        public static final int rc_discussion_nt_msg_for_is_open_invite_open=0x7f06000e;
        public static final int rc_discussion_nt_msg_for_removed=0x7f06000b;
        public static final int rc_discussion_nt_msg_for_rename=0x7f060007;
        public static final int rc_discussion_nt_msg_for_who_removed=0x7f06000c;
        public static final int rc_discussion_nt_msg_for_you=0x7f06000d;
        public static final int rc_exit_calling=0x7f06005f;
        public static final int rc_file_not_exist=0x7f060059;
        public static final int rc_group_list_empty_prompt=0x7f060010;
        public static final int rc_info_forbidden_to_talk=0x7f060055;
        public static final int rc_info_not_in_chatroom=0x7f060053;
        public static final int rc_info_not_in_discussion=0x7f060051;
        public static final int rc_info_not_in_group=0x7f060052;
        public static final int rc_input_send=0x7f060037;
        public static final int rc_input_voice=0x7f06002a;
        public static final int rc_message_content_draft=0x7f060026;
        public static final int rc_message_content_image=0x7f060022;
        public static final int rc_message_content_location=0x7f060025;
        public static final int rc_message_content_rich_text=0x7f060024;
        public static final int rc_message_content_voice=0x7f060023;
        public static final int rc_message_unknown=0x7f060050;
        public static final int rc_message_unread_count=0x7f060029;
        public static final int rc_name=0x7f060003;
        public static final int rc_network_error=0x7f06005b;
        public static final int rc_network_exception=0x7f06005c;
        public static final int rc_network_is_busy=0x7f06005a;
        public static final int rc_notice_connecting=0x7f060047;
        public static final int rc_notice_create_discussion=0x7f060048;
        public static final int rc_notice_create_discussion_fail=0x7f060049;
        public static final int rc_notice_data_is_loading=0x7f06004c;
        public static final int rc_notice_disconnect=0x7f060045;
        public static final int rc_notice_download_fail=0x7f06004e;
        public static final int rc_notice_enter_chatroom=0x7f06004a;
        public static final int rc_notice_input_conversation_error=0x7f06004b;
        public static final int rc_notice_load_data_fail=0x7f06004d;
        public static final int rc_notice_network_unavailable=0x7f060044;
        public static final int rc_notice_select_one_picture_at_last=0x7f06004f;
        public static final int rc_notice_tick=0x7f060046;
        public static final int rc_notification_contact=0x7f060068;
        public static final int rc_notification_msg=0x7f060067;
        public static final int rc_notification_send=0x7f060066;
        public static final int rc_notification_ticker_text=0x7f060069;
        public static final int rc_plugins_camera=0x7f06003a;
        public static final int rc_plugins_image=0x7f060039;
        public static final int rc_plugins_location=0x7f060038;
        public static final int rc_plugins_voip=0x7f060063;
        public static final int rc_pub_service_info_account=0x7f060043;
        public static final int rc_pub_service_info_description=0x7f06003f;
        public static final int rc_pub_service_info_enter=0x7f060040;
        public static final int rc_pub_service_info_follow=0x7f060041;
        public static final int rc_pub_service_info_unfollow=0x7f060042;
        public static final int rc_read_all=0x7f060064;
        public static final int rc_rejected_by_blacklist_prompt=0x7f060054;
        public static final int rc_send_format=0x7f060056;
        public static final int rc_setting_clear_msg_fail=0x7f06002e;
        public static final int rc_setting_clear_msg_name=0x7f06002d;
        public static final int rc_setting_clear_msg_prompt=0x7f06002c;
        public static final int rc_setting_clear_msg_success=0x7f06002f;
        public static final int rc_setting_conversation_notify=0x7f060032;
        public static final int rc_setting_conversation_notify_fail=0x7f060033;
        public static final int rc_setting_get_conversation_notify_fail=0x7f060034;
        public static final int rc_setting_name=0x7f06002b;
        public static final int rc_setting_set_top=0x7f060030;
        public static final int rc_setting_set_top_fail=0x7f060031;
        public static final int rc_voice_cancel=0x7f06003c;
        public static final int rc_voice_dialog_cancel_send=0x7f060005;
        public static final int rc_voice_dialog_swipe=0x7f060004;
        public static final int rc_voice_dialog_time_short=0x7f060006;
        public static final int rc_voice_failure=0x7f06003e;
        public static final int rc_voice_rec=0x7f06003b;
        public static final int rc_voice_short=0x7f06003d;
        public static final int rc_voip_cpu_error=0x7f060065;
        public static final int rc_waiting=0x7f060058;
        public static final int rc_yes=0x7f060060;
        public static final int rc_yesterday_format=0x7f060057;
        public static final int register_agree_trip=0x7f0600c8;
        public static final int register_input_code_hint=0x7f0600c0;
        public static final int register_input_code_time=0x7f0600c1;
        public static final int register_input_phone_hint=0x7f0600d6;
        public static final int register_input_pwd_error=0x7f0600d3;
        public static final int register_input_pwd_hint=0x7f0600d4;
        public static final int register_input_pwd_login_hint=0x7f0600d5;
        /**
         * The four request_error fields are blank finals filled in by the static block. Their
         * values run from 0x7f0600ba to 0x7f0600bd, in a different order from these names.
         */
        public static final int request_error_data_format;
        public static final int request_error_input;
        public static final int request_error_network;
        public static final int request_error_unknown;
        public static final int share_fail=0x7f0600bf;
        public static final int share_sucsess=0x7f0600be;
        public static final int space=0x7f0600d0;
        public static final int tb_munion_tip_download_prefix=0x7f0600df;
        public static final int topiclist=0x7f0600dd;
        public static final int tv_forget_secret_1=0x7f0600ca;
        public static final int tv_forget_secret_2=0x7f0600cc;
        public static final int umeng_common_action_cancel=0x7f0600e4;
        public static final int umeng_common_action_continue=0x7f0600e3;
        public static final int umeng_common_action_info_exist=0x7f0600e0;
        public static final int umeng_common_action_pause=0x7f0600e2;
        public static final int umeng_common_download_failed=0x7f0600ea;
        public static final int umeng_common_download_finish=0x7f0600eb;
        public static final int umeng_common_download_notification_prefix=0x7f0600e5;
        public static final int umeng_common_icon=0x7f0600ee;
        public static final int umeng_common_info_interrupt=0x7f0600e1;
        public static final int umeng_common_network_break_alert=0x7f0600e9;
        public static final int umeng_common_patch_finish=0x7f0600ec;
        public static final int umeng_common_pause_notification_prefix=0x7f0600e6;
        public static final int umeng_common_silent_download_finish=0x7f0600ed;
        public static final int umeng_common_start_download_notification=0x7f0600e7;
        public static final int umeng_common_start_patch_notification=0x7f0600e8;
        public static final int umeng_example_home_btn_plus=0x7f06009d;
        public static final int umeng_socialize_back=0x7f060071;
        public static final int umeng_socialize_cancel_btn_str=0x7f0600a0;
        public static final int umeng_socialize_comment=0x7f06006f;
        public static final int umeng_socialize_comment_detail=0x7f060070;
        public static final int umeng_socialize_content_hint=0x7f06009f;
        public static final int umeng_socialize_friends=0x7f060073;
        public static final int umeng_socialize_img_des=0x7f0600a2;
        public static final int umeng_socialize_login=0x7f06007d;
        public static final int umeng_socialize_login_qq=0x7f06007c;
        public static final int umeng_socialize_msg_hor=0x7f060079;
        public static final int umeng_socialize_msg_min=0x7f060078;
        public static final int umeng_socialize_msg_sec=0x7f060077;
        public static final int umeng_socialize_near_At=0x7f060072;
        public static final int umeng_socialize_network_break_alert=0x7f06006e;
        public static final int umeng_socialize_send=0x7f060074;
        public static final int umeng_socialize_send_btn_str=0x7f0600a1;
        public static final int umeng_socialize_share=0x7f0600a3;
        public static final int umeng_socialize_share_content=0x7f0600ef;
        public static final int umeng_socialize_text_add_custom_platform=0x7f06009c;
        public static final int umeng_socialize_text_authorize=0x7f06007f;
        public static final int umeng_socialize_text_choose_account=0x7f06007e;
        public static final int umeng_socialize_text_comment_hint=0x7f060083;
        public static final int umeng_socialize_text_douban_key=0x7f060099;
        public static final int umeng_socialize_text_friend_list=0x7f060084;
        public static final int umeng_socialize_text_loading_message=0x7f060093;
        public static final int umeng_socialize_text_login_fail=0x7f060082;
        public static final int umeng_socialize_text_qq_key=0x7f060096;
        public static final int umeng_socialize_text_qq_zone_key=0x7f060097;
        public static final int umeng_socialize_text_renren_key=0x7f060098;
        public static final int umeng_socialize_text_sina_key=0x7f060095;
        public static final int umeng_socialize_text_tencent_key=0x7f060094;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f060086;
        public static final int umeng_socialize_text_tencent_no_install=0x7f060089;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f060087;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f060088;
        public static final int umeng_socialize_text_ucenter=0x7f060081;
        public static final int umeng_socialize_text_unauthorize=0x7f060080;
        public static final int umeng_socialize_text_visitor=0x7f060085;
        public static final int umeng_socialize_text_waitting=0x7f06008a;
        public static final int umeng_socialize_text_waitting_message=0x7f060092;
        public static final int umeng_socialize_text_waitting_qq=0x7f06008f;
        public static final int umeng_socialize_text_waitting_qzone=0x7f060090;
        public static final int umeng_socialize_text_waitting_redirect=0x7f060091;
        public static final int umeng_socialize_text_waitting_share=0x7f06009e;
        public static final int umeng_socialize_text_waitting_weixin=0x7f06008b;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f06008c;
        public static final int umeng_socialize_text_waitting_yixin=0x7f06008d;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f06008e;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f06009b;
        public static final int umeng_socialize_text_weixin_key=0x7f06009a;
        public static final int umeng_socialize_tip_blacklist=0x7f060075;
        public static final int umeng_socialize_tip_loginfailed=0x7f060076;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f06007a;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f06007b;
        public static final int vote=0x7f0600de;

        static {
            // Assigns every blank final declared above, exactly once each. Java rejects the class
            // if any field declared without a value is left unassigned, or is assigned twice. So a
            // new field without an initializer needs a line here, and removing one of these lines
            // needs the initializer moved to the declaration. This block runs when StringRes is
            // first initialized. Reading one of the inline constants never starts that, because
            // those are copied into the caller. Reading one of these fields does, so it is never
            // seen as 0 from outside. Inside the class, code written before this block would still
            // see 0.
            cancel=0x7f0600b9;
            cube_ptr_hours_ago=0x7f0600b6;
            cube_ptr_last_update=0x7f0600b3;
            cube_ptr_minutes_ago=0x7f0600b5;
            cube_ptr_pull_down=0x7f0600ae;
            cube_ptr_pull_down_to_refresh=0x7f0600af;
            cube_ptr_refresh_complete=0x7f0600b2;
            cube_ptr_refreshing=0x7f0600b1;
            cube_ptr_release_to_refresh=0x7f0600b0;
            cube_ptr_seconds_ago=0x7f0600b4;
            cube_views_load_more_click_to_load_more=0x7f0600a7;
            cube_views_load_more_error=0x7f0600a9;
            cube_views_load_more_loading=0x7f0600a6;
            de_plugins_camera=0x7f0600db;
            de_plugins_image=0x7f0600da;
            request_error_data_format=0x7f0600bc;
            request_error_input=0x7f0600bb;
            request_error_network=0x7f0600bd;
            request_error_unknown=0x7f0600ba;
        }
    }

    /**
     * Same layout as StringRes, for style entries. Most fields are compile-time constants;
     * ValmeTroProgressDialog, anim_popup_dir and dialog_no_black are blank finals set in the static
     * block below. Values with initializers run from 0x7f0c0000 to 0x7f0c0036, and the static
     * block adds 0x7f0c0030, 0x7f0c0031 and 0x7f0c0037. A new style entry should take a value not
     * already used among these.
     */
    public static final class StyleRes {
        public static final int AppBaseTheme=0x7f0c000e;
        public static final int AppTheme=0x7f0c000f;
        public static final int Ba3=0x7f0c0033;
        public static final int BabylonToastDialog=0x7f0c002e;
        public static final int Bb3=0x7f0c0034;
        public static final int CubeTheme_NoBackground=0x7f0c002b;
        public static final int CubeTheme_NoTitleFullScreen=0x7f0c002a;
        public static final int CubeTheme_NoWindowAniAndNoTitle=0x7f0c0029;
        public static final int DefaultRootLayout=0x7f0c0011;
        public static final int DefaultText=0x7f0c0010;
        public static final int DialogAnimation=0x7f0c002d;
        public static final int RCTheme=0x7f0c0002;
        public static final int RCTheme_Message_RichContent_TextView=0x7f0c000d;
        public static final int RCTheme_Message_TextView=0x7f0c000b;
        public static final int RCTheme_Message_Username_TextView=0x7f0c000c;
        public static final int RCTheme_Notification=0x7f0c000a;
        public static final int RCTheme_TextView=0x7f0c0003;
        public static final int RCTheme_TextView_Large=0x7f0c0005;
        public static final int RCTheme_TextView_Large_Inverse=0x7f0c0007;
        public static final int RCTheme_TextView_Medium=0x7f0c0006;
        public static final int RCTheme_TextView_New=0x7f0c0008;
        public static final int RCTheme_TextView_Small=0x7f0c0004;
        public static final int RcDialog=0x7f0c0009;
        public static final int SuperActivityToast_Button_Button=0x7f0c0015;
        public static final int SuperActivityToast_Button_Divider=0x7f0c0014;
        public static final int SuperActivityToast_Button_RootLayout=0x7f0c0012;
        public static final int SuperActivityToast_Button_TextView=0x7f0c0013;
        public static final int SuperActivityToast_ProgressHorizontal_ProgressBar=0x7f0c001a;
        public static final int SuperActivityToast_ProgressHorizontal_RootLayout=0x7f0c0018;
        public static final int SuperActivityToast_ProgressHorizontal_TextView=0x7f0c0019;
        public static final int SuperActivityToast_Progress_ProgressBar=0x7f0c0016;
        public static final int SuperActivityToast_Progress_TextView=0x7f0c0017;
        public static final int SuperCardToast_Button_RootLayout=0x7f0c001b;
        public static final int Theme_UMDefault=0x7f0c0025;
        public static final int Theme_UMDialog=0x7f0c0024;
        /**
         * Blank final, set in the static block to 0x7f0c0030. It sits between Theme_UMDialog and
         * the lowercase names only because of alphabetical order. It cannot be a switch case
         * label, and callers read it at run time.
         */
        public static final int ValmeTroProgressDialog;
        /**
         * Blank final, set in the static block to 0x7f0c0037. That is the highest StyleRes value,
         * above every inline one.
         */
        public static final int anim_popup_dir;
        public static final int cube_material_dialog_content=0x7f0c002c;
        public static final int custom_checkbox=0x7f0c0000;
        /**
         * Blank final, set in the static block to 0x7f0c0031. Its value sits next to
         * ValmeTroProgressDialog's, though the names are far apart in the list.
         */
        public static final int dialog_no_black;
        public static final int label_text_view_small=0x7f0c0035;
        public static final int preview_checkbox=0x7f0c0001;
        public static final int share_box=0x7f0c0036;
        public static final int small_progress_bar=0x7f0c002f;
        public static final int umeng_socialize_action_bar_item_im=0x7f0c001d;
        public static final int umeng_socialize_action_bar_item_tv=0x7f0c001e;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f0c001c;
        public static final int umeng_socialize_dialog_anim_fade=0x7f0c0022;
        public static final int umeng_socialize_dialog_animations=0x7f0c0021;
        public static final int umeng_socialize_divider=0x7f0c0026;
        public static final int umeng_socialize_edit_padding=0x7f0c0028;
        public static final int umeng_socialize_list_item=0x7f0c0027;
        public static final int umeng_socialize_popup_dialog=0x7f0c0020;
        public static final int umeng_socialize_popup_dialog_anim=0x7f0c001f;
        public static final int umeng_socialize_shareboard_animation=0x7f0c0023;
        public static final int windowfloat=0x7f0c0032;

        static {
            // Each of the three style blank finals is assigned here exactly once. Removing a line
            // is a compile error unless the value moves to the declaration. These are read at run
            // time, so a reader in another class starts StyleRes initialization first and never
            // sees 0. StringRes has its own static block, which runs separately.
            ValmeTroProgressDialog=0x7f0c0030;
            anim_popup_dir=0x7f0c0037;
            dialog_no_black=0x7f0c0031;
        }
    }
}
