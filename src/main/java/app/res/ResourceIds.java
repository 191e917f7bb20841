/*
 * Maps names to fixed int identifiers, grouped in static nested holder classes that have no
 * methods and no instance state. Each holder takes its values from its own block that starts at
 * 0x7fNN0000, with NN different per class (Attr uses 0x7f01…, Anim 0x7f04…, StyleRes 0x7f0c…). So
 * an id in one holder never equals an id in another; only Styleable repeats values, namely those
 * of Attr. Fields with a literal initializer are compile-time constants that Java copies into the
 * classes that read them. Fields declared without one are assigned in their class's static block
 * and read at run time. Styleable ties back to Attr: each of its int arrays lists Attr values in
 * ascending order, and its index constants are positions in those arrays.
 */
package app.res;

// Resource identifier constants for animations, arrays, attributes, booleans, colours and dimensions.
public final class ResourceIds {
    /**
     * Holds 50 fields whose values run without a gap from 2130968576 to 2130968625. Each line is
     * one higher than the line above, so the alphabetical declaration order is also the value
     * order. A name inserted into the middle of this list would break that pattern unless every
     * later value moved up by one. Any moved value is seen only by callers that are compiled
     * again.
     */
    public static final class Anim {
        /**
         * Lowest Anim value. In hex it is 0x7f040000, since 2130968576 = 0x7f000000 (2130706432) +
         * 0x40000 (262144). The same conversion is needed to compare any decimal id in this file
         * with the hex ids used in StringRes, StyleRes and Styleable.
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
        /**
         * in_from_left (2130968589), in_from_right, out_to_left and out_to_right (2130968592) take
         * four consecutive values, only because their names happen to sort next to each other.
         */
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
        /**
         * The six umeng_socialize entries close the class at 2130968620 to 2130968625. The highest
         * Anim value, 0x7f040031, therefore belongs to umeng_socialize_slide_out_from_bottom.
         */
        public static final int umeng_socialize_fade_in = 2130968620;
        public static final int umeng_socialize_fade_out = 2130968621;
        public static final int umeng_socialize_shareboard_animation_in = 2130968622;
        public static final int umeng_socialize_shareboard_animation_out = 2130968623;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968624;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968625;
    }

    /**
     * Three ids from 2131361792 (0x7f0a0000) to 2131361794, declared in the reverse of their value
     * order. rc_emoji_res holds the lowest value and cube_photo_pick_options the highest, so
     * position in this list says nothing about the value.
     */
    public static final class Array {
        public static final int cube_photo_pick_options = 2131361794;
        public static final int rc_emoji_code = 2131361793;
        public static final int rc_emoji_res = 2131361792;
    }

    /**
     * Holds 150 fields that use each value from 2130771968 (0x7f010000) to 2130772117 (0x7f010095)
     * exactly once. Names are sorted in character-code order, upper case before lower case, so the
     * RC names and SwipeBackLayoutStyle come first; values do not follow that order. Styleable
     * writes these same values in hex. To find an attribute there, subtract 2130771968 from its
     * decimal value here to get its offset above 0x7f010000.
     */
    public static final class Attr {
        /**
         * 2130771998 is 0x7f01001e, the first entry of Styleable.RCCircleFlowIndicator, which is
         * why RCCircleFlowIndicator_RCActiveColor is 0. The nine values from 2130771998 to
         * 2130772006 fill that array in value order, not in the name order used here. For example,
         * RCActiveType (2130772005) ends up at index 7.
         */
        public static final int RCActiveColor = 2130771998;
        public static final int RCActiveType = 2130772005;
        public static final int RCCentered = 2130772002;
        /**
         * 2130771993 is 0x7f010019, the second entry of Styleable.AsyncImageView, matching
         * AsyncImageView_RCCornerRadius = 1. RCShape (2130771994) and RCDefDrawable (2130771995)
         * follow it there at indices 2 and 3.
         */
        public static final int RCCornerRadius = 2130771993;
        public static final int RCDefDrawable = 2130771995;
        public static final int RCFadeOut = 2130772003;
        public static final int RCInactiveColor = 2130771999;
        public static final int RCInactiveType = 2130772004;
        /**
         * 2130771992 is 0x7f010018, the lowest of the four AsyncImageView attributes, so it is
         * index 0 there even though it is declared after RCCornerRadius and RCDefDrawable here.
         */
        public static final int RCMinShortSideSize = 2130771992;
        public static final int RCRadius = 2130772000;
        public static final int RCShape = 2130771994;
        /**
         * 2130771997 (0x7f01001d) is the only entry of Styleable.RCViewFlow. The value just below
         * it, RCStyle at 2130771996 (0x7f01001c), is likewise the only entry of
         * Styleable.InputView.
         */
        public static final int RCSideBuffer = 2130771997;
        public static final int RCSnap = 2130772006;
        public static final int RCSpacing = 2130772001;
        public static final int RCStyle = 2130771996;
        /**
         * 2130772079 is 0x7f01006f. It lies one above the five SwipeBackLayout attributes
         * (0x7f01006a to 0x7f01006e) and one below the first ViewPagerIndicator attribute
         * (0x7f010070).
         */
        public static final int SwipeBackLayoutStyle = 2130772079;
        /**
         * 2130771979 is 0x7f01000b, the twelfth entry of Styleable.GenericDraweeView, so
         * GenericDraweeView_actualImageScaleType is 11. The 24 attributes of that array take
         * 2130771968 to 2130771991, the lowest block in this class, and are spread through the
         * list here by name.
         */
        public static final int actualImageScaleType = 2130771979;
        public static final int animate = 2130772069;
        public static final int backgroundImage = 2130771980;
        public static final int borderWidth = 2130772064;
        public static final int centered = 2130772112;
        /**
         * The fifteen donut values run from 2130772043 (donut_progress, 0x7f01004b) to 2130772057
         * (donut_inner_bottom_text_color, 0x7f010059) and fill Styleable.DonutProgress.
         * Subtracting 2130772043 gives the DonutProgress index; for example,
         * donut_background_color is 2130772054 - 2130772043 = 11.
         */
        public static final int donut_background_color = 2130772054;
        public static final int donut_finished_color = 2130772046;
        public static final int donut_finished_stroke_width = 2130772047;
        public static final int donut_inner_bottom_text = 2130772055;
        public static final int donut_inner_bottom_text_color = 2130772057;
        public static final int donut_inner_bottom_text_size = 2130772056;
        public static final int donut_max = 2130772044;
        public static final int donut_prefix_text = 2130772051;
        public static final int donut_progress = 2130772043;
        public static final int donut_suffix_text = 2130772052;
        public static final int donut_text = 2130772053;
        public static final int donut_text_color = 2130772050;
        public static final int donut_text_size = 2130772049;
        public static final int donut_unfinished_color = 2130772045;
        public static final int donut_unfinished_stroke_width = 2130772048;
        /**
         * dot_radius (2130772086) through dot_selected_color (2130772089) fill Styleable.DotView,
         * with index = value - 2130772086. So dot_span is 1, dot_unselected_color is 2 and
         * dot_selected_color is 3, although selected is declared before span and unselected here.
         */
        public static final int dot_radius = 2130772086;
        public static final int dot_selected_color = 2130772089;
        public static final int dot_span = 2130772087;
        public static final int dot_unselected_color = 2130772088;
        /**
         * edge_size (2130772074) and edge_flag (2130772075) are the first two SwipeBackLayout
         * entries, at indices 0 and 1, even though edge_flag is declared first here. The three
         * shadow values follow at 2130772076 to 2130772078 as left, right, bottom.
         */
        public static final int edge_flag = 2130772075;
        public static final int edge_size = 2130772074;
        /**
         * The four emojicon values, 2130772070 to 2130772073, fill Styleable.Emojicon in value
         * order. emojiconTextStart (2130772071) comes before emojiconTextLength (2130772072)
         * there, so Start has index 1 and Length has index 2.
         */
        public static final int emojiconSize = 2130772070;
        public static final int emojiconTextLength = 2130772072;
        public static final int emojiconTextStart = 2130772071;
        public static final int emojiconUseSystemDefault = 2130772073;
        /**
         * emptyView, errorView and loadingView take 2130772036 to 2130772038 and make up
         * Styleable.MultiStateListView; loadingView holds the lowest value and so index 0. The
         * msv_ names below (2130772039 to 2130772042) form the separate MultiStateView array.
         */
        public static final int emptyView = 2130772037;
        public static final int errorView = 2130772038;
        /**
         * Lowest Attr value, 2130771968 = 0x7f010000, which makes it entry 0 of
         * Styleable.GenericDraweeView and GenericDraweeView_fadeDuration = 0.
         */
        public static final int fadeDuration = 2130771968;
        public static final int failureImage = 2130771974;
        public static final int failureImageScaleType = 2130771975;
        /**
         * 2130772113 (0x7f010091) sits at index 4 of Styleable.ShareViewpagerIndicator, not at
         * offset 0x91 from the start. That array begins with two entries below 0x7f010000, and
         * strokeWidth (0x7f01008e) and centered (0x7f010090) come before this value.
         */
        public static final int fillColor_share = 2130772113;
        /**
         * indicator 2130772016 (0x7f010030) and indicator_color 2130772017 (0x7f010031) make up
         * Styleable.AVLoadingIndicatorView in that order, at indices 0 and 1.
         */
        public static final int indicator = 2130772016;
        public static final int indicator_color = 2130772017;
        /**
         * 2130772115 is 0x7f010093, the seventh entry of ShareViewpagerIndicator, so
         * ShareViewpagerIndicator_indiradius is 6.
         */
        public static final int indiradius = 2130772115;
        /**
         * lineMargin (2130772058) to textPaddingBottom (2130772063) form Styleable.TagView. In
         * value order the textPadding names go Left, Right, Top, Bottom (2130772060 to
         * 2130772063), while the names here are sorted Bottom, Left, Right, Top.
         */
        public static final int lineMargin = 2130772058;
        public static final int loadingView = 2130772036;
        /**
         * more_action_dot_radius (2130772090), more_action_dot_span (2130772091) and
         * more_action_dot_color (2130772092) get MoreActionView indices 0, 1 and 2. In this list
         * the color name is declared first.
         */
        public static final int more_action_dot_color = 2130772092;
        public static final int more_action_dot_radius = 2130772090;
        public static final int more_action_dot_span = 2130772091;
        public static final int msv_emptyView = 2130772040;
        public static final int msv_errorView = 2130772041;
        public static final int msv_loadingView = 2130772039;
        public static final int msv_viewState = 2130772042;
        /**
         * borderWidth (2130772064) through animate (2130772069) fill Styleable.ToggleButton:
         * borderWidth is index 0, offBorderColor 1, offColor 2, onColor 3, spotColor 4 and animate
         * 5. So animate, first by name, is last by value.
         */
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
        /**
         * The eight progress values, 2130772007 to 2130772014, fill
         * Styleable.HorizontalProgressBarWithNumber. They start with progress_unreached_color at
         * 2130772007 (index 0) and end with progress_text_visibility at 2130772014 (index 7).
         */
        public static final int progress_reached_bar_height = 2130772009;
        public static final int progress_reached_color = 2130772008;
        public static final int progress_text_color = 2130772012;
        public static final int progress_text_offset = 2130772013;
        public static final int progress_text_size = 2130772011;
        public static final int progress_text_visibility = 2130772014;
        public static final int progress_unreached_bar_height = 2130772010;
        public static final int progress_unreached_color = 2130772007;
        /**
         * The eighteen psts values run from 2130772018 (pstsIndicatorColor, 0x7f010032) to
         * 2130772035 (pstsTabTextFontFamily, 0x7f010043). Styleable.PagerSlidingTabStrip lists all
         * of them, so each index is the value minus 2130772018; for example, pstsTabTextSize is
         * 2130772030 - 2130772018 = 12 (0x0c).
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
        /**
         * ptr_header (2130772101) to ptr_keep_header_when_refresh (2130772108) fill
         * Styleable.PtrFrameLayout, with index = value - 2130772101. ptr_rotate_ani_time
         * (2130772109) is instead the sole entry of Styleable.PtrClassicHeader.
         */
        public static final int ptr_content = 2130772102;
        public static final int ptr_duration_to_close = 2130772105;
        public static final int ptr_duration_to_close_header = 2130772106;
        public static final int ptr_header = 2130772101;
        public static final int ptr_keep_header_when_refresh = 2130772108;
        public static final int ptr_pull_to_fresh = 2130772107;
        public static final int ptr_ratio_of_header_height_to_refresh = 2130772104;
        public static final int ptr_resistance = 2130772103;
        public static final int ptr_rotate_ani_time = 2130772109;
        /**
         * 2130772015 (0x7f01002f) is the only entry of Styleable.RoundProgressBarWidthNumber. It
         * is a separate field from RCRadius (2130772000) and dot_radius (2130772086).
         */
        public static final int radius = 2130772015;
        public static final int retryImage = 2130771972;
        public static final int retryImageScaleType = 2130771973;
        /**
         * The round and rounding values, 2130771983 to 2130771991, are GenericDraweeView indices
         * 15 to 23. roundTopLeft, roundTopRight, roundBottomRight and roundBottomLeft take
         * 2130771985 to 2130771988 in that order, which differs from the name order here.
         */
        public static final int roundAsCircle = 2130771983;
        public static final int roundBottomLeft = 2130771988;
        public static final int roundBottomRight = 2130771987;
        public static final int roundTopLeft = 2130771985;
        public static final int roundTopRight = 2130771986;
        public static final int roundWithOverlayColor = 2130771989;
        public static final int roundedCornerRadius = 2130771984;
        public static final int roundingBorderColor = 2130771991;
        public static final int roundingBorderWidth = 2130771990;
        /**
         * scrollheaderframe_header (2130772093) is ScrollHeaderFrame index 0,
         * scrollheaderframe_conent_container 1, scrollheaderframe_footer 2 and
         * scrollheaderframe_disable 3. The index constants in Styleable use these exact names
         * after the ScrollHeaderFrame_ prefix.
         */
        public static final int scrollheaderframe_conent_container = 2130772094;
        public static final int scrollheaderframe_disable = 2130772096;
        public static final int scrollheaderframe_footer = 2130772095;
        public static final int scrollheaderframe_header = 2130772093;
        public static final int shadow_bottom = 2130772078;
        public static final int shadow_left = 2130772076;
        public static final int shadow_right = 2130772077;
        /**
         * slider_banner_indicator (2130772097), slider_banner_pager, slider_banner_time_interval
         * and slider_banner_automode (2130772100) fill Styleable.SliderBanner at indices 0 to 3.
         * automode, declared first here, has the highest value.
         */
        public static final int slider_banner_automode = 2130772100;
        public static final int slider_banner_indicator = 2130772097;
        public static final int slider_banner_pager = 2130772098;
        public static final int slider_banner_time_interval = 2130772099;
        public static final int snap_share = 2130772116;
        public static final int spotColor = 2130772068;
        public static final int strokeColor_share = 2130772117;
        /**
         * 2130772110 is 0x7f01008e, index 2 of Styleable.ShareViewpagerIndicator. That array's
         * remaining Attr entries are centered, fillColor_share, pageColor_share, indiradius,
         * snap_share and strokeColor_share, at 2130772112 to 2130772117.
         */
        public static final int strokeWidth = 2130772110;
        public static final int tagMargin = 2130772059;
        public static final int textPaddingBottom = 2130772063;
        public static final int textPaddingLeft = 2130772060;
        public static final int textPaddingRight = 2130772061;
        public static final int textPaddingTop = 2130772062;
        public static final int unselectedColor = 2130772111;
        public static final int viewAspectRatio = 2130771969;
        /**
         * The six vpi Style values, 2130772080 to 2130772085, fill Styleable.ViewPagerIndicator.
         * Title (2130772083) is below Tab (2130772084) in value, so their indices are 3 and 4, the
         * reverse of their order here.
         */
        public static final int vpiCirclePageIndicatorStyle = 2130772080;
        public static final int vpiIconPageIndicatorStyle = 2130772081;
        public static final int vpiLinePageIndicatorStyle = 2130772082;
        public static final int vpiTabPageIndicatorStyle = 2130772084;
        public static final int vpiTitlePageIndicatorStyle = 2130772083;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772085;
    }

    /**
     * Three ids, 2131296256 (0x7f090000) to 2131296258. rc_is_show_warning_notification, declared
     * last, has the lowest value; the two default_viewpager_indicator ids follow it at 2131296257
     * and 2131296258.
     */
    public static final class Bool {
        public static final int default_viewpager_indicator_centered = 2131296257;
        public static final int default_viewpager_indicator_snap = 2131296258;
        public static final int rc_is_show_warning_notification = 2131296256;
    }

    /**
     * Holds 98 fields that use each value from 2131165184 (0x7f070000) to 2131165281 (0x7f070061)
     * exactly once. Four of them (main_blue_94, msg_alert, msg_confirm, msg_info) have no
     * initializer and receive their values in the static block at the end of the class; the rest
     * are compile-time constants. Because the range has no gap, the next unused value in this
     * block is 2131165282.
     */
    public static final class Color2 {
        public static final int background_tab_pressed = 2131165233;
        /**
         * Values pair start and end per state: base_start_color_default 2131165225,
         * base_end_color_default 2131165226, base_start_color_pressed 2131165227,
         * base_end_color_pressed 2131165228. The names here are sorted with end before start.
         */
        public static final int base_end_color_default = 2131165226;
        public static final int base_end_color_pressed = 2131165228;
        public static final int base_start_color_default = 2131165225;
        public static final int base_start_color_pressed = 2131165227;
        /**
         * black (2131165200) and white (2131165201) are adjacent, followed by dark_gray and
         * light_gray at 2131165202 and 2131165203. gray is 2131165220, just before red, blue,
         * yellow and green at 2131165221 to 2131165224.
         */
        public static final int black = 2131165200;
        public static final int black_overlay = 2131165236;
        public static final int blue = 2131165222;
        public static final int body_background = 2131165229;
        public static final int card_background = 2131165264;
        public static final int card_shadow = 2131165235;
        /**
         * The eleven cube_holo colours take 2131165254 to 2131165263 in this order: blue_light,
         * green_light, red_light, blue_dark, green_dark, red_dark, purple, orange_light,
         * orange_dark, then blue_bright as the highest. The name order here is not the value
         * order.
         */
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
        /**
         * The eleven cube_mints colours run from cube_mints_white at 2131165267 to
         * cube_mints_4d90fe at 2131165277. cube_mints_333333, declared first, comes right after
         * white at 2131165268.
         */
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
        /**
         * The three default_viewpager_indicator colours are consecutive, fill 2131165278, page
         * 2131165279, stroke 2131165280, just below tb_munion_item_force.
         */
        public static final int default_viewpager_indicator_fill_color = 2131165278;
        public static final int default_viewpager_indicator_page_color = 2131165279;
        public static final int default_viewpager_indicator_stroke_color = 2131165280;
        public static final int general_trip = 2131165241;
        public static final int gray = 2131165220;
        public static final int green = 2131165224;
        /**
         * initpage_1 to initpage_3 follow their digit: initpage_N = 2131165250 + N, so initpage_3
         * is 2131165253.
         */
        public static final int initpage_1 = 2131165251;
        public static final int initpage_2 = 2131165252;
        public static final int initpage_3 = 2131165253;
        public static final int label_color = 2131165230;
        public static final int light_gray = 2131165203;
        public static final int lite_blue = 2131165265;
        /**
         * Has no initializer; it gets 2131165240 in the static block below, between
         * share_dialog_bg_85 (2131165239) and general_trip (2131165241). As a blank final it is
         * not a compile-time constant, so it cannot be used as a switch case label or annotation
         * value, and reading it makes Color2 initialize first.
         */
        public static final int main_blue_94;
        public static final int main_gray = 2131165238;
        /**
         * msg_alert, msg_confirm and msg_info are also set in the static block, to 2131165243,
         * 2131165245 and 2131165246. tab_indi_color (2131165244) holds the value between msg_alert
         * and msg_confirm.
         */
        public static final int msg_alert;
        public static final int msg_confirm;
        public static final int msg_info;
        public static final int navigator_txt_sel_default = 2131165217;
        public static final int navigator_txt_sel_pressed = 2131165218;
        /**
         * Most rc colours hold the lowest block of this class, from rc_text_color_primary at
         * 2131165184 (0x7f070000) through rc_voice_color at 2131165199. rc_bg_highlight
         * (2131165231) is the only rc value outside that block.
         */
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
        /**
         * register_normal_bg 2131165247, register_focuse_bg 2131165248, register_bt_unclick
         * 2131165249 and register_bt_click 2131165250 run in the opposite order to their names
         * here.
         */
        public static final int register_bt_click = 2131165250;
        public static final int register_bt_unclick = 2131165249;
        public static final int register_focuse_bg = 2131165248;
        public static final int register_normal_bg = 2131165247;
        public static final int share_dialog_bg_85 = 2131165239;
        public static final int tab_indi_color = 2131165244;
        public static final int tab_line = 2131165234;
        /**
         * Highest Color2 value, 2131165281 = 0x7f070061, declared in the middle of the list
         * because the class is sorted by name.
         */
        public static final int tb_munion_item_force = 2131165281;
        public static final int title_bar_title = 2131165242;
        public static final int topbar_unselect = 2131165219;
        /**
         * The thirteen umeng_socialize colours take every value from 2131165204 to 2131165216 with
         * no other field in between. umeng_socialize_comments_bg, declared second, is the lowest
         * of them.
         */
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
        /**
         * window_background is 2131165266, directly above lite_blue (2131165265) and below
         * cube_mints_white (2131165267).
         */
        public static final int window_background = 2131165266;
        public static final int yellow = 2131165223;

