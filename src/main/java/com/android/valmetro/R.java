package com.android.valmetro;

public final class R {

    /**
     * 该类中的所有属性都是资源文件的id
     */
    public final static class color {
        
        public final static int transparent = 0x7f070064;
        
        public final static int transparent70 = 0x7f070065;

        public final static int text_bg = 0x7f070066;

        public final static int tab_bg = 0x7f070069;

        public final static int tab_top_text_1 = 0x7f070067;

        public final static int tab_top_text_2 = 0x7f070068;

        public final static int tab_line = 0x7f070032;

        public final static int tab_indi_color = 0x7f07003c;

        public final static int label_color = 0x7f07002e;

        public final static int general_black = 0x7f07006f;

        public final static int base_start_color_pressed = 0x7f07002b;

        public final static int base_start_color_default = 0x7f070029;

        public final static int card_shadow = 0x7f070033;

        public final static int main_gray = 0x7f070036;

        public final static int white_overlay = 0x7f070035;

        public final static int black_overlay = 0x7f070034;

        public final static int general_trip = 0x7f070039;

        public final static int main_blue_94 = 0x7f070038;

        public final static int share_dialog_bg_85 = 0x7f070037;

        public final static int msg_confirm = 0x7f07003d;

        public final static int msg_info = 0x7f07003e;

        public final static int msg_alert = 0x7f07003b;

        public final static int title_bar_title = 0x7f07003a;

        public final static int white = 0x7f070011;

        public final static int black = 0x7f070010;

        public final static int light_gray = 0x7f070013;

        public final static int dark_gray = 0x7f070012;

        public final static int umeng_socialize_list_item_textcolor = 0x7f070016;

        public final static int umeng_socialize_text_friends_list = 0x7f07001b;

        public final static int umeng_socialize_edit_bg = 0x7f07001f;

        public final static int gray = 0x7f070024;

        public final static int yellow = 0x7f070027;

        public final static int base_end_color_pressed = 0x7f07002c;

        public final static int green = 0x7f070028;

        public final static int blue = 0x7f070026;

        public final static int base_end_color_default = 0x7f07002a;

        public final static int red = 0x7f070025;

        public final static int navigator_txt_sel_default = 0x7f070021;

        public final static int navigator_txt_sel_pressed = 0x7f070022;

        public final static int topbar_unselect = 0x7f070023;

        public final static int body_background = 0x7f07002d;

        public final static int initpage_1 = 0x7f070043;

        public final static int initpage_2 = 0x7f070044;

        public final static int initpage_3 = 0x7f070045;

        public final static int register_bt_click = 0x7f070042;

        public final static int register_bt_unclick = 0x7f070041;

        public final static int register_focuse_bg = 0x7f070040;

        public final static int register_normal_bg = 0x7f07003f;

        public final static int cube_holo_blue_light = 0x7f070046;

        public final static int cube_holo_green_light = 0x7f070047;

        public final static int cube_holo_red_light = 0x7f070048;

        public final static int cube_holo_blue_dark = 0x7f070049;

        public final static int cube_holo_green_dark = 0x7f07004a;

        public final static int cube_holo_red_dark = 0x7f07004b;

        public final static int cube_holo_blue_bright = 0x7f07004f;

        public final static int cube_holo_orange_light = 0x7f07004d;

        public final static int cube_holo_orange_dark = 0x7f07004e;

        public final static int cube_holo_purple = 0x7f07004c;

        public final static int window_background = 0x7f070052;

        public final static int card_background = 0x7f070050;

        public final static int lite_blue = 0x7f070051;

        public final static int cube_mints_white = 0x7f070053;

        public final static int cube_mints_cccccc = 0x7f070055;

        public final static int cube_mints_666666 = 0x7f070056;

        public final static int cube_mints_999999 = 0x7f070057;

        public final static int cube_mints_f1f1f1 = 0x7f070058;

        public final static int cube_mints_black = 0x7f070059;

        public final static int cube_mints_app_base_background = 0x7f07005a;

        public final static int cube_mints_base_font_color = 0x7f07005b;

