package app.res;

// The nested Styleable class declares the index constants for each styled attribute array
// together with those attribute arrays.
public final class ResourceIds {

    /**
     * Each int[] here lists attribute ids in ascending numeric order, and each index constant is a
     * position in the array of the same name. A lookup such as obtainStyledAttributes(attrs,
     * Styleable.AsyncImageView) returns values in that array's order, so
     * getX(Styleable.AsyncImageView_RCShape, default) reads slot 2. An index is only meaningful
     * against its own array. If one array is reordered or gains an entry, every index constant of
     * that group has to be renumbered, or lookups silently read a neighbouring attribute.
     */
    public static final class Styleable {
        /**
         * Within each group the constants are listed alphabetically, not by index. Here
         * RCMinShortSideSize holds index 0 even though it is listed third.
         */
        public static final int AsyncImageView_RCCornerRadius = 0x00000001;
        public static final int AsyncImageView_RCDefDrawable = 0x00000003;
        public static final int AsyncImageView_RCMinShortSideSize = 0x00000000;
        public static final int AsyncImageView_RCShape = 0x00000002;
        /**
         * Four ids, so the AsyncImageView_* indices cover exactly 0..3 with no gaps or repeats.
         */
        public static final int[] AsyncImageView = {
                0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };
        public static final int InputView_RCStyle = 0x00000000;
        /**
         * A single-entry array, so InputView_RCStyle is the only index and must be 0.
         */
        public static final int[] InputView = {
                0x7f01001c
        };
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
         * Nine ids for indices 0..8. RCSnap (8) is the final slot, 0x7f010026. The id 0x7f01001d
         * between InputView's and this array's range is listed only in RCViewFlow.
         */
        public static final int[] RCCircleFlowIndicator = {
                0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026
        };
        public static final int RCViewFlow_RCSideBuffer = 0x00000000;
        /**
         * A single-entry array, so RCViewFlow_RCSideBuffer must stay 0.
         */
        public static final int[] RCViewFlow = {
                0x7f01001d
        };
        public static final int AVLoadingIndicatorView_indicator = 0x00000000;
        public static final int AVLoadingIndicatorView_indicator_color = 0x00000001;
        public static final int[] AVLoadingIndicatorView = {
                0x7f010030, 0x7f010031
        };
        public static final int RoundProgressBarWidthNumber_radius = 0x00000000;
        /**
         * A single-entry array, so radius is read from index 0.
         */
        public static final int[] RoundProgressBarWidthNumber = {
                0x7f01002f
        };
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0x00000002;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 0x00000001;
        public static final int HorizontalProgressBarWithNumber_progress_text_color = 0x00000005;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset = 0x00000006;
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 0x00000004;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 0x00000007;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 0x00000003;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 0x00000000;
        /**
         * Eight ids for indices 0..7. The unreached color takes slot 0 and the text visibility
         * takes slot 7, the reverse of their alphabetical listing.
         */
        public static final int[] HorizontalProgressBarWithNumber = {
                0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e
        };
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
         * This is the largest set apart from GenericDraweeView, with 18 ids. The highest index,
         * pstsTabTextFontFamily = 0x11 = 17, is the last slot, 0x7f010032 + 17 = 0x7f010043.
         */
        public static final int[] PagerSlidingTabStrip = {
                0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
                0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041,
                0x7f010042, 0x7f010043
        };
        public static final int MultiStateListView_emptyView = 0x00000001;
        public static final int MultiStateListView_errorView = 0x00000002;
        public static final int MultiStateListView_loadingView = 0x00000000;
        public static final int[] MultiStateListView = {
                0x7f010044, 0x7f010045, 0x7f010046
        };
        public static final int MultiStateView_msv_emptyView = 0x00000001;
        public static final int MultiStateView_msv_errorView = 0x00000002;
        public static final int MultiStateView_msv_loadingView = 0x00000000;
        /**
         * msv_viewState is the fourth and last slot, index 3.
         */
        public static final int MultiStateView_msv_viewState = 0x00000003;
        public static final int[] MultiStateView = {
                0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a
        };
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
         * Fifteen ids cover indices 0..0xe, so donut_inner_bottom_text_color (0xe = 14) is the
         * last slot, 0x7f010059.
         */
        public static final int[] DonutProgress = {
                0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052,
                0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059
        };
        public static final int TagView_lineMargin = 0x00000000;
        public static final int TagView_tagMargin = 0x00000001;
        public static final int TagView_textPaddingBottom = 0x00000005;
        public static final int TagView_textPaddingLeft = 0x00000002;
        public static final int TagView_textPaddingRight = 0x00000003;
        public static final int TagView_textPaddingTop = 0x00000004;
        public static final int[] TagView = {
                0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f
        };
        public static final int ToggleButton_animate = 0x00000005;
        public static final int ToggleButton_borderWidth = 0x00000000;
        public static final int ToggleButton_offBorderColor = 0x00000001;
        public static final int ToggleButton_offColor = 0x00000002;
        public static final int ToggleButton_onColor = 0x00000003;
        public static final int ToggleButton_spotColor = 0x00000004;
        public static final int[] ToggleButton = {
                0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065
        };
        public static final int Emojicon_emojiconSize = 0x00000000;
        public static final int Emojicon_emojiconTextLength = 0x00000002;
        public static final int Emojicon_emojiconTextStart = 0x00000001;
        public static final int Emojicon_emojiconUseSystemDefault = 0x00000003;
        public static final int[] Emojicon = {
                0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069
        };
        public static final int SwipeBackLayout_edge_flag = 0x00000001;
        public static final int SwipeBackLayout_edge_size = 0x00000000;
        public static final int SwipeBackLayout_shadow_bottom = 0x00000004;
        public static final int SwipeBackLayout_shadow_left = 0x00000002;
        public static final int SwipeBackLayout_shadow_right = 0x00000003;
        /**
         * Five ids for indices 0..4. edge_size comes before edge_flag in the array.
         */
        public static final int[] SwipeBackLayout = {
                0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e
        };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00000000;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x00000001;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x00000002;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x00000004;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x00000003;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 0x00000005;
        /**
         * Six ids for indices 0..5. Title (3) sits before Tab (4) in this array, which differs
         * from their alphabetical order.
         */
        public static final int[] ViewPagerIndicator = {
                0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075
        };
        public static final int DotView_dot_radius = 0x00000000;
        public static final int DotView_dot_selected_color = 0x00000003;
        public static final int DotView_dot_span = 0x00000001;
        public static final int DotView_dot_unselected_color = 0x00000002;
        public static final int[] DotView = {
                0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079
        };
        public static final int MoreActionView_more_action_dot_color = 0x00000002;
        public static final int MoreActionView_more_action_dot_radius = 0x00000000;
        public static final int MoreActionView_more_action_dot_span = 0x00000001;
        public static final int[] MoreActionView = {
                0x7f01007a, 0x7f01007b, 0x7f01007c
        };
        public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 0x00000001;
        public static final int ScrollHeaderFrame_scrollheaderframe_disable = 0x00000003;
        public static final int ScrollHeaderFrame_scrollheaderframe_footer = 0x00000002;
        public static final int ScrollHeaderFrame_scrollheaderframe_header = 0x00000000;
        /**
         * Index 0 is the header, 1 the content container, 2 the footer and 3 the disable flag.
         * This order follows the ids, not the spelling of the names.
         */
        public static final int[] ScrollHeaderFrame = {
                0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080
        };
        public static final int SliderBanner_slider_banner_automode = 0x00000003;
        public static final int SliderBanner_slider_banner_indicator = 0x00000000;
        public static final int SliderBanner_slider_banner_pager = 0x00000001;
        public static final int SliderBanner_slider_banner_time_interval = 0x00000002;
        public static final int[] SliderBanner = {
                0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084
        };
        /**
         * A single-entry array. The only valid index is 0.
         */
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0x00000000;
        public static final int[] PtrClassicHeader = {
                0x7f01008d
        };
        public static final int PtrFrameLayout_ptr_content = 0x00000001;
        public static final int PtrFrameLayout_ptr_duration_to_close = 0x00000004;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 0x00000005;
        public static final int PtrFrameLayout_ptr_header = 0x00000000;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 0x00000007;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 0x00000006;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 0x00000003;
        public static final int PtrFrameLayout_ptr_resistance = 0x00000002;
        /**
         * Eight ids for indices 0..7. ptr_header is index 0 and ptr_keep_header_when_refresh is
         * index 7.
         */
        public static final int[] PtrFrameLayout = {
                0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b,
                0x7f01008c
        };
        /**
         * The two android_* entries take indices 0 and 1 because their ids (0x010100c4 and
         * 0x010100d4) sort below every 0x7f01.... id. Orientation comes before background for the
         * same reason. The app-defined attributes therefore start at index 2.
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
         * The two framework ids come first so the array stays ascending. Nine ids match the nine
         * indices 0..8 above.
         */
        public static final int[] ShareViewpagerIndicator = {
                0x010100c4, 0x010100d4, 0x7f01008e, 0x7f010090, 0x7f010091, 0x7f010092, 0x7f010093,
                0x7f010094, 0x7f010095
        };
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
         * Twenty-four ids, so the indices run 0..0x17. For example, roundingBorderColor = 0x17 =
         * 23 reads the last slot, 0x7f010017. roundTopLeft = 0x11 = 17 reads 0x7f010011, because
         * this array's ids rise by one from 0x7f010000.
         */
        public static final int[] GenericDraweeView = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
    }
}