        static {
            main_blue_94 = 2131165240;
            msg_alert = 2131165243;
            msg_confirm = 2131165245;
            msg_info = 2131165246;
        }
    }

    /**
     * Holds dimension ids from 2131034112 (0x7f050000) to 2131035015 (0x7f050387). All fields
     * except friend_letter_size are compile-time constants; that field is set in a static block
     * placed among the declarations, and seven more constant fields follow the block. Most of the
     * class is the px_to_dip series, whose value follows from its numeric suffix.
     */
    public static final class Dimen {
        /**
         * activity_horizontal_margin is the lowest Dimen value, 2131034112, and
         * activity_vertical_margin the next, 2131034113. The next four values, 2131034114 to
         * 2131034117, belong to the four fields declared after the static block near the end of
         * the class.
         */
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        /**
         * alphabet_size is 2131034121, between cardtoast_margin (2131034120) and
         * umeng_socialize_pad_window_height (2131034122).
         */
        public static final int alphabet_size = 2131034121;
        /**
         * birth_dialog_height is 2131034128, just after common_navigator_height (2131034127) and
         * before navigator_horizonal_height (2131034129).
         */
        public static final int birth_dialog_height = 2131034128;
        /**
         * buttontoast_hover 2131034118, buttontoast_x_padding 2131034119 and cardtoast_margin
         * 2131034120 are consecutive. toast_hover, declared much later, is 2131034117, just below
         * them.
         */
        public static final int buttontoast_hover = 2131034118;
        public static final int buttontoast_x_padding = 2131034119;
        public static final int cardtoast_margin = 2131034120;
        /**
         * common_listview_divider_height (2131034126) and common_navigator_height (2131034127)
         * come right after the two cube_mints ids, where cube_mints_header_height (2131034124) is
         * below cube_mints_content_view_padding (2131034125) despite the name order.
         */
        public static final int common_listview_divider_height = 2131034126;
        public static final int common_navigator_height = 2131034127;
        public static final int cube_mints_content_view_padding = 2131034125;
        public static final int cube_mints_header_height = 2131034124;
        /**
         * default_gridview_vertical_spacing through default_viewpager_indicator_stroke_width take
         * 2131035011 to 2131035015, the top of the class, after px_to_sp_26 and
         * rc_rich_text_icon_margin. default_viewpager_singlehight (2131035013) is one above
         * default_viewpager_hight (2131035012), and the indicator stroke width, 2131035015, is the
         * highest Dimen value.
         */
        public static final int default_gridview_vertical_spacing = 2131035011;
        public static final int default_viewpager_hight = 2131035012;
        public static final int default_viewpager_indicator_radius = 2131035014;
        public static final int default_viewpager_indicator_stroke_width = 2131035015;
        public static final int default_viewpager_singlehight = 2131035013;
        /**
         * font_size_s0 to font_size_s7 take 2131034146 to 2131034153, so the value is 2131034146
         * plus the digit after s; for example, font_size_s5 is 2131034151. The series ends right
         * below px_to_dip_0 (2131034154).
         */
        public static final int font_size_s0 = 2131034146;
        public static final int font_size_s1 = 2131034147;
        public static final int font_size_s2 = 2131034148;
        public static final int font_size_s3 = 2131034149;
        public static final int font_size_s4 = 2131034150;
        public static final int font_size_s5 = 2131034151;
        public static final int font_size_s6 = 2131034152;
        public static final int font_size_s7 = 2131034153;
        /**
         * Blank final, set to 2131034145 in the static block after the text_size fields. That
         * value is between text_size_xmedium (2131034144) and font_size_s0 (2131034146). Unlike
         * its neighbours, it is read at run time rather than copied into callers, so it cannot
         * serve as a switch case label.
         */
        public static final int friend_letter_size;
        /**
         * navigator_horizonal_height is 2131034129 and navigator_vertical_width 2131034130, the
         * two values just below text_size_8 (2131034131).
         */
        public static final int navigator_horizonal_height = 2131034129;
        public static final int navigator_vertical_width = 2131034130;
        /**
         * Start of the px_to_dip series: each px_to_dip_N here equals 2131034154 + N, for suffixes
         * 0 to 849. For example, px_to_dip_543 = 2131034154 + 543 = 2131034697. The fields are
         * declared in text order of their names, so the list jumps: px_to_dip_1 is followed by
         * px_to_dip_10 and then px_to_dip_100.
         */
        public static final int px_to_dip_0 = 2131034154;
        public static final int px_to_dip_1 = 2131034155;
        /**
         * px_to_dip_10 (2131034164) is followed by px_to_dip_100 (2131034254): these adjacent
         * lines differ by 90 in value. Compute an id from the suffix, not from its position in
         * this list.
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
        /**
         * After the ten px_to_dip_10x fields comes px_to_dip_11 = 2131034154 + 11 = 2131034165,
         * then the px_to_dip_11x block. The same text ordering repeats for every leading digit.
         */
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
        /**
         * px_to_dip_15 = 2131034169, while the next line, px_to_dip_150, is 2131034304; the
         * difference, 135, is 150 - 15.
         */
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
/**
 * Holds only int constants in nested classes. Every field is static final with a literal
 * initializer, so each is a compile-time constant. Java copies its value into any class that reads
 * it. Changing a number here has no effect on callers that are already compiled until they are
 * rebuilt too.
 */
    // Dimension resource identifiers.
        public static final int px_to_dip_176 = 2131034330;
        /**
         * px_to_dip_177 = 2131034154 + 177 = 2131034331. Not every field in this file has a
         * literal initializer: friend_letter_size here, and some fields in Color2, Drawable2,
         * ViewIds, LayoutIds, StringRes and StyleRes, get their values in static blocks. Callers
         * read those at run time and see a changed value without being rebuilt.
         */
        public static final int px_to_dip_177 = 2131034331;
        public static final int px_to_dip_178 = 2131034332;
        public static final int px_to_dip_179 = 2131034333;
        /**
         * px_to_dip_18 = 2131034172 follows px_to_dip_179 = 2131034333 in the list, because "18"
         * sorts after "179" as text.
         */
        public static final int px_to_dip_18 = 2131034172;
        public static final int px_to_dip_180 = 2131034334;
        public static final int px_to_dip_181 = 2131034335;
        public static final int px_to_dip_182 = 2131034336;
        public static final int px_to_dip_183 = 2131034337;
        public static final int px_to_dip_184 = 2131034338;
        public static final int px_to_dip_185 = 2131034339;
        public static final int px_to_dip_186 = 2131034340;
        public static final int px_to_dip_187 = 2131034341;
        public static final int px_to_dip_188 = 2131034342;
        public static final int px_to_dip_189 = 2131034343;
        public static final int px_to_dip_19 = 2131034173;
        public static final int px_to_dip_190 = 2131034344;
        public static final int px_to_dip_191 = 2131034345;
        public static final int px_to_dip_192 = 2131034346;
        public static final int px_to_dip_193 = 2131034347;
        public static final int px_to_dip_194 = 2131034348;
        public static final int px_to_dip_195 = 2131034349;
        public static final int px_to_dip_196 = 2131034350;
        public static final int px_to_dip_197 = 2131034351;
        public static final int px_to_dip_198 = 2131034352;
        public static final int px_to_dip_199 = 2131034353;
        /**
         * px_to_dip_2 = 2131034156 appears only after px_to_dip_199, so the single-digit entries
         * are scattered: px_to_dip_3 to px_to_dip_9 each open their own hundred-line block further
         * down.
         */
        public static final int px_to_dip_2 = 2131034156;
        public static final int px_to_dip_20 = 2131034174;
        public static final int px_to_dip_200 = 2131034354;
        public static final int px_to_dip_201 = 2131034355;
        public static final int px_to_dip_202 = 2131034356;
        public static final int px_to_dip_203 = 2131034357;
        public static final int px_to_dip_204 = 2131034358;
        public static final int px_to_dip_205 = 2131034359;
        public static final int px_to_dip_206 = 2131034360;
        public static final int px_to_dip_207 = 2131034361;
        public static final int px_to_dip_208 = 2131034362;
        public static final int px_to_dip_209 = 2131034363;
        public static final int px_to_dip_21 = 2131034175;
        public static final int px_to_dip_210 = 2131034364;
        public static final int px_to_dip_211 = 2131034365;
        public static final int px_to_dip_212 = 2131034366;
        public static final int px_to_dip_213 = 2131034367;
        public static final int px_to_dip_214 = 2131034368;
        public static final int px_to_dip_215 = 2131034369;
        public static final int px_to_dip_216 = 2131034370;
        public static final int px_to_dip_217 = 2131034371;
        public static final int px_to_dip_218 = 2131034372;
        public static final int px_to_dip_219 = 2131034373;
        public static final int px_to_dip_22 = 2131034176;
        public static final int px_to_dip_220 = 2131034374;
        public static final int px_to_dip_221 = 2131034375;
        public static final int px_to_dip_222 = 2131034376;
        public static final int px_to_dip_223 = 2131034377;
        public static final int px_to_dip_224 = 2131034378;
        public static final int px_to_dip_225 = 2131034379;
        public static final int px_to_dip_226 = 2131034380;
        public static final int px_to_dip_227 = 2131034381;
        public static final int px_to_dip_228 = 2131034382;
        public static final int px_to_dip_229 = 2131034383;
        public static final int px_to_dip_23 = 2131034177;
        public static final int px_to_dip_230 = 2131034384;
        public static final int px_to_dip_231 = 2131034385;
        public static final int px_to_dip_232 = 2131034386;
        public static final int px_to_dip_233 = 2131034387;
        public static final int px_to_dip_234 = 2131034388;
        public static final int px_to_dip_235 = 2131034389;
        public static final int px_to_dip_236 = 2131034390;
        public static final int px_to_dip_237 = 2131034391;
        public static final int px_to_dip_238 = 2131034392;
        public static final int px_to_dip_239 = 2131034393;
        public static final int px_to_dip_24 = 2131034178;
        public static final int px_to_dip_240 = 2131034394;
        public static final int px_to_dip_241 = 2131034395;
        public static final int px_to_dip_242 = 2131034396;
        public static final int px_to_dip_243 = 2131034397;
        public static final int px_to_dip_244 = 2131034398;
        public static final int px_to_dip_245 = 2131034399;
        public static final int px_to_dip_246 = 2131034400;
        public static final int px_to_dip_247 = 2131034401;
        public static final int px_to_dip_248 = 2131034402;
        public static final int px_to_dip_249 = 2131034403;
        public static final int px_to_dip_25 = 2131034179;
        public static final int px_to_dip_250 = 2131034404;
        public static final int px_to_dip_251 = 2131034405;
        public static final int px_to_dip_252 = 2131034406;
        public static final int px_to_dip_253 = 2131034407;
        public static final int px_to_dip_254 = 2131034408;
        public static final int px_to_dip_255 = 2131034409;
        public static final int px_to_dip_256 = 2131034410;
        public static final int px_to_dip_257 = 2131034411;
        public static final int px_to_dip_258 = 2131034412;
        public static final int px_to_dip_259 = 2131034413;
        public static final int px_to_dip_26 = 2131034180;
        public static final int px_to_dip_260 = 2131034414;
        public static final int px_to_dip_261 = 2131034415;
        public static final int px_to_dip_262 = 2131034416;
        public static final int px_to_dip_263 = 2131034417;
        public static final int px_to_dip_264 = 2131034418;
        public static final int px_to_dip_265 = 2131034419;
        public static final int px_to_dip_266 = 2131034420;
        public static final int px_to_dip_267 = 2131034421;
        public static final int px_to_dip_268 = 2131034422;
        public static final int px_to_dip_269 = 2131034423;
        public static final int px_to_dip_27 = 2131034181;
        public static final int px_to_dip_270 = 2131034424;
        public static final int px_to_dip_271 = 2131034425;
        public static final int px_to_dip_272 = 2131034426;
        public static final int px_to_dip_273 = 2131034427;
        public static final int px_to_dip_274 = 2131034428;
        public static final int px_to_dip_275 = 2131034429;
        public static final int px_to_dip_276 = 2131034430;
        public static final int px_to_dip_277 = 2131034431;
        public static final int px_to_dip_278 = 2131034432;
        public static final int px_to_dip_279 = 2131034433;
        public static final int px_to_dip_28 = 2131034182;
        public static final int px_to_dip_280 = 2131034434;
        public static final int px_to_dip_281 = 2131034435;
        public static final int px_to_dip_282 = 2131034436;
        public static final int px_to_dip_283 = 2131034437;
        public static final int px_to_dip_284 = 2131034438;
        public static final int px_to_dip_285 = 2131034439;
        public static final int px_to_dip_286 = 2131034440;
        public static final int px_to_dip_287 = 2131034441;
        public static final int px_to_dip_288 = 2131034442;
        public static final int px_to_dip_289 = 2131034443;
        public static final int px_to_dip_29 = 2131034183;
        public static final int px_to_dip_290 = 2131034444;
        public static final int px_to_dip_291 = 2131034445;
        public static final int px_to_dip_292 = 2131034446;
        public static final int px_to_dip_293 = 2131034447;
        public static final int px_to_dip_294 = 2131034448;
        public static final int px_to_dip_295 = 2131034449;
        public static final int px_to_dip_296 = 2131034450;
        public static final int px_to_dip_297 = 2131034451;
        public static final int px_to_dip_298 = 2131034452;
        public static final int px_to_dip_299 = 2131034453;
        /**
         * px_to_dip_3 = 2131034157; the block that follows runs through px_to_dip_399 =
         * 2131034553.
         */
        public static final int px_to_dip_3 = 2131034157;
        public static final int px_to_dip_30 = 2131034184;
        public static final int px_to_dip_300 = 2131034454;
        public static final int px_to_dip_301 = 2131034455;
        public static final int px_to_dip_302 = 2131034456;
        public static final int px_to_dip_303 = 2131034457;
        public static final int px_to_dip_304 = 2131034458;
        public static final int px_to_dip_305 = 2131034459;
        public static final int px_to_dip_306 = 2131034460;
        public static final int px_to_dip_307 = 2131034461;
        public static final int px_to_dip_308 = 2131034462;
        public static final int px_to_dip_309 = 2131034463;
        public static final int px_to_dip_31 = 2131034185;
        public static final int px_to_dip_310 = 2131034464;
        public static final int px_to_dip_311 = 2131034465;
        public static final int px_to_dip_312 = 2131034466;
        public static final int px_to_dip_313 = 2131034467;
        public static final int px_to_dip_314 = 2131034468;
        public static final int px_to_dip_315 = 2131034469;
        public static final int px_to_dip_316 = 2131034470;
        public static final int px_to_dip_317 = 2131034471;
        public static final int px_to_dip_318 = 2131034472;
        public static final int px_to_dip_319 = 2131034473;
        public static final int px_to_dip_32 = 2131034186;
        public static final int px_to_dip_320 = 2131034474;
        public static final int px_to_dip_321 = 2131034475;
        public static final int px_to_dip_322 = 2131034476;
        public static final int px_to_dip_323 = 2131034477;
        public static final int px_to_dip_324 = 2131034478;
        public static final int px_to_dip_325 = 2131034479;
        public static final int px_to_dip_326 = 2131034480;
        public static final int px_to_dip_327 = 2131034481;
        public static final int px_to_dip_328 = 2131034482;
        public static final int px_to_dip_329 = 2131034483;
        public static final int px_to_dip_33 = 2131034187;
        public static final int px_to_dip_330 = 2131034484;
        public static final int px_to_dip_331 = 2131034485;
        public static final int px_to_dip_332 = 2131034486;
        public static final int px_to_dip_333 = 2131034487;
        public static final int px_to_dip_334 = 2131034488;
        public static final int px_to_dip_335 = 2131034489;
        public static final int px_to_dip_336 = 2131034490;
        public static final int px_to_dip_337 = 2131034491;
        public static final int px_to_dip_338 = 2131034492;
        public static final int px_to_dip_339 = 2131034493;
        public static final int px_to_dip_34 = 2131034188;
        public static final int px_to_dip_340 = 2131034494;
        public static final int px_to_dip_341 = 2131034495;
        public static final int px_to_dip_342 = 2131034496;
        public static final int px_to_dip_343 = 2131034497;
        public static final int px_to_dip_344 = 2131034498;
        public static final int px_to_dip_345 = 2131034499;
        public static final int px_to_dip_346 = 2131034500;
        public static final int px_to_dip_347 = 2131034501;
        public static final int px_to_dip_348 = 2131034502;
        public static final int px_to_dip_349 = 2131034503;
        public static final int px_to_dip_35 = 2131034189;
        public static final int px_to_dip_350 = 2131034504;
        public static final int px_to_dip_351 = 2131034505;
        public static final int px_to_dip_352 = 2131034506;
        public static final int px_to_dip_353 = 2131034507;
        public static final int px_to_dip_354 = 2131034508;
        public static final int px_to_dip_355 = 2131034509;
        public static final int px_to_dip_356 = 2131034510;
        public static final int px_to_dip_357 = 2131034511;
        public static final int px_to_dip_358 = 2131034512;
        public static final int px_to_dip_359 = 2131034513;
        public static final int px_to_dip_36 = 2131034190;
        public static final int px_to_dip_360 = 2131034514;
        public static final int px_to_dip_361 = 2131034515;
        public static final int px_to_dip_362 = 2131034516;
        public static final int px_to_dip_363 = 2131034517;
        public static final int px_to_dip_364 = 2131034518;
        public static final int px_to_dip_365 = 2131034519;
        public static final int px_to_dip_366 = 2131034520;
        public static final int px_to_dip_367 = 2131034521;
        public static final int px_to_dip_368 = 2131034522;
        public static final int px_to_dip_369 = 2131034523;
        public static final int px_to_dip_37 = 2131034191;
        public static final int px_to_dip_370 = 2131034524;
        public static final int px_to_dip_371 = 2131034525;
        public static final int px_to_dip_372 = 2131034526;
        public static final int px_to_dip_373 = 2131034527;
        public static final int px_to_dip_374 = 2131034528;
        public static final int px_to_dip_375 = 2131034529;
        public static final int px_to_dip_376 = 2131034530;
        public static final int px_to_dip_377 = 2131034531;
        public static final int px_to_dip_378 = 2131034532;
        public static final int px_to_dip_379 = 2131034533;
        public static final int px_to_dip_38 = 2131034192;
        public static final int px_to_dip_380 = 2131034534;
        public static final int px_to_dip_381 = 2131034535;
        public static final int px_to_dip_382 = 2131034536;
        public static final int px_to_dip_383 = 2131034537;
        public static final int px_to_dip_384 = 2131034538;
        public static final int px_to_dip_385 = 2131034539;
        public static final int px_to_dip_386 = 2131034540;
        public static final int px_to_dip_387 = 2131034541;
        public static final int px_to_dip_388 = 2131034542;
        public static final int px_to_dip_389 = 2131034543;
        public static final int px_to_dip_39 = 2131034193;
        public static final int px_to_dip_390 = 2131034544;
        public static final int px_to_dip_391 = 2131034545;
        public static final int px_to_dip_392 = 2131034546;
        public static final int px_to_dip_393 = 2131034547;
        public static final int px_to_dip_394 = 2131034548;
        public static final int px_to_dip_395 = 2131034549;
        public static final int px_to_dip_396 = 2131034550;
        public static final int px_to_dip_397 = 2131034551;
        public static final int px_to_dip_398 = 2131034552;
        public static final int px_to_dip_399 = 2131034553;
        /**
         * px_to_dip_4 = 2131034158, and its block ends at px_to_dip_499 = 2131034653.
         */
        public static final int px_to_dip_4 = 2131034158;
        public static final int px_to_dip_40 = 2131034194;
        public static final int px_to_dip_400 = 2131034554;
        public static final int px_to_dip_401 = 2131034555;
        public static final int px_to_dip_402 = 2131034556;
        public static final int px_to_dip_403 = 2131034557;
        public static final int px_to_dip_404 = 2131034558;
        public static final int px_to_dip_405 = 2131034559;
        public static final int px_to_dip_406 = 2131034560;
        public static final int px_to_dip_407 = 2131034561;
        public static final int px_to_dip_408 = 2131034562;
        public static final int px_to_dip_409 = 2131034563;
        public static final int px_to_dip_41 = 2131034195;
        public static final int px_to_dip_410 = 2131034564;
        public static final int px_to_dip_411 = 2131034565;
        public static final int px_to_dip_412 = 2131034566;
        public static final int px_to_dip_413 = 2131034567;
        public static final int px_to_dip_414 = 2131034568;
        public static final int px_to_dip_415 = 2131034569;
        public static final int px_to_dip_416 = 2131034570;
        public static final int px_to_dip_417 = 2131034571;
        public static final int px_to_dip_418 = 2131034572;
        public static final int px_to_dip_419 = 2131034573;
        public static final int px_to_dip_42 = 2131034196;
        public static final int px_to_dip_420 = 2131034574;
        public static final int px_to_dip_421 = 2131034575;
        public static final int px_to_dip_422 = 2131034576;
        public static final int px_to_dip_423 = 2131034577;
        public static final int px_to_dip_424 = 2131034578;
        public static final int px_to_dip_425 = 2131034579;
        public static final int px_to_dip_426 = 2131034580;
        public static final int px_to_dip_427 = 2131034581;
        public static final int px_to_dip_428 = 2131034582;
        public static final int px_to_dip_429 = 2131034583;
        public static final int px_to_dip_43 = 2131034197;
        public static final int px_to_dip_430 = 2131034584;
        public static final int px_to_dip_431 = 2131034585;
        public static final int px_to_dip_432 = 2131034586;
        public static final int px_to_dip_433 = 2131034587;
        public static final int px_to_dip_434 = 2131034588;
        public static final int px_to_dip_435 = 2131034589;
        public static final int px_to_dip_436 = 2131034590;
        public static final int px_to_dip_437 = 2131034591;
        public static final int px_to_dip_438 = 2131034592;
        public static final int px_to_dip_439 = 2131034593;
        public static final int px_to_dip_44 = 2131034198;
        public static final int px_to_dip_440 = 2131034594;
        public static final int px_to_dip_441 = 2131034595;
        public static final int px_to_dip_442 = 2131034596;
        public static final int px_to_dip_443 = 2131034597;
        public static final int px_to_dip_444 = 2131034598;
        public static final int px_to_dip_445 = 2131034599;
        public static final int px_to_dip_446 = 2131034600;
        public static final int px_to_dip_447 = 2131034601;
        public static final int px_to_dip_448 = 2131034602;
        public static final int px_to_dip_449 = 2131034603;
        public static final int px_to_dip_45 = 2131034199;
        public static final int px_to_dip_450 = 2131034604;
        public static final int px_to_dip_451 = 2131034605;
        public static final int px_to_dip_452 = 2131034606;
        public static final int px_to_dip_453 = 2131034607;
        public static final int px_to_dip_454 = 2131034608;
        public static final int px_to_dip_455 = 2131034609;
        public static final int px_to_dip_456 = 2131034610;
        public static final int px_to_dip_457 = 2131034611;
        public static final int px_to_dip_458 = 2131034612;
        public static final int px_to_dip_459 = 2131034613;
        public static final int px_to_dip_46 = 2131034200;
        public static final int px_to_dip_460 = 2131034614;
        public static final int px_to_dip_461 = 2131034615;
        public static final int px_to_dip_462 = 2131034616;
        public static final int px_to_dip_463 = 2131034617;
        public static final int px_to_dip_464 = 2131034618;
        public static final int px_to_dip_465 = 2131034619;
        public static final int px_to_dip_466 = 2131034620;
        public static final int px_to_dip_467 = 2131034621;
        public static final int px_to_dip_468 = 2131034622;
        public static final int px_to_dip_469 = 2131034623;
        public static final int px_to_dip_47 = 2131034201;
        public static final int px_to_dip_470 = 2131034624;
        public static final int px_to_dip_471 = 2131034625;
        public static final int px_to_dip_472 = 2131034626;
        public static final int px_to_dip_473 = 2131034627;
        public static final int px_to_dip_474 = 2131034628;
        public static final int px_to_dip_475 = 2131034629;
        public static final int px_to_dip_476 = 2131034630;
        public static final int px_to_dip_477 = 2131034631;
        public static final int px_to_dip_478 = 2131034632;
        public static final int px_to_dip_479 = 2131034633;
        public static final int px_to_dip_48 = 2131034202;
        public static final int px_to_dip_480 = 2131034634;
        public static final int px_to_dip_481 = 2131034635;
        public static final int px_to_dip_482 = 2131034636;
        public static final int px_to_dip_483 = 2131034637;
        public static final int px_to_dip_484 = 2131034638;
        public static final int px_to_dip_485 = 2131034639;
        public static final int px_to_dip_486 = 2131034640;
        public static final int px_to_dip_487 = 2131034641;
        public static final int px_to_dip_488 = 2131034642;
        public static final int px_to_dip_489 = 2131034643;
        public static final int px_to_dip_49 = 2131034203;
        public static final int px_to_dip_490 = 2131034644;
        public static final int px_to_dip_491 = 2131034645;
        public static final int px_to_dip_492 = 2131034646;
        public static final int px_to_dip_493 = 2131034647;
        public static final int px_to_dip_494 = 2131034648;
        public static final int px_to_dip_495 = 2131034649;
        public static final int px_to_dip_496 = 2131034650;
        public static final int px_to_dip_497 = 2131034651;
        public static final int px_to_dip_498 = 2131034652;
        public static final int px_to_dip_499 = 2131034653;
        /**
         * px_to_dip_5 = 2131034159, with px_to_dip_500 = 2131034654 two lines below.
         */
        public static final int px_to_dip_5 = 2131034159;
        public static final int px_to_dip_50 = 2131034204;
        public static final int px_to_dip_500 = 2131034654;
        public static final int px_to_dip_501 = 2131034655;
        public static final int px_to_dip_502 = 2131034656;
        public static final int px_to_dip_503 = 2131034657;
        public static final int px_to_dip_504 = 2131034658;
        public static final int px_to_dip_505 = 2131034659;
        public static final int px_to_dip_506 = 2131034660;
        public static final int px_to_dip_507 = 2131034661;
        public static final int px_to_dip_508 = 2131034662;
        public static final int px_to_dip_509 = 2131034663;
        public static final int px_to_dip_51 = 2131034205;
        public static final int px_to_dip_510 = 2131034664;
        public static final int px_to_dip_511 = 2131034665;
        public static final int px_to_dip_512 = 2131034666;
        public static final int px_to_dip_513 = 2131034667;
        public static final int px_to_dip_514 = 2131034668;
        public static final int px_to_dip_515 = 2131034669;
        public static final int px_to_dip_516 = 2131034670;
        public static final int px_to_dip_517 = 2131034671;
        public static final int px_to_dip_518 = 2131034672;
        public static final int px_to_dip_519 = 2131034673;
        public static final int px_to_dip_52 = 2131034206;
        public static final int px_to_dip_520 = 2131034674;
        public static final int px_to_dip_521 = 2131034675;
        public static final int px_to_dip_522 = 2131034676;
        public static final int px_to_dip_523 = 2131034677;
        public static final int px_to_dip_524 = 2131034678;
        public static final int px_to_dip_525 = 2131034679;
        public static final int px_to_dip_526 = 2131034680;
        public static final int px_to_dip_527 = 2131034681;
        public static final int px_to_dip_528 = 2131034682;
        public static final int px_to_dip_529 = 2131034683;
        public static final int px_to_dip_53 = 2131034207;
        public static final int px_to_dip_530 = 2131034684;
        public static final int px_to_dip_531 = 2131034685;
        public static final int px_to_dip_532 = 2131034686;
        public static final int px_to_dip_533 = 2131034687;
        public static final int px_to_dip_534 = 2131034688;
        public static final int px_to_dip_535 = 2131034689;
        public static final int px_to_dip_536 = 2131034690;
        public static final int px_to_dip_537 = 2131034691;
        public static final int px_to_dip_538 = 2131034692;
        public static final int px_to_dip_539 = 2131034693;
        public static final int px_to_dip_54 = 2131034208;
        public static final int px_to_dip_540 = 2131034694;
        public static final int px_to_dip_541 = 2131034695;
        public static final int px_to_dip_542 = 2131034696;
        public static final int px_to_dip_543 = 2131034697;