        public final static int cube_mints_main_color = 0x7f07005c;

        public final static int cube_mints_4d90fe = 0x7f07005d;

        public final static int cube_mints_333333 = 0x7f070054;

        public final static int default_viewpager_indicator_page_color = 0x7f07005f;

        public final static int default_viewpager_indicator_stroke_color = 0x7f070060;

        public final static int default_viewpager_indicator_fill_color = 0x7f07005e;

        public final static int tb_munion_item_force = 0x7f070061;

        public final static int v2_body_background = 0x7f070062;

        public final static int v3_listview_item_pressed = 0x7f070063;

        public final static int feed_tag_text_bg = 0x7f070070;

        public final static int general_divider_color = 0x7f07006e;

        public final static int umeng_socialize_comments_bg = 0x7f070014;

        public final static int umeng_socialize_color_group = 0x7f070015;

        public final static int umeng_socialize_list_item_bgcolor = 0x7f070017;

        public final static int umeng_socialize_divider = 0x7f070018;

        public final static int umeng_socialize_text_time = 0x7f070019;

        public final static int umeng_socialize_text_title = 0x7f07001a;

        public final static int umeng_socialize_text_share_content = 0x7f07001c;

        public final static int umeng_socialize_ucenter_bg = 0x7f07001d;

        public final static int umeng_socialize_text_ucenter = 0x7f07001e;

        public final static int umeng_socialize_grid_divider_line = 0x7f070020;

        public final static int actionbar_bg = 0x7f07006b;

        public final static int rc_bg_highlight = 0x7f07002f;

        public final static int welcome_onrange = 0x7f070030;

        public final static int background_tab_pressed = 0x7f070031;

        public final static int rc_text_color_primary = 0x7f070000;

        public final static int rc_text_color_secondary = 0x7f070001;

        public final static int rc_text_color_tertiary = 0x7f070002;

        public final static int rc_text_color_primary_inverse = 0x7f070003;

        public final static int rc_normal_bg = 0x7f070004;

        public final static int rc_message_user_name = 0x7f070005;

        public final static int rc_plugins_bg = 0x7f070008;

        public final static int rc_conversation_top_bg = 0x7f070007;

        public final static int rc_notification_bg = 0x7f070006;

        public final static int rc_input_bg = 0x7f070009;

        public final static int rc_text_voice = 0x7f07000a;

        public final static int rc_notice_warning = 0x7f07000b;

        public final static int rc_notice_normal = 0x7f07000c;

        public final static int rc_notice_text = 0x7f07000d;

        public final static int rc_draft_color = 0x7f07000e;

        public final static int rc_voice_color = 0x7f07000f;

        public final static int feed_status_popularize = 0x7f07006a;

        public final static int init_page_loginbt_bg = 0x7f070071;

        public final static int initpage_login_pressed = 0x7f07006d;

        public final static int initpage_login_normal = 0x7f07006c;
    }

    public final static class dimen {

        public final static int login_60 = 0x7f050388;
        public final static int login_15 = 0x7f05038b;
        public final static int login_btn_margin = 0x7f050389;
        public final static int mini_margin_10 = 0x7f05038c;
        public final static int login_text_margin = 0x7f05038a;
        public final static int default_viewpager_singlehight = 0x7f050385;
        public final static int default_viewpager_hight = 0x7f050384;
        public final static int default_gridview_vertical_spacing = 0x7f050383;
        public final static int activity_horizontal_margin = 0x7f050000;
        public final static int activity_vertical_margin = 0x7f050001;
        public final static int default_viewpager_indicator_radius = 0x7f050386;
        public final static int default_viewpager_indicator_stroke_width = 0x7f050387;
        public final static int friend_letter_size = 0x7f050021;
        public final static int alphabet_size = 0x7f050009;
        public final static int buttontoast_hover = 0x7f050006;
        public final static int buttontoast_x_padding = 0x7f050007;
        public final static int cardtoast_margin = 0x7f050008;
        public final static int cube_mints_header_height = 0x7f05000c;
        public final static int cube_mints_content_view_padding = 0x7f05000d;
        
