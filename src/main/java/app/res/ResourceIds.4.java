package app.res;

/**
 * Holder for integer resource identifiers. It has no members of its own besides the nested class.
 * Every value below is a plain int, so nothing checks that an id passed around is really a
 * drawable id.
 */
public final class ResourceIds {

    /**
     * Each field is public static final. Fields with an initializer on the declaration line are
     * compile-time constants. Java copies their values into every class that reads them when that
     * class is compiled. Changing a value here therefore only takes effect in callers after they
     * are recompiled too.
     */
    public static final class Drawable2 {
        /**
         * Blank final. Its value is set in the static block at the end of this class, not here. So
         * it is not a compile-time constant: callers read it at run time, and it cannot appear as
         * a switch case label or an annotation value. Reading it also causes this class to be
         * initialized.
         */
        public static final int background_tab;
        /**
         * The numbers are large ints that stay below Integer.MAX_VALUE. In hex, 2130837545 is
         * 0x7F020029. Neighbouring names mostly get consecutive values, but there are gaps. For
         * example, 2130837548 is followed by 2130837549 and then 2130838084.
         */
        public static final int cube_dialog_button = 2130837545;
        public static final int cube_material_card = 2130837546;
        public static final int cube_material_card_nos = 2130837547;
        public static final int cube_material_card_nos_pressed = 2130837548;
        public static final int cube_material_dialog_window = 2130837549;
        public static final int cube_mints_update_progressbar = 2130837550;
        /**
         * This value, 2130838084, lies far above its alphabetical neighbours. The same is true of
         * indicator_color, main_blue_pressed, the navigator_ dividers and background, and
         * transparent / transparent_70, which together use 2130838081 to 2130838090. Sorting these
         * fields by name does not sort them by value.
         */
        public static final int default_divider = 2130838084;
        /**
         * Blank final set in the static block to 2130837556. That is one below
         * feed_pic_loading_fail, 2130837557.
         */
        public static final int feed_pic_loading;
        public static final int feed_pic_loading_fail = 2130837557;
        public static final int ic_header_top_text = 2130837611;
        public static final int ic_launcher = 2130837614;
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
         * The loading_s_ values follow the text order of the names, not their numbers. loading_s_1
         * is 2130837683, loading_s_10 to loading_s_12 are 2130837684 to 2130837686, and
         * loading_s_2 only comes at 2130837687. Frame n is therefore not loading_s_1 + n - 1. For
         * n = 2 that sum gives 2130837684, which is loading_s_10.
         */
        public static final int loading_s_1 = 2130837683;
        public static final int loading_s_10 = 2130837684;
        public static final int loading_s_11 = 2130837685;
        public static final int loading_s_12 = 2130837686;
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
         * navigator_background_default, navigator_horizonal_divider and navigator_vertical_divider
         * sit in the high block at 2130838081, 2130838082 and 2130838083. navigator_text_drawable,
         * between them by name, is 2130837698.
         */
        public static final int navigator_background_default = 2130838081;
        public static final int navigator_horizonal_divider = 2130838082;
        public static final int navigator_text_drawable = 2130837698;
        public static final int navigator_vertical_divider = 2130838083;
        public static final int photo_btn_selector = 2130837702;
        public static final int photo_select_btn_selector = 2130837703;
        public static final int pic_dir = 2130837704;
        /**
         * picture_unselected, pictures_no_white, pictures_selected and progress_s are all blank
         * finals. The static block sets them to 2130837705 through 2130837708. That run continues
         * straight into ptr_rotate_arrow at 2130837709.
         */
        public static final int picture_unselected;
        public static final int pictures_no_white;
        public static final int pictures_selected;
        public static final int progress_s;
        public static final int ptr_rotate_arrow = 2130837709;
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
         * Blank final set in the static block to 2130837769. It fills the slot between
         * rc_ic_bubble_white (2130837768) and rc_ic_def_coversation_portrait (2130837770).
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
         * Blank final set in the static block to 2130837789. It fills the slot between rc_ic_phone
         * (2130837788) and rc_ic_portrait_voip (2130837790).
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
        public static final int rc_ic_voice_receive_play1 = 2130837801;
        public static final int rc_ic_voice_receive_play2 = 2130837802;
        public static final int rc_ic_voice_receive_play3 = 2130837803;
        public static final int rc_ic_voice_selected = 2130837804;
        public static final int rc_ic_voice_sent = 2130837805;
        public static final int rc_ic_voice_sent_play1 = 2130837806;
        public static final int rc_ic_voice_sent_play2 = 2130837807;
        public static final int rc_ic_voice_sent_play3 = 2130837808;
        /**
         * rc_ic_volume_1 to rc_ic_volume_8 are consecutive, 2130837809 to 2130837816. Here the
         * single-digit suffixes keep name order and numeric order the same.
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
         * Values follow the text order of the suffixes. one is 2130837831, three is 2130837832 and
         * two is 2130837833, so "two" comes after "three". The rc_send_voice_ trio and the
         * rc_volume_ group below follow the same pattern. In the rc_volume_ group, zero is highest
         * at 2130837851 and four is lowest at 2130837847.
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
        public static final int rc_volume_four = 2130837847;
        public static final int rc_volume_one = 2130837848;
        public static final int rc_volume_three = 2130837849;
        public static final int rc_volume_two = 2130837850;
        public static final int rc_volume_zero = 2130837851;
        public static final int red_dot_icon = 2130837852;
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
        public static final int style_01 = 2130837879;
        public static final int style_02 = 2130837880;
        public static final int style_03 = 2130837881;
        public static final int style_04 = 2130837882;
        public static final int tab__black_normol = 2130837883;
        public static final int tab__black_pressed = 2130837884;
        public static final int tb_munion_icon = 2130837890;
        public static final int tb_munion_item_selector = 2130837891;
        public static final int topbar_back = 2130837892;
        public static final int transparent = 2130838086;
        public static final int transparent_70 = 2130838087;
        /**
         * From u1f004 through u2b50 there are 130 fields with strictly consecutive values,
         * 2130837893 to 2130838022. That is 2130838022 - 2130837893 + 1 = 130. They follow the
         * text order of the names.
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
        /**
         * The four-digit u names continue the same consecutive run directly after u1f6bf
         * (2130838004), starting at 2130838005.
         */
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
         * The umeng_ values rise by one per field in name order. There is one gap: 2130838032 is
         * skipped between umeng_socialize_follow_on and umeng_socialize_location_off.
         */
        public static final int umeng_common_gradient_green = 2130838023;
        public static final int umeng_common_gradient_orange = 2130838024;
        public static final int umeng_common_gradient_red = 2130838025;
        public static final int umeng_socialize_at_button = 2130838026;
        public static final int umeng_socialize_at_normal = 2130838027;
        public static final int umeng_socialize_at_selected = 2130838028;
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
            // Runs once, when Drawable2 is first initialized. Reading a compile-time constant
            // field does not trigger that, because callers already hold the value. Java requires
            // every blank final above to be assigned exactly once here. A new blank final field
            // that is not assigned here fails to compile, and a second assignment does too. The
            // values set here fit the numeric gaps next to their alphabetical neighbours, so every
            // field in this class has a distinct value.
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
}