		/**
		 * px_to_dip_544 = 2131034698, continuing the same series; only the indentation of these
		 * lines changes.
		 */
		public static final int px_to_dip_544 = 2131034698;
		public static final int px_to_dip_545 = 2131034699;
		public static final int px_to_dip_546 = 2131034700;
		public static final int px_to_dip_547 = 2131034701;
		public static final int px_to_dip_548 = 2131034702;
		public static final int px_to_dip_549 = 2131034703;
		public static final int px_to_dip_55 = 2131034209;
		public static final int px_to_dip_550 = 2131034704;
		public static final int px_to_dip_551 = 2131034705;
		public static final int px_to_dip_552 = 2131034706;
		public static final int px_to_dip_553 = 2131034707;
		public static final int px_to_dip_554 = 2131034708;
		public static final int px_to_dip_555 = 2131034709;
		public static final int px_to_dip_556 = 2131034710;
		public static final int px_to_dip_557 = 2131034711;
		public static final int px_to_dip_558 = 2131034712;
		public static final int px_to_dip_559 = 2131034713;
		public static final int px_to_dip_56 = 2131034210;
		public static final int px_to_dip_560 = 2131034714;
		public static final int px_to_dip_561 = 2131034715;
		public static final int px_to_dip_562 = 2131034716;
		public static final int px_to_dip_563 = 2131034717;
		public static final int px_to_dip_564 = 2131034718;
		public static final int px_to_dip_565 = 2131034719;
		public static final int px_to_dip_566 = 2131034720;
		public static final int px_to_dip_567 = 2131034721;
		public static final int px_to_dip_568 = 2131034722;
		public static final int px_to_dip_569 = 2131034723;
		public static final int px_to_dip_57 = 2131034211;
		public static final int px_to_dip_570 = 2131034724;
		public static final int px_to_dip_571 = 2131034725;
		public static final int px_to_dip_572 = 2131034726;
		public static final int px_to_dip_573 = 2131034727;
		public static final int px_to_dip_574 = 2131034728;
		public static final int px_to_dip_575 = 2131034729;
		public static final int px_to_dip_576 = 2131034730;
		public static final int px_to_dip_577 = 2131034731;
		public static final int px_to_dip_578 = 2131034732;
		public static final int px_to_dip_579 = 2131034733;
		public static final int px_to_dip_58 = 2131034212;
		public static final int px_to_dip_580 = 2131034734;
		public static final int px_to_dip_581 = 2131034735;
		public static final int px_to_dip_582 = 2131034736;
		public static final int px_to_dip_583 = 2131034737;
		public static final int px_to_dip_584 = 2131034738;
		public static final int px_to_dip_585 = 2131034739;
		public static final int px_to_dip_586 = 2131034740;
		public static final int px_to_dip_587 = 2131034741;
		public static final int px_to_dip_588 = 2131034742;
		public static final int px_to_dip_589 = 2131034743;
		public static final int px_to_dip_59 = 2131034213;
		public static final int px_to_dip_590 = 2131034744;
		public static final int px_to_dip_591 = 2131034745;
		public static final int px_to_dip_592 = 2131034746;
		public static final int px_to_dip_593 = 2131034747;
		public static final int px_to_dip_594 = 2131034748;
		public static final int px_to_dip_595 = 2131034749;
		public static final int px_to_dip_596 = 2131034750;
		public static final int px_to_dip_597 = 2131034751;
		public static final int px_to_dip_598 = 2131034752;
		public static final int px_to_dip_599 = 2131034753;
		/**
		 * px_to_dip_6 = 2131034160, and px_to_dip_600 = 2131034754 two lines below.
		 */
		public static final int px_to_dip_6 = 2131034160;
		public static final int px_to_dip_60 = 2131034214;
		public static final int px_to_dip_600 = 2131034754;
		public static final int px_to_dip_601 = 2131034755;
		public static final int px_to_dip_602 = 2131034756;
		public static final int px_to_dip_603 = 2131034757;
		public static final int px_to_dip_604 = 2131034758;
		public static final int px_to_dip_605 = 2131034759;
		public static final int px_to_dip_606 = 2131034760;
		public static final int px_to_dip_607 = 2131034761;
		public static final int px_to_dip_608 = 2131034762;
		public static final int px_to_dip_609 = 2131034763;
		public static final int px_to_dip_61 = 2131034215;
		public static final int px_to_dip_610 = 2131034764;
		public static final int px_to_dip_611 = 2131034765;
		public static final int px_to_dip_612 = 2131034766;
		public static final int px_to_dip_613 = 2131034767;
		public static final int px_to_dip_614 = 2131034768;
		public static final int px_to_dip_615 = 2131034769;
		public static final int px_to_dip_616 = 2131034770;
		public static final int px_to_dip_617 = 2131034771;
		public static final int px_to_dip_618 = 2131034772;
		public static final int px_to_dip_619 = 2131034773;
		public static final int px_to_dip_62 = 2131034216;
		public static final int px_to_dip_620 = 2131034774;
		public static final int px_to_dip_621 = 2131034775;
		public static final int px_to_dip_622 = 2131034776;
		public static final int px_to_dip_623 = 2131034777;
		public static final int px_to_dip_624 = 2131034778;
		public static final int px_to_dip_625 = 2131034779;
		public static final int px_to_dip_626 = 2131034780;
		public static final int px_to_dip_627 = 2131034781;
		public static final int px_to_dip_628 = 2131034782;
		public static final int px_to_dip_629 = 2131034783;
		public static final int px_to_dip_63 = 2131034217;
		public static final int px_to_dip_630 = 2131034784;
		public static final int px_to_dip_631 = 2131034785;
		public static final int px_to_dip_632 = 2131034786;
		public static final int px_to_dip_633 = 2131034787;
		public static final int px_to_dip_634 = 2131034788;
		public static final int px_to_dip_635 = 2131034789;
		public static final int px_to_dip_636 = 2131034790;
		public static final int px_to_dip_637 = 2131034791;
		public static final int px_to_dip_638 = 2131034792;
		public static final int px_to_dip_639 = 2131034793;
		public static final int px_to_dip_64 = 2131034218;
		public static final int px_to_dip_640 = 2131034794;
		public static final int px_to_dip_641 = 2131034795;
		public static final int px_to_dip_642 = 2131034796;
		public static final int px_to_dip_643 = 2131034797;
		public static final int px_to_dip_644 = 2131034798;
		public static final int px_to_dip_645 = 2131034799;
		public static final int px_to_dip_646 = 2131034800;
		public static final int px_to_dip_647 = 2131034801;
		public static final int px_to_dip_648 = 2131034802;
		public static final int px_to_dip_649 = 2131034803;
		public static final int px_to_dip_65 = 2131034219;
		public static final int px_to_dip_650 = 2131034804;
		public static final int px_to_dip_651 = 2131034805;
		public static final int px_to_dip_652 = 2131034806;
		public static final int px_to_dip_653 = 2131034807;
		public static final int px_to_dip_654 = 2131034808;
		public static final int px_to_dip_655 = 2131034809;
		public static final int px_to_dip_656 = 2131034810;
		public static final int px_to_dip_657 = 2131034811;
		public static final int px_to_dip_658 = 2131034812;
		public static final int px_to_dip_659 = 2131034813;
		public static final int px_to_dip_66 = 2131034220;
		public static final int px_to_dip_660 = 2131034814;
		public static final int px_to_dip_661 = 2131034815;
		public static final int px_to_dip_662 = 2131034816;
		public static final int px_to_dip_663 = 2131034817;
		public static final int px_to_dip_664 = 2131034818;
		public static final int px_to_dip_665 = 2131034819;
		public static final int px_to_dip_666 = 2131034820;
		public static final int px_to_dip_667 = 2131034821;
		public static final int px_to_dip_668 = 2131034822;
		public static final int px_to_dip_669 = 2131034823;
		public static final int px_to_dip_67 = 2131034221;
		public static final int px_to_dip_670 = 2131034824;
		public static final int px_to_dip_671 = 2131034825;
		public static final int px_to_dip_672 = 2131034826;
		public static final int px_to_dip_673 = 2131034827;
		public static final int px_to_dip_674 = 2131034828;
		public static final int px_to_dip_675 = 2131034829;
		public static final int px_to_dip_676 = 2131034830;
		public static final int px_to_dip_677 = 2131034831;
		public static final int px_to_dip_678 = 2131034832;
		public static final int px_to_dip_679 = 2131034833;
		public static final int px_to_dip_68 = 2131034222;
		public static final int px_to_dip_680 = 2131034834;
		public static final int px_to_dip_681 = 2131034835;
		public static final int px_to_dip_682 = 2131034836;
		public static final int px_to_dip_683 = 2131034837;
		public static final int px_to_dip_684 = 2131034838;
		public static final int px_to_dip_685 = 2131034839;
		public static final int px_to_dip_686 = 2131034840;
		public static final int px_to_dip_687 = 2131034841;
		public static final int px_to_dip_688 = 2131034842;
		public static final int px_to_dip_689 = 2131034843;
		public static final int px_to_dip_69 = 2131034223;
		public static final int px_to_dip_690 = 2131034844;
		public static final int px_to_dip_691 = 2131034845;
		public static final int px_to_dip_692 = 2131034846;
		public static final int px_to_dip_693 = 2131034847;
		public static final int px_to_dip_694 = 2131034848;
		public static final int px_to_dip_695 = 2131034849;
		public static final int px_to_dip_696 = 2131034850;
		public static final int px_to_dip_697 = 2131034851;
		public static final int px_to_dip_698 = 2131034852;
		public static final int px_to_dip_699 = 2131034853;
		/**
		 * px_to_dip_7 = 2131034161; px_to_dip_70 to px_to_dip_79 are 2131034224 to 2131034233 and
		 * appear interleaved in this block.
		 */
		public static final int px_to_dip_7 = 2131034161;
		public static final int px_to_dip_70 = 2131034224;
		public static final int px_to_dip_700 = 2131034854;
		public static final int px_to_dip_701 = 2131034855;
		public static final int px_to_dip_702 = 2131034856;
		public static final int px_to_dip_703 = 2131034857;
		public static final int px_to_dip_704 = 2131034858;
		public static final int px_to_dip_705 = 2131034859;
		public static final int px_to_dip_706 = 2131034860;
		public static final int px_to_dip_707 = 2131034861;
		public static final int px_to_dip_708 = 2131034862;
		public static final int px_to_dip_709 = 2131034863;
		public static final int px_to_dip_71 = 2131034225;
		public static final int px_to_dip_710 = 2131034864;
		public static final int px_to_dip_711 = 2131034865;
		public static final int px_to_dip_712 = 2131034866;
		public static final int px_to_dip_713 = 2131034867;
		public static final int px_to_dip_714 = 2131034868;
		public static final int px_to_dip_715 = 2131034869;
		public static final int px_to_dip_716 = 2131034870;
		public static final int px_to_dip_717 = 2131034871;
		public static final int px_to_dip_718 = 2131034872;
		public static final int px_to_dip_719 = 2131034873;
		public static final int px_to_dip_72 = 2131034226;
		public static final int px_to_dip_720 = 2131034874;
		public static final int px_to_dip_721 = 2131034875;
		public static final int px_to_dip_722 = 2131034876;
		public static final int px_to_dip_723 = 2131034877;
		public static final int px_to_dip_724 = 2131034878;
		public static final int px_to_dip_725 = 2131034879;
		public static final int px_to_dip_726 = 2131034880;
		public static final int px_to_dip_727 = 2131034881;
		public static final int px_to_dip_728 = 2131034882;
		public static final int px_to_dip_729 = 2131034883;
		public static final int px_to_dip_73 = 2131034227;
		public static final int px_to_dip_730 = 2131034884;
		public static final int px_to_dip_731 = 2131034885;
		public static final int px_to_dip_732 = 2131034886;
		public static final int px_to_dip_733 = 2131034887;
		public static final int px_to_dip_734 = 2131034888;
		public static final int px_to_dip_735 = 2131034889;
		public static final int px_to_dip_736 = 2131034890;
		public static final int px_to_dip_737 = 2131034891;
		public static final int px_to_dip_738 = 2131034892;
		public static final int px_to_dip_739 = 2131034893;
		public static final int px_to_dip_74 = 2131034228;
		public static final int px_to_dip_740 = 2131034894;
		public static final int px_to_dip_741 = 2131034895;
		public static final int px_to_dip_742 = 2131034896;
		public static final int px_to_dip_743 = 2131034897;
		public static final int px_to_dip_744 = 2131034898;
		public static final int px_to_dip_745 = 2131034899;
		public static final int px_to_dip_746 = 2131034900;
		public static final int px_to_dip_747 = 2131034901;
		public static final int px_to_dip_748 = 2131034902;
		public static final int px_to_dip_749 = 2131034903;
		public static final int px_to_dip_75 = 2131034229;
		public static final int px_to_dip_750 = 2131034904;
		public static final int px_to_dip_751 = 2131034905;
		public static final int px_to_dip_752 = 2131034906;
		public static final int px_to_dip_753 = 2131034907;
		public static final int px_to_dip_754 = 2131034908;
		public static final int px_to_dip_755 = 2131034909;
		public static final int px_to_dip_756 = 2131034910;
		public static final int px_to_dip_757 = 2131034911;
		public static final int px_to_dip_758 = 2131034912;
		public static final int px_to_dip_759 = 2131034913;
		public static final int px_to_dip_76 = 2131034230;
		public static final int px_to_dip_760 = 2131034914;
		public static final int px_to_dip_761 = 2131034915;
		public static final int px_to_dip_762 = 2131034916;
		public static final int px_to_dip_763 = 2131034917;
		public static final int px_to_dip_764 = 2131034918;
		public static final int px_to_dip_765 = 2131034919;
		public static final int px_to_dip_766 = 2131034920;
		public static final int px_to_dip_767 = 2131034921;
		public static final int px_to_dip_768 = 2131034922;
		public static final int px_to_dip_769 = 2131034923;
		public static final int px_to_dip_77 = 2131034231;
		public static final int px_to_dip_770 = 2131034924;
		public static final int px_to_dip_771 = 2131034925;
		public static final int px_to_dip_772 = 2131034926;
		public static final int px_to_dip_773 = 2131034927;
		public static final int px_to_dip_774 = 2131034928;
		public static final int px_to_dip_775 = 2131034929;
		public static final int px_to_dip_776 = 2131034930;
		public static final int px_to_dip_777 = 2131034931;
		public static final int px_to_dip_778 = 2131034932;
		public static final int px_to_dip_779 = 2131034933;
		public static final int px_to_dip_78 = 2131034232;
		public static final int px_to_dip_780 = 2131034934;
		public static final int px_to_dip_781 = 2131034935;
		public static final int px_to_dip_782 = 2131034936;
		public static final int px_to_dip_783 = 2131034937;
		public static final int px_to_dip_784 = 2131034938;
		public static final int px_to_dip_785 = 2131034939;
		public static final int px_to_dip_786 = 2131034940;
		public static final int px_to_dip_787 = 2131034941;
		public static final int px_to_dip_788 = 2131034942;
		public static final int px_to_dip_789 = 2131034943;
		public static final int px_to_dip_79 = 2131034233;
		public static final int px_to_dip_790 = 2131034944;
		public static final int px_to_dip_791 = 2131034945;
		public static final int px_to_dip_792 = 2131034946;
		public static final int px_to_dip_793 = 2131034947;
		public static final int px_to_dip_794 = 2131034948;
		public static final int px_to_dip_795 = 2131034949;
		public static final int px_to_dip_796 = 2131034950;
		public static final int px_to_dip_797 = 2131034951;
		public static final int px_to_dip_798 = 2131034952;
		public static final int px_to_dip_799 = 2131034953;
		/**
		 * px_to_dip_8 = 2131034162. Suffixes above 849 do not exist here, so after px_to_dip_849
		 * the list returns to px_to_dip_85 through px_to_dip_89.
		 */
		public static final int px_to_dip_8 = 2131034162;
		public static final int px_to_dip_80 = 2131034234;
		public static final int px_to_dip_800 = 2131034954;
		public static final int px_to_dip_801 = 2131034955;
		public static final int px_to_dip_802 = 2131034956;
		public static final int px_to_dip_803 = 2131034957;
		public static final int px_to_dip_804 = 2131034958;
		public static final int px_to_dip_805 = 2131034959;
		public static final int px_to_dip_806 = 2131034960;
		public static final int px_to_dip_807 = 2131034961;
		public static final int px_to_dip_808 = 2131034962;
		public static final int px_to_dip_809 = 2131034963;
		public static final int px_to_dip_81 = 2131034235;
		public static final int px_to_dip_810 = 2131034964;
		public static final int px_to_dip_811 = 2131034965;
		public static final int px_to_dip_812 = 2131034966;
		public static final int px_to_dip_813 = 2131034967;
		public static final int px_to_dip_814 = 2131034968;
		public static final int px_to_dip_815 = 2131034969;
		public static final int px_to_dip_816 = 2131034970;
		public static final int px_to_dip_817 = 2131034971;
		public static final int px_to_dip_818 = 2131034972;
		public static final int px_to_dip_819 = 2131034973;
		public static final int px_to_dip_82 = 2131034236;
		public static final int px_to_dip_820 = 2131034974;
		public static final int px_to_dip_821 = 2131034975;
		public static final int px_to_dip_822 = 2131034976;
		public static final int px_to_dip_823 = 2131034977;
		public static final int px_to_dip_824 = 2131034978;
		public static final int px_to_dip_825 = 2131034979;
		public static final int px_to_dip_826 = 2131034980;
		public static final int px_to_dip_827 = 2131034981;
		public static final int px_to_dip_828 = 2131034982;
		public static final int px_to_dip_829 = 2131034983;
		public static final int px_to_dip_83 = 2131034237;
		public static final int px_to_dip_830 = 2131034984;
		public static final int px_to_dip_831 = 2131034985;
		public static final int px_to_dip_832 = 2131034986;
		public static final int px_to_dip_833 = 2131034987;
		public static final int px_to_dip_834 = 2131034988;
		public static final int px_to_dip_835 = 2131034989;
		public static final int px_to_dip_836 = 2131034990;
		public static final int px_to_dip_837 = 2131034991;
		public static final int px_to_dip_838 = 2131034992;
		public static final int px_to_dip_839 = 2131034993;
		public static final int px_to_dip_84 = 2131034238;
		public static final int px_to_dip_840 = 2131034994;
		public static final int px_to_dip_841 = 2131034995;
		public static final int px_to_dip_842 = 2131034996;
		public static final int px_to_dip_843 = 2131034997;
		public static final int px_to_dip_844 = 2131034998;
		public static final int px_to_dip_845 = 2131034999;
		public static final int px_to_dip_846 = 2131035000;
		public static final int px_to_dip_847 = 2131035001;
		public static final int px_to_dip_848 = 2131035002;
		/**
		 * Highest px_to_dip value, 2131034154 + 849 = 2131035003. The next value, 2131035004, is
		 * px_to_sp_18.
		 */
		public static final int px_to_dip_849 = 2131035003;
		/**
		 * px_to_dip_85 = 2131034239, declared after px_to_dip_849 because "85" sorts after "849"
		 * as text.
		 */
		public static final int px_to_dip_85 = 2131034239;
		public static final int px_to_dip_86 = 2131034240;
		public static final int px_to_dip_87 = 2131034241;
		public static final int px_to_dip_88 = 2131034242;
		public static final int px_to_dip_89 = 2131034243;
		/**
		 * px_to_dip_9 = 2131034163, directly followed by px_to_dip_90 to px_to_dip_99 (2131034244
		 * to 2131034253); the px_to_dip_9xx suffixes are not present.
		 */
		public static final int px_to_dip_9 = 2131034163;
		public static final int px_to_dip_90 = 2131034244;
		public static final int px_to_dip_91 = 2131034245;
		public static final int px_to_dip_92 = 2131034246;
		public static final int px_to_dip_93 = 2131034247;
		public static final int px_to_dip_94 = 2131034248;
		public static final int px_to_dip_95 = 2131034249;
		public static final int px_to_dip_96 = 2131034250;
		public static final int px_to_dip_97 = 2131034251;
		public static final int px_to_dip_98 = 2131034252;
		public static final int px_to_dip_99 = 2131034253;
		/**
		 * Six px_to_sp ids, 2131035004 to 2131035009, follow directly after px_to_dip_849
		 * (2131035003). Their suffixes 18, 21, 22, 23, 24, 26 skip 19, 20 and 25 while the values
		 * do not skip, so the value cannot be computed from the suffix. For example, px_to_sp_26
		 * is 2131035009, not 2131035004 + 8.
		 */
		public static final int px_to_sp_18 = 2131035004;
		public static final int px_to_sp_21 = 2131035005;
		public static final int px_to_sp_22 = 2131035006;
		public static final int px_to_sp_23 = 2131035007;
		public static final int px_to_sp_24 = 2131035008;
		public static final int px_to_sp_26 = 2131035009;