        public final static int px_to_dip_0 = 0x7f05002a;
        public final static int px_to_dip_1 = 0x7f05002b;
        public final static int px_to_dip_10 = 0x7f050034;
        public final static int px_to_dip_11 = 0x7f050035;
        public final static int px_to_dip_12 = 0x7f050036;
        public final static int px_to_dip_13 = 0x7f050037;
        public final static int px_to_dip_100 = 0x7f05008e;
        public final static int px_to_dip_101 = 0x7f05008f;
        public final static int px_to_dip_102 = 0x7f050090;
        public final static int px_to_dip_103 = 0x7f050091;
        public final static int px_to_dip_104 = 0x7f050092;
        public final static int px_to_dip_105 = 0x7f050093;
        public final static int px_to_dip_106 = 0x7f050094;
        public final static int px_to_dip_107 = 0x7f050095;
        public final static int px_to_dip_108 = 0x7f050096;
        public final static int px_to_dip_109 = 0x7f050097;
        public final static int px_to_dip_110 = 0x7f050098;
        public final static int px_to_dip_111 = 0x7f050099;
        public final static int px_to_dip_112 = 0x7f05009a;
        public final static int px_to_dip_113 = 0x7f05009b;
        public final static int px_to_dip_114 = 0x7f05009c;
        public final static int px_to_dip_115 = 0x7f05009d;
        public final static int px_to_dip_116 = 0x7f05009e;
        public final static int px_to_dip_117 = 0x7f05009f;
        public final static int px_to_dip_118 = 0x7f0500a0;
        public final static int px_to_dip_119 = 0x7f0500a1;
        public final static int px_to_dip_120 = 0x7f0500a2;
        public final static int px_to_dip_121 = 0x7f0500a3;
        public final static int px_to_dip_122 = 0x7f0500a4;
        public final static int px_to_dip_123 = 0x7f0500a5;
        public final static int px_to_dip_124 = 0x7f0500a6;
        public final static int px_to_dip_125 = 0x7f0500a7;
        public final static int px_to_dip_126 = 0x7f0500a8;
        public final static int px_to_dip_127 = 0x7f0500a9;
        public final static int px_to_dip_128 = 0x7f0500aa;
        public final static int px_to_dip_129 = 0x7f0500ab;
        public final static int px_to_dip_130 = 0x7f0500ac;
        public final static int px_to_dip_131 = 0x7f0500ad;
        public final static int px_to_dip_132 = 0x7f0500ae;
        public final static int px_to_dip_133 = 0x7f0500af;
        public final static int px_to_dip_134 = 0x7f0500b0;
        public final static int px_to_dip_135 = 0x7f0500b1;
        public final static int px_to_dip_136 = 0x7f0500b2;
        public final static int common_navigator_height = 0x7f05000f;
        public final static int common_listview_divider_height = 0x7f05000e;
        public final static int font_size_s0 = 0x7f050022;
        public final static int font_size_s1 = 0x7f050023;
        public final static int font_size_s2 = 0x7f050024;
        public final static int font_size_s3 = 0x7f050025;
        public final static int font_size_s4 = 0x7f050026;
        public final static int font_size_s5 = 0x7f050027;
        public final static int font_size_s6 = 0x7f050028;
        public final static int font_size_s7 = 0x7f050029;

        public final static int navigator_vertical_width = 0x7f050012;

        public final static int navigator_horizonal_height = 0x7f050011;

        public final static int birth_dialog_height = 0x7f050010;
    }

    public final static class anim {

        public final static int album_comment_view_in = 0x7f040000;
        public final static int album_comment_view_out = 0x7f040001;
        public final static int album_comment_view_up_out = 0x7f040002;

        public final static int pop_up_in = 0x7f040011;

        public final static int pop_up_out = 0x7f040012;

        public final static int fade_in = 0x7f040006;

        public final static int fade_out = 0x7f040008;

        public final static int fade_in_center = 0x7f040007;

        public final static int fade_out_center = 0x7f040009;

