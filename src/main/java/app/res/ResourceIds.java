package app.res;

// Resource identifier constants for animations, arrays, attributes, booleans, colours and dimensions.
public final class ResourceIds {
    /**
     * Animation IDs. Each value reads as 0x7F04xxxx: the top byte 0x7F is the app package, the
     * next byte 0x04 is the anim type, and the low 16 bits are the entry. album_comment_view_in =
     * 2130968576 = 0x7F040000 is entry 0. The run is contiguous up to
     * umeng_socialize_slide_out_from_bottom = 2130968625, which is entry 49.
     */
    public static final class Anim {
        /**
         * Every field given a literal initializer is a compile-time constant, so the compiler
         * copies the number into each class that reads it. Changing a value here without
         * recompiling those readers leaves them holding the old ID.
         */
        public static final int album_comment_view_in = 2130968576;
        public static final int album_comment_view_out = 2130968577;
        public static final int album_comment_view_up_out = 2130968578;
        public static final int alpha_scale_in = 2130968579;
        public static final int alpha_scale_out = 2130968580;
        public static final int emotion_popup_exit = 2130968581;
        public static final int fade_in = 2130968582;
        public static final int fade_in_center = 2130968583;
        public static final int fade_out = 2130968584;
        public static final int fade_out_center = 2130968585;
        public static final int grow_from_center = 2130968586;
        public static final int iamge_filter_bar_bg = 2130968587;
        public static final int iamge_filter_bar_btn = 2130968588;
        public static final int in_from_left = 2130968589;
        public static final int in_from_right = 2130968590;
        public static final int out_to_left = 2130968591;
        public static final int out_to_right = 2130968592;
        public static final int pop_up_in = 2130968593;
        public static final int pop_up_out = 2130968594;
        public static final int push_down_out = 2130968595;
        public static final int push_out_right = 2130968596;
        public static final int push_right_in = 2130968597;
        public static final int push_right_out = 2130968598;
        public static final int push_up_in = 2130968599;
        public static final int push_up_in_for_menu = 2130968600;
        public static final int push_up_out = 2130968601;
        public static final int radar_cycle = 2130968602;
        public static final int radar_left_right_in = 2130968603;
        public static final int radar_left_right_out = 2130968604;
        public static final int radar_right_left_in = 2130968605;
        public static final int radar_right_left_out = 2130968606;
        public static final int radar_send_wave = 2130968607;
        public static final int radar_shake_pop_in = 2130968608;
        public static final int radar_shake_y = 2130968609;
        public static final int search_bar_in = 2130968610;
        public static final int search_bar_out = 2130968611;
        public static final int shrink_to_center = 2130968612;
        public static final int slide_in = 2130968613;
        public static final int slide_in_bottom = 2130968614;
        public static final int slide_in_top = 2130968615;
        public static final int slide_out = 2130968616;
        public static final int slide_out_bottom = 2130968617;
        public static final int slide_out_right = 2130968618;
        public static final int slide_out_top = 2130968619;
        public static final int umeng_socialize_fade_in = 2130968620;
        public static final int umeng_socialize_fade_out = 2130968621;
        public static final int umeng_socialize_shareboard_animation_in = 2130968622;
        public static final int umeng_socialize_shareboard_animation_out = 2130968623;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968624;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968625;
    }

    /**
     * Array IDs use type byte 0x0A, so 2131361792 = 0x7F0A0000. Fields are listed by name, not by
     * value: rc_emoji_res is entry 0, rc_emoji_code is entry 1 and cube_photo_pick_options is
     * entry 2.
     */
    public static final class Array {
        public static final int cube_photo_pick_options = 2131361794;
        public static final int rc_emoji_code = 2131361793;
        public static final int rc_emoji_res = 2131361792;
    }