		/**
		 * The text_size values, 2131034131 to 2131034144, do not follow the numbers in the names.
		 * text_size_8 is 2131034131, text_size_15 is 2131034132, text_size_9 is 2131034133,
		 * text_size_10 is 2131034134, text_size_xsmall is 2131034135, and so on up to
		 * text_size_xmedium at 2131034144. Look each one up by name.
		 */
		public static final int text_size_10 = 2131034134;
		public static final int text_size_12 = 2131034136;
		public static final int text_size_14 = 2131034138;
		/**
		 * text_size_15 (2131034132) is lower than text_size_9 (2131034133), and text_size_18
		 * (2131034141) is lower than text_size_17 (2131034142).
		 */
		public static final int text_size_15 = 2131034132;
		public static final int text_size_16 = 2131034140;
		public static final int text_size_17 = 2131034142;
		public static final int text_size_18 = 2131034141;
		public static final int text_size_19 = 2131034143;
		public static final int text_size_8 = 2131034131;
		public static final int text_size_9 = 2131034133;
		public static final int text_size_medium = 2131034139;
		public static final int text_size_small = 2131034137;
		public static final int text_size_xmedium = 2131034144;
		public static final int text_size_xsmall = 2131034135;

		static {
			friend_letter_size = 2131034145;
		}

		/**
		 * rc_conversation_item_name_size (2131034114), rc_conversation_item_data_size
		 * (2131034115), rc_message_send_status_image_size (2131034116) and toast_hover
		 * (2131034117) take the values right after the two activity margins, although they are
		 * declared last.
		 */
		public static final int rc_conversation_item_name_size = 2131034114;

		public static final int rc_conversation_item_data_size = 2131034115;

		public static final int rc_message_send_status_image_size = 2131034116;

		public static final int toast_hover = 2131034117;

		/**
		 * 2131035010, one above px_to_sp_26 and one below default_gridview_vertical_spacing.
		 */
		public static final int rc_rich_text_icon_margin = 2131035010;

		/**
		 * umeng_socialize_pad_window_width is 2131034123, one above
		 * umeng_socialize_pad_window_height (2131034122), which is declared after it.
		 */
		public static final int umeng_socialize_pad_window_width = 2131034123;

		public static final int umeng_socialize_pad_window_height = 2131034122;


    }

	/**
	 * Holds drawable ids from 2130837506 (arrow_right) to 2130838090 (main_blue_pressed), all
	 * above 0x7f020000 = 2130837504. Eight fields are blank finals assigned in the static block at
	 * the end of the class. Ten ids, navigator_background_default through main_blue_pressed, hold
	 * 2130838081 to 2130838090, above every other value here, though they are declared in
	 * different parts of the list.
	 */
	public static final class Drawable2 {

		/**
		 * arrow_right = 2130837504 + 2 = 2130837506, which is 0x7f020002 in hex and the lowest
		 * value in Drawable2.
		 */
		public static final int arrow_right = 2130837506;

		/**
		 * ba3_btn, ba3_btn_default, ba3_btn_disabled and ba3_btn_pressed take 2130837507 to
		 * 2130837510 in declaration order.
		 */
		public static final int ba3_btn = 2130837507;
		public static final int ba3_btn_default = 2130837508;
		public static final int ba3_btn_disabled = 2130837509;
		public static final int ba3_btn_pressed = 2130837510;
		/**
		 * The kitkat and standard background ids use the same colour order: black, blue, gray,
		 * green, orange, purple, red, white. background_kitkat names take 2130837511 to 2130837518
		 * and background_standard names 2130837519 to 2130837526. Each standard id is its kitkat
		 * counterpart plus 8, for example background_kitkat_red 2130837517 and
		 * background_standard_red 2130837525.
		 */
		public static final int background_kitkat_black = 2130837511;
		public static final int background_kitkat_blue = 2130837512;
		public static final int background_kitkat_gray = 2130837513;
		public static final int background_kitkat_green = 2130837514;
		public static final int background_kitkat_orange = 2130837515;
		public static final int background_kitkat_purple = 2130837516;
		public static final int background_kitkat_red = 2130837517;
		public static final int background_kitkat_white = 2130837518;
		public static final int background_standard_black = 2130837519;
		public static final int background_standard_blue = 2130837520;
		public static final int background_standard_gray = 2130837521;
		public static final int background_standard_green = 2130837522;
		public static final int background_standard_orange = 2130837523;
		public static final int background_standard_purple = 2130837524;
		public static final int background_standard_red = 2130837525;
		public static final int background_standard_white = 2130837526;
		/**
		 * Blank final, set in the static block to 2130837527, the value right after
		 * background_standard_white (2130837526).
		 */
		public static final int background_tab;
		/**
		 * action_divider_line (2130838088), black_30 (2130838089) and main_blue_pressed
		 * (2130838090) are the top three values of the class, although they are declared in
		 * separate places.
		 */
		public static final int action_divider_line = 2130838088;
		/** 黑色透明 */

		public static final int black_30 = 2130838089;

		/**
		 * btn_share_to_event is 2130837541. share_to_event and share_to_event_click, declared far
		 * below, are 2130837875 and 2130837876.
		 */
		public static final int btn_share_to_event = 2130837541;

		/**
		 * compose_photo_photograph (2130837543) and its highlighted form (2130837544) are adjacent
		 * values.
		 */
		public static final int compose_photo_photograph = 2130837543;