        public final static int grow_from_center = 0x7f04000a;

        public final static int shrink_to_center = 0x7f040024;

        public final static int in_from_left = 0x7f04000d;

        public final static int in_from_right = 0x7f04000e;

        public final static int out_to_left = 0x7f04000f;

        public final static int out_to_right = 0x7f040010;

        public final static int slide_in = 0x7f040025;

        public final static int slide_in_bottom = 0x7f040026;

        public final static int slide_in_top = 0x7f040027;

        public final static int slide_out = 0x7f040028;

        public final static int slide_out_bottom = 0x7f040029;

        public final static int slide_out_right = 0x7f04002a;

        public final static int slide_out_top = 0x7f04002b;

        public final static int iamge_filter_bar_bg = 0x7f04000b;

        public final static int iamge_filter_bar_btn = 0x7f04000c;

        public final static int emotion_popup_exit = 0x7f040005;

        public final static int push_up_out = 0x7f040019;

        public final static int push_up_in = 0x7f040017;

        public final static int push_right_in = 0x7f040015;

        public final static int push_right_out = 0x7f040016;

        public final static int push_down_out = 0x7f040013;

        public final static int push_out_right = 0x7f040014;

        public final static int search_bar_in = 0x7f040022;

        public final static int search_bar_out = 0x7f040023;

        public final static int umeng_socialize_shareboard_animation_in = 0x7f04002e;

        public final static int umeng_socialize_shareboard_animation_out = 0x7f04002f;

        public final static int umeng_socialize_fade_in = 0x7f04002c;

        public final static int umeng_socialize_fade_out = 0x7f04002d;

        public final static int umeng_socialize_slide_in_from_bottom = 0x7f040030;

        public final static int umeng_socialize_slide_out_from_bottom = 0x7f040031;

        public final static int radar_cycle = 0x7f04001a;

        public final static int radar_left_right_in = 0x7f04001b;

        public final static int radar_left_right_out = 0x7f04001c;

        public final static int radar_right_left_in = 0x7f04001d;

        public final static int radar_right_left_out = 0x7f04001e;

        public final static int radar_send_wave = 0x7f04001f;

        public final static int radar_shake_pop_in = 0x7f040020;

        public final static int radar_shake_y = 0x7f040021;

        public final static int alpha_scale_in = 0x7f040003;

        public final static int alpha_scale_out = 0x7f040004;

        public final static int push_up_in_for_menu = 0x7f040018;
    }

    public final static class attr {

        public final static int centered = 0x7f010090;

        public final static int fadeDuration = 0x7f010000;

        public final static int viewAspectRatio = 0x7f010001;

        public final static int placeholderImage = 0x7f010002;

        public final static int placeholderImageScaleType = 0x7f010003;

        public final static int retryImage = 0x7f010004;

        public final static int retryImageScaleType = 0x7f010005;

        public final static int failureImage = 0x7f010006;

        public final static int failureImageScaleType = 0x7f010007;

        public final static int progressBarImage = 0x7f010008;

        public final static int progressBarImageScaleType = 0x7f010009;

        public final static int progressBarAutoRotateInterval = 0x7f01000a;

        public final static int actualImageScaleType = 0x7f01000b;

        public final static int backgroundImage = 0x7f01000c;

        public final static int overlayImage = 0x7f01000d;

        public final static int pressedStateOverlayImage = 0x7f01000e;

        public final static int roundAsCircle = 0x7f01000f;

        public final static int roundedCornerRadius = 0x7f010010;

        public final static int roundTopLeft = 0x7f010011;

        public final static int roundTopRight = 0x7f010012;

        public final static int roundBottomRight = 0x7f010013;

        public final static int roundBottomLeft = 0x7f010014;

        public final static int roundWithOverlayColor = 0x7f010015;

        public final static int roundingBorderWidth = 0x7f010016;

        public final static int roundingBorderColor = 0x7f010017;

        public final static int border_width = 0x7f010096;

        public final static int border_color = 0x7f010097;

        public final static int border_overlay = 0x7f010098;