    /**
     * Attribute IDs use type byte 0x01. fadeDuration = 2130771968 = 0x7F010000 is entry 0, and
     * strokeColor_share = 2130772117 is entry 149. Because the list is sorted by name, related
     * attributes are scattered through it and only their values show how they group.
     */
    public static final class Attr {
        public static final int RCActiveColor = 2130771998;
        public static final int RCActiveType = 2130772005;
        public static final int RCCentered = 2130772002;
        public static final int RCCornerRadius = 2130771993;
        public static final int RCDefDrawable = 2130771995;
        public static final int RCFadeOut = 2130772003;
        public static final int RCInactiveColor = 2130771999;
        public static final int RCInactiveType = 2130772004;
        public static final int RCMinShortSideSize = 2130771992;
        public static final int RCRadius = 2130772000;
        public static final int RCShape = 2130771994;
        public static final int RCSideBuffer = 2130771997;
        public static final int RCSnap = 2130772006;
        public static final int RCSpacing = 2130772001;
        public static final int RCStyle = 2130771996;
        public static final int SwipeBackLayoutStyle = 2130772079;
        public static final int actualImageScaleType = 2130771979;
        public static final int animate = 2130772069;
        public static final int backgroundImage = 2130771980;
        public static final int borderWidth = 2130772064;
        public static final int centered = 2130772112;
        public static final int donut_background_color = 2130772054;
        public static final int donut_finished_color = 2130772046;
        public static final int donut_finished_stroke_width = 2130772047;
        public static final int donut_inner_bottom_text = 2130772055;
        public static final int donut_inner_bottom_text_color = 2130772057;
        public static final int donut_inner_bottom_text_size = 2130772056;
        /**
         * The donut_* attributes form one consecutive block of values, 2130772043 to 2130772057.
         * donut_progress is the lowest of the block, though it is not the first by name.
         */
        public static final int donut_max = 2130772044;
        public static final int donut_prefix_text = 2130772051;
        public static final int donut_progress = 2130772043;
        public static final int donut_suffix_text = 2130772052;
        public static final int donut_text = 2130772053;
        public static final int donut_text_color = 2130772050;
        public static final int donut_text_size = 2130772049;
        public static final int donut_unfinished_color = 2130772045;
        public static final int donut_unfinished_stroke_width = 2130772048;
        public static final int dot_radius = 2130772086;
        public static final int dot_selected_color = 2130772089;
        public static final int dot_span = 2130772087;
        public static final int dot_unselected_color = 2130772088;
        public static final int edge_flag = 2130772075;
        public static final int edge_size = 2130772074;
        public static final int emojiconSize = 2130772070;
        public static final int emojiconTextLength = 2130772072;
        public static final int emojiconTextStart = 2130772071;
        public static final int emojiconUseSystemDefault = 2130772073;
        /**
         * emptyView, errorView and loadingView are separate IDs from msv_emptyView, msv_errorView
         * and msv_loadingView (2130772037 against 2130772040, and so on). One name never stands
         * for the other.
         */
        public static final int emptyView = 2130772037;
        public static final int errorView = 2130772038;
        public static final int fadeDuration = 2130771968;
        public static final int failureImage = 2130771974;
        public static final int failureImageScaleType = 2130771975;
        public static final int fillColor_share = 2130772113;
        public static final int indicator = 2130772016;
        public static final int indicator_color = 2130772017;
        public static final int indiradius = 2130772115;
        public static final int lineMargin = 2130772058;
        public static final int loadingView = 2130772036;
        public static final int more_action_dot_color = 2130772092;
        public static final int more_action_dot_radius = 2130772090;
        public static final int more_action_dot_span = 2130772091;
        public static final int msv_emptyView = 2130772040;
        public static final int msv_errorView = 2130772041;
        public static final int msv_loadingView = 2130772039;
        public static final int msv_viewState = 2130772042;
        public static final int offBorderColor = 2130772065;
        public static final int offColor = 2130772066;
        public static final int onColor = 2130772067;
        public static final int overlayImage = 2130771981;
        public static final int pageColor_share = 2130772114;
        public static final int placeholderImage = 2130771970;
        public static final int placeholderImageScaleType = 2130771971;
        public static final int pressedStateOverlayImage = 2130771982;
        public static final int progressBarAutoRotateInterval = 2130771978;
        public static final int progressBarImage = 2130771976;
        public static final int progressBarImageScaleType = 2130771977;
        public static final int progress_reached_bar_height = 2130772009;
        public static final int progress_reached_color = 2130772008;
        public static final int progress_text_color = 2130772012;
        public static final int progress_text_offset = 2130772013;
        public static final int progress_text_size = 2130772011;
        public static final int progress_text_visibility = 2130772014;
        public static final int progress_unreached_bar_height = 2130772010;
        public static final int progress_unreached_color = 2130772007;
        /**
         * The psts* attributes sit in one block from 2130772018 (pstsIndicatorColor) to 2130772035
         * (pstsTabTextFontFamily), although the name sort places them in a different order.
         */
        public static final int pstsDividerColor = 2130772022;
        public static final int pstsDividerPadding = 2130772024;
        public static final int pstsDividerWidth = 2130772023;
        public static final int pstsIndicatorColor = 2130772018;
        public static final int pstsIndicatorHeight = 2130772019;
        public static final int pstsPaddingMiddle = 2130772027;
        public static final int pstsScrollOffset = 2130772025;
        public static final int pstsShouldExpand = 2130772026;
        public static final int pstsTabBackground = 2130772029;
        public static final int pstsTabPaddingLeftRight = 2130772028;
        public static final int pstsTabTextAllCaps = 2130772033;
        public static final int pstsTabTextAlpha = 2130772034;
        public static final int pstsTabTextColor = 2130772031;
        public static final int pstsTabTextFontFamily = 2130772035;
        public static final int pstsTabTextSize = 2130772030;
        public static final int pstsTabTextStyle = 2130772032;
        public static final int pstsUnderlineColor = 2130772020;
        public static final int pstsUnderlineHeight = 2130772021;
        public static final int ptr_content = 2130772102;
        public static final int ptr_duration_to_close = 2130772105;
        public static final int ptr_duration_to_close_header = 2130772106;
        public static final int ptr_header = 2130772101;
        public static final int ptr_keep_header_when_refresh = 2130772108;
        public static final int ptr_pull_to_fresh = 2130772107;
        public static final int ptr_ratio_of_header_height_to_refresh = 2130772104;
        public static final int ptr_resistance = 2130772103;
        public static final int ptr_rotate_ani_time = 2130772109;
        public static final int radius = 2130772015;
        public static final int retryImage = 2130771972;
        public static final int retryImageScaleType = 2130771973;
        public static final int roundAsCircle = 2130771983;
        public static final int roundBottomLeft = 2130771988;
        public static final int roundBottomRight = 2130771987;
        public static final int roundTopLeft = 2130771985;
        public static final int roundTopRight = 2130771986;
        public static final int roundWithOverlayColor = 2130771989;
        public static final int roundedCornerRadius = 2130771984;
        public static final int roundingBorderColor = 2130771991;
        public static final int roundingBorderWidth = 2130771990;
        public static final int scrollheaderframe_conent_container = 2130772094;
        public static final int scrollheaderframe_disable = 2130772096;
        public static final int scrollheaderframe_footer = 2130772095;
        public static final int scrollheaderframe_header = 2130772093;
        public static final int shadow_bottom = 2130772078;
        public static final int shadow_left = 2130772076;
        public static final int shadow_right = 2130772077;
        public static final int slider_banner_automode = 2130772100;
        public static final int slider_banner_indicator = 2130772097;
        public static final int slider_banner_pager = 2130772098;
        public static final int slider_banner_time_interval = 2130772099;
        public static final int snap_share = 2130772116;
        public static final int spotColor = 2130772068;
        public static final int strokeColor_share = 2130772117;
        public static final int strokeWidth = 2130772110;
        public static final int tagMargin = 2130772059;
        public static final int textPaddingBottom = 2130772063;
        public static final int textPaddingLeft = 2130772060;
        public static final int textPaddingRight = 2130772061;
        public static final int textPaddingTop = 2130772062;
        public static final int unselectedColor = 2130772111;
        public static final int viewAspectRatio = 2130771969;
        public static final int vpiCirclePageIndicatorStyle = 2130772080;
        public static final int vpiIconPageIndicatorStyle = 2130772081;
        public static final int vpiLinePageIndicatorStyle = 2130772082;
        public static final int vpiTabPageIndicatorStyle = 2130772084;
        public static final int vpiTitlePageIndicatorStyle = 2130772083;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772085;
    }