		public static final int compose_photo_photograph_highlighted = 2130837544;
        /**
         * The six cube drawables take 2130837545 to 2130837550 in declaration order, ending with
         * cube_mints_update_progressbar.
         */
        public static final int cube_dialog_button = 2130837545;
        public static final int cube_material_card = 2130837546;
        public static final int cube_material_card_nos = 2130837547;
        public static final int cube_material_card_nos_pressed = 2130837548;
        public static final int cube_material_dialog_window = 2130837549;
        public static final int cube_mints_update_progressbar = 2130837550;
        /**
         * default_divider is 2130838084, inside the high block, followed by indicator_color
         * (2130838085), transparent (2130838086) and transparent_70 (2130838087).
         */
        public static final int default_divider = 2130838084;
        /**
         * Blank final set to 2130837556 in the static block, one below feed_pic_loading_fail
         * (2130837557).
         */
        public static final int feed_pic_loading;
        public static final int feed_pic_loading_fail = 2130837557;
        public static final int ic_header_top_text = 2130837611;
        public static final int ic_launcher = 2130837614;
        /**
         * ic_repleytopic, ic_repleytopic_normal and ic_repleytopic_pressed are 2130837629 to
         * 2130837631. ic_share_link and ic_share_more repeat the same base, normal, pressed
         * pattern at 2130837637 to 2130837642.
         */
        public static final int ic_repleytopic = 2130837629;
        public static final int ic_repleytopic_normal = 2130837630;
        public static final int ic_repleytopic_pressed = 2130837631;
        public static final int ic_share_link = 2130837637;
        public static final int ic_share_link_normal = 2130837638;
        public static final int ic_share_link_pressed = 2130837639;
        public static final int ic_share_more = 2130837640;
        public static final int ic_share_more_normal = 2130837641;
        public static final int ic_share_more_pressed = 2130837642;
        public static final int ic_share_qq = 2130837643;
        public static final int ic_share_qqzone = 2130837644;
        public static final int ic_share_sina_weibo = 2130837645;
        public static final int ic_share_wx_circle = 2130837646;
        public static final int ic_share_wx_friend = 2130837647;
        public static final int ic_splash_over = 2130837648;
        public static final int ic_systemmessage = 2130837651;
        public static final int indicator_color = 2130838085;
        /**
         * The twelve loading_s ids take 2130837683 to 2130837694 in text order of their names, not
         * numeric order. loading_s_1 is 2130837683, loading_s_10 to loading_s_12 are 2130837684 to
         * 2130837686, then loading_s_2 is 2130837687 up to loading_s_9 at 2130837694. Code that
         * steps through them by suffix must pick each field by name instead of adding to
         * loading_s_1.
         */
        public static final int loading_s_1 = 2130837683;
        public static final int loading_s_10 = 2130837684;
        public static final int loading_s_11 = 2130837685;
        public static final int loading_s_12 = 2130837686;
        /**
         * loading_s_2 (2130837687) is higher than loading_s_12 (2130837686).
         */
        public static final int loading_s_2 = 2130837687;
        public static final int loading_s_3 = 2130837688;
        public static final int loading_s_4 = 2130837689;
        public static final int loading_s_5 = 2130837690;
        public static final int loading_s_6 = 2130837691;
        public static final int loading_s_7 = 2130837692;
        public static final int loading_s_8 = 2130837693;
        public static final int loading_s_9 = 2130837694;
        public static final int main_blue_pressed = 2130838090;
        /**
         * navigator_background_default (2130838081), navigator_horizonal_divider (2130838082) and
         * navigator_vertical_divider (2130838083) are in the high block. navigator_text_drawable,
         * listed between them, is 2130837698.
         */
        public static final int navigator_background_default = 2130838081;
        public static final int navigator_horizonal_divider = 2130838082;
        public static final int navigator_text_drawable = 2130837698;
        public static final int navigator_vertical_divider = 2130838083;
        /**
         * photo_btn_selector (2130837702), photo_select_btn_selector (2130837703) and pic_dir
         * (2130837704) are consecutive.
         */
        public static final int photo_btn_selector = 2130837702;
        public static final int photo_select_btn_selector = 2130837703;
        public static final int pic_dir = 2130837704;
        /**
         * picture_unselected, pictures_no_white, pictures_selected and progress_s have no
         * initializer. The static block gives them 2130837705 to 2130837708, the values between
         * pic_dir (2130837704) and ptr_rotate_arrow (2130837709).
         */
        public static final int picture_unselected;
        public static final int pictures_no_white;
        public static final int pictures_selected;
        public static final int progress_s;
        public static final int ptr_rotate_arrow = 2130837709;
        /**
         * From rc_add_people (2130837710) to rc_volume_zero (2130837851), the 142 rc names take
         * one value per line in name order. That run includes the two blank finals rc_ic_camera
         * and rc_ic_picture, whose values come from the static block.
         */
        public static final int rc_add_people = 2130837710;
        public static final int rc_an_voice_receive = 2130837711;
        public static final int rc_an_voice_sent = 2130837712;
        public static final int rc_bar_back = 2130837713;
        public static final int rc_bar_more = 2130837714;
        public static final int rc_bg_albums_spinner = 2130837715;
        public static final int rc_bg_editinput = 2130837716;
        public static final int rc_bg_item = 2130837717;
        public static final int rc_bg_menu = 2130837718;
        public static final int rc_bg_text_hover = 2130837719;
        public static final int rc_bg_text_normal = 2130837720;
        public static final int rc_bg_voice_popup = 2130837721;
        public static final int rc_btn_answer_selector = 2130837722;
        public static final int rc_btn_finish_selector = 2130837723;
        public static final int rc_btn_hands_free_selector = 2130837724;
        public static final int rc_btn_input = 2130837725;
        public static final int rc_btn_over_selector = 2130837726;
        public static final int rc_btn_pub_service_enter_hover = 2130837727;
        public static final int rc_btn_pub_service_enter_normal = 2130837728;
        public static final int rc_btn_pub_service_follow_hover = 2130837729;
        public static final int rc_btn_pub_service_follow_normal = 2130837730;
        public static final int rc_btn_public_service_enter_selector = 2130837731;
        public static final int rc_btn_public_service_unfollow_selector = 2130837732;
        public static final int rc_btn_refuse_selector = 2130837733;
        public static final int rc_btn_send = 2130837734;
        public static final int rc_btn_send_hover = 2130837735;
        public static final int rc_btn_send_normal = 2130837736;
        public static final int rc_btn_sound_off_selector = 2130837737;
        public static final int rc_btn_voice = 2130837738;
        public static final int rc_btn_voice_hover = 2130837739;
        public static final int rc_btn_voice_normal = 2130837740;
        /**
         * Each rc_call image is followed by its _down form at the next value. For example,
         * rc_call_answer is 2130837741 and rc_call_answer_down is 2130837742, and the same holds
         * for over and refuse.
         */
        public static final int rc_call_answer = 2130837741;
        public static final int rc_call_answer_down = 2130837742;
        public static final int rc_call_over = 2130837743;
        public static final int rc_call_over_down = 2130837744;
        public static final int rc_call_refuse = 2130837745;
        public static final int rc_call_refuse_down = 2130837746;
        public static final int rc_checkbox_normal = 2130837747;
        public static final int rc_checkbox_pressed = 2130837748;
        public static final int rc_conversation_list_msg_send_failure = 2130837749;
        public static final int rc_conversation_list_msg_sending = 2130837750;
        public static final int rc_conversation_newmsg = 2130837751;
        public static final int rc_default_discussion_portrait = 2130837752;
        public static final int rc_default_group_portrait = 2130837753;
        public static final int rc_default_portrait = 2130837754;
        public static final int rc_ed_pub_service_search_hover = 2130837755;
        public static final int rc_ed_pub_service_search_normal = 2130837756;
        public static final int rc_ed_public_service_search_selector = 2130837757;
        public static final int rc_group_default_portrait = 2130837758;
        /**
         * rc_hands_free, rc_hands_free_disable and rc_hands_free_down take 2130837759 to
         * 2130837761. rc_sound_off repeats the pattern at 2130837837 to 2130837839.
         */
        public static final int rc_hands_free = 2130837759;
        public static final int rc_hands_free_disable = 2130837760;
        public static final int rc_hands_free_down = 2130837761;
        public static final int rc_ic_albums_checked = 2130837762;
        public static final int rc_ic_albums_normal = 2130837763;
        public static final int rc_ic_bubble_left = 2130837764;
        public static final int rc_ic_bubble_no_left = 2130837765;
        public static final int rc_ic_bubble_no_right = 2130837766;
        public static final int rc_ic_bubble_right = 2130837767;
        public static final int rc_ic_bubble_white = 2130837768;
        /**
         * Blank final set to 2130837769 in the static block, between rc_ic_bubble_white
         * (2130837768) and rc_ic_def_coversation_portrait (2130837770).
         */
        public static final int rc_ic_camera;
        public static final int rc_ic_def_coversation_portrait = 2130837770;
        public static final int rc_ic_def_msg_portrait = 2130837771;
        public static final int rc_ic_def_rich_content = 2130837772;
        public static final int rc_ic_delete = 2130837773;
        public static final int rc_ic_emoji_block = 2130837774;
        public static final int rc_ic_extend = 2130837775;
        public static final int rc_ic_extend_normal = 2130837776;
        public static final int rc_ic_extend_selected = 2130837777;
        public static final int rc_ic_keyboard = 2130837778;
        public static final int rc_ic_keyboard_normal = 2130837779;
        public static final int rc_ic_keyboard_selected = 2130837780;
        public static final int rc_ic_location = 2130837781;
        public static final int rc_ic_location_item_default = 2130837782;
        public static final int rc_ic_menu_keyboard = 2130837783;
        public static final int rc_ic_message_block = 2130837784;
        public static final int rc_ic_notice_loading = 2130837785;
        public static final int rc_ic_notice_point = 2130837786;
        public static final int rc_ic_notice_wraning = 2130837787;
        public static final int rc_ic_phone = 2130837788;
        /**
         * Blank final set to 2130837789 in the static block, between rc_ic_phone (2130837788) and
         * rc_ic_portrait_voip (2130837790).
         */
        public static final int rc_ic_picture;
        public static final int rc_ic_portrait_voip = 2130837790;
        public static final int rc_ic_setting_friends_add = 2130837791;
        public static final int rc_ic_setting_friends_delete = 2130837792;
        public static final int rc_ic_smiley = 2130837793;
        public static final int rc_ic_smiley_normal = 2130837794;
        public static final int rc_ic_smiley_selected = 2130837795;
        public static final int rc_ic_text = 2130837796;
        public static final int rc_ic_trangle = 2130837797;
        public static final int rc_ic_voice = 2130837798;
        public static final int rc_ic_voice_normal = 2130837799;
        public static final int rc_ic_voice_receive = 2130837800;
        /**
         * The play ids follow their base: rc_ic_voice_receive is 2130837800, then play1 to play3
         * are 2130837801 to 2130837803. rc_ic_voice_sent is 2130837805, then its play ids are
         * 2130837806 to 2130837808.
         */
        public static final int rc_ic_voice_receive_play1 = 2130837801;
        public static final int rc_ic_voice_receive_play2 = 2130837802;
        public static final int rc_ic_voice_receive_play3 = 2130837803;
        public static final int rc_ic_voice_selected = 2130837804;
        public static final int rc_ic_voice_sent = 2130837805;
        public static final int rc_ic_voice_sent_play1 = 2130837806;
        public static final int rc_ic_voice_sent_play2 = 2130837807;
        public static final int rc_ic_voice_sent_play3 = 2130837808;
        /**
         * rc_ic_volume_N = 2130837808 + N for N from 1 to 8, so rc_ic_volume_5 is 2130837813.
         * rc_ic_volume_cancel and rc_ic_volume_wraning follow at 2130837817 and 2130837818.
         */
        public static final int rc_ic_volume_1 = 2130837809;
        public static final int rc_ic_volume_2 = 2130837810;
        public static final int rc_ic_volume_3 = 2130837811;
        public static final int rc_ic_volume_4 = 2130837812;
        public static final int rc_ic_volume_5 = 2130837813;
        public static final int rc_ic_volume_6 = 2130837814;
        public static final int rc_ic_volume_7 = 2130837815;
        public static final int rc_ic_volume_8 = 2130837816;
        public static final int rc_ic_volume_cancel = 2130837817;
        public static final int rc_ic_volume_wraning = 2130837818;
        public static final int rc_ic_warning = 2130837819;
        public static final int rc_img_camera = 2130837820;
        public static final int rc_item_list_selector = 2130837821;
        public static final int rc_item_top_list_selector = 2130837822;
        public static final int rc_mebmer_delete = 2130837823;
        public static final int rc_photo_checkbox = 2130837824;
        public static final int rc_precheckbox_normal = 2130837825;
        public static final int rc_precheckbox_pressed = 2130837826;
        public static final int rc_preview_checkbox = 2130837827;
        public static final int rc_public_service_menu_bg = 2130837828;
        public static final int rc_radio_button_off = 2130837829;
        public static final int rc_radio_button_on = 2130837830;
        /**
         * The word suffixes sort as one, three, two, so rc_receive_voice_two (2130837833) is above
         * rc_receive_voice_three (2130837832). The rc_send_voice set repeats this at 2130837834 to
         * 2130837836.
         */
        public static final int rc_receive_voice_one = 2130837831;
        public static final int rc_receive_voice_three = 2130837832;
        public static final int rc_receive_voice_two = 2130837833;
        public static final int rc_send_voice_one = 2130837834;
        public static final int rc_send_voice_three = 2130837835;
        public static final int rc_send_voice_two = 2130837836;
        public static final int rc_sound_off = 2130837837;
        public static final int rc_sound_off_disable = 2130837838;
        public static final int rc_sound_off_down = 2130837839;
        public static final int rc_switch_btn = 2130837840;
        public static final int rc_unread_count_bg = 2130837841;
        public static final int rc_unread_message_count = 2130837842;
        public static final int rc_voice_icon_left = 2130837843;
        public static final int rc_voice_icon_right = 2130837844;
        public static final int rc_voice_unread = 2130837845;
        public static final int rc_voide_message_unread = 2130837846;
        /**
         * Also sorted by word: rc_volume_four is 2130837847, one 2130837848, three 2130837849, two
         * 2130837850 and zero 2130837851, so zero holds the highest value of the five.
         */
        public static final int rc_volume_four = 2130837847;
        public static final int rc_volume_one = 2130837848;
        public static final int rc_volume_three = 2130837849;
        public static final int rc_volume_two = 2130837850;
        public static final int rc_volume_zero = 2130837851;
        public static final int red_dot_icon = 2130837852;
        /**
         * The three undobutton selectors take 2130837860 to 2130837862. The setting_item_style
         * drawables (2130837864 to 2130837866) and the six undobar shapes (2130837867 to
         * 2130837872) follow.
         */
        public static final int selector_kitkat_square_undobutton = 2130837860;
        public static final int selector_kitkat_undobutton = 2130837861;
        public static final int selector_undobutton = 2130837862;
        public static final int setting_item_style_bottom = 2130837864;
        public static final int setting_item_style_middle = 2130837865;
        public static final int setting_item_style_top = 2130837866;
        public static final int shape_kitkat_square_undobarfocused = 2130837867;
        public static final int shape_kitkat_square_undobarselected = 2130837868;
        public static final int shape_kitkat_undobarfocused = 2130837869;
        public static final int shape_kitkat_undobarselected = 2130837870;
        public static final int shape_undobarfocused = 2130837871;
        public static final int shape_undobarselected = 2130837872;
        public static final int share_dialog_bg = 2130837873;
        public static final int share_dialog_footer_bg = 2130837874;
        public static final int share_to_event = 2130837875;
        public static final int share_to_event_click = 2130837876;
        /**
         * style_01 to style_04 take 2130837879 to 2130837882, so style_0N = 2130837878 + N.
         */
        public static final int style_01 = 2130837879;
        public static final int style_02 = 2130837880;
        public static final int style_03 = 2130837881;
        public static final int style_04 = 2130837882;
        /**
         * tab__black_normol (2130837883) and tab__black_pressed (2130837884) are adjacent;
         * tb_munion_icon and tb_munion_item_selector are 2130837890 and 2130837891, and
         * topbar_back is 2130837892.
         */
        public static final int tab__black_normol = 2130837883;
        public static final int tab__black_pressed = 2130837884;
        public static final int tb_munion_icon = 2130837890;
        public static final int tb_munion_item_selector = 2130837891;
        public static final int topbar_back = 2130837892;
        public static final int transparent = 2130838086;
        public static final int transparent_70 = 2130838087;
        /**
         * From u1f004 (2130837893) to u2b50 (2130838022), 130 fields take consecutive values in
         * name order. The names sort as text, so every u1f name precedes every u2 name, and u23f0
         * (2130838005) follows u1f6bf (2130838004).
         */
        public static final int u1f004 = 2130837893;
        public static final int u1f30f = 2130837894;
        public static final int u1f319 = 2130837895;
        public static final int u1f332 = 2130837896;
        public static final int u1f339 = 2130837897;
        public static final int u1f33b = 2130837898;
        public static final int u1f349 = 2130837899;
        public static final int u1f356 = 2130837900;
        public static final int u1f35a = 2130837901;
        public static final int u1f366 = 2130837902;
        public static final int u1f36b = 2130837903;
        public static final int u1f377 = 2130837904;
        public static final int u1f37b = 2130837905;
        public static final int u1f381 = 2130837906;
        public static final int u1f382 = 2130837907;
        public static final int u1f384 = 2130837908;
        public static final int u1f389 = 2130837909;
        public static final int u1f393 = 2130837910;
        public static final int u1f3a4 = 2130837911;
        public static final int u1f3b2 = 2130837912;
        public static final int u1f3b5 = 2130837913;
        public static final int u1f3c0 = 2130837914;
        public static final int u1f3c2 = 2130837915;
        public static final int u1f3e1 = 2130837916;
        public static final int u1f434 = 2130837917;
        public static final int u1f436 = 2130837918;
        public static final int u1f437 = 2130837919;
        public static final int u1f44a = 2130837920;
        public static final int u1f44c = 2130837921;
        public static final int u1f44d = 2130837922;
        public static final int u1f44e = 2130837923;
        public static final int u1f44f = 2130837924;
        public static final int u1f451 = 2130837925;
        public static final int u1f46a = 2130837926;
        public static final int u1f46b = 2130837927;
        public static final int u1f47b = 2130837928;
        public static final int u1f47c = 2130837929;
        public static final int u1f47d = 2130837930;
        public static final int u1f47f = 2130837931;
        public static final int u1f484 = 2130837932;
        public static final int u1f48a = 2130837933;
        public static final int u1f48b = 2130837934;
        public static final int u1f48d = 2130837935;
        public static final int u1f494 = 2130837936;
        public static final int u1f4a1 = 2130837937;
        public static final int u1f4a2 = 2130837938;
        public static final int u1f4a3 = 2130837939;
        public static final int u1f4a4 = 2130837940;
        public static final int u1f4a9 = 2130837941;
        public static final int u1f4aa = 2130837942;
        public static final int u1f4b0 = 2130837943;
        public static final int u1f4da = 2130837944;
        public static final int u1f4de = 2130837945;
        public static final int u1f4e2 = 2130837946;
        public static final int u1f525 = 2130837947;
        public static final int u1f52b = 2130837948;
        public static final int u1f556 = 2130837949;
        public static final int u1f600 = 2130837950;
        public static final int u1f601 = 2130837951;
        public static final int u1f602 = 2130837952;
        public static final int u1f603 = 2130837953;
        public static final int u1f605 = 2130837954;
        public static final int u1f606 = 2130837955;
        public static final int u1f607 = 2130837956;
        public static final int u1f608 = 2130837957;
        public static final int u1f609 = 2130837958;
        public static final int u1f60a = 2130837959;
        public static final int u1f60b = 2130837960;
        public static final int u1f60c = 2130837961;
        public static final int u1f60d = 2130837962;
        public static final int u1f60e = 2130837963;
        public static final int u1f60f = 2130837964;
        public static final int u1f611 = 2130837965;
        public static final int u1f612 = 2130837966;
        public static final int u1f613 = 2130837967;
        public static final int u1f614 = 2130837968;
        public static final int u1f615 = 2130837969;
        public static final int u1f616 = 2130837970;
        public static final int u1f618 = 2130837971;
        public static final int u1f61a = 2130837972;
        public static final int u1f61c = 2130837973;
        public static final int u1f61d = 2130837974;
        public static final int u1f61e = 2130837975;
        public static final int u1f61f = 2130837976;
        public static final int u1f621 = 2130837977;
        public static final int u1f622 = 2130837978;
        public static final int u1f623 = 2130837979;
        public static final int u1f624 = 2130837980;
        public static final int u1f628 = 2130837981;
        public static final int u1f629 = 2130837982;
        public static final int u1f62a = 2130837983;
        public static final int u1f62b = 2130837984;
        public static final int u1f62c = 2130837985;
        public static final int u1f62d = 2130837986;
        public static final int u1f62e = 2130837987;
        public static final int u1f62f = 2130837988;
        public static final int u1f630 = 2130837989;
        public static final int u1f631 = 2130837990;
        public static final int u1f632 = 2130837991;
        public static final int u1f633 = 2130837992;
        public static final int u1f634 = 2130837993;
        public static final int u1f635 = 2130837994;
        public static final int u1f636 = 2130837995;
        public static final int u1f637 = 2130837996;
        public static final int u1f648 = 2130837997;
        public static final int u1f649 = 2130837998;
        public static final int u1f64a = 2130837999;
        public static final int u1f64f = 2130838000;
        public static final int u1f680 = 2130838001;
        public static final int u1f6ab = 2130838002;
        public static final int u1f6b2 = 2130838003;
        public static final int u1f6bf = 2130838004;
        public static final int u23f0 = 2130838005;
        public static final int u23f3 = 2130838006;
        public static final int u2600 = 2130838007;
        public static final int u2601 = 2130838008;
        public static final int u2614 = 2130838009;
        public static final int u2615 = 2130838010;
        public static final int u261d = 2130838011;
        public static final int u263a = 2130838012;
        public static final int u26a1 = 2130838013;
        public static final int u26bd = 2130838014;
        public static final int u26c4 = 2130838015;
        public static final int u26c5 = 2130838016;
        public static final int u270a = 2130838017;
        public static final int u270b = 2130838018;
        public static final int u270c = 2130838019;
        public static final int u270f = 2130838020;
        public static final int u2744 = 2130838021;
        public static final int u2b50 = 2130838022;
        /**
         * umeng_common_gradient_green, _orange and _red are 2130838023 to 2130838025. The
         * umeng_socialize ids span 2130838026 to 2130838061 and the umeng_update ids 2130838062 to
         * 2130838077, the highest values below the ten-id block starting at 2130838081.
         */
        public static final int umeng_common_gradient_green = 2130838023;
        public static final int umeng_common_gradient_orange = 2130838024;
        public static final int umeng_common_gradient_red = 2130838025;
        public static final int umeng_socialize_at_button = 2130838026;
        public static final int umeng_socialize_at_normal = 2130838027;
        public static final int umeng_socialize_at_selected = 2130838028;
        /**
         * Paired off and on ids take adjacent values with off first, after an optional check id.
         * umeng_socialize_follow_check, _off and _on are 2130838029 to 2130838031, and qq, qzone,
         * sina and location follow the same off-then-on pattern.
         */
        public static final int umeng_socialize_follow_check = 2130838029;
        public static final int umeng_socialize_follow_off = 2130838030;
        public static final int umeng_socialize_follow_on = 2130838031;
        public static final int umeng_socialize_location_off = 2130838033;
        public static final int umeng_socialize_location_on = 2130838034;
        public static final int umeng_socialize_oauth_check = 2130838035;
        public static final int umeng_socialize_oauth_check_off = 2130838036;
        public static final int umeng_socialize_oauth_check_on = 2130838037;
        public static final int umeng_socialize_qq_off = 2130838038;
        public static final int umeng_socialize_qq_on = 2130838039;
        public static final int umeng_socialize_qzone_off = 2130838040;
        public static final int umeng_socialize_qzone_on = 2130838041;
        public static final int umeng_socialize_share_pic = 2130838042;
        public static final int umeng_socialize_sina_off = 2130838043;
        public static final int umeng_socialize_sina_on = 2130838044;
        /**
         * Title button ids come in base, normal, selected triples: umeng_socialize_title_back_bt
         * is 2130838045 to 2130838047 and umeng_socialize_title_right_bt 2130838048 to 2130838050.
         */
        public static final int umeng_socialize_title_back_bt = 2130838045;
        public static final int umeng_socialize_title_back_bt_normal = 2130838046;
        public static final int umeng_socialize_title_back_bt_selected = 2130838047;
        public static final int umeng_socialize_title_right_bt = 2130838048;
        public static final int umeng_socialize_title_right_bt_normal = 2130838049;
        public static final int umeng_socialize_title_right_bt_selected = 2130838050;
        public static final int umeng_socialize_title_tab_button_left = 2130838051;
        public static final int umeng_socialize_title_tab_button_right = 2130838052;
        public static final int umeng_socialize_title_tab_left_normal = 2130838053;
        public static final int umeng_socialize_title_tab_left_pressed = 2130838054;
        public static final int umeng_socialize_title_tab_right_normal = 2130838055;
        public static final int umeng_socialize_title_tab_right_pressed = 2130838056;
        public static final int umeng_socialize_wechat = 2130838057;
        public static final int umeng_socialize_wechat_gray = 2130838058;
        public static final int umeng_socialize_wxcircle = 2130838059;
        public static final int umeng_socialize_wxcircle_gray = 2130838060;
        public static final int umeng_socialize_x_button = 2130838061;
        public static final int umeng_update_btn_check_off_holo_light = 2130838062;
        public static final int umeng_update_btn_check_on_holo_light = 2130838063;
        /**
         * The cancel button set runs focused, normal, selector, tap at 2130838064 to 2130838067.
         * The ok button set uses the same order at 2130838070 to 2130838073.
         */
        public static final int umeng_update_button_cancel_bg_focused = 2130838064;
        public static final int umeng_update_button_cancel_bg_normal = 2130838065;
        public static final int umeng_update_button_cancel_bg_selector = 2130838066;
        public static final int umeng_update_button_cancel_bg_tap = 2130838067;
        public static final int umeng_update_button_check_selector = 2130838068;
        public static final int umeng_update_button_close_bg_selector = 2130838069;
        public static final int umeng_update_button_ok_bg_focused = 2130838070;
        public static final int umeng_update_button_ok_bg_normal = 2130838071;
        public static final int umeng_update_button_ok_bg_selector = 2130838072;
        public static final int umeng_update_button_ok_bg_tap = 2130838073;
        public static final int umeng_update_close_bg_normal = 2130838074;
        public static final int umeng_update_close_bg_tap = 2130838075;
        public static final int umeng_update_dialog_bg = 2130838076;
        public static final int umeng_update_title_bg = 2130838077;