        public final static int offColor = 0x7f010062;

        public final static int strokeWidth = 0x7f01008e;

        public final static int onColor = 0x7f010063;

        public final static int unselectedColor = 0x7f01008f;
        
        public final static int more_action_dot_radius = 0x7f01007a;
        public final static int more_action_dot_span = 0x7f01007b;
        public final static int more_action_dot_color = 0x7f01007c;
        
        public final static int donut_progress = 0x7f01004b;

        public final static int donut_max = 0x7f01004c;

        public final static int donut_finished_color = 0x7f01004e;

        public final static int donut_unfinished_color = 0x7f01004d;

        public final static int donut_finished_stroke_width = 0x7f01004f;

        public final static int donut_unfinished_stroke_width = 0x7f010050;

        public final static int donut_text_size = 0x7f010051;

        public final static int donut_text_color = 0x7f010052;

        public final static int donut_prefix_text = 0x7f010053;

        public final static int donut_suffix_text = 0x7f010054;

        public final static int donut_text = 0x7f010055;

        public final static int donut_inner_bottom_text = 0x7f010057;

        public final static int donut_inner_bottom_text_size = 0x7f010058;

        public final static int donut_inner_bottom_text_color = 0x7f010059;

        public final static int donut_background_color = 0x7f010056;

        public final static int msv_emptyView = 0x7f010048;

        public final static int msv_errorView = 0x7f010049;

        public final static int msv_loadingView = 0x7f010047;

        public final static int msv_viewState = 0x7f01004a;

        public final static int loadingView = 0x7f010044;

        public final static int emptyView = 0x7f010045;

        public final static int errorView = 0x7f010046;

        public final static int fillColor_share = 0x7f010091;

        public final static int pageColor_share = 0x7f010092;

        public final static int radius = 0x7f01002f;

        public final static int snap_share = 0x7f010094;

        public final static int strokeColor_share = 0x7f010095;

        public final static int indiradius = 0x7f010093;

        public final static int textPaddingLeft = 0x7f01005c;

        public final static int textPaddingRight = 0x7f01005d;

        public final static int textPaddingTop = 0x7f01005e;

        public final static int textPaddingBottom = 0x7f01005f;

        public final static int lineMargin = 0x7f01005a;

        public final static int tagMargin = 0x7f01005b;

        public final static int borderWidth = 0x7f010060;

        public final static int offBorderColor = 0x7f010061;

        public final static int spotColor = 0x7f010064;

        public final static int animate = 0x7f010065;

        /**
         * emojicon view size
         */
        public final static int emojiconSize = 0x7f010066;

        /**
         * emojicon text start position
         */
        public final static int emojiconTextStart = 0x7f010067;

        /**
         * emojicon text length
         */
        public final static int emojiconTextLength = 0x7f010068;

        public final static int emojiconUseSystemDefault = 0x7f010069;

        public final static int edge_size = 0x7f01006a;

        public final static int edge_flag = 0x7f01006b;

        public final static int shadow_left = 0x7f01006c;

        public final static int shadow_right = 0x7f01006d;

        public final static int shadow_bottom = 0x7f01006e;

        public final static int SwipeBackLayoutStyle = 0x7f01006f;

        public final static int vpiCirclePageIndicatorStyle = 0x7f010070;

        public final static int vpiIconPageIndicatorStyle = 0x7f010071;

        public final static int vpiLinePageIndicatorStyle = 0x7f010072;

        public final static int vpiTitlePageIndicatorStyle = 0x7f010073;

        public final static int vpiTabPageIndicatorStyle = 0x7f010074;

        public final static int vpiUnderlinePageIndicatorStyle = 0x7f010075;

        public final static int dot_radius = 0x7f010076;

        public final static int dot_span = 0x7f010077;

        public final static int dot_selected_color = 0x7f010079;

        public final static int dot_unselected_color = 0x7f010078;

        public final static int indicator = 0x7f010030;

        public final static int indicator_color = 0x7f010031;

        public final static int progress_reached_color = 0x7f010028;

        public final static int progress_unreached_color = 0x7f010027;