    /**
     * Boolean IDs use type byte 0x09. rc_is_show_warning_notification = 2131296256 = 0x7F090000 is
     * entry 0, and the two default_viewpager_indicator flags follow as entries 1 and 2.
     */
    public static final class Bool {
        public static final int default_viewpager_indicator_centered = 2131296257;
        public static final int default_viewpager_indicator_snap = 2131296258;
        public static final int rc_is_show_warning_notification = 2131296256;
    }

    /**
     * Colour IDs use type byte 0x07. rc_text_color_primary = 2131165184 = 0x7F070000 is entry 0,
     * and tb_munion_item_force = 2131165281 is entry 97, the highest here.
     */
    public static final class Color2 {
        public static final int background_tab_pressed = 2131165233;
        public static final int base_end_color_default = 2131165226;
        public static final int base_end_color_pressed = 2131165228;
        public static final int base_start_color_default = 2131165225;
        public static final int base_start_color_pressed = 2131165227;
        public static final int black = 2131165200;
        public static final int black_overlay = 2131165236;
        public static final int blue = 2131165222;
        public static final int body_background = 2131165229;
        public static final int card_background = 2131165264;
        public static final int card_shadow = 2131165235;
        public static final int cube_holo_blue_bright = 2131165263;
        public static final int cube_holo_blue_dark = 2131165257;
        public static final int cube_holo_blue_light = 2131165254;
        public static final int cube_holo_green_dark = 2131165258;
        public static final int cube_holo_green_light = 2131165255;
        public static final int cube_holo_orange_dark = 2131165262;
        public static final int cube_holo_orange_light = 2131165261;
        public static final int cube_holo_purple = 2131165260;
        public static final int cube_holo_red_dark = 2131165259;
        public static final int cube_holo_red_light = 2131165256;
        public static final int cube_mints_333333 = 2131165268;
        public static final int cube_mints_4d90fe = 2131165277;
        public static final int cube_mints_666666 = 2131165270;
        public static final int cube_mints_999999 = 2131165271;
        public static final int cube_mints_app_base_background = 2131165274;
        public static final int cube_mints_base_font_color = 2131165275;
        public static final int cube_mints_black = 2131165273;
        public static final int cube_mints_cccccc = 2131165269;
        public static final int cube_mints_f1f1f1 = 2131165272;
        public static final int cube_mints_main_color = 2131165276;
        public static final int cube_mints_white = 2131165267;
        public static final int dark_gray = 2131165202;
        public static final int default_viewpager_indicator_fill_color = 2131165278;
        public static final int default_viewpager_indicator_page_color = 2131165279;
        public static final int default_viewpager_indicator_stroke_color = 2131165280;
        public static final int general_trip = 2131165241;
        public static final int gray = 2131165220;
        public static final int green = 2131165224;
        public static final int initpage_1 = 2131165251;
        public static final int initpage_2 = 2131165252;
        public static final int initpage_3 = 2131165253;
        public static final int label_color = 2131165230;
        public static final int light_gray = 2131165203;
        public static final int lite_blue = 2131165265;
        /**
         * main_blue_94, msg_alert, msg_confirm and msg_info are blank finals set in the static
         * block below, so unlike every other field they are not constant expressions. They cannot
         * serve as switch case labels or annotation values. Readers also get them when Color2 is
         * initialised rather than having the number inlined, so changing them here does not
         * require recompiling callers.
         */
        public static final int main_blue_94;
        public static final int main_gray = 2131165238;
        public static final int msg_alert;
        public static final int msg_confirm;
        public static final int msg_info;
        public static final int navigator_txt_sel_default = 2131165217;
        public static final int navigator_txt_sel_pressed = 2131165218;
        public static final int rc_bg_highlight = 2131165231;
        public static final int rc_conversation_top_bg = 2131165191;
        public static final int rc_draft_color = 2131165198;
        public static final int rc_input_bg = 2131165193;
        public static final int rc_message_user_name = 2131165189;
        public static final int rc_normal_bg = 2131165188;
        public static final int rc_notice_normal = 2131165196;
        public static final int rc_notice_text = 2131165197;
        public static final int rc_notice_warning = 2131165195;
        public static final int rc_notification_bg = 2131165190;
        public static final int rc_plugins_bg = 2131165192;
        public static final int rc_text_color_primary = 2131165184;
        public static final int rc_text_color_primary_inverse = 2131165187;
        public static final int rc_text_color_secondary = 2131165185;
        public static final int rc_text_color_tertiary = 2131165186;
        public static final int rc_text_voice = 2131165194;
        public static final int rc_voice_color = 2131165199;
        public static final int red = 2131165221;
        public static final int register_bt_click = 2131165250;
        public static final int register_bt_unclick = 2131165249;
        public static final int register_focuse_bg = 2131165248;
        public static final int register_normal_bg = 2131165247;
        public static final int share_dialog_bg_85 = 2131165239;
        public static final int tab_indi_color = 2131165244;
        public static final int tab_line = 2131165234;
        public static final int tb_munion_item_force = 2131165281;
        public static final int title_bar_title = 2131165242;
        public static final int topbar_unselect = 2131165219;
        public static final int umeng_socialize_color_group = 2131165205;
        public static final int umeng_socialize_comments_bg = 2131165204;
        public static final int umeng_socialize_divider = 2131165208;
        public static final int umeng_socialize_edit_bg = 2131165215;
        public static final int umeng_socialize_grid_divider_line = 2131165216;
        public static final int umeng_socialize_list_item_bgcolor = 2131165207;
        public static final int umeng_socialize_list_item_textcolor = 2131165206;
        public static final int umeng_socialize_text_friends_list = 2131165211;
        public static final int umeng_socialize_text_share_content = 2131165212;
        public static final int umeng_socialize_text_time = 2131165209;
        public static final int umeng_socialize_text_title = 2131165210;
        public static final int umeng_socialize_text_ucenter = 2131165214;
        public static final int umeng_socialize_ucenter_bg = 2131165213;
        public static final int welcome_onrange = 2131165232;
        public static final int white = 2131165201;
        public static final int white_overlay = 2131165237;
        public static final int window_background = 2131165266;
        public static final int yellow = 2131165223;