        static {
            background_tab = 2130837527;
            feed_pic_loading = 2130837556;
            picture_unselected = 2130837705;
            pictures_no_white = 2130837706;
            pictures_selected = 2130837707;
            progress_s = 2130837708;
            rc_ic_camera = 2130837769;
            rc_ic_picture = 2130837789;
        }
	}
    /**
     * Holds view ids from 2131427328 (rc_icon, 0x7f0b0000) to 2131427968 (volume_animation,
     * 0x7f0b0280). Thirty-eight fields have no initializer and are assigned in the static block at
     * the end of the class; all others are compile-time constants. Declaration is in
     * character-code order, so upper-case names such as BallBeat precede lower-case ones.
     */
    public static final class ViewIds {
        /**
         * BallBeat through TriangleSkewSpin are 28 fields with consecutive values 2131427391 to
         * 2131427418 in name order. The count includes CubeTransition, the LineScale group,
         * Pacman, SemiCircleSpin, SquareSpin and TriangleSkewSpin. The shorter upper-case names
         * interleaved with them in this list hold 2131427378 to 2131427388 instead.
         */
        public static final int BallBeat = 2131427391;
        public static final int BallClipRotate = 2131427392;
        public static final int BallClipRotateMultiple = 2131427393;
        public static final int BallClipRotatePulse = 2131427394;
        public static final int BallGridBeat = 2131427395;
        public static final int BallGridPulse = 2131427396;
        public static final int BallPulse = 2131427397;
        public static final int BallPulseRise = 2131427398;
        public static final int BallPulseSync = 2131427399;
        public static final int BallRotate = 2131427400;
        public static final int BallScale = 2131427401;
        public static final int BallScaleMultiple = 2131427402;
        public static final int BallScaleRipple = 2131427403;
        public static final int BallScaleRippleMultiple = 2131427404;
        public static final int BallSpinFadeLoader = 2131427405;
        public static final int BallTrianglePath = 2131427406;
        public static final int BallZigZag = 2131427407;
        public static final int BallZigZagDeflect = 2131427408;
        public static final int C = 2131427378;
        public static final int CE = 2131427379;
        public static final int CES = 2131427380;
        public static final int CS = 2131427381;
        public static final int CSE = 2131427382;
        public static final int CubeTransition = 2131427409;
        public static final int EC = 2131427383;
        public static final int ECS = 2131427384;
        public static final int LineScale = 2131427410;
        public static final int LineScaleParty = 2131427411;
        public static final int LineScalePulseOut = 2131427412;
        public static final int LineScalePulseOutRapid = 2131427413;
        public static final int LineSpinFadeLoader = 2131427414;
        public static final int Pacman = 2131427415;
        /**
         * RCFill (2131427387) and RCStroke (2131427388) are adjacent, and invisible (2131427389)
         * and visible (2131427390) take the next two values, just below BallBeat.
         */
        public static final int RCFill = 2131427387;
        public static final int RCStroke = 2131427388;
        public static final int SC = 2131427385;
        public static final int SCE = 2131427386;
        public static final int SemiCircleSpin = 2131427416;
        public static final int SquareSpin = 2131427417;
        public static final int TriangleSkewSpin = 2131427418;
        public static final int account = 2131427830;
        public static final int all = 2131427426;
        public static final int answer_id = 2131427813;
        public static final int avloadingIndicatorView = 2131427744;
        /**
         * banner_item_image and banner_item_title are set in the static block to 2131427897 and
         * 2131427898, just above ly_item_search_activity_left (2131427896).
         */
        public static final int banner_item_image;
        public static final int banner_item_title;
        public static final int bold = 2131427419;
        public static final int bottom = 2131427427;
        public static final int bottom_view = 2131427630;
        /**
         * btn_cancel (2131427804) starts a run that continues to rc_new_message_number
         * (2131427827) with one field per value. The fields are scattered through this list by
         * name, for example show_pictrue 2131427805, btn_isOK 2131427806 and shownumber
         * 2131427807.
         */
        public static final int btn_cancel = 2131427804;
        public static final int btn_isOK = 2131427806;
        public static final int btn_share_cancel = 2131427963;
        public static final int button = 2131427905;
        public static final int button1 = 2131427540;
        public static final int call_finish = 2131427814;
        public static final int calling_state = 2131427818;
        public static final int card_container = 2131427710;
        /**
         * Blank final set to 2131427685, directly below ptr_classic_header_rotate_view_progressbar
         * (2131427686).
         */
        public static final int chicn;
        public static final int circle = 2131427376;
        public static final int container = 2131427810;
        public static final int content = 2131427422;
        public static final int content_container = 2131427629;
        public static final int cube_all_bg = 2131427670;
        public static final int cube_dialog_bottom = 2131427668;
        public static final int cube_dialog_content_container = 2131427664;
        public static final int cube_dialog_message = 2131427667;
        public static final int cube_dialog_title = 2131427665;
        /**
         * Set to 2131427669 in the static block. From here to cube_mints_base_list_menu_item_title
         * (2131427680), blank finals and initialized fields share one run. cube_all_bg
         * (2131427670) is initialized, the nine values 2131427671 to 2131427679 go to blank
         * finals, and 2131427680 is initialized again.
         */
        public static final int cube_mints_base_block_menu_item_title;
        public static final int cube_mints_base_list_menu_item_title = 2131427680;
        public static final int cube_mints_content_frame_content;
        public static final int cube_mints_content_frame_title_header;
        /**
         * cube_views_load_more_default_empty (2131427691) and
         * cube_views_load_more_default_footer_text_view (2131427692) are set in the static block,
         * right below id_gridView (2131427693).
         */
        public static final int cube_views_load_more_default_empty;
        public static final int cube_views_load_more_default_footer_text_view;
        public static final int demo_slider_banner_indicator = 2131427740;
        public static final int demo_slider_banner_pager = 2131427741;
        public static final int description = 2131427833;
        public static final int divider = 2131427904;
        public static final int empty = 2131427423;
        public static final int enter = 2131427834;
        public static final int error = 2131427424;
        public static final int follow = 2131427835;
        /**
         * header_container (2131427706), list (2131427707), footer_container (2131427708) and
         * view_container (2131427709) are blank finals set in the static block. They are followed
         * by card_container at 2131427710, which has an initializer.
         */
        public static final int footer_container;
        public static final int fragment_block_menu_block_list;
        public static final int func = 2131427832;
        public static final int general_message_red_icon;
        public static final int hands_off_id = 2131427821;
        public static final int header_container;
        /**
         * id_bottom_ly is set to 2131427564, far below the other id blank finals, which take
         * 2131427693 to 2131427701. id_item_image2 (2131427758) is the only id-prefixed field here
         * with an initializer.
         */
        public static final int id_bottom_ly;
        public static final int id_choose_dir;
        public static final int id_dir_item_count;
        public static final int id_dir_item_image;
        public static final int id_dir_item_name;
        /**
         * In value order the id group runs id_gridView 2131427693, id_choose_dir, id_total_count,
         * id_item_image, id_item_select, id_list_dir, id_dir_item_image, id_dir_item_name, up to
         * id_dir_item_count 2131427701.
         */
        public static final int id_gridView;
        public static final int id_item_image;
        public static final int id_item_image2 = 2131427758;
        public static final int id_item_select;
        public static final int id_list_dir;
        public static final int id_total_count;
        public static final int img_gv_item = 2131427958;
        public static final int indicator = 2131427890;
        public static final int introduction = 2131427844;
        public static final int invisible = 2131427389;
        public static final int italic = 2131427420;
        public static final int iv_title_bar_left;
        public static final int left = 2131427428;
        public static final int list;
        public static final int loading = 2131427425;
        public static final int ly_item_search_activity_left = 2131427896;
        public static final int ly_title_bar_center;
        public static final int ly_title_bar_left;
        public static final int ly_title_bar_right;
        public static final int mask_layout = 2131427822;
        public static final int material_background = 2131427663;
        public static final int message_content_view = 2131427666;
        public static final int message_textview = 2131427903;
        public static final int myLocation = 2131427786;
        public static final int name = 2131427829;
        public static final int normal = 2131427421;
        public static final int outmost_container = 2131427627;
        public static final int pager = 2131427889;
        public static final int portrait = 2131427828;
        public static final int progress_bar = 2131427906;
        public static final int progress_bar_parent = 2131427929;
        /**
         * Set to 2131427801 in the static block. tv_operation, the other blank final nearby in
         * value, is 2131427793.
         */
        public static final int psts_tab_title;
        /**
         * Of the four ptr_classic_header_rotate_view ids, only header_text has an initializer
         * (2131427687). progressbar (2131427686), header_title (2131427688) and header_last_update
         * (2131427689) come from the static block, so the four values are contiguous though set in
         * two places.
         */
        public static final int ptr_classic_header_rotate_view_header_last_update;
        public static final int ptr_classic_header_rotate_view_header_text = 2131427687;
        public static final int ptr_classic_header_rotate_view_header_title;
        public static final int ptr_classic_header_rotate_view_progressbar;
        /**
         * The rc view ids from rc_icon (2131427328) to rc_frame (2131427375) form the lowest block
         * of this class. Later rc ids such as rc_input (2131427824) and rc_ext (2131427855) lie
         * elsewhere in the range.
         */
        public static final int rc_actionbar = 2131427338;
        public static final int rc_back = 2131427337;
        public static final int rc_btn_cancel = 2131427370;
        public static final int rc_btn_ok = 2131427371;
        public static final int rc_chebox_pictrue = 2131427808;
        public static final int rc_checkbox = 2131427369;
        public static final int rc_content = 2131427333;
        public static final int rc_conversation_content = 2131427359;
        public static final int rc_conversation_msg_block = 2131427361;
        public static final int rc_conversation_time = 2131427360;
        public static final int rc_conversation_title = 2131427358;
        public static final int rc_ext = 2131427855;
        public static final int rc_flow = 2131427846;
        public static final int rc_fragment = 2131427374;
        public static final int rc_frame = 2131427375;
        public static final int rc_icon = 2131427328;
        public static final int rc_img = 2131427332;
        public static final int rc_indicator = 2131427847;
        public static final int rc_input = 2131427824;
        public static final int rc_input_custom_menu = 2131427853;
        public static final int rc_input_extension = 2131427368;
        public static final int rc_input_main = 2131427367;
        public static final int rc_input_menu = 2131427851;
        public static final int rc_input_switch = 2131427366;
        /**
         * rc_item0 to rc_item9 follow their digit: rc_itemK = 2131427343 + K, so rc_item7 is
         * 2131427350.
         */
        public static final int rc_item0 = 2131427343;
        public static final int rc_item1 = 2131427344;
        public static final int rc_item2 = 2131427345;
        public static final int rc_item3 = 2131427346;
        public static final int rc_item4 = 2131427347;
        public static final int rc_item5 = 2131427348;
        public static final int rc_item6 = 2131427349;
        public static final int rc_item7 = 2131427350;
        public static final int rc_item8 = 2131427351;
        public static final int rc_item9 = 2131427352;
        public static final int rc_item_conversation = 2131427364;
        public static final int rc_layout = 2131427334;
        public static final int rc_left = 2131427353;
        public static final int rc_list = 2131427329;
        public static final int rc_logo = 2131427339;
        public static final int rc_menu_item_text = 2131427842;
        public static final int rc_menu_line = 2131427843;
        public static final int rc_menu_switch = 2131427849;
        public static final int rc_message_send_failed = 2131427365;
        public static final int rc_msg = 2131427331;
        public static final int rc_new = 2131427341;
        public static final int rc_new_message_count = 2131427826;
        public static final int rc_new_message_number = 2131427827;
        public static final int rc_pager = 2131427372;
        public static final int rc_plugins = 2131427854;
        public static final int rc_portrait = 2131427356;
        public static final int rc_portrait_right = 2131427357;
        public static final int rc_progress = 2131427335;
        public static final int rc_right = 2131427354;
        public static final int rc_search_btn = 2131427838;
        public static final int rc_search_ed = 2131427837;
        public static final int rc_search_list = 2131427839;
        public static final int rc_send = 2131427373;
        public static final int rc_sent_status = 2131427841;
        public static final int rc_setting_item = 2131427840;
        public static final int rc_switcher = 2131427848;
        public static final int rc_switcher1 = 2131427850;
        public static final int rc_switcher2 = 2131427852;
        public static final int rc_time = 2131427355;
        public static final int rc_title = 2131427340;
        public static final int rc_title_layout = 2131427342;
        public static final int rc_txt = 2131427330;
        public static final int rc_unread_message = 2131427362;
        public static final int rc_unread_message_count = 2131427825;
        public static final int rc_unread_message_right = 2131427363;
        public static final int rc_voice_unread = 2131427845;
        public static final int rc_voip_called_layout = 2131427811;
        public static final int rc_warning = 2131427336;
        public static final int rc_webview = 2131427809;
        public static final int refuse_id = 2131427812;
        public static final int rel_group_intro = 2131427831;
        public static final int right = 2131427429;
        public static final int root = 2131427960;
        public static final int root_dialog = 2131427961;
        public static final int root_layout = 2131427902;
        public static final int sharetrip = 2131427962;
        public static final int show_pictrue = 2131427805;
        public static final int shownumber = 2131427807;
        public static final int slider_banner = 2131427739;
        /**
         * Blank final set to 2131427742. slider_banner (2131427739), demo_slider_banner_indicator
         * (2131427740) and demo_slider_banner_pager (2131427741) lie just below it, and
         * avloadingIndicatorView (2131427744) lies just above.
         */
        public static final int slider_banner_indicator;
        public static final int sound_off_container_id = 2131427823;
        public static final int sound_off_id = 2131427820;
        public static final int square = 2131427377;
        public static final int system_message_fl = 2131427513;
        public static final int title_head_line;
        public static final int top_divi = 2131427481;
        public static final int top_view = 2131427628;
        public static final int tv_operation;
        public static final int tv_tag_item_contain;
        public static final int tv_tag_item_delete;
        public static final int tv_title_bar_title;
        public static final int txt_gv_item = 2131427959;
        /**
         * umeng_common ids take 2131427917 to 2131427924, umeng_socialize ids 2131427925 to
         * 2131427949, and umeng_update ids 2131427950 to 2131427956, three adjacent blocks in that
         * order.
         */
        public static final int umeng_common_icon_view = 2131427917;
        public static final int umeng_common_notification = 2131427921;
        public static final int umeng_common_notification_controller = 2131427918;
        public static final int umeng_common_progress_bar = 2131427924;
        public static final int umeng_common_progress_text = 2131427923;
        public static final int umeng_common_rich_notification_cancel = 2131427920;
        public static final int umeng_common_rich_notification_continue = 2131427919;
        public static final int umeng_common_title = 2131427922;
        public static final int umeng_socialize_follow = 2131427926;
        public static final int umeng_socialize_follow_check = 2131427927;
        public static final int umeng_socialize_follow_layout = 2131427933;
        public static final int umeng_socialize_location_ic = 2131427935;
        public static final int umeng_socialize_location_progressbar = 2131427936;
        public static final int umeng_socialize_share_at = 2131427937;
        public static final int umeng_socialize_share_bottom_area = 2131427932;
        public static final int umeng_socialize_share_edittext = 2131427941;
        public static final int umeng_socialize_share_location = 2131427934;
        public static final int umeng_socialize_share_previewImg = 2131427938;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131427940;
        public static final int umeng_socialize_share_previewImg_remove = 2131427939;
        public static final int umeng_socialize_share_root = 2131427930;
        public static final int umeng_socialize_share_titlebar = 2131427931;
        public static final int umeng_socialize_share_word_num = 2131427942;
        public static final int umeng_socialize_title_bar_leftBt = 2131427943;
        public static final int umeng_socialize_title_bar_middleTv = 2131427944;
        public static final int umeng_socialize_title_bar_middle_tab = 2131427945;
        public static final int umeng_socialize_title_bar_rightBt = 2131427948;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131427949;
        public static final int umeng_socialize_title_middle_left = 2131427946;
        public static final int umeng_socialize_title_middle_right = 2131427947;
        public static final int umeng_socialize_titlebar = 2131427925;
        public static final int umeng_update_content = 2131427952;
        public static final int umeng_update_frame = 2131427950;
        public static final int umeng_update_id_cancel = 2131427955;
        public static final int umeng_update_id_check = 2131427953;
        public static final int umeng_update_id_close = 2131427951;
        public static final int umeng_update_id_ignore = 2131427956;
        public static final int umeng_update_id_ok = 2131427954;
        public static final int unfollow = 2131427836;
        /**
         * update_notification_layout (2131427681), icon (2131427682), text (2131427683) and
         * progress (2131427684) follow cube_mints_base_list_menu_item_title (2131427680) directly.
         */
        public static final int update_notification_icon = 2131427682;
        public static final int update_notification_layout = 2131427681;
        public static final int update_notification_progress = 2131427684;
        public static final int update_notification_text = 2131427683;
        public static final int user_name = 2131427817;
        public static final int user_photo = 2131427816;
        public static final int user_photo_container = 2131427815;
        public static final int view_container;
        public static final int vioce_control_container = 2131427819;
        public static final int visible = 2131427390;
        /**
         * Highest ViewIds value, 2131427968 = 0x7f0b0280, even though webView, listed after it, is
         * only 2131427928.
         */
        public static final int volume_animation = 2131427968;
        public static final int webView = 2131427928;

        static {
            banner_item_image = 2131427897;
            banner_item_title = 2131427898;
            chicn = 2131427685;
            cube_mints_base_block_menu_item_title = 2131427669;
            cube_mints_content_frame_content = 2131427672;
            cube_mints_content_frame_title_header = 2131427671;
            cube_views_load_more_default_empty = 2131427691;
            cube_views_load_more_default_footer_text_view = 2131427692;
            footer_container = 2131427708;
            fragment_block_menu_block_list = 2131427673;
            general_message_red_icon = 2131427514;
            header_container = 2131427706;
            id_bottom_ly = 2131427564;
            id_choose_dir = 2131427694;
            id_dir_item_count = 2131427701;
            id_dir_item_image = 2131427699;
            id_dir_item_name = 2131427700;
            id_gridView = 2131427693;
            id_item_image = 2131427696;
            id_item_select = 2131427697;
            id_list_dir = 2131427698;
            id_total_count = 2131427695;
            iv_title_bar_left = 2131427675;
            list = 2131427707;
            ly_title_bar_center = 2131427676;
            ly_title_bar_left = 2131427674;
            ly_title_bar_right = 2131427678;
            psts_tab_title = 2131427801;
            ptr_classic_header_rotate_view_header_last_update = 2131427689;
            ptr_classic_header_rotate_view_header_title = 2131427688;
            ptr_classic_header_rotate_view_progressbar = 2131427686;
            slider_banner_indicator = 2131427742;
            title_head_line = 2131427679;
            tv_operation = 2131427793;
            tv_tag_item_contain = 2131427915;
            tv_tag_item_delete = 2131427916;
            tv_title_bar_title = 2131427677;
            view_container = 2131427709;
        }
    }

    /**
     * Five ids, 2131230720 (0x7f080000) to 2131230724. rc_chatroom_first_pull_message_count holds
     * the lowest value, and default_viewpager_indicator_orientation, declared first, holds the
     * highest.
     */
    public static final class IntegerIds {
        public static final int default_viewpager_indicator_orientation = 2131230724;
        public static final int rc_audio_encoding_bit_rate = 2131230721;
        public static final int rc_chatroom_first_pull_message_count = 2131230720;
        public static final int rc_image_quality = 2131230722;
        public static final int rc_image_size = 2131230723;
    }