        public final static int progress_reached_bar_height = 0x7f010029;

        public final static int progress_unreached_bar_height = 0x7f01002a;

        public final static int progress_text_size = 0x7f01002b;

        public final static int progress_text_color = 0x7f01002c;

        public final static int progress_text_offset = 0x7f01002d;

        public final static int progress_text_visibility = 0x7f01002e;

        public final static int ptr_header = 0x7f010085;

        public final static int ptr_content = 0x7f010086;

        public final static int ptr_resistance = 0x7f010087;

        public final static int ptr_ratio_of_header_height_to_refresh = 0x7f010088;

        public final static int ptr_duration_to_close = 0x7f010089;

        public final static int ptr_duration_to_close_header = 0x7f01008a;

        public final static int ptr_pull_to_fresh = 0x7f01008b;

        public final static int ptr_keep_header_when_refresh = 0x7f01008c;

        public final static int ptr_rotate_ani_time = 0x7f01008d;

        public final static int scrollheaderframe_header = 0x7f01007d;

        public final static int scrollheaderframe_conent_container = 0x7f01007e;

        public final static int scrollheaderframe_footer = 0x7f01007f;

        public final static int scrollheaderframe_disable = 0x7f010080;

        public final static int slider_banner_indicator = 0x7f010081;

        public final static int slider_banner_pager = 0x7f010082;

        public final static int slider_banner_time_interval = 0x7f010083;

        public final static int slider_banner_automode = 0x7f010084;

        public final static int pstsIndicatorColor = 0x7f010032;

        public final static int pstsIndicatorHeight = 0x7f010033;

        public final static int pstsUnderlineColor = 0x7f010034;

        public final static int pstsUnderlineHeight = 0x7f010035;

        public final static int pstsDividerColor = 0x7f010036;

        public final static int pstsDividerWidth = 0x7f010037;

        public final static int pstsDividerPadding = 0x7f010038;

        public final static int pstsScrollOffset = 0x7f010039;

        public final static int pstsShouldExpand = 0x7f01003a;

        public final static int pstsPaddingMiddle = 0x7f01003b;

        public final static int pstsTabPaddingLeftRight = 0x7f01003c;

        public final static int pstsTabBackground = 0x7f01003d;

        public final static int pstsTabTextSize = 0x7f01003e;

        public final static int pstsTabTextColor = 0x7f01003f;

        public final static int pstsTabTextStyle = 0x7f010040;

        public final static int pstsTabTextAllCaps = 0x7f010041;

        public final static int pstsTabTextAlpha = 0x7f010042;

        public final static int pstsTabTextFontFamily = 0x7f010043;

        public final static int RCMinShortSideSize = 0x7f010018;

        public final static int RCCornerRadius = 0x7f010019;

        public final static int RCShape = 0x7f01001a;

        public final static int RCDefDrawable = 0x7f01001b;

        public final static int RCStyle = 0x7f01001c;

        public final static int RCSideBuffer = 0x7f01001d;

        public final static int RCActiveColor = 0x7f01001e;

        public final static int RCInactiveColor = 0x7f01001f;

        public final static int RCRadius = 0x7f010020;

        public final static int RCSpacing = 0x7f010021;

        public final static int RCCentered = 0x7f010022;

        public final static int RCFadeOut = 0x7f010023;

        public final static int RCInactiveType = 0x7f010024;

        public final static int RCActiveType = 0x7f010025;

        public final static int RCSnap = 0x7f010026;

    }

    public final static class bool {

        public final static int default_viewpager_indicator_centered = 0x7f090001;

        public final static int default_viewpager_indicator_snap = 0x7f090002;

        public final static int rc_is_show_warning_notification = 0x7f090000;
    }

    public final static class array {

        public final static int rc_emoji_res = 0x7f0a0000;

        public final static int rc_emoji_code = 0x7f0a0001;

        public final static int cube_photo_pick_options = 0x7f0a0002;

        public final static int report_person = 0x7f0a0003;

        public final static int report_topic = 0x7f0a0004;
    }
}