        static {
            // These values follow the same 0x7F07 numbering as their neighbours: main_blue_94 is
            // entry 56, msg_alert is 59, msg_confirm is 61 and msg_info is 62. None of them
            // collides with a literal-initialised colour.
            main_blue_94 = 2131165240;
            msg_alert = 2131165243;
            msg_confirm = 2131165245;
            msg_info = 2131165246;
        }
    }

    /**
     * Dimension IDs use type byte 0x05. activity_horizontal_margin = 2131034112 = 0x7F050000 is
     * entry 0.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public static final int alphabet_size = 2131034121;
        public static final int birth_dialog_height = 2131034128;
        public static final int buttontoast_hover = 2131034118;
        public static final int buttontoast_x_padding = 2131034119;
        public static final int cardtoast_margin = 2131034120;
        public static final int common_listview_divider_height = 2131034126;
        public static final int common_navigator_height = 2131034127;
        public static final int cube_mints_content_view_padding = 2131034125;
        public static final int cube_mints_header_height = 2131034124;
        /**
         * default_gridview_vertical_spacing and the default_viewpager_* dimensions sit far above
         * the rest, at entries 899 to 903 (2131035011 to 2131035015). Nearness in the name list
         * says nothing about nearness in value.
         */
        public static final int default_gridview_vertical_spacing = 2131035011;
        public static final int default_viewpager_hight = 2131035012;
        public static final int default_viewpager_indicator_radius = 2131035014;
        public static final int default_viewpager_indicator_stroke_width = 2131035015;
        public static final int default_viewpager_singlehight = 2131035013;
        /**
         * font_size_s0 to font_size_s7 are consecutive, entries 34 to 41, so font_size_sK =
         * 2131034146 + K. For example, font_size_s5 = 2131034151.
         */
        public static final int font_size_s0 = 2131034146;
        public static final int font_size_s1 = 2131034147;
        public static final int font_size_s2 = 2131034148;
        public static final int font_size_s3 = 2131034149;
        public static final int font_size_s4 = 2131034150;
        public static final int font_size_s5 = 2131034151;
        public static final int font_size_s6 = 2131034152;
        public static final int font_size_s7 = 2131034153;
        public static final int friend_letter_size;
        public static final int navigator_horizonal_height = 2131034129;
        public static final int navigator_vertical_width = 2131034130;
        /**
         * Among these fields px_to_dip_N is always 2131034154 + N. So px_to_dip_0 is entry 42,
         * px_to_dip_17 = 2131034171 and px_to_dip_175 = 2131034329.
         */
        public static final int px_to_dip_0 = 2131034154;
        public static final int px_to_dip_1 = 2131034155;
        /**
         * The names sort as text, so px_to_dip_10 to px_to_dip_19 land among the hundreds in the
         * list rather than in numeric order. To find one, go by its suffix, not by its position.
         */
        public static final int px_to_dip_10 = 2131034164;
        public static final int px_to_dip_100 = 2131034254;
        public static final int px_to_dip_101 = 2131034255;
        public static final int px_to_dip_102 = 2131034256;
        public static final int px_to_dip_103 = 2131034257;
        public static final int px_to_dip_104 = 2131034258;
        public static final int px_to_dip_105 = 2131034259;
        public static final int px_to_dip_106 = 2131034260;
        public static final int px_to_dip_107 = 2131034261;
        public static final int px_to_dip_108 = 2131034262;
        public static final int px_to_dip_109 = 2131034263;
        public static final int px_to_dip_11 = 2131034165;
        public static final int px_to_dip_110 = 2131034264;
        public static final int px_to_dip_111 = 2131034265;
        public static final int px_to_dip_112 = 2131034266;
        public static final int px_to_dip_113 = 2131034267;
        public static final int px_to_dip_114 = 2131034268;
        public static final int px_to_dip_115 = 2131034269;
        public static final int px_to_dip_116 = 2131034270;
        public static final int px_to_dip_117 = 2131034271;
        public static final int px_to_dip_118 = 2131034272;
        public static final int px_to_dip_119 = 2131034273;
        public static final int px_to_dip_12 = 2131034166;
        public static final int px_to_dip_120 = 2131034274;
        public static final int px_to_dip_121 = 2131034275;
        public static final int px_to_dip_122 = 2131034276;
        public static final int px_to_dip_123 = 2131034277;
        public static final int px_to_dip_124 = 2131034278;
        public static final int px_to_dip_125 = 2131034279;
        public static final int px_to_dip_126 = 2131034280;
        public static final int px_to_dip_127 = 2131034281;
        public static final int px_to_dip_128 = 2131034282;
        public static final int px_to_dip_129 = 2131034283;
        public static final int px_to_dip_13 = 2131034167;
        public static final int px_to_dip_130 = 2131034284;
        public static final int px_to_dip_131 = 2131034285;
        public static final int px_to_dip_132 = 2131034286;
        public static final int px_to_dip_133 = 2131034287;
        public static final int px_to_dip_134 = 2131034288;
        public static final int px_to_dip_135 = 2131034289;
        public static final int px_to_dip_136 = 2131034290;
        public static final int px_to_dip_137 = 2131034291;
        public static final int px_to_dip_138 = 2131034292;
        public static final int px_to_dip_139 = 2131034293;
        public static final int px_to_dip_14 = 2131034168;
        public static final int px_to_dip_140 = 2131034294;
        public static final int px_to_dip_141 = 2131034295;
        public static final int px_to_dip_142 = 2131034296;
        public static final int px_to_dip_143 = 2131034297;
        public static final int px_to_dip_144 = 2131034298;
        public static final int px_to_dip_145 = 2131034299;
        public static final int px_to_dip_146 = 2131034300;
        public static final int px_to_dip_147 = 2131034301;
        public static final int px_to_dip_148 = 2131034302;
        public static final int px_to_dip_149 = 2131034303;
        public static final int px_to_dip_15 = 2131034169;
        public static final int px_to_dip_150 = 2131034304;
        public static final int px_to_dip_151 = 2131034305;
        public static final int px_to_dip_152 = 2131034306;
        public static final int px_to_dip_153 = 2131034307;
        public static final int px_to_dip_154 = 2131034308;
        public static final int px_to_dip_155 = 2131034309;
        public static final int px_to_dip_156 = 2131034310;
        public static final int px_to_dip_157 = 2131034311;
        public static final int px_to_dip_158 = 2131034312;
        public static final int px_to_dip_159 = 2131034313;
        public static final int px_to_dip_16 = 2131034170;
        public static final int px_to_dip_160 = 2131034314;
        public static final int px_to_dip_161 = 2131034315;
        public static final int px_to_dip_162 = 2131034316;
        public static final int px_to_dip_163 = 2131034317;
        public static final int px_to_dip_164 = 2131034318;
        public static final int px_to_dip_165 = 2131034319;
        public static final int px_to_dip_166 = 2131034320;
        public static final int px_to_dip_167 = 2131034321;
        public static final int px_to_dip_168 = 2131034322;
        public static final int px_to_dip_169 = 2131034323;
        public static final int px_to_dip_17 = 2131034171;
        public static final int px_to_dip_170 = 2131034324;
        public static final int px_to_dip_171 = 2131034325;
        public static final int px_to_dip_172 = 2131034326;
        public static final int px_to_dip_173 = 2131034327;
        public static final int px_to_dip_174 = 2131034328;
        public static final int px_to_dip_175 = 2131034329;
    }
}
