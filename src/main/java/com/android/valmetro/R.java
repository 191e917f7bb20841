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
/** Aapt-generated resource ID fields for this package. */
    public static final int toast_hover=0x7f050005;
    public static final int rc_conversation_item_name_size=0x7f050002;
    public static final int rc_conversation_item_data_size=0x7f050003;
    public static final int rc_message_send_status_image_size=0x7f050004;
    public static final int umeng_socialize_pad_window_height=0x7f05000a;
    public static final int umeng_socialize_pad_window_width=0x7f05000b;
    public static final int text_size_10=0x7f050016;
    public static final int text_size_12=0x7f050018;
    public static final int text_size_14=0x7f05001a;
    public static final int text_size_15=0x7f050014;
    public static final int text_size_16=0x7f05001c;
    public static final int text_size_17=0x7f05001e;
    public static final int text_size_18=0x7f05001d;
    public static final int text_size_19=0x7f05001f;
    public static final int text_size_8=0x7f050013;
    public static final int text_size_9=0x7f050015;
    public static final int text_size_medium=0x7f05001b;
    public static final int text_size_small=0x7f050019;
    public static final int text_size_xmedium=0x7f050020;
    public static final int text_size_xsmall=0x7f050017;
    public static final int px_to_sp_18=0x7f05037c;
    public static final int px_to_sp_21=0x7f05037d;
    public static final int px_to_sp_22=0x7f05037e;
    public static final int px_to_sp_23=0x7f05037f;
    public static final int px_to_sp_24=0x7f050380;
    public static final int px_to_sp_26=0x7f050381;
    public static final int px_to_dip_834=0x7f05036c;
    public static final int px_to_dip_835=0x7f05036d;
    public static final int px_to_dip_836=0x7f05036e;
    public static final int px_to_dip_837=0x7f05036f;
    public static final int px_to_dip_838=0x7f050370;
    public static final int px_to_dip_839=0x7f050371;
    public static final int px_to_dip_840=0x7f050372;
    public static final int px_to_dip_841=0x7f050373;
    public static final int px_to_dip_842=0x7f050374;
    public static final int px_to_dip_843=0x7f050375;
    public static final int px_to_dip_844=0x7f050376;
    public static final int px_to_dip_845=0x7f050377;
    public static final int px_to_dip_846=0x7f050378;
    public static final int px_to_dip_847=0x7f050379;
    public static final int px_to_dip_848=0x7f05037a;
    public static final int px_to_dip_849=0x7f05037b;
    public static final int px_tp_dip_8=0x7f05038e;
    public static final int px_to_dip_84=0x7f05007e;
    public static final int px_to_dip_85=0x7f05007f;
    public static final int px_to_dip_86=0x7f050080;
    public static final int px_to_dip_87=0x7f050081;
    public static final int px_to_dip_88=0x7f050082;
    public static final int px_to_dip_89=0x7f050083;
    public static final int px_to_dip_90=0x7f050084;
    public static final int px_to_dip_91=0x7f050085;
    public static final int px_to_dip_92=0x7f050086;
    public static final int px_to_dip_93=0x7f050087;
    public static final int px_to_dip_94=0x7f050088;
    public static final int px_to_dip_95=0x7f050089;
    public static final int px_to_dip_96=0x7f05008a;
    public static final int px_to_dip_97=0x7f05008b;
    public static final int px_to_dip_98=0x7f05008c;
    public static final int px_to_dip_99=0x7f05008d;
    public static final int px_to_dip_9=0x7f050033;
    public static final int single_list_item_divider_height=0x7f05038d;
    public static final int rc_rich_text_icon_margin=0x7f050382;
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

  public static final class drawable {
    public static final int action_divider_line=0x7f020248;
    public static final int actionbar_right_about=0x7f020000;
    public static final int activity_zone_top_operation=0x7f020001;
    public static final int arrow_right=0x7f020002;
    public static final int ba3_btn=0x7f020003;
    public static final int ba3_btn_default=0x7f020004;
    public static final int ba3_btn_disabled=0x7f020005;
    public static final int ba3_btn_pressed=0x7f020006;
    public static final int background_kitkat_black=0x7f020007;
    public static final int background_kitkat_blue=0x7f020008;
    public static final int background_kitkat_gray=0x7f020009;
    public static final int background_kitkat_green=0x7f02000a;
    public static final int background_kitkat_orange=0x7f02000b;
    public static final int background_kitkat_purple=0x7f02000c;
    public static final int background_kitkat_red=0x7f02000d;
    public static final int background_kitkat_white=0x7f02000e;
    public static final int background_standard_black=0x7f02000f;
    public static final int background_standard_blue=0x7f020010;
    public static final int background_standard_gray=0x7f020011;
    public static final int background_standard_green=0x7f020012;
    public static final int background_standard_orange=0x7f020013;
    public static final int background_standard_purple=0x7f020014;
    public static final int background_standard_red=0x7f020015;
    public static final int background_standard_white=0x7f020016;
    public static final int background_tab=0x7f020017;
    public static final int background_view_rounded_middle=0x7f020018;
    public static final int bd2_btn=0x7f020019;
    public static final int bd2_btn_default=0x7f02001a;
    public static final int bd2_btn_pressed=0x7f02001b;
    public static final int black_30=0x7f020249;
    public static final int browser_check_selector=0x7f02001c;
    public static final int bt_blue=0x7f02001d;
    public static final int bt_cicle_share_normal=0x7f02001e;
    public static final int bt_cicle_share_pressed=0x7f02001f;
    public static final int bt_circle_bg_normal=0x7f020020;
    public static final int bt_circle_like=0x7f020021;
    public static final int bt_circle_share=0x7f020022;
    public static final int bt_feed_pulldown=0x7f020023;
    public static final int bt_fowllow=0x7f020024;
    public static final int btn_share_to_event=0x7f020025;
    public static final int commu_item_selector=0x7f020026;
    public static final int compose_photo_photograph=0x7f020027;
    public static final int compose_photo_photograph_highlighted=0x7f020028;
    public static final int cube_dialog_button=0x7f020029;
    public static final int cube_material_card=0x7f02002a;
    public static final int cube_material_card_nos=0x7f02002b;
    public static final int cube_material_card_nos_pressed=0x7f02002c;
    public static final int cube_material_dialog_window=0x7f02002d;
    public static final int cube_mints_update_progressbar=0x7f02002e;
    public static final int custom_bar_bg=0x7f02002f;
    public static final int custom_bar_bg_pressed=0x7f020030;
    public static final int custom_bar_progress=0x7f02024d;
    public static final int custom_seek_bar=0x7f020031;
    public static final int default_divider=0x7f020244;
    public static final int edit_bg=0x7f020032;
    public static final int feed_channeltag_bg=0x7f020033;
    public static final int feed_pic_loading=0x7f020034;
    public static final int feed_pic_loading_fail=0x7f020035;
    public static final int feed_status_popularize_bg=0x7f020036;
    public static final int feeddetail_like_bg=0x7f020037;
    public static final int feeddetail_likeuser_bg=0x7f020038;
    public static final int feeddetail_share_bg=0x7f020039;
    public static final int general_edittext_bg=0x7f02003a;
    public static final int general_list_divider=0x7f02003b;
    public static final int generaledittextbg=0x7f02003c;
    public static final int home_topbar_close=0x7f02003d;
    public static final int ic_actionbar_about_normal=0x7f02003e;
    public static final int ic_actionbar_about_pressed=0x7f02003f;
    public static final int ic_actionbar_tip_normal=0x7f020040;
    public static final int ic_add_normal=0x7f020041;
    public static final int ic_add_pic_bt=0x7f020042;
    public static final int ic_add_pic_normal=0x7f020043;
    public static final int ic_add_pic_pressed=0x7f020044;
    public static final int ic_add_pressed=0x7f020045;
    public static final int ic_arrow_top=0x7f020046;
    public static final int ic_avatar_camera_normal=0x7f020047;
    public static final int ic_avatar_camera_pressed=0x7f020048;
    public static final int ic_baby_cry=0x7f020049;
    public static final int ic_baby_normal=0x7f02004a;
    public static final int ic_baby_sleep=0x7f02004b;
    public static final int ic_bottom_arrow=0x7f02004c;
    public static final int ic_browse_num=0x7f02004d;
    public static final int ic_browser_normal=0x7f02004e;
    public static final int ic_browser_pressed=0x7f02004f;
    public static final int ic_btn_pulldown_normal=0x7f020050;
    public static final int ic_btn_pulldown_pressed=0x7f020051;
    public static final int ic_channel_detail_sort=0x7f020052;
    public static final int ic_cicle_like_normal=0x7f020053;
    public static final int ic_cicle_like_pressed=0x7f020054;
    public static final int ic_circle_trip_icon=0x7f020055;
    public static final int ic_feed_browser=0x7f020056;
    public static final int ic_feed_comment=0x7f020057;
    public static final int ic_feed_comment_normal=0x7f020058;
    public static final int ic_feed_comment_pressed=0x7f020059;
    public static final int ic_feed_empty_refresh_icon=0x7f02005a;
    public static final int ic_feed_hot=0x7f02005b;
    public static final int ic_feed_hot_bt=0x7f02005c;
    public static final int ic_feed_like=0x7f02005d;
    public static final int ic_feed_like_bt_normal=0x7f02005e;
    public static final int ic_feed_like_bt_pressed=0x7f02005f;
    public static final int ic_feed_nothot_bt=0x7f020060;
    public static final int ic_feed_refresh_normal=0x7f020061;
    public static final int ic_feed_refresh_pressed=0x7f020062;
    public static final int ic_feed_send_topic_edittext=0x7f020063;
    public static final int ic_feed_share=0x7f020064;
    public static final int ic_feed_share_normal=0x7f020065;
    public static final int ic_feed_share_pressed=0x7f020066;
    public static final int ic_feeddetail_like_normal=0x7f020067;
    public static final int ic_feeddetail_like_pressed=0x7f020068;
    public static final int ic_feeddetail_share_normal=0x7f020069;
    public static final int ic_feeddetail_share_pressed=0x7f02006a;
    public static final int ic_header_top_text=0x7f02006b;
    public static final int ic_home_close_normal=0x7f02006c;
    public static final int ic_home_close_pressed=0x7f02006d;
    public static final int ic_launcher=0x7f02006e;
    public static final int ic_location=0x7f02006f;
    public static final int ic_man_icon=0x7f020070;
    public static final int ic_man_normal=0x7f020071;
    public static final int ic_man_pressed=0x7f020072;
    public static final int ic_message=0x7f020073;
    public static final int ic_message_normal=0x7f020074;
    public static final int ic_message_pressed=0x7f020075;
    public static final int ic_my_edit=0x7f020076;
    public static final int ic_phone=0x7f020077;
    public static final int ic_propertymessage=0x7f020078;
    public static final int ic_publish_add=0x7f020079;
    public static final int ic_pwd_show=0x7f02007a;
    public static final int ic_pwd_show_normal=0x7f02007b;
    public static final int ic_pwd_show_pressed=0x7f02007c;
    public static final int ic_repleytopic=0x7f02007d;
    public static final int ic_repleytopic_normal=0x7f02007e;
    public static final int ic_repleytopic_pressed=0x7f02007f;
    public static final int ic_salemessage=0x7f020080;
    public static final int ic_search_pressed=0x7f020081;
    public static final int ic_setting=0x7f020082;
    public static final int ic_setting_normal=0x7f020083;
    public static final int ic_setting_pressed=0x7f020084;
    public static final int ic_share_link=0x7f020085;
    public static final int ic_share_link_normal=0x7f020086;
    public static final int ic_share_link_pressed=0x7f020087;
    public static final int ic_share_more=0x7f020088;
    public static final int ic_share_more_normal=0x7f020089;
    public static final int ic_share_more_pressed=0x7f02008a;
    public static final int ic_share_qq=0x7f02008b;
    public static final int ic_share_qqzone=0x7f02008c;
    public static final int ic_share_sina_weibo=0x7f02008d;
    public static final int ic_share_wx_circle=0x7f02008e;
    public static final int ic_share_wx_friend=0x7f02008f;
    public static final int ic_splash_over=0x7f020090;
    public static final int ic_surprise=0x7f020091;
    public static final int ic_surprise_right=0x7f020092;
    public static final int ic_systemmessage=0x7f020093;
    public static final int ic_tab_circle_normal=0x7f020094;
    public static final int ic_tab_circle_pressed=0x7f020095;
    public static final int ic_tab_find_normal=0x7f020096;
    public static final int ic_tab_find_pressed=0x7f020097;
    public static final int ic_tab_me_normal=0x7f020098;
    public static final int ic_tab_me_pressed=0x7f020099;
    public static final int ic_theme_detail_attation=0x7f02009a;
    public static final int ic_theme_detail_chlassify=0x7f02009b;
    public static final int ic_theme_detail_ok=0x7f02009c;
    public static final int ic_topiclistitem_bg=0x7f02009d;
    public static final int ic_votetopic=0x7f02009e;
    public static final int ic_votetopic_pressed=0x7f02009f;
    public static final int ic_warnning=0x7f0200a0;
    public static final int ic_welcom_top=0x7f0200a1;
    public static final int ic_welcome_bottom=0x7f0200a2;
    public static final int ic_welcome_bottom_text=0x7f0200a3;
    public static final int ic_welcome_icon=0x7f0200a4;
    public static final int ic_woman_icon=0x7f0200a5;
    public static final int ic_woman_normal=0x7f0200a6;
    public static final int ic_woman_pressed=0x7f0200a7;
    public static final int ic_valmetro_loading=0x7f0200a8;
    public static final int indicator_color=0x7f020245;
    public static final int init_bt_bg=0x7f0200a9;
    public static final int init_bt_bg_normal=0x7f0200aa;
    public static final int init_bt_pressed=0x7f0200ab;
    public static final int initpage_1=0x7f0200ac;
    public static final int initpage_2=0x7f0200ad;
    public static final int initpage_3=0x7f0200ae;
    public static final int item_color=0x7f02024b;
    public static final int loading_error_bg=0x7f0200af;
    public static final int loading_error_tv=0x7f0200b0;
    public static final int loading_error_tv_bg_normal=0x7f0200b1;
    public static final int loading_error_tv_bg_pressed=0x7f0200b2;
    public static final int loading_s_1=0x7f0200b3;
    public static final int loading_s_10=0x7f0200b4;
    public static final int loading_s_11=0x7f0200b5;
    public static final int loading_s_12=0x7f0200b6;
    public static final int loading_s_2=0x7f0200b7;
    public static final int loading_s_3=0x7f0200b8;
    public static final int loading_s_4=0x7f0200b9;
    public static final int loading_s_5=0x7f0200ba;
    public static final int loading_s_6=0x7f0200bb;
    public static final int loading_s_7=0x7f0200bc;
    public static final int loading_s_8=0x7f0200bd;
    public static final int loading_s_9=0x7f0200be;
    public static final int login_register_click=0x7f0200bf;
    public static final int login_register_unclick=0x7f0200c0;
    public static final int main_blue_pressed=0x7f02024a;
    public static final int name_corner=0x7f0200c1;
    public static final int navigator_background_default=0x7f020241;
    public static final int navigator_horizonal_divider=0x7f020242;
    public static final int navigator_text_drawable=0x7f0200c2;
    public static final int navigator_vertical_divider=0x7f020243;
    public static final int ob=0x7f0200c3;
    public static final int page_indicator=0x7f0200c4;
    public static final int page_indicator_focused=0x7f0200c5;
    public static final int photo_btn_selector=0x7f0200c6;
    public static final int photo_select_btn_selector=0x7f0200c7;
    public static final int pic_dir=0x7f0200c8;
    public static final int picture_unselected=0x7f0200c9;
    public static final int pictures_no_white=0x7f0200ca;
    public static final int pictures_selected=0x7f0200cb;
    public static final int progress_s=0x7f0200cc;
    public static final int ptr_rotate_arrow=0x7f0200cd;
    public static final int rc_add_people=0x7f0200ce;
    public static final int rc_an_voice_receive=0x7f0200cf;
    public static final int rc_an_voice_sent=0x7f0200d0;
    public static final int rc_bar_back=0x7f0200d1;
    public static final int rc_bar_more=0x7f0200d2;
    public static final int rc_bg_albums_spinner=0x7f0200d3;
    public static final int rc_bg_editinput=0x7f0200d4;
    public static final int rc_bg_item=0x7f0200d5;
    public static final int rc_bg_menu=0x7f0200d6;
    public static final int rc_bg_text_hover=0x7f0200d7;
    public static final int rc_bg_text_normal=0x7f0200d8;
    public static final int rc_bg_voice_popup=0x7f0200d9;
    public static final int rc_btn_answer_selector=0x7f0200da;
    public static final int rc_btn_finish_selector=0x7f0200db;
    public static final int rc_btn_hands_free_selector=0x7f0200dc;
    public static final int rc_btn_input=0x7f0200dd;
    public static final int rc_btn_over_selector=0x7f0200de;
    public static final int rc_btn_pub_service_enter_hover=0x7f0200df;
    public static final int rc_btn_pub_service_enter_normal=0x7f0200e0;
    public static final int rc_btn_pub_service_follow_hover=0x7f0200e1;
    public static final int rc_btn_pub_service_follow_normal=0x7f0200e2;
    public static final int rc_btn_public_service_enter_selector=0x7f0200e3;
    public static final int rc_btn_public_service_unfollow_selector=0x7f0200e4;
    public static final int rc_btn_refuse_selector=0x7f0200e5;
    public static final int rc_btn_send=0x7f0200e6;
    public static final int rc_btn_send_hover=0x7f0200e7;
    public static final int rc_btn_send_normal=0x7f0200e8;
    public static final int rc_btn_sound_off_selector=0x7f0200e9;
    public static final int rc_btn_voice=0x7f0200ea;
    public static final int rc_btn_voice_hover=0x7f0200eb;
    public static final int rc_btn_voice_normal=0x7f0200ec;
    public static final int rc_call_answer=0x7f0200ed;
    public static final int rc_call_answer_down=0x7f0200ee;
    public static final int rc_call_over=0x7f0200ef;
    public static final int rc_call_over_down=0x7f0200f0;
    public static final int rc_call_refuse=0x7f0200f1;
    public static final int rc_call_refuse_down=0x7f0200f2;
    public static final int rc_checkbox_normal=0x7f0200f3;
    public static final int rc_checkbox_pressed=0x7f0200f4;
    public static final int rc_conversation_list_msg_send_failure=0x7f0200f5;
    public static final int rc_conversation_list_msg_sending=0x7f0200f6;
    public static final int rc_conversation_newmsg=0x7f0200f7;
    public static final int rc_default_discussion_portrait=0x7f0200f8;
    public static final int rc_default_group_portrait=0x7f0200f9;
    public static final int rc_default_portrait=0x7f0200fa;
    public static final int rc_ed_pub_service_search_hover=0x7f0200fb;
    public static final int rc_ed_pub_service_search_normal=0x7f0200fc;
    public static final int rc_ed_public_service_search_selector=0x7f0200fd;
    public static final int rc_group_default_portrait=0x7f0200fe;
    public static final int rc_hands_free=0x7f0200ff;
    public static final int rc_hands_free_disable=0x7f020100;
    public static final int rc_hands_free_down=0x7f020101;
    public static final int rc_ic_albums_checked=0x7f020102;
    public static final int rc_ic_albums_normal=0x7f020103;
    public static final int rc_ic_bubble_left=0x7f020104;
    public static final int rc_ic_bubble_no_left=0x7f020105;
    public static final int rc_ic_bubble_no_right=0x7f020106;
    public static final int rc_ic_bubble_right=0x7f020107;
    public static final int rc_ic_bubble_white=0x7f020108;
    public static final int rc_ic_camera=0x7f020109;
    public static final int rc_ic_def_coversation_portrait=0x7f02010a;
    public static final int rc_ic_def_msg_portrait=0x7f02010b;
    public static final int rc_ic_def_rich_content=0x7f02010c;
    public static final int rc_ic_delete=0x7f02010d;
    public static final int rc_ic_emoji_block=0x7f02010e;
    public static final int rc_ic_extend=0x7f02010f;
    public static final int rc_ic_extend_normal=0x7f020110;
    public static final int rc_ic_extend_selected=0x7f020111;
    public static final int rc_ic_keyboard=0x7f020112;
    public static final int rc_ic_keyboard_normal=0x7f020113;
    public static final int rc_ic_keyboard_selected=0x7f020114;
    public static final int rc_ic_location=0x7f020115;
    public static final int rc_ic_location_item_default=0x7f020116;
    public static final int rc_ic_menu_keyboard=0x7f020117;
    public static final int rc_ic_message_block=0x7f020118;
    public static final int rc_ic_notice_loading=0x7f020119;
    public static final int rc_ic_notice_point=0x7f02011a;
    public static final int rc_ic_notice_wraning=0x7f02011b;
    public static final int rc_ic_phone=0x7f02011c;
    public static final int rc_ic_picture=0x7f02011d;
    public static final int rc_ic_portrait_voip=0x7f02011e;
    public static final int rc_ic_setting_friends_add=0x7f02011f;
    public static final int rc_ic_setting_friends_delete=0x7f020120;
    public static final int rc_ic_smiley=0x7f020121;
    public static final int rc_ic_smiley_normal=0x7f020122;
    public static final int rc_ic_smiley_selected=0x7f020123;
    public static final int rc_ic_text=0x7f020124;
    public static final int rc_ic_trangle=0x7f020125;
    public static final int rc_ic_voice=0x7f020126;
    public static final int rc_ic_voice_normal=0x7f020127;
    public static final int rc_ic_voice_receive=0x7f020128;
    public static final int rc_ic_voice_receive_play1=0x7f020129;
    public static final int rc_ic_voice_receive_play2=0x7f02012a;
    public static final int rc_ic_voice_receive_play3=0x7f02012b;
    public static final int rc_ic_voice_selected=0x7f02012c;
    public static final int rc_ic_voice_sent=0x7f02012d;
    public static final int rc_ic_voice_sent_play1=0x7f02012e;
    public static final int rc_ic_voice_sent_play2=0x7f02012f;
    public static final int rc_ic_voice_sent_play3=0x7f020130;
    public static final int rc_ic_volume_1=0x7f020131;
    public static final int rc_ic_volume_2=0x7f020132;
    public static final int rc_ic_volume_3=0x7f020133;
		public static final int rc_ic_volume_5=0x7f020135;
public static final int rc_ic_volume_6=0x7f020136;
public static final int rc_ic_volume_7=0x7f020137;
public static final int rc_ic_volume_8=0x7f020138;
public static final int rc_ic_volume_cancel=0x7f020139;
public static final int rc_ic_volume_wraning=0x7f02013a;
public static final int rc_ic_warning=0x7f02013b;
public static final int rc_img_camera=0x7f02013c;
public static final int rc_item_list_selector=0x7f02013d;
public static final int rc_item_top_list_selector=0x7f02013e;
public static final int rc_mebmer_delete=0x7f02013f;
public static final int rc_photo_checkbox=0x7f020140;
public static final int rc_precheckbox_normal=0x7f020141;
public static final int rc_precheckbox_pressed=0x7f020142;
public static final int rc_preview_checkbox=0x7f020143;
public static final int rc_public_service_menu_bg=0x7f020144;
public static final int rc_radio_button_off=0x7f020145;
public static final int rc_radio_button_on=0x7f020146;
public static final int rc_receive_voice_one=0x7f020147;
public static final int rc_receive_voice_three=0x7f020148;
public static final int rc_receive_voice_two=0x7f020149;
public static final int rc_send_voice_one=0x7f02014a;
public static final int rc_send_voice_three=0x7f02014b;
public static final int rc_send_voice_two=0x7f02014c;
public static final int rc_sound_off=0x7f02014d;
public static final int rc_sound_off_disable=0x7f02014e;
public static final int rc_sound_off_down=0x7f02014f;
public static final int rc_switch_btn=0x7f020150;
public static final int rc_unread_count_bg=0x7f020151;
public static final int rc_unread_message_count=0x7f020152;
public static final int rc_voice_icon_left=0x7f020153;
public static final int rc_voice_icon_right=0x7f020154;
public static final int rc_voice_unread=0x7f020155;
public static final int rc_voide_message_unread=0x7f020156;
public static final int rc_volume_four=0x7f020157;
public static final int rc_volume_one=0x7f020158;
public static final int rc_volume_three=0x7f020159;
public static final int rc_volume_two=0x7f02015a;
public static final int rc_volume_zero=0x7f02015b;
public static final int red_dot_icon=0x7f02015c;
public static final int register_avatar_bg=0x7f02015d;
public static final int register_avatar_bt=0x7f02015e;
public static final int register_dialog_bg=0x7f02015f;
public static final int register_dialog_bg_normal=0x7f020160;
public static final int register_dialog_bg_pressed=0x7f020161;
public static final int register_gender_man=0x7f020162;
public static final int register_gender_woman=0x7f020163;
public static final int selector_kitkat_square_undobutton=0x7f020164;
public static final int selector_kitkat_undobutton=0x7f020165;
public static final int selector_undobutton=0x7f020166;
public static final int setting_item_bg=0x7f020167;
public static final int setting_item_style_bottom=0x7f020168;
public static final int setting_item_style_middle=0x7f020169;
public static final int setting_item_style_top=0x7f02016a;
public static final int shape_kitkat_square_undobarfocused=0x7f02016b;
public static final int shape_kitkat_square_undobarselected=0x7f02016c;
public static final int shape_kitkat_undobarfocused=0x7f02016d;
public static final int shape_kitkat_undobarselected=0x7f02016e;
public static final int shape_undobarfocused=0x7f02016f;
public static final int shape_undobarselected=0x7f020170;
public static final int share_dialog_bg=0x7f020171;
public static final int share_dialog_footer_bg=0x7f020172;
public static final int share_to_event=0x7f020173;
public static final int share_to_event_click=0x7f020174;
public static final int splash_dot_focused=0x7f020175;
public static final int splash_dot_normal=0x7f020176;
public static final int style_01=0x7f020177;
public static final int style_02=0x7f020178;
public static final int style_03=0x7f020179;
public static final int style_04=0x7f02017a;
public static final int tab__black_normol=0x7f02017b;
public static final int tab__black_pressed=0x7f02017c;
public static final int tab_circle_selector=0x7f02017d;
public static final int tab_find_selector=0x7f02017e;
public static final int tab_my_selector=0x7f02017f;
public static final int tab_top_selector=0x7f020180;
public static final int tabitem_txt_sel=0x7f020181;
public static final int tb_munion_icon=0x7f020182;
public static final int tb_munion_item_selector=0x7f020183;
public static final int topbar_back=0x7f020184;
public static final int u1f004=0x7f020185;
public static final int u1f30f=0x7f020186;
public static final int u1f319=0x7f020187;
public static final int u1f332=0x7f020188;
public static final int u1f339=0x7f020189;
public static final int u1f33b=0x7f02018a;
public static final int u1f349=0x7f02018b;
public static final int u1f356=0x7f02018c;
public static final int u1f35a=0x7f02018d;
public static final int u1f366=0x7f02018e;
public static final int u1f36b=0x7f02018f;
public static final int u1f377=0x7f020190;
public static final int u1f37b=0x7f020191;
public static final int u1f381=0x7f020192;
public static final int u1f382=0x7f020193;
public static final int u1f384=0x7f020194;
public static final int u1f389=0x7f020195;
public static final int u1f393=0x7f020196;
public static final int u1f3a4=0x7f020197;
public static final int u1f3b2=0x7f020198;
public static final int u1f3b5=0x7f020199;
public static final int u1f3c0=0x7f02019a;
public static final int u1f3c2=0x7f02019b;
public static final int u1f3e1=0x7f02019c;
public static final int u1f434=0x7f02019d;
public static final int u1f436=0x7f02019e;
public static final int u1f437=0x7f02019f;
public static final int u1f44a=0x7f0201a0;
public static final int u1f44c=0x7f0201a1;
public static final int u1f44d=0x7f0201a2;
public static final int u1f44e=0x7f0201a3;
public static final int u1f44f=0x7f0201a4;
public static final int u1f451=0x7f0201a5;
public static final int u1f46a=0x7f0201a6;
public static final int u1f46b=0x7f0201a7;
public static final int u1f47b=0x7f0201a8;
public static final int u1f47c=0x7f0201a9;
public static final int u1f47d=0x7f0201aa;
public static final int u1f47f=0x7f0201ab;
public static final int u1f484=0x7f0201ac;
public static final int u1f48a=0x7f0201ad;
public static final int u1f48b=0x7f0201ae;
public static final int u1f48d=0x7f0201af;
public static final int u1f494=0x7f0201b0;
public static final int u1f4a1=0x7f0201b1;
public static final int u1f4a2=0x7f0201b2;
public static final int u1f4a3=0x7f0201b3;
public static final int u1f4a4=0x7f0201b4;
public static final int u1f4a9=0x7f0201b5;
public static final int u1f4aa=0x7f0201b6;
public static final int u1f4b0=0x7f0201b7;
public static final int u1f4da=0x7f0201b8;
public static final int u1f4de=0x7f0201b9;
public static final int u1f4e2=0x7f0201ba;
public static final int u1f525=0x7f0201bb;
public static final int u1f52b=0x7f0201bc;
public static final int u1f556=0x7f0201bd;
public static final int u1f600=0x7f0201be;
public static final int u1f601=0x7f0201bf;
public static final int u1f602=0x7f0201c0;
public static final int u1f603=0x7f0201c1;
public static final int u1f605=0x7f0201c2;
public static final int u1f606=0x7f0201c3;
public static final int u1f607=0x7f0201c4;
public static final int u1f608=0x7f0201c5;
public static final int u1f609=0x7f0201c6;
public static final int u1f60a=0x7f0201c7;
public static final int u1f60b=0x7f0201c8;
public static final int u1f60c=0x7f0201c9;
public static final int u1f60d=0x7f0201ca;
public static final int u1f60e=0x7f0201cb;
public static final int u1f60f=0x7f0201cc;
public static final int u1f611=0x7f0201cd;
public static final int u1f612=0x7f0201ce;
public static final int u1f613=0x7f0201cf;
public static final int u1f614=0x7f0201d0;
public static final int u1f615=0x7f0201d1;
public static final int u1f616=0x7f0201d2;
public static final int u1f618=0x7f0201d3;
public static final int u1f61a=0x7f0201d4;
public static final int u1f61c=0x7f0201d5;
public static final int u1f61d=0x7f0201d6;
public static final int u1f61e=0x7f0201d7;
public static final int u1f61f=0x7f0201d8;
public static final int u1f621=0x7f0201d9;
public static final int u1f622=0x7f0201da;
public static final int u1f623=0x7f0201db;
public static final int u1f624=0x7f0201dc;
public static final int u1f628=0x7f0201dd;
public static final int u1f629=0x7f0201de;
public static final int u1f62a=0x7f0201df;
public static final int u1f62b=0x7f0201e0;
public static final int u1f62c=0x7f0201e1;
public static final int u1f62d=0x7f0201e2;
public static final int u1f62e=0x7f0201e3;
public static final int u1f62f=0x7f0201e4;
public static final int u1f630=0x7f0201e5;
public static final int u1f631=0x7f0201e6;
public static final int u1f632=0x7f0201e7;
public static final int u1f633=0x7f0201e8;
public static final int u1f634=0x7f0201e9;
public static final int u1f635=0x7f0201ea;
public static final int u1f636=0x7f0201eb;
public static final int u1f637=0x7f0201ec;
public static final int u1f648=0x7f0201ed;
public static final int u1f649=0x7f0201ee;
public static final int u1f64a=0x7f0201ef;
public static final int u1f64f=0x7f0201f0;
public static final int u1f680=0x7f0201f1;
public static final int u1f6ab=0x7f0201f2;
public static final int u1f6b2=0x7f0201f3;
public static final int u1f6bf=0x7f0201f4;
public static final int u23f0=0x7f0201f5;
public static final int u23f3=0x7f0201f6;
public static final int u2600=0x7f0201f7;
public static final int u2601=0x7f0201f8;
public static final int u2614=0x7f0201f9;
public static final int u2615=0x7f0201fa;
public static final int u261d=0x7f0201fb;
public static final int u263a=0x7f0201fc;
public static final int u26a1=0x7f0201fd;
public static final int u26bd=0x7f0201fe;
public static final int u26c4=0x7f0201ff;
public static final int u26c5=0x7f020200;
public static final int u270a=0x7f020201;
public static final int u270b=0x7f020202;
public static final int u270c=0x7f020203;
public static final int u270f=0x7f020204;
public static final int u2744=0x7f020205;
public static final int u2b50=0x7f020206;
public static final int umeng_common_gradient_green=0x7f020207;
public static final int umeng_common_gradient_orange=0x7f020208;
public static final int umeng_common_gradient_red=0x7f020209;
public static final int umeng_socialize_at_button=0x7f02020a;
public static final int umeng_socialize_at_normal=0x7f02020b;
public static final int umeng_socialize_at_selected=0x7f02020c;
public static final int umeng_socialize_follow_check=0x7f02020d;
public static final int umeng_socialize_follow_off=0x7f02020e;
public static final int umeng_socialize_follow_on=0x7f02020f;
public static final int umeng_socialize_location=0x7f020210;
public static final int umeng_socialize_location_off=0x7f020211;
public static final int umeng_socialize_location_on=0x7f020212;
public static final int umeng_socialize_oauth_check=0x7f020213;
public static final int umeng_socialize_oauth_check_off=0x7f020214;
public static final int umeng_socialize_oauth_check_on=0x7f020215;
public static final int umeng_socialize_qq_off=0x7f020216;
public static final int umeng_socialize_qq_on=0x7f020217;
public static final int umeng_socialize_qzone_off=0x7f020218;
public static final int umeng_socialize_qzone_on=0x7f020219;
public static final int umeng_socialize_share_pic=0x7f02021a;
public static final int umeng_socialize_sina_off=0x7f02021b;
public static final int umeng_socialize_sina_on=0x7f02021c;
public static final int umeng_socialize_title_back_bt=0x7f02021d;
public static final int umeng_socialize_title_back_bt_normal=0x7f02021e;
public static final int umeng_socialize_title_back_bt_selected=0x7f02021f;
public static final int umeng_socialize_title_right_bt=0x7f020220;
public static final int umeng_socialize_title_right_bt_normal=0x7f020221;
public static final int umeng_socialize_title_right_bt_selected=0x7f020222;
public static final int umeng_socialize_title_tab_button_left=0x7f020223;
public static final int umeng_socialize_title_tab_button_right=0x7f020224;
public static final int umeng_socialize_title_tab_left_normal=0x7f020225;
public static final int umeng_socialize_title_tab_left_pressed=0x7f020226;
public static final int umeng_socialize_title_tab_right_normal=0x7f020227;
public static final int umeng_socialize_title_tab_right_pressed=0x7f020228;
public static final int umeng_socialize_wechat=0x7f020229;
public static final int umeng_socialize_wechat_gray=0x7f02022a;
public static final int umeng_socialize_wxcircle=0x7f02022b;
public static final int umeng_socialize_wxcircle_gray=0x7f02022c;
public static final int umeng_socialize_x_button=0x7f02022d;
public static final int umeng_update_btn_check_off_holo_light=0x7f02022e;
public static final int umeng_update_btn_check_on_holo_light=0x7f02022f;
public static final int umeng_update_button_cancel_bg_focused=0x7f020230;
public static final int umeng_update_button_cancel_bg_normal=0x7f020231;
public static final int umeng_update_button_cancel_bg_selector=0x7f020232;
public static final int umeng_update_button_cancel_bg_tap=0x7f020233;
public static final int umeng_update_button_check_selector=0x7f020234;
public static final int umeng_update_button_close_bg_selector=0x7f020235;
public static final int umeng_update_button_ok_bg_focused=0x7f020236;
public static final int umeng_update_button_ok_bg_normal=0x7f020237;
public static final int umeng_update_button_ok_bg_selector=0x7f020238;
public static final int umeng_update_button_ok_bg_tap=0x7f020239;
public static final int umeng_update_close_bg_normal=0x7f02023a;
public static final int umeng_update_close_bg_tap=0x7f02023b;
public static final int umeng_update_dialog_bg=0x7f02023c;
public static final int umeng_update_title_bg=0x7f02023d;
public static final int unread_topic_bg=0x7f02023e;
public static final int user_back=0x7f02023f;
public static final int v3_listview_item_bg=0x7f020240;
public static final int v3_tab_bg=0x7f02024c;
public static final int rc_ic_volume_4=0x7f020134;
public static final int transparent = 0x7f020246;
public static final int transparent_70 = 0x7f020247;
		
  }
	
	public static final class id {
		public static final int C = 0x7f0b0032;
    public static final int CE = 0x7f0b0033;
    public static final int CES = 0x7f0b0034;
    public static final int CS = 0x7f0b0035;
    public static final int CSE = 0x7f0b0036;
    public static final int EC = 0x7f0b0037;
    public static final int ECS = 0x7f0b0038;
    public static final int SC = 0x7f0b0039;
    public static final int SCE = 0x7f0b003a;
    public static final int RCFill = 0x7f0b003b;
    public static final int RCStroke = 0x7f0b003c;
    
    public static final int circle = 0x7f0b0030;
    public static final int bold = 0x7f0b005b;
    public static final int all = 0x7f0b0062;
    public static final int content = 0x7f0b005e;
    public static final int bottom = 0x7f0b0063;
    
		public static final int SemiCircleSpin = 0x7f0b0058;
		public static final int TriangleSkewSpin = 0x7f0b005a;
		public static final int SquareSpin = 0x7f0b0059;
		public static final int Pacman = 0x7f0b0057;
		public static final int BallSpinFadeLoader = 0x7f0b004d;
		public static final int LineSpinFadeLoader = 0x7f0b0056;
		public static final int CubeTransition = 0x7f0b0051;
		public static final int BallZigZagDeflect = 0x7f0b0050;
		public static final int BallZigZag = 0x7f0b004f;
		public static final int BallTrianglePath = 0x7f0b004e;
		public static final int BallScaleRippleMultiple = 0x7f0b004c;
		public static final int BallScaleRipple = 0x7f0b004b;
		public static final int BallScaleMultiple = 0x7f0b004a;
		public static final int BallScale = 0x7f0b0049;
		public static final int BallRotate = 0x7f0b0048;
		public static final int BallPulseSync = 0x7f0b0047;
		public static final int BallPulseRise = 0x7f0b0046;
		public static final int BallPulse = 0x7f0b0045;
		public static final int BallGridPulse = 0x7f0b0044;
		public static final int BallGridBeat = 0x7f0b0043;
		public static final int BallClipRotatePulse = 0x7f0b0042;
		public static final int BallClipRotateMultiple = 0x7f0b0041;
		public static final int BallClipRotate = 0x7f0b0040;
		public static final int BallBeat = 0x7f0b003f;
		public static final int LineScalePulseOutRapid = 0x7f0b0055;
		public static final int LineScalePulseOut = 0x7f0b0054;
		public static final int LineScaleParty = 0x7f0b0053;
		public static final int LineScale = 0x7f0b0052;

    public static final int commu_listview = 0x7f0b0103;
		public static final int account = 0x7f0b01f6;
		public static final int dialog = 0x7f0b019a;
		public static final int default_focus = 0x7f0b00fd;
		public static final int button = 0x7f0b0241;
		public static final int button1 = 0x7f0b00d4;
		public static final int container = 0x7f0b01e2;
		public static final int clipImageLayout = 0x7f0b01d6;
		public static final int cancle = 0x7f0b01d7;
		public static final int contentLayout = 0x7f0b01cf;
		public static final int description = 0x7f0b01f9;
		public static final int arrow = 0x7f0b0149;
		public static final int answer_id = 0x7f0b01e5;
		public static final int comment_ll = 0x7f0b0188;
	    public static final int calling_state = 0x7f0b01ea;
	    public static final int call_finish = 0x7f0b01e6;
	    
	    public static final int code_ll = 0x7f0b0210;
		public static final int contract_server = 0x7f0b010a;
		public static final int circle_name = 0x7f0b0195;
		public static final int building_num = 0x7f0b022d;
		public static final int commu_distance = 0x7f0b014e;
		public static final int commu_address = 0x7f0b014d;
		public static final int commu_name = 0x7f0b014c;
		public static final int commu_center_fl = 0x7f0b014b;
		public static final int delete_option_iv = 0x7f0b027f;
		public static final int ad_item_v = 0x7f0b023d;
		public static final int advertisement = 0x7f0b012a;
		public static final int bottom_view = 0x7f0b012e;
		public static final int bottom_bt = 0x7f0b0132;
		public static final int chicn = 0x7f0b0165;
		public static final int carousel_dv_1 = 0x7f0b0077;
		public static final int carousel_dv_2 = 0x7f0b0079;
		public static final int carousel_dv_3 = 0x7f0b007b;
		public static final int comment_trip = 0x7f0b018b;
		public static final int comment_time_tv = 0x7f0b018a;
		public static final int de_content = 0x7f0b01bf;
		public static final int channellist_sent_fl = 0x7f0b0131;
		public static final int bt_login = 0x7f0b00d0;
		public static final int bt_register = 0x7f0b00cf; 
		public static final int banner_divider = 0x7f0b0073;
		public static final int banner_ll = 0x7f0b00c6;
		public static final int avatar_edit_iv = 0x7f0b00e3; 
		public static final int avart_bg = 0x7f0b021d;
		public static final int author_avart = 0x7f0b011d;
		public static final int author_fl = 0x7f0b011c;
		public static final int author_name = 0x7f0b0189;
		public static final int attention_iv = 0x7f0b0127;
		public static final int attention_trip_tv = 0x7f0b0128;
		public static final int browser_bottom_index =0x7f0b0094;
		public static final int banner_item_title = 0x7f0b023a;
		public static final int banner_item_image = 0x7f0b0239;
    	public static final int bottom_tab = 0x7f0b0249;
		public static final int btn_cancel = 0x7f0b01dc;
		public static final int btn_isOK = 0x7f0b01de;
		public static final int content_container = 0x7f0b012d;
		public static final int cancel_btn = 0x7f0b0098;
		public static final int btn_share_cancel = 0x7f0b027b;
	    public static final int conversationlist = 0x7f0b01c0;
	    
	     public static final int cube_all_bg = 0x7f0b0156;
	     public static final int cube_mints_base_list_menu_item_title = 0x7f0b0160;
	     
		public static final int cube_dialog_content_container = 0x7f0b0150;
		public static final int cube_dialog_message = 0x7f0b0153;
		public static final int cube_dialog_title = 0x7f0b0151;
		public static final int cube_dialog_bottom = 0x7f0b0154;
		public static final int cube_mints_content_frame_title_header = 0x7f0b0157;
		public static final int cube_mints_content_frame_content = 0x7f0b0158;
		
		public static final int bt_sendCode = 0x7f0b0212;
		
		public static final int channel_topic_num = 0x7f0b013c;
		public static final int channel_like_num = 0x7f0b013b;		
		public static final int channlelist_ll = 0x7f0b0138;
		public static final int changeloginpwd = 0x7f0b0105;		
		public static final int clearcachefl = 0x7f0b0106;
		
		public static final int classsort_dilog_gv = 0x7f0b0144;
		public static final int circle_dialog_num = 0x7f0b0142;
		public static final int circle_dialog_title = 0x7f0b0141;
		public static final int bt_like = 0x7f0b0140 ;
		
		public static final int bt_share = 0x7f0b00b4;
		public static final int bt_choose_district_code = 0x7f0b0146;
		
		public static final int comment_et = 0x7f0b00b0;
		public static final int bottom_ll = 0x7f0b00ae;
		public static final int center_hottopic_trip = 0x7f0b0085;
		
		public static final int comment_send_tv = 0x7f0b00b2;
		
	    public static final int comment_name = 0x7f0b018c;
		public static final int comment_content_tv = 0x7f0b018d;
		
		public static final int content_ed = 0x7f0b00f3;
		
	    public static final int avloadingIndicatorView= 0x7f0b01a0;

	    public static final int demo_slider_banner_indicator = 0x7f0b019c;		
		public static final int demo_slider_banner_pager = 0x7f0b019d;	

		public static final int about_version = 0x7f0b0067;
		public static final int allianceshops_listview = 0x7f0b0071;
		public static final int bt_comment = 0x7f0b017f;
		public static final int card_container = 0x7f0b017e;
		public static final int carousel_tv_1 = 0x7f0b0078;
		public static final int carousel_tv_2 = 0x7f0b007a;
		public static final int carousel_tv_3 = 0x7f0b007c;
		public static final int cb_user_protocol = 0x7f0b0219;
		public static final int commu_tv = 0x7f0b022b;
		public static final int cube_mints_base_block_menu_item_title = 0x7f0b0155;
		public static final int cube_views_load_more_default_empty = 0x7f0b016b;
		public static final int cube_views_load_more_default_footer_text_view = 0x7f0b016c;
			
	}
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
