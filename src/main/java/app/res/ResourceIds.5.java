package app.res;

/**
 * Holds integer identifiers in nested groups. Every group is a static nested class, so a value is
 * read as ResourceIds.ViewIds.name and no instance is ever created. All values are plain int, so
 * the compiler will not stop a LayoutIds value from being passed where a ViewIds value is
 * expected.
 */
public final class ResourceIds {
    /**
     * Mixes two kinds of field. Fields with an inline initializer are compile-time constants.
     * Fields declared blank get their value in the static block at the end of this class. The two
     * kinds behave differently for callers, so moving a field from one kind to the other is not a
     * neutral edit.
     */
    public static final class ViewIds {
        /**
         * An inline constant is copied into each caller's class file when that caller is compiled.
         * After changing a number here, recompile every user, or old callers keep the old value.
         * Reading it also does not trigger initialization of ViewIds. The run from BallBeat to
         * TriangleSkewSpin covers 2131427391 through 2131427418, one value per name in the order
         * listed: 28 names, 418 - 391 + 1 = 28.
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
         * Blank final, assigned in the static block below. It is not a compile-time constant, so
         * it cannot be a switch case label or an annotation value. Callers read it at run time,
         * which first runs the static block.
         */
        public static final int banner_item_image;
        public static final int banner_item_title;
        public static final int bold = 2131427419;
        public static final int bottom = 2131427427;
        public static final int bottom_view = 2131427630;
        public static final int btn_cancel = 2131427804;
        public static final int btn_isOK = 2131427806;
        public static final int btn_share_cancel = 2131427963;
        public static final int button = 2131427905;
        public static final int button1 = 2131427540;
        public static final int call_finish = 2131427814;
        public static final int calling_state = 2131427818;
        public static final int card_container = 2131427710;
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
        public static final int cube_mints_base_block_menu_item_title;
        public static final int cube_mints_base_list_menu_item_title = 2131427680;
        public static final int cube_mints_content_frame_content;
        public static final int cube_mints_content_frame_title_header;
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
        public static final int footer_container;
        public static final int fragment_block_menu_block_list;
        public static final int func = 2131427832;
        public static final int general_message_red_icon;
        public static final int hands_off_id = 2131427821;
        public static final int header_container;
        public static final int id_bottom_ly;
        public static final int id_choose_dir;
        public static final int id_dir_item_count;
        public static final int id_dir_item_image;
        public static final int id_dir_item_name;
        public static final int id_gridView;
        /**
         * This value is not adjacent to id_item_image2 (2131427696 against 2131427758), so neither
         * can be derived from the other by an offset.
         */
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
        /**
         * Assigned in the static block, not here. A switch over ids cannot use ViewIds.list as a
         * case label, so code that compares against it has to use if/else.
         */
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
        public static final int psts_tab_title;
        public static final int ptr_classic_header_rotate_view_header_last_update;
        public static final int ptr_classic_header_rotate_view_header_text = 2131427687;
        public static final int ptr_classic_header_rotate_view_header_title;
        public static final int ptr_classic_header_rotate_view_progressbar;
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
         * rc_item0 through rc_item9 take consecutive values starting at 2131427343, so rc_itemN
         * equals rc_item0 + N. For example, rc_item3 = 2131427343 + 3 = 2131427346. Inserting or
         * renumbering one of these breaks that relation for the rest.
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
        /**
         * The same simple name exists in LayoutIds with a different value (2130903201). Which one
         * is meant depends only on the nested class used to qualify it. An unqualified name after
         * a wildcard static import of both would be ambiguous.
         */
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
        public static final int volume_animation = 2131427968;
        public static final int webView = 2131427928;

        static {
            // Changing a value in this block takes effect for all callers without recompiling
            // them, unlike the inline constants above.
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
     * Its values, 2131230720 through 2131230724, lie outside the ranges used by ViewIds and
     * LayoutIds. No shown value here equals one in another group. All five fields are inline
     * compile-time constants, so callers compiled against them keep the copied number.
     */
    public static final class IntegerIds {
        public static final int default_viewpager_indicator_orientation = 2131230724;
        public static final int rc_audio_encoding_bit_rate = 2131230721;
        /**
         * Smallest value in this group. The other four follow it in steps of one, in the order
         * rc_audio_encoding_bit_rate, rc_image_quality, rc_image_size, then
         * default_viewpager_indicator_orientation.
         */
        public static final int rc_chatroom_first_pull_message_count = 2131230720;
        public static final int rc_image_quality = 2131230722;
        public static final int rc_image_size = 2131230723;
    }

    /**
     * Follows the same two-kind pattern as ViewIds. Inline fields are compile-time constants.
     * Blank ones are filled by the static block at the end and are read at run time. Its
     * initialization is independent of ViewIds: touching one group does not run the other's static
     * block.
     */
    public static final class LayoutIds {
        public static final int activity_main = 2130903064;
        /**
         * Blank final, assigned in the static block below. It cannot serve as a switch case label,
         * and it is not inlined into callers.
         */
        public static final int app_msg;
        public static final int base_container = 2130903088;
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
        public static final int de_ac_photo;
        public static final int de_ph_choosepic;
        public static final int de_ph_grid_item;
        public static final int de_ph_list_dir;
        public static final int de_ph_list_dir_item;
        public static final int dialog_grid;
        public static final int dialog_list;
        public static final int dialog_view;
        public static final int dummy_layout = 2130903121;
        public static final int fragment_slider_banner = 2130903137;
        public static final int generalloadingbg = 2130903141;
        public static final int grid_item = 2130903142;
        public static final int grid_item2 = 2130903143;
        public static final int im_system_item;
        public static final int locationnetwork_activity = 2130903166;
        public static final int operation_list_item_bg;
        public static final int psts_tab;
        /**
         * rc_ac_albums through rc_wi_vo_provider hold the consecutive values 2130903177 through
         * 2130903238. That is 238 - 177 + 1 = 62 names in listing order, so an entry's offset from
         * rc_ac_albums gives its value.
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
        /**
         * Same simple name as ViewIds.rc_item_conversation (2131427364) but a different number.
         * The two are not interchangeable.
         */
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
         * superactivitytoast_button through supertoast run from 2130903248 to 2130903255 without
         * gaps.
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
}