    /**
     * Holds layout ids from 2130903064 (activity_main, 0x7f030018) to 2130903271 (view_shares,
     * 0x7f0300e7). Twenty-two fields are blank finals assigned in the static block at the end; the
     * rest are compile-time constants.
     */
    public static final class LayoutIds {
        public static final int activity_main = 2130903064;
        /**
         * Blank final set to 2130903086, just below base_container (2130903088).
         */
        public static final int app_msg;
        public static final int base_container = 2130903088;
        /**
         * From cube_material_dialog (2130903097) to cube_views_load_more_default_footer
         * (2130903108), initialized and blank fields interleave. 2130903097, 2130903102,
         * 2130903103 and 2130903107 are set here, while 2130903098 to 2130903101, 2130903104,
         * 2130903105 and 2130903108 come from the static block.
         */
        public static final int cube_material_dialog = 2130903097;
        public static final int cube_mints_base_block_menu_item;
        public static final int cube_mints_base_content_frame_with_title_header;
        public static final int cube_mints_base_fragment_block_menu;
        public static final int cube_mints_base_header_bar_title;
        public static final int cube_mints_base_list_menu_item = 2130903102;
        public static final int cube_mints_update_notify = 2130903103;
        public static final int cube_ptr_classic_custom_header;
        public static final int cube_ptr_classic_default_header;
        public static final int cube_ptr_simple_loading = 2130903107;
        public static final int cube_views_load_more_default_footer;
        /**
         * The five de layouts are blank finals set to 2130903111 through 2130903115. dialog_grid,
         * dialog_list and dialog_view follow at 2130903117 to 2130903119, and dummy_layout is
         * 2130903121.
         */
        public static final int de_ac_photo;
        public static final int de_ph_choosepic;
        public static final int de_ph_grid_item;
        public static final int de_ph_list_dir;
        public static final int de_ph_list_dir_item;
        public static final int dialog_grid;
        public static final int dialog_list;
        public static final int dialog_view;
        public static final int dummy_layout = 2130903121;
        /**
         * fragment_slider_banner is 2130903137, while slider_banner_item, set in the static block,
         * is 2130903245. generalloadingbg, grid_item and grid_item2 take 2130903141 to 2130903143.
         */
        public static final int fragment_slider_banner = 2130903137;
        public static final int generalloadingbg = 2130903141;
        public static final int grid_item = 2130903142;
        public static final int grid_item2 = 2130903143;
        public static final int im_system_item;
        public static final int locationnetwork_activity = 2130903166;
        public static final int operation_list_item_bg;
        public static final int psts_tab;
        /**
         * The 62 rc layout ids run from rc_ac_albums (2130903177) to rc_wi_vo_provider
         * (2130903238) with one value per line in declaration order. An id in this run is
         * therefore 2130903177 plus its position from zero; rc_fr_conversation, the ninth, is
         * 2130903177 + 8 = 2130903185.
         */
        public static final int rc_ac_albums = 2130903177;
        public static final int rc_ac_camera = 2130903178;
        public static final int rc_ac_preview = 2130903179;
        public static final int rc_ac_selected_pictrue = 2130903180;
        public static final int rc_ac_webview = 2130903181;
        public static final int rc_activity = 2130903182;
        public static final int rc_calledside_layout = 2130903183;
        public static final int rc_callside_layout = 2130903184;
        public static final int rc_fr_conversation = 2130903185;
        public static final int rc_fr_conversation_member_list = 2130903186;
        public static final int rc_fr_conversationlist = 2130903187;
        public static final int rc_fr_dialog_alter = 2130903188;
        public static final int rc_fr_messageinput = 2130903189;
        public static final int rc_fr_messagelist = 2130903190;
        public static final int rc_fr_photo = 2130903191;
        public static final int rc_fr_photo2 = 2130903192;
        public static final int rc_fr_public_service_inf = 2130903193;
        public static final int rc_fr_public_service_search = 2130903194;
        public static final int rc_fr_public_service_sub_list = 2130903195;
        public static final int rc_fr_test = 2130903196;
        public static final int rc_fragment_base_setting = 2130903197;
        public static final int rc_item_albums = 2130903198;
        public static final int rc_item_app_service_conversation = 2130903199;
        public static final int rc_item_base_conversation = 2130903200;
        public static final int rc_item_conversation = 2130903201;
        public static final int rc_item_conversation_member = 2130903202;
        public static final int rc_item_discussion_conversation = 2130903203;
        public static final int rc_item_discussion_notification_message = 2130903204;
        public static final int rc_item_group_conversation = 2130903205;
        public static final int rc_item_image_message = 2130903206;
        public static final int rc_item_information_notification_message = 2130903207;
        public static final int rc_item_location_message = 2130903208;
        public static final int rc_item_message = 2130903209;
        public static final int rc_item_preview_fragment = 2130903210;
        public static final int rc_item_progress = 2130903211;
        public static final int rc_item_public_service_conversation = 2130903212;
        public static final int rc_item_public_service_input_menu = 2130903213;
        public static final int rc_item_public_service_input_menu_item = 2130903214;
        public static final int rc_item_public_service_input_menus = 2130903215;
        public static final int rc_item_public_service_list = 2130903216;
        public static final int rc_item_public_service_message = 2130903217;
        public static final int rc_item_public_service_multi_rich_content_message = 2130903218;
        public static final int rc_item_public_service_rich_content_message = 2130903219;
        public static final int rc_item_public_service_search = 2130903220;
        public static final int rc_item_rich_content_message = 2130903221;
        public static final int rc_item_system_conversation = 2130903222;
        public static final int rc_item_text_message = 2130903223;
        public static final int rc_item_voice_message = 2130903224;
        public static final int rc_ui_voice_cover = 2130903225;
        public static final int rc_wi_block = 2130903226;
        public static final int rc_wi_block_popup = 2130903227;
        public static final int rc_wi_emoji_grid = 2130903228;
        public static final int rc_wi_emoji_txt = 2130903229;
        public static final int rc_wi_ext_pager = 2130903230;
        public static final int rc_wi_input = 2130903231;
        public static final int rc_wi_notice = 2130903232;
        public static final int rc_wi_notification_loading = 2130903233;
        public static final int rc_wi_plugins = 2130903234;
        public static final int rc_wi_text_btn = 2130903235;
        public static final int rc_wi_txt_provider = 2130903236;
        public static final int rc_wi_vo_popup = 2130903237;
        public static final int rc_wi_vo_provider = 2130903238;
        public static final int request_loading_bg;
        public static final int slider_banner_item;
        /**
         * The eight toast layouts, superactivitytoast_button through supertoast, take 2130903248
         * to 2130903255 in declaration order.
         */
        public static final int superactivitytoast_button = 2130903248;
        public static final int superactivitytoast_progresscircle = 2130903249;
        public static final int superactivitytoast_progresshorizontal = 2130903250;
        public static final int supercardtoast = 2130903251;
        public static final int supercardtoast_button = 2130903252;
        public static final int supercardtoast_progresscircle = 2130903253;
        public static final int supercardtoast_progresshorizontal = 2130903254;
        public static final int supertoast = 2130903255;
        public static final int tagview_item;
        /**
         * The umeng layouts take 2130903263 to 2130903267. view_share_item (2130903270) and
         * view_shares (2130903271) close the class with its two highest values.
         */
        public static final int umeng_common_download_notification = 2130903263;
        public static final int umeng_socialize_oauth_dialog = 2130903264;
        public static final int umeng_socialize_post_share = 2130903265;
        public static final int umeng_socialize_titile_bar = 2130903266;
        public static final int umeng_update_dialog = 2130903267;
        public static final int view_share_item = 2130903270;
        public static final int view_shares = 2130903271;

        static {
            app_msg = 2130903086;
            cube_mints_base_block_menu_item = 2130903098;
            cube_mints_base_content_frame_with_title_header = 2130903099;
            cube_mints_base_fragment_block_menu = 2130903100;
            cube_mints_base_header_bar_title = 2130903101;
            cube_ptr_classic_custom_header = 2130903104;
            cube_ptr_classic_default_header = 2130903105;
            cube_views_load_more_default_footer = 2130903108;
            de_ac_photo = 2130903111;
            de_ph_choosepic = 2130903112;
            de_ph_grid_item = 2130903113;
            de_ph_list_dir = 2130903114;
            de_ph_list_dir_item = 2130903115;
            dialog_grid = 2130903117;
            dialog_list = 2130903118;
            dialog_view = 2130903119;
            im_system_item = 2130903155;
            operation_list_item_bg = 2130903170;
            psts_tab = 2130903175;
            request_loading_bg = 2130903241;
            slider_banner_item = 2130903245;
            tagview_item = 2130903262;
        }
    }

    /**
     * Holds string ids written in hex, from app_name at 0x7f060000 (2131099648 in decimal) to
     * UMUpdateCheck at 0x7f0600fd. The radix changes nothing: 0x7f060000 and 2131099648 are the
     * same int. Nineteen fields are blank finals set in the static block at the end of the class.
     */
    public static final class StringRes {
        /**
         * The fourteen UM-prefixed ids take 0x7f0600f0 (UMBreak_Network) to 0x7f0600fd
         * (UMUpdateCheck), the top of the class, in an order unrelated to the names; UMAppUpdate,
         * first here, is 0x7f0600f8.
         */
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
        /**
         * app_name (0x7f060000), hello_world (0x7f060001), action_settings (0x7f060002) and
         * rc_name (0x7f060003) are the four lowest string ids.
         */
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        /**
         * Blank final set to 0x7f0600b9, between confirm (0x7f0600b8) and request_error_unknown
         * (0x7f0600ba).
         */
        public static final int cancel;
        public static final int change_secret=0x7f0600ce;
        /**
         * com_facebook_loading (0x7f0600a4) sits right below cube_mints_exit_tip (0x7f0600a5),
         * which starts the cube string block.
         */
        public static final int com_facebook_loading=0x7f0600a4;
        public static final int confirm=0x7f0600b8;
        public static final int create_topic=0x7f0600d8;
        public static final int create_vote=0x7f0600d9;
        public static final int cube_mints_exit_tip=0x7f0600a5;
        /**
         * In value order the cube_photo strings are no_camera 0x7f0600aa, can_not_use_camera
         * 0x7f0600ab, no_enough_space 0x7f0600ac and can_not_open_album 0x7f0600ad, which differs
         * from the declaration order here.
         */
        public static final int cube_photo_no_camera=0x7f0600aa;
        public static final int cube_photo_no_enough_space=0x7f0600ac;
        public static final int cube_photo_can_not_open_album=0x7f0600ad;
        public static final int cube_photo_can_not_use_camera=0x7f0600ab;
        /**
         * All nine cube_ptr ids are blank finals. Their static-block values run pull_down
         * 0x7f0600ae, pull_down_to_refresh 0x7f0600af, release_to_refresh 0x7f0600b0, refreshing
         * 0x7f0600b1, refresh_complete 0x7f0600b2, last_update 0x7f0600b3, seconds_ago 0x7f0600b4,
         * minutes_ago 0x7f0600b5 and hours_ago 0x7f0600b6.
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
        /**
         * Only loaded_no_more (0x7f0600a8) among the cube_views_load_more strings has an
         * initializer. loading (0x7f0600a6), click_to_load_more (0x7f0600a7) and error
         * (0x7f0600a9) come from the static block.
         */
        public static final int cube_views_load_more_loaded_no_more=0x7f0600a8;
        public static final int cube_views_load_more_click_to_load_more;
        public static final int cube_views_load_more_error;
        public static final int cube_views_load_more_loading;
        /**
         * de_plugins_camera (0x7f0600db) and de_plugins_image (0x7f0600da) are blank finals. They
         * are separate ids from rc_plugins_camera (0x7f06003a) and rc_plugins_image (0x7f060039).
         */
        public static final int de_plugins_camera;
        public static final int de_plugins_image;
        /**
         * forget_secret 0x7f0600cd, change_secret 0x7f0600ce, find_secret 0x7f0600cf and space
         * 0x7f0600d0 are consecutive. tv_forget_secret_1 (0x7f0600ca) and tv_forget_secret_2
         * (0x7f0600cc) have please_code_invaild (0x7f0600cb) between them.
         */
        public static final int find_secret=0x7f0600cf;
        public static final int forget_secret=0x7f0600cd;
        public static final int hello_world=0x7f060001;
        /**
         * location_fail (0x7f0600d7) opens a run through tb_munion_tip_download_prefix
         * (0x7f0600df) that also contains create_topic, create_vote, the two de_plugins ids,
         * pictext, topiclist and vote.
         */
        public static final int location_fail=0x7f0600d7;
        public static final int logout_confim=0x7f0600b7;
        public static final int not_empty_phone=0x7f0600c9;
        public static final int not_empty_pwd=0x7f0600d2;
        public static final int pictext=0x7f0600dc;
        /**
         * The please_input strings take 0x7f0600c2 to 0x7f0600c7, followed by register_agree_trip
         * (0x7f0600c8) and not_empty_phone (0x7f0600c9).
         */
        public static final int please_code_invaild=0x7f0600cb;
        public static final int please_input_avatar=0x7f0600c3;
        public static final int please_input_right_phone=0x7f0600c2;
        public static final int please_input_vaild_search_content=0x7f0600d1;
        public static final int please_input_you_address=0x7f0600c7;
        public static final int please_input_your_commu=0x7f0600c6;
        public static final int please_input_your_gender=0x7f0600c4;
        public static final int please_input_your_nick=0x7f0600c5;
        /**
         * The four pull_to_refresh strings run pull 0x7f06006a, release 0x7f06006b, refreshing
         * 0x7f06006c, tap 0x7f06006d, with release and refreshing in the reverse of their order
         * here.
         */
        public static final int pull_to_refresh_pull_label=0x7f06006a;
        public static final int pull_to_refresh_refreshing_label=0x7f06006c;
        public static final int pull_to_refresh_release_label=0x7f06006b;
        public static final int pull_to_refresh_tap_label=0x7f06006d;
        /**
         * The rc_called and call strings run from on_hook 0x7f06005d through is_calling,
         * rc_exit_calling, rc_yes and not_accept to accept at 0x7f060062.
         */
        public static final int rc_called_accept=0x7f060062;
        public static final int rc_called_is_calling=0x7f06005e;
        public static final int rc_called_not_accept=0x7f060061;
        public static final int rc_called_on_hook=0x7f06005d;
        /**
         * The conversation-list strings take 0x7f060011 to 0x7f060021.
         * rc_conversation_List_operation_failure, whose upper-case L sorts it first here, has
         * value 0x7f06001e, near the end of that range.
         */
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
        /**
         * rc_dialog_cancel (0x7f060035) and rc_dialog_ok (0x7f060036) are adjacent. The message
         * dialog items are lower, delete at 0x7f060027 and copy at 0x7f060028.
         */
        public static final int rc_dialog_cancel=0x7f060035;
        public static final int rc_dialog_item_message_copy=0x7f060028;
        public static final int rc_dialog_item_message_delete=0x7f060027;
        public static final int rc_dialog_ok=0x7f060036;
        /**
         * The nine rc_discussion_nt_msg strings take 0x7f060007 to 0x7f06000f, starting with
         * rc_discussion_nt_msg_for_rename and ending with
         * rc_discussion_nt_msg_for_is_open_invite_close.
         */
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
        /**
         * rc_file_not_exist (0x7f060059) is followed by rc_network_is_busy, rc_network_error and
         * rc_network_exception at 0x7f06005a to 0x7f06005c.
         */
        public static final int rc_file_not_exist=0x7f060059;
        public static final int rc_group_list_empty_prompt=0x7f060010;
        /**
         * rc_info_not_in_discussion (0x7f060051), not_in_group, not_in_chatroom,
         * rc_rejected_by_blacklist_prompt and rc_info_forbidden_to_talk (0x7f060055) are
         * consecutive.
         */
        public static final int rc_info_forbidden_to_talk=0x7f060055;
        public static final int rc_info_not_in_chatroom=0x7f060053;
        public static final int rc_info_not_in_discussion=0x7f060051;
        public static final int rc_info_not_in_group=0x7f060052;
        public static final int rc_input_send=0x7f060037;
        public static final int rc_input_voice=0x7f06002a;
        /**
         * rc_message_content strings run image 0x7f060022, voice 0x7f060023, rich_text 0x7f060024,
         * location 0x7f060025 and draft 0x7f060026.
         */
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
        /**
         * The rc_notice strings fill 0x7f060044 (network_unavailable) to 0x7f06004f
         * (select_one_picture_at_last), and rc_message_unknown follows at 0x7f060050.
         */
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
        /**
         * rc_plugins_location (0x7f060038), rc_plugins_image (0x7f060039) and rc_plugins_camera
         * (0x7f06003a) are consecutive. rc_plugins_voip, declared next, is 0x7f060063.
         */
        public static final int rc_plugins_camera=0x7f06003a;
        public static final int rc_plugins_image=0x7f060039;
        public static final int rc_plugins_location=0x7f060038;
        public static final int rc_plugins_voip=0x7f060063;
        /**
         * rc_pub_service_info_description (0x7f06003f), enter, follow and unfollow precede
         * rc_pub_service_info_account (0x7f060043) in value, though account is declared first.
         */
        public static final int rc_pub_service_info_account=0x7f060043;
        public static final int rc_pub_service_info_description=0x7f06003f;
        public static final int rc_pub_service_info_enter=0x7f060040;
        public static final int rc_pub_service_info_follow=0x7f060041;
        public static final int rc_pub_service_info_unfollow=0x7f060042;
        public static final int rc_read_all=0x7f060064;
        public static final int rc_rejected_by_blacklist_prompt=0x7f060054;
        public static final int rc_send_format=0x7f060056;
        /**
         * The rc_setting strings span 0x7f06002b (rc_setting_name) to 0x7f060034
         * (rc_setting_get_conversation_notify_fail), with clear_msg_prompt at 0x7f06002c below
         * clear_msg_name at 0x7f06002d.
         */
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
        /**
         * rc_voice_rec 0x7f06003b, rc_voice_cancel 0x7f06003c, rc_voice_short 0x7f06003d and
         * rc_voice_failure 0x7f06003e are consecutive. The rc_voice_dialog strings are far lower,
         * at 0x7f060004 to 0x7f060006.
         */
        public static final int rc_voice_cancel=0x7f06003c;
        public static final int rc_voice_dialog_cancel_send=0x7f060005;
        public static final int rc_voice_dialog_swipe=0x7f060004;
        public static final int rc_voice_dialog_time_short=0x7f060006;
        public static final int rc_voice_failure=0x7f06003e;
        public static final int rc_voice_rec=0x7f06003b;
        public static final int rc_voice_short=0x7f06003d;
        public static final int rc_voip_cpu_error=0x7f060065;
        /**
         * rc_waiting is 0x7f060058. rc_send_format (0x7f060056) and rc_yesterday_format
         * (0x7f060057) sit just below it.
         */
        public static final int rc_waiting=0x7f060058;
        public static final int rc_yes=0x7f060060;
        public static final int rc_yesterday_format=0x7f060057;
        /**
         * The register strings are split: code hint and time at 0x7f0600c0 and 0x7f0600c1,
         * agree_trip at 0x7f0600c8, and the password and phone hints at 0x7f0600d3 to 0x7f0600d6.
         */
        public static final int register_agree_trip=0x7f0600c8;
        public static final int register_input_code_hint=0x7f0600c0;
        public static final int register_input_code_time=0x7f0600c1;
        public static final int register_input_phone_hint=0x7f0600d6;
        public static final int register_input_pwd_error=0x7f0600d3;
        public static final int register_input_pwd_hint=0x7f0600d4;
        public static final int register_input_pwd_login_hint=0x7f0600d5;
        /**
         * The four request_error strings are blank finals set to unknown 0x7f0600ba, input
         * 0x7f0600bb, data_format 0x7f0600bc and network 0x7f0600bd.
         */
        public static final int request_error_data_format;
        public static final int request_error_input;
        public static final int request_error_network;
        public static final int request_error_unknown;
        /**
         * share_sucsess (0x7f0600be) is one below share_fail (0x7f0600bf), and
         * register_input_code_hint follows at 0x7f0600c0.
         */
        public static final int share_fail=0x7f0600bf;
        public static final int share_sucsess=0x7f0600be;
        public static final int space=0x7f0600d0;
        public static final int tb_munion_tip_download_prefix=0x7f0600df;
        public static final int topiclist=0x7f0600dd;
        public static final int tv_forget_secret_1=0x7f0600ca;
        public static final int tv_forget_secret_2=0x7f0600cc;
        /**
         * The umeng_common strings take 0x7f0600e0 (action_info_exist) to 0x7f0600ee (icon).
         * umeng_socialize_share_content, at 0x7f0600ef, sits between them and the UM block.
         */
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
        /**
         * Most umeng_socialize strings lie between 0x7f06006e (network_break_alert) and 0x7f0600a3
         * (share). umeng_socialize_share_content at 0x7f0600ef is the one outside that span.
         */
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
        /**
         * The key strings run tencent 0x7f060094, sina 0x7f060095, qq 0x7f060096, qq_zone
         * 0x7f060097, renren 0x7f060098, douban 0x7f060099, weixin 0x7f06009a and weixin_circle
         * 0x7f06009b.
         */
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
        /**
         * The waitting strings take 0x7f06008a to 0x7f060092, plus
         * umeng_socialize_text_waitting_share at 0x7f06009e.
         */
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
        /**
         * AppBaseTheme (0x7f0c000e) and AppTheme (0x7f0c000f) are adjacent, and DefaultText
         * (0x7f0c0010) and DefaultRootLayout (0x7f0c0011) follow them. 0x7f0c0000 itself is
         * 2131492864 in decimal.
         */
        public static final int AppBaseTheme=0x7f0c000e;
        public static final int AppTheme=0x7f0c000f;
        /**
         * Ba3 (0x7f0c0033) and Bb3 (0x7f0c0034) sit between windowfloat (0x7f0c0032) and
         * label_text_view_small (0x7f0c0035).
         */
        public static final int Ba3=0x7f0c0033;
        public static final int BabylonToastDialog=0x7f0c002e;
        public static final int Bb3=0x7f0c0034;
        /**
         * In value order the CubeTheme styles run NoWindowAniAndNoTitle 0x7f0c0029,
         * NoTitleFullScreen 0x7f0c002a, NoBackground 0x7f0c002b, the reverse of the declaration
         * order. cube_material_dialog_content (0x7f0c002c), DialogAnimation (0x7f0c002d) and
         * BabylonToastDialog (0x7f0c002e) follow.
         */
        public static final int CubeTheme_NoBackground=0x7f0c002b;
        public static final int CubeTheme_NoTitleFullScreen=0x7f0c002a;
        public static final int CubeTheme_NoWindowAniAndNoTitle=0x7f0c0029;
        public static final int DefaultRootLayout=0x7f0c0011;
        public static final int DefaultText=0x7f0c0010;
        public static final int DialogAnimation=0x7f0c002d;
        /**
         * RCTheme (0x7f0c0002) opens a run of RC styles up to 0x7f0c000d. RCTheme_TextView is
         * 0x03, _Small 0x04, _Large 0x05, _Medium 0x06, _Large_Inverse 0x07 and _New 0x08;
         * RcDialog is 0x09, RCTheme_Notification 0x0a, and the three Message styles fill 0x0b to
         * 0x0d.
         */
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
        /**
         * The SuperActivityToast styles take 0x7f0c0012 to 0x7f0c001a, and
         * SuperCardToast_Button_RootLayout follows at 0x7f0c001b.
         */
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
        /**
         * Theme_UMDialog (0x7f0c0024) is one below Theme_UMDefault (0x7f0c0025), and both sit
         * inside the umeng_socialize style values.
         */
        public static final int Theme_UMDefault=0x7f0c0025;
        public static final int Theme_UMDialog=0x7f0c0024;
        public static final int ValmeTroProgressDialog;
        public static final int anim_popup_dir;
        public static final int cube_material_dialog_content=0x7f0c002c;
        /**
         * custom_checkbox (0x7f0c0000) and preview_checkbox (0x7f0c0001) are the two lowest style
         * ids.
         */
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
        /**
         * The umeng_socialize styles take 0x7f0c001c to 0x7f0c0023 and 0x7f0c0026 to 0x7f0c0028,
         * with the two Theme_UM styles between those runs.
         */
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
            ValmeTroProgressDialog=0x7f0c0030;
            anim_popup_dir=0x7f0c0037;
            dialog_no_black=0x7f0c0031;
        }
    }

    /**
     * Groups attribute ids into int arrays, one per set, each next to its int index constants.
     * Every array is in ascending order, and each constant Set_attr is the position in array Set
     * whose entry equals Attr.attr written in hex. For example, AsyncImageView_RCCornerRadius is
     * 1, and AsyncImageView[1] = 0x7f010019 = 2130771993 = Attr.RCCornerRadius. The index
     * constants are compile-time constants, while the arrays are built when Styleable initializes.
     * Reordering an array without renumbering its constants makes them name other attributes.
     */
    public static final class Styleable {
        /**
         * Index constants are declared by name, not by index. The array order is
         * RCMinShortSideSize (0), RCCornerRadius (1), RCShape (2) and RCDefDrawable (3).
         */
        public static final int AsyncImageView_RCCornerRadius = 0x00000001;
        public static final int AsyncImageView_RCDefDrawable = 0x00000003;
        public static final int AsyncImageView_RCMinShortSideSize = 0x00000000;
        public static final int AsyncImageView_RCShape = 0x00000002;
        /**
         * Entries 0x7f010018 to 0x7f01001b are Attr.RCMinShortSideSize (2130771992) through
         * Attr.RCDefDrawable (2130771995).
         */
        public static final int[] AsyncImageView = {
                0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };
        /**
         * The single entry 0x7f01001c is Attr.RCStyle (2130771996), so its index is 0.
         */
        public static final int InputView_RCStyle = 0x00000000;
        public static final int[] InputView = {
                0x7f01001c
        };
        /**
         * Indices 0 to 8 follow the Attr values 2130771998 to 2130772006: ActiveColor,
         * InactiveColor, Radius, Spacing, Centered, FadeOut, InactiveType, ActiveType, Snap.
         */
        public static final int RCCircleFlowIndicator_RCActiveColor = 0x00000000;
        public static final int RCCircleFlowIndicator_RCActiveType = 0x00000007;
        public static final int RCCircleFlowIndicator_RCCentered = 0x00000004;
        public static final int RCCircleFlowIndicator_RCFadeOut = 0x00000005;
        public static final int RCCircleFlowIndicator_RCInactiveColor = 0x00000001;
        public static final int RCCircleFlowIndicator_RCInactiveType = 0x00000006;
        public static final int RCCircleFlowIndicator_RCRadius = 0x00000002;
        public static final int RCCircleFlowIndicator_RCSnap = 0x00000008;
        public static final int RCCircleFlowIndicator_RCSpacing = 0x00000003;
        /**
         * Nine entries, 0x7f01001e to 0x7f010026, split over two lines. For example, entry 4 is
         * 0x7f010022 = 2130772002 = Attr.RCCentered, matching RCCircleFlowIndicator_RCCentered.
         */
        public static final int[] RCCircleFlowIndicator = {
                0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026
        };
        /**
         * The single entry 0x7f01001d is Attr.RCSideBuffer (2130771997).
         */
        public static final int RCViewFlow_RCSideBuffer = 0x00000000;
        public static final int[] RCViewFlow = {
                0x7f01001d
        };
        /**
         * indicator (0x7f010030 = 2130772016) is entry 0 and indicator_color (0x7f010031 =
         * 2130772017) is entry 1.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x00000000;
        public static final int AVLoadingIndicatorView_indicator_color = 0x00000001;
        public static final int[] AVLoadingIndicatorView = {
                0x7f010030, 0x7f010031
        };
        /**
         * The single entry 0x7f01002f is Attr.radius (2130772015).
         */
        public static final int RoundProgressBarWidthNumber_radius = 0x00000000;
        public static final int[] RoundProgressBarWidthNumber = {
                0x7f01002f
        };
        /**
         * Indices follow the Attr values 2130772007 to 2130772014. unreached_color is 0 and
         * reached_color 1, and text_visibility, at index 7, is the highest.
         */
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0x00000002;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 0x00000001;
        public static final int HorizontalProgressBarWithNumber_progress_text_color = 0x00000005;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset = 0x00000006;
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 0x00000004;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 0x00000007;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 0x00000003;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 0x00000000;
        /**
         * Eight entries, 0x7f010027 to 0x7f01002e; entry 6 is 0x7f01002d = 2130772013 =
         * Attr.progress_text_offset.
         */
        public static final int[] HorizontalProgressBarWithNumber = {
                0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e
        };
        /**
         * Index constants in hex reach 0x11 = 17. For example,
         * PagerSlidingTabStrip_pstsTabTextFontFamily points at entry 17, 0x7f010043 = 2130772035 =
         * Attr.pstsTabTextFontFamily.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 0x00000004;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 0x00000006;
        public static final int PagerSlidingTabStrip_pstsDividerWidth = 0x00000005;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0x00000000;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 0x00000001;
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle = 0x00000009;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 0x00000007;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 0x00000008;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 0x0000000b;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x0000000a;
        public static final int PagerSlidingTabStrip_pstsTabTextAllCaps = 0x0000000f;
        public static final int PagerSlidingTabStrip_pstsTabTextAlpha = 0x00000010;
        public static final int PagerSlidingTabStrip_pstsTabTextColor = 0x0000000d;
        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 0x00000011;
        public static final int PagerSlidingTabStrip_pstsTabTextSize = 0x0000000c;
        public static final int PagerSlidingTabStrip_pstsTabTextStyle = 0x0000000e;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 0x00000002;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 0x00000003;
        /**
         * Eighteen entries, 0x7f010032 to 0x7f010043, one per psts attribute with no gaps, so
         * entry i is 0x7f010032 + i.
         */
        public static final int[] PagerSlidingTabStrip = {
                0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
                0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041,
                0x7f010042, 0x7f010043
        };
        /**
         * loadingView (0x7f010044) is index 0, emptyView (0x7f010045) index 1 and errorView
         * (0x7f010046) index 2.
         */
        public static final int MultiStateListView_emptyView = 0x00000001;
        public static final int MultiStateListView_errorView = 0x00000002;
        public static final int MultiStateListView_loadingView = 0x00000000;
        public static final int[] MultiStateListView = {
                0x7f010044, 0x7f010045, 0x7f010046
        };
        /**
         * msv_loadingView, msv_emptyView, msv_errorView and msv_viewState take indices 0 to 3, in
         * the value order of Attr 2130772039 to 2130772042.
         */
        public static final int MultiStateView_msv_emptyView = 0x00000001;
        public static final int MultiStateView_msv_errorView = 0x00000002;
        public static final int MultiStateView_msv_loadingView = 0x00000000;
        public static final int MultiStateView_msv_viewState = 0x00000003;
        public static final int[] MultiStateView = {
                0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a
        };
        /**
         * Fifteen indices, 0x00 to 0x0e. Each is its Attr value minus 2130772043; for example,
         * donut_text_size is 2130772049 - 2130772043 = 6.
         */
        public static final int DonutProgress_donut_background_color = 0x0000000b;
        public static final int DonutProgress_donut_finished_color = 0x00000003;
        public static final int DonutProgress_donut_finished_stroke_width = 0x00000004;
        public static final int DonutProgress_donut_inner_bottom_text = 0x0000000c;
        public static final int DonutProgress_donut_inner_bottom_text_color = 0x0000000e;
        public static final int DonutProgress_donut_inner_bottom_text_size = 0x0000000d;
        public static final int DonutProgress_donut_max = 0x00000001;
        public static final int DonutProgress_donut_prefix_text = 0x00000008;
        public static final int DonutProgress_donut_progress = 0x00000000;
        public static final int DonutProgress_donut_suffix_text = 0x00000009;
        public static final int DonutProgress_donut_text = 0x0000000a;
        public static final int DonutProgress_donut_text_color = 0x00000007;
        public static final int DonutProgress_donut_text_size = 0x00000006;
        public static final int DonutProgress_donut_unfinished_color = 0x00000002;
        public static final int DonutProgress_donut_unfinished_stroke_width = 0x00000005;
        /**
         * Entries 0x7f01004b to 0x7f010059 with no gaps; entry 10 is 0x7f010055 = 2130772053 =
         * Attr.donut_text.
         */
        public static final int[] DonutProgress = {
                0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052,
                0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059
        };
        /**
         * lineMargin (index 0, 0x7f01005a) and tagMargin (1) come first, then textPaddingLeft,
         * Right, Top and Bottom at indices 2 to 5.
         */
        public static final int TagView_lineMargin = 0x00000000;
        public static final int TagView_tagMargin = 0x00000001;
        public static final int TagView_textPaddingBottom = 0x00000005;
        public static final int TagView_textPaddingLeft = 0x00000002;
        public static final int TagView_textPaddingRight = 0x00000003;
        public static final int TagView_textPaddingTop = 0x00000004;
        public static final int[] TagView = {
                0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f
        };
        /**
         * borderWidth is 0 (0x7f010060) and animate is 5 (0x7f010065), the reverse of their places
         * in the name-sorted list.
         */
        public static final int ToggleButton_animate = 0x00000005;
        public static final int ToggleButton_borderWidth = 0x00000000;
        public static final int ToggleButton_offBorderColor = 0x00000001;
        public static final int ToggleButton_offColor = 0x00000002;
        public static final int ToggleButton_onColor = 0x00000003;
        public static final int ToggleButton_spotColor = 0x00000004;
        public static final int[] ToggleButton = {
                0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065
        };
        /**
         * emojiconSize 0, TextStart 1, TextLength 2, UseSystemDefault 3, matching Attr 2130772070
         * to 2130772073.
         */
        public static final int Emojicon_emojiconSize = 0x00000000;
        public static final int Emojicon_emojiconTextLength = 0x00000002;
        public static final int Emojicon_emojiconTextStart = 0x00000001;
        public static final int Emojicon_emojiconUseSystemDefault = 0x00000003;
        public static final int[] Emojicon = {
                0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069
        };
        /**
         * edge_size (0x7f01006a) is index 0 and edge_flag index 1; the three shadows follow as
         * left 2, right 3, bottom 4.
         */
        public static final int SwipeBackLayout_edge_flag = 0x00000001;
        public static final int SwipeBackLayout_edge_size = 0x00000000;
        public static final int SwipeBackLayout_shadow_bottom = 0x00000004;
        public static final int SwipeBackLayout_shadow_left = 0x00000002;
        public static final int SwipeBackLayout_shadow_right = 0x00000003;
        public static final int[] SwipeBackLayout = {
                0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e
        };
        /**
         * Entries 0x7f010070 to 0x7f010075. Title is index 3 and Tab index 4 because
         * Attr.vpiTitlePageIndicatorStyle (2130772083) is below Attr.vpiTabPageIndicatorStyle
         * (2130772084).
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00000000;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x00000001;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x00000002;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x00000004;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x00000003;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 0x00000005;
        public static final int[] ViewPagerIndicator = {
                0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075
        };
        /**
         * dot_radius 0 (0x7f010076), dot_span 1, dot_unselected_color 2, dot_selected_color 3
         * (0x7f010079).
         */
        public static final int DotView_dot_radius = 0x00000000;
        public static final int DotView_dot_selected_color = 0x00000003;
        public static final int DotView_dot_span = 0x00000001;
        public static final int DotView_dot_unselected_color = 0x00000002;
        public static final int[] DotView = {
                0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079
        };
        /**
         * more_action_dot_radius 0 (0x7f01007a), span 1, color 2 (0x7f01007c).
         */
        public static final int MoreActionView_more_action_dot_color = 0x00000002;
        public static final int MoreActionView_more_action_dot_radius = 0x00000000;
        public static final int MoreActionView_more_action_dot_span = 0x00000001;
        public static final int[] MoreActionView = {
                0x7f01007a, 0x7f01007b, 0x7f01007c
        };
        /**
         * scrollheaderframe_header 0 (0x7f01007d), conent_container 1, footer 2, disable 3
         * (0x7f010080).
         */
        public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 0x00000001;
        public static final int ScrollHeaderFrame_scrollheaderframe_disable = 0x00000003;
        public static final int ScrollHeaderFrame_scrollheaderframe_footer = 0x00000002;
        public static final int ScrollHeaderFrame_scrollheaderframe_header = 0x00000000;
        public static final int[] ScrollHeaderFrame = {
                0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080
        };
        /**
         * slider_banner_indicator 0 (0x7f010081), pager 1, time_interval 2, automode 3
         * (0x7f010084).
         */
        public static final int SliderBanner_slider_banner_automode = 0x00000003;
        public static final int SliderBanner_slider_banner_indicator = 0x00000000;
        public static final int SliderBanner_slider_banner_pager = 0x00000001;
        public static final int SliderBanner_slider_banner_time_interval = 0x00000002;
        public static final int[] SliderBanner = {
                0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084
        };
        /**
         * The single entry 0x7f01008d is Attr.ptr_rotate_ani_time (2130772109), which is higher
         * than every PtrFrameLayout entry.
         */
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0x00000000;
        public static final int[] PtrClassicHeader = {
                0x7f01008d
        };
        /**
         * Indices 0 to 7 follow Attr 2130772101 to 2130772108: header, content, resistance,
         * ratio_of_header_height_to_refresh, duration_to_close, duration_to_close_header,
         * pull_to_fresh, keep_header_when_refresh.
         */
        public static final int PtrFrameLayout_ptr_content = 0x00000001;
        public static final int PtrFrameLayout_ptr_duration_to_close = 0x00000004;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 0x00000005;
        public static final int PtrFrameLayout_ptr_header = 0x00000000;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 0x00000007;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 0x00000006;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 0x00000003;
        public static final int PtrFrameLayout_ptr_resistance = 0x00000002;
        /**
         * Eight entries, 0x7f010085 to 0x7f01008c; entry 3 is 0x7f010088 = 2130772104 =
         * Attr.ptr_ratio_of_header_height_to_refresh.
         */
        public static final int[] PtrFrameLayout = {
                0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b,
                0x7f01008c
        };
        /**
         * android_orientation (0) and android_background (1) point at the first two entries,
         * 0x010100c4 and 0x010100d4, which have no field in Attr and sort first because the array
         * is ascending. Every later index is shifted by those two entries: strokeWidth is 2, and
         * strokeColor_share is 8.
         */
        public static final int ShareViewpagerIndicator_android_background = 0x00000001;
        public static final int ShareViewpagerIndicator_android_orientation = 0x00000000;
        public static final int ShareViewpagerIndicator_centered = 0x00000003;
        public static final int ShareViewpagerIndicator_fillColor_share = 0x00000004;
        public static final int ShareViewpagerIndicator_indiradius = 0x00000006;
        public static final int ShareViewpagerIndicator_pageColor_share = 0x00000005;
        public static final int ShareViewpagerIndicator_snap_share = 0x00000007;
        public static final int ShareViewpagerIndicator_strokeColor_share = 0x00000008;
        public static final int ShareViewpagerIndicator_strokeWidth = 0x00000002;
        /**
         * Nine entries: the two values below 0x7f010000, then 0x7f01008e and 0x7f010090 to
         * 0x7f010095. Entry 5, 0x7f010092, is Attr.pageColor_share (2130772114).
         */
        public static final int[] ShareViewpagerIndicator = {
                0x010100c4, 0x010100d4, 0x7f01008e, 0x7f010090, 0x7f010091, 0x7f010092, 0x7f010093,
                0x7f010094, 0x7f010095
        };
        /**
         * Twenty-four indices, 0x00 to 0x17. Each equals its Attr value minus 2130771968; for
         * example, roundingBorderColor is 2130771991 - 2130771968 = 23 = 0x17.
         */
        public static final int GenericDraweeView_actualImageScaleType = 0x0000000b;
        public static final int GenericDraweeView_backgroundImage = 0x0000000c;
        public static final int GenericDraweeView_fadeDuration = 0x00000000;
        public static final int GenericDraweeView_failureImage = 0x00000006;
        public static final int GenericDraweeView_failureImageScaleType = 0x00000007;
        public static final int GenericDraweeView_overlayImage = 0x0000000d;
        public static final int GenericDraweeView_placeholderImage = 0x00000002;
        public static final int GenericDraweeView_placeholderImageScaleType = 0x00000003;
        public static final int GenericDraweeView_pressedStateOverlayImage = 0x0000000e;
        public static final int GenericDraweeView_progressBarAutoRotateInterval = 0x0000000a;
        public static final int GenericDraweeView_progressBarImage = 0x00000008;
        public static final int GenericDraweeView_progressBarImageScaleType = 0x00000009;
        public static final int GenericDraweeView_retryImage = 0x00000004;
        public static final int GenericDraweeView_retryImageScaleType = 0x00000005;
        public static final int GenericDraweeView_roundAsCircle = 0x0000000f;
        public static final int GenericDraweeView_roundBottomLeft = 0x00000014;
        public static final int GenericDraweeView_roundBottomRight = 0x00000013;
        public static final int GenericDraweeView_roundTopLeft = 0x00000011;
        public static final int GenericDraweeView_roundTopRight = 0x00000012;
        public static final int GenericDraweeView_roundWithOverlayColor = 0x00000015;
        public static final int GenericDraweeView_roundedCornerRadius = 0x00000010;
        public static final int GenericDraweeView_roundingBorderColor = 0x00000017;
        public static final int GenericDraweeView_roundingBorderWidth = 0x00000016;
        public static final int GenericDraweeView_viewAspectRatio = 0x00000001;
        /**
         * Entries 0x7f010000 to 0x7f010017 with no gaps over three lines, so entry i is 0x7f010000
         * + i. This is the only array here that starts at the lowest Attr value.
         */
        public static final int[] GenericDraweeView = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
    }
}
