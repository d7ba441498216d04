package com.syrirel.gasmanager;

/**
 * Every field in this class is a static final int set from a literal, which makes it a
 * compile-time constant. The compiler copies the number into each class that reads it, and the
 * field can be used as a case label in a switch. A changed number therefore reaches only code that
 * is compiled again; classes built earlier keep the old number. No value shown here repeats, even
 * across the nested classes, so each number maps back to exactly one name. Keep it that way when
 * adding entries: if two names share a number, a switch that uses both as labels fails to compile
 * with a duplicate label.
 */
public final class R2 {
    /**
     * This group holds 48 entries numbered 8001 to 8048 with no gaps. It is the highest range in
     * this class and overlaps none of the others.
     */
    public static final class style {
        /**
         * These first three are not numbered in name order: picture_alert_dialog is 8003, while
         * the two after it are 8001 and 8002. A number belongs to its name, not to its position in
         * the list, so sorting or moving these lines must not renumber them.
         */
        public static final int picture_alert_dialog = 8003;
        public static final int picture_default_style = 8001;
        public static final int picture_white_style = 8002;
        /**
         * From this line on the numbers rise by one in name order, from 8004 through 8048.
         */
        public static final int result_pop_scroll = 8004;
        public static final int result_pop_scrollinner = 8005;
        public static final int roomRatingBar = 8006;
        public static final int style_change_detail_tv_key = 8007;
        public static final int style_change_detail_tv_value = 8008;
        public static final int style_change_et_value = 8009;
        public static final int style_change_tv_key = 8010;
        public static final int style_change_tv_value = 8011;
        public static final int style_check_end = 8012;
        public static final int style_check_start = 8013;
        public static final int style_check_view = 8014;
        public static final int style_date_text = 8015;
        public static final int style_end_text = 8016;
        public static final int style_et = 8017;
        public static final int style_item_layout = 8018;
        public static final int style_item_name = 8019;
        public static final int style_order_item = 8020;
        public static final int style_order_item_et = 8021;
        public static final int style_order_item_line = 8022;
        public static final int style_order_item_name = 8023;
        public static final int style_order_item_right = 8024;
        public static final int style_report_item_tv = 8025;
        public static final int style_report_name_tv = 8026;
        public static final int style_sub_title = 8027;
        public static final int text_151515_12 = 8028;
        public static final int text_151515_14 = 8029;
        public static final int text_8d8d8d13 = 8030;
        public static final int text_8d8d8d14 = 8031;
        public static final int text_8d8d8d16 = 8032;
        public static final int text_black13 = 8033;
        public static final int text_black14 = 8034;
        public static final int text_black15 = 8035;
        public static final int text_black16 = 8036;
        public static final int text_white12 = 8037;
        public static final int text_white13 = 8038;
        public static final int text_white14 = 8039;
        public static final int text_white16 = 8040;
        public static final int ucrop_ImageViewWidgetIcon = 8041;
        public static final int ucrop_TextViewCropAspectRatio = 8042;
        public static final int ucrop_TextViewWidgetText = 8043;
        public static final int ucrop_WrapperIconState = 8044;
        public static final int ucrop_WrapperRotateButton = 8045;
        public static final int value_style = 8046;
        public static final int value_style_et = 8047;
        public static final int value_textAppearance = 8048;
    }

    /**
     * This group has a single entry, 6885, which sits between the last menu value (6884) and the
     * first string value (6886). Together the menu, plurals and string groups cover 6863 to 7195
     * with no gaps. A new menu entry numbered 6885 would therefore collide with this one.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6885;
    }

    /**
     * This group holds 22 entries numbered 6863 to 6884, in name order, with no gaps.
     */
    public static final class menu {
        public static final int activity_main_drawer = 6863;
        public static final int change_records = 6864;
        public static final int install_menu = 6865;
        public static final int main = 6866;
        public static final int menu_account_list = 6867;
        public static final int menu_check_appointment = 6868;
        public static final int menu_check_list = 6869;
        public static final int menu_done = 6870;
        public static final int menu_execute = 6871;
        public static final int menu_filter = 6872;
        public static final int menu_install_list = 6873;
        public static final int menu_order_manage = 6874;
        public static final int menu_order_my = 6875;
        public static final int menu_read_list = 6876;
        public static final int menu_reading = 6877;
        public static final int menu_refresh = 6878;
        public static final int menu_search = 6879;
        public static final int menu_search_content = 6880;
        public static final int menu_self_read = 6881;
        public static final int menu_white_search = 6882;
        public static final int search = 6883;
        public static final int ucrop_menu_activity = 6884;
    }

    /**
     * This group holds 310 entries numbered 6886 to 7195. Names that start with a capital letter
     * sort before lowercase ones, so Day, Month and Year open the group at 6886 to 6888 and the
     * abc_ names follow from 6889. The group's lowercase name does not hide java.lang.String
     * inside R2, because Java names are case-sensitive.
     */
    public static final class string {
        public static final int Day = 6886;
        public static final int Month = 6887;
        public static final int Year = 6888;
        public static final int abc_action_bar_home_description = 6889;
        public static final int abc_action_bar_up_description = 6890;
        public static final int abc_action_menu_overflow_description = 6891;
        public static final int abc_action_mode_done = 6892;
        public static final int abc_activity_chooser_view_see_all = 6893;
        public static final int abc_activitychooserview_choose_application = 6894;
        public static final int abc_capital_off = 6895;
        public static final int abc_capital_on = 6896;
        public static final int abc_menu_alt_shortcut_label = 6897;
        public static final int abc_menu_ctrl_shortcut_label = 6898;
        public static final int abc_menu_delete_shortcut_label = 6899;
        public static final int abc_menu_enter_shortcut_label = 6900;
        public static final int abc_menu_function_shortcut_label = 6901;
        public static final int abc_menu_meta_shortcut_label = 6902;
        public static final int abc_menu_shift_shortcut_label = 6903;
        public static final int abc_menu_space_shortcut_label = 6904;
        public static final int abc_menu_sym_shortcut_label = 6905;
        public static final int abc_prepend_shortcut_label = 6906;
        public static final int abc_search_hint = 6907;
        public static final int abc_searchview_description_clear = 6908;
        public static final int abc_searchview_description_query = 6909;
        public static final int abc_searchview_description_search = 6910;
        public static final int abc_searchview_description_submit = 6911;
        public static final int abc_searchview_description_voice = 6912;
        public static final int abc_shareactionprovider_share_with = 6913;
        public static final int abc_shareactionprovider_share_with_application = 6914;
        public static final int abc_toolbar_collapse_description = 6915;
        public static final int account = 6916;
        public static final int account_num = 6917;
        public static final int action_settings = 6918;
        public static final int add_apply_hint = 6919;
        public static final int add_device_hint = 6920;
        public static final int add_phone_hint = 6921;
        public static final int agent = 6922;
        public static final int agentweb_camera = 6923;
        public static final int agentweb_cancel = 6924;
        public static final int agentweb_click_open = 6925;
        public static final int agentweb_coming_soon_download = 6926;
        public static final int agentweb_continue = 6927;
        public static final int agentweb_current_downloaded_length = 6928;
        public static final int agentweb_current_downloading_progress = 6929;
        public static final int agentweb_default_page_error = 6930;
        public static final int agentweb_download = 6931;
        public static final int agentweb_download_fail = 6932;
        public static final int agentweb_download_task_has_been_exist = 6933;
        public static final int agentweb_file_chooser = 6934;
        public static final int agentweb_file_download = 6935;
        public static final int agentweb_honeycomblow = 6936;
        public static final int agentweb_leave = 6937;
        public static final int agentweb_leave_app_and_go_other_page = 6938;
        public static final int agentweb_loading = 6939;
        public static final int agentweb_max_file_length_limit = 6940;
        public static final int agentweb_message_show_continue = 6941;
        public static final int agentweb_message_show_ssl_error = 6942;
        public static final int agentweb_message_show_ssl_expired = 6943;
        public static final int agentweb_message_show_ssl_hostname_mismatch = 6944;
        public static final int agentweb_message_show_ssl_not_yet_valid = 6945;
        public static final int agentweb_message_show_ssl_untrusted = 6946;
        public static final int agentweb_tips = 6947;
        public static final int agentweb_title_ssl_error = 6948;
        public static final int agentweb_trickter = 6949;
        public static final int androidx_camera_default_config_provider = 6950;
        public static final int app_name = 6951;
        public static final int appbar_scrolling_view_behavior = 6952;
        public static final int banner_adapter_null_error = 6953;
        public static final int banner_adapter_use_error = 6954;
        public static final int bottom_sheet_behavior = 6955;
        public static final int camera_permission_required = 6956;
        public static final int cancel = 6957;
        public static final int change_finger = 6958;
        public static final int character_counter_content_description = 6959;
        public static final int character_counter_overflowed_content_description = 6960;
        public static final int character_counter_pattern = 6961;
        public static final int check_address = 6962;
        public static final int check_date_tv = 6963;
        public static final int check_fee_code = 6964;
        public static final int check_items_additional = 6965;
        public static final int check_no_problem_additional = 6966;
        public static final int check_overdue = 6967;
        public static final int check_problem_additional = 6968;
        public static final int check_record_tv = 6969;
        public static final int check_remain_day = 6970;
        public static final int chip_text = 6971;
        public static final int choose_one_worker = 6972;
        public static final int choose_worker = 6973;
        public static final int clear_text_end_icon_content_description = 6974;
        public static final int deal_subtask = 6975;
        public static final int download_click_open = 6976;
        public static final int download_coming_soon_download = 6977;
        public static final int download_current_downloaded_length = 6978;
        public static final int download_current_downloading_progress = 6979;
        public static final int download_download_fail = 6980;
        public static final int download_file_download = 6981;
        public static final int download_paused = 6982;
        public static final int download_tips = 6983;
        public static final int download_trickter = 6984;
        public static final int error_icon_content_description = 6985;
        public static final int exposed_dropdown_menu_content_description = 6986;
        public static final int fab_transformation_scrim_behavior = 6987;
        public static final int fab_transformation_sheet_behavior = 6988;
        public static final int factual_scroll_view = 6989;
        public static final int fee_code_three = 6990;
        public static final int fgh_mask_bottom = 6991;
        public static final int fgh_mask_top_pull = 6992;
        public static final int fgh_mask_top_release = 6993;
        public static final int fgh_text_game_over = 6994;
        public static final int fgh_text_loading = 6995;
        public static final int fgh_text_loading_failed = 6996;
        public static final int fgh_text_loading_finish = 6997;
        public static final int filter_idcode = 6998;
        public static final int filter_vcode = 6999;
        public static final int fingerprint_authenticate = 7000;
        public static final int focus_fail = 7001;
        public static final int focus_success = 7002;
        public static final int get_verify_code = 7003;
        public static final int gif_tag = 7004;
        public static final int gravity_center = 7005;
        public static final int gravity_left = 7006;
        public static final int gravity_right = 7007;
        public static final int hello_blank_fragment = 7008;
        public static final int hide_bottom_view_on_scroll_behavior = 7009;
        public static final int home_report = 7010;
        public static final int icon_content_description = 7011;
        public static final int idCardLabel = 7012;
        public static final int indicator_color_error = 7013;
        public static final int indicator_null_error = 7014;
        public static final int installation_action_name = 7015;
        public static final int item_view_role_description = 7016;
        public static final int large_text = 7017;
        public static final int last_gas_tip = 7018;
        public static final int last_read_number_tip = 7019;
        public static final int last_read_task_hint = 7020;
        public static final int last_read_time_tip = 7021;
        public static final int last_read_tip = 7022;
        public static final int last_update_time = 7023;
        public static final int load_end = 7024;
        public static final int load_failed = 7025;
        public static final int loading = 7026;
        public static final int message_hint = 7027;
        public static final int message_hint2 = 7028;
        public static final int mtrl_badge_numberless_content_description = 7029;
        public static final int mtrl_chip_close_icon_content_description = 7030;
        public static final int mtrl_exceed_max_badge_number_content_description = 7031;
        public static final int mtrl_exceed_max_badge_number_suffix = 7032;
        public static final int mtrl_picker_a11y_next_month = 7033;
        public static final int mtrl_picker_a11y_prev_month = 7034;
        public static final int mtrl_picker_announce_current_selection = 7035;
        public static final int mtrl_picker_cancel = 7036;
        public static final int mtrl_picker_confirm = 7037;
        public static final int mtrl_picker_date_header_selected = 7038;
        public static final int mtrl_picker_date_header_title = 7039;
        public static final int mtrl_picker_date_header_unselected = 7040;
        public static final int mtrl_picker_day_of_week_column_header = 7041;
        public static final int mtrl_picker_invalid_format = 7042;
        public static final int mtrl_picker_invalid_format_example = 7043;
        public static final int mtrl_picker_invalid_format_use = 7044;
        public static final int mtrl_picker_invalid_range = 7045;
        public static final int mtrl_picker_navigate_to_year_description = 7046;
        public static final int mtrl_picker_out_of_range = 7047;
        public static final int mtrl_picker_range_header_only_end_selected = 7048;
        public static final int mtrl_picker_range_header_only_start_selected = 7049;
        public static final int mtrl_picker_range_header_selected = 7050;
        public static final int mtrl_picker_range_header_title = 7051;
        public static final int mtrl_picker_range_header_unselected = 7052;
        public static final int mtrl_picker_save = 7053;
        public static final int mtrl_picker_text_input_date_hint = 7054;
        public static final int mtrl_picker_text_input_date_range_end_hint = 7055;
        public static final int mtrl_picker_text_input_date_range_start_hint = 7056;
        public static final int mtrl_picker_text_input_day_abbr = 7057;
        public static final int mtrl_picker_text_input_month_abbr = 7058;
        public static final int mtrl_picker_text_input_year_abbr = 7059;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 7060;
        public static final int mtrl_picker_toggle_to_day_selection = 7061;
        public static final int mtrl_picker_toggle_to_text_input_mode = 7062;
        public static final int mtrl_picker_toggle_to_year_selection = 7063;
        public static final int mtrl_slider_range_content_description = 7064;
        public static final int navigation_drawer_close = 7065;
        public static final int navigation_drawer_open = 7066;
        public static final int new_change = 7067;
        public static final int new_host = 7068;
        public static final int no_value = 7069;
        public static final int old_change = 7070;
        public static final int old_host = 7071;
        public static final int order_accept_name = 7072;
        public static final int order_all_num = 7073;
        public static final int order_cancel_num = 7074;
        public static final int order_done_num = 7075;
        public static final int order_head_time = 7076;
        public static final int order_reject_num = 7077;
        public static final int order_task_head = 7078;
        public static final int order_undone_num = 7079;
        public static final int order_work_progress = 7080;
        public static final int order_worker = 7081;
        public static final int password_toggle_content_description = 7082;
        public static final int path_password_eye = 7083;
        public static final int path_password_eye_mask_strike_through = 7084;
        public static final int path_password_eye_mask_visible = 7085;
        public static final int path_password_strike_through = 7086;
        public static final int pickerview_cancel = 7087;
        public static final int pickerview_day = 7088;
        public static final int pickerview_hours = 7089;
        public static final int pickerview_minutes = 7090;
        public static final int pickerview_month = 7091;
        public static final int pickerview_seconds = 7092;
        public static final int pickerview_submit = 7093;
        public static final int pickerview_year = 7094;
        public static final int picture_all_audio = 7095;
        public static final int picture_audio = 7096;
        public static final int picture_audio_empty = 7097;
        public static final int picture_audio_error = 7098;
        public static final int picture_camera = 7099;
        public static final int picture_camera_roll = 7100;
        public static final int picture_cancel = 7101;
        public static final int picture_completed = 7102;
        public static final int picture_confirm = 7103;
        public static final int picture_done = 7104;
        public static final int picture_done_front_num = 7105;
        public static final int picture_empty = 7106;
        public static final int picture_empty_audio_title = 7107;
        public static final int picture_empty_title = 7108;
        public static final int picture_error = 7109;
        public static final int picture_jurisdiction = 7110;
        public static final int picture_long_chart = 7111;
        public static final int picture_message_max_num = 7112;
        public static final int picture_message_video_max_num = 7113;
        public static final int picture_min_img_num = 7114;
        public static final int picture_min_video_num = 7115;
        public static final int picture_pause_audio = 7116;
        public static final int picture_photograph = 7117;
        public static final int picture_play_audio = 7118;
        public static final int picture_please = 7119;
        public static final int picture_please_select = 7120;
        public static final int picture_preview = 7121;
        public static final int picture_prompt = 7122;
        public static final int picture_prompt_content = 7123;
        public static final int picture_quit_audio = 7124;
        public static final int picture_record_video = 7125;
        public static final int picture_rule = 7126;
        public static final int picture_save_error = 7127;
        public static final int picture_save_success = 7128;
        public static final int picture_stop_audio = 7129;
        public static final int picture_take_picture = 7130;
        public static final int picture_tape = 7131;
        public static final int picture_video_error = 7132;
        public static final int picture_video_toast = 7133;
        public static final int picture_warning = 7134;
        public static final int press_fingerprint = 7135;
        public static final int read_address = 7136;
        public static final int read_dosage_tip = 7137;
        public static final int read_fast_action_name = 7138;
        public static final int read_history_action_name = 7139;
        public static final int read_list_action_name = 7140;
        public static final int read_now_tip = 7141;
        public static final int read_pay_number = 7142;
        public static final int read_search_hint = 7143;
        public static final int read_verify_action_name = 7144;
        public static final int retry = 7145;
        public static final int rmb = 7146;
        public static final int scan_text = 7147;
        public static final int search_empty_select = 7148;
        public static final int search_hint = 7149;
        public static final int search_hint1 = 7150;
        public static final int search_hint_check = 7151;
        public static final int search_menu_title = 7152;
        public static final int srl_component_falsify = 7153;
        public static final int srl_content_empty = 7154;
        public static final int srl_footer_failed = 7155;
        public static final int srl_footer_finish = 7156;
        public static final int srl_footer_loading = 7157;
        public static final int srl_footer_nothing = 7158;
        public static final int srl_footer_pulling = 7159;
        public static final int srl_footer_refreshing = 7160;
        public static final int srl_footer_release = 7161;
        public static final int srl_header_failed = 7162;
        public static final int srl_header_finish = 7163;
        public static final int srl_header_loading = 7164;
        public static final int srl_header_pulling = 7165;
        public static final int srl_header_refreshing = 7166;
        public static final int srl_header_release = 7167;
        public static final int srl_header_secondary = 7168;
        public static final int srl_header_update = 7169;
        public static final int status_bar_notification_info_overflow = 7170;
        public static final int str_amid_power = 7171;
        public static final int str_charging = 7172;
        public static final int str_high_power = 7173;
        public static final int str_low_power = 7174;
        public static final int str_printer_conn_normal = 7175;
        public static final int str_printer_error = 7176;
        public static final int str_printer_open_cover = 7177;
        public static final int str_printer_out_of_paper = 7178;
        public static final int str_printer_printmode_cpcl = 7179;
        public static final int str_printer_printmode_esc = 7180;
        public static final int str_printer_printmode_tsc = 7181;
        public static final int str_state = 7182;
        public static final int submit_fail = 7183;
        public static final int submit_no_data = 7184;
        public static final int tip_check_save_days = 7185;
        public static final int tip_read_save_days = 7186;
        public static final int ucrop_error_input_data_is_absent = 7187;
        public static final int ucrop_label_edit_photo = 7188;
        public static final int ucrop_label_original = 7189;
        public static final int ucrop_menu_crop = 7190;
        public static final int ucrop_mutate_exception_hint = 7191;
        public static final int work_add_progress = 7192;
        public static final int xpopup_cancel = 7193;
        public static final int xpopup_ok = 7194;
        public static final int xpopup_save = 7195;
    }

    /**
     * This group holds 92 entries numbered 6095 to 6186, the lowest range in this class. The
     * underscore sorts before lowercase letters, so the sixteen _xpopup names come first and take
     * 6095 to 6110.
     */
    public static final class layout {
        public static final int _xpopup_adapter_text = 6095;
        public static final int _xpopup_adapter_text_match = 6096;
        public static final int _xpopup_attach_impl_list = 6097;
        public static final int _xpopup_attach_popup_view = 6098;
        public static final int _xpopup_bottom_impl_list = 6099;
        public static final int _xpopup_bottom_popup_view = 6100;
        public static final int _xpopup_center_impl_confirm = 6101;
        public static final int _xpopup_center_impl_list = 6102;
        public static final int _xpopup_center_impl_loading = 6103;
        public static final int _xpopup_center_popup_view = 6104;
        public static final int _xpopup_divider = 6105;
        public static final int _xpopup_drawer_popup_view = 6106;
        public static final int _xpopup_fullscreen_popup_view = 6107;
        public static final int _xpopup_image_viewer_popup_view = 6108;
        public static final int _xpopup_part_shadow_popup_view = 6109;
        public static final int _xpopup_partshadow_popup_view = 6110;
        public static final int abc_action_bar_title_item = 6111;
        public static final int abc_action_bar_up_container = 6112;
        public static final int abc_action_menu_item_layout = 6113;
        public static final int abc_action_menu_layout = 6114;
        public static final int abc_action_mode_bar = 6115;
        public static final int abc_action_mode_close_item_material = 6116;
        public static final int abc_activity_chooser_view = 6117;
        public static final int abc_activity_chooser_view_list_item = 6118;
        public static final int abc_alert_dialog_button_bar_material = 6119;
        public static final int abc_alert_dialog_material = 6120;
        public static final int abc_alert_dialog_title_material = 6121;
        public static final int abc_cascading_menu_item_layout = 6122;
        public static final int abc_dialog_title_material = 6123;
        public static final int abc_expanded_menu_layout = 6124;
        public static final int abc_list_menu_item_checkbox = 6125;
        public static final int abc_list_menu_item_icon = 6126;
        public static final int abc_list_menu_item_layout = 6127;
        public static final int abc_list_menu_item_radio = 6128;
        public static final int abc_popup_menu_header_item_layout = 6129;
        public static final int abc_popup_menu_item_layout = 6130;
        public static final int abc_screen_content_include = 6131;
        public static final int abc_screen_simple = 6132;
        public static final int abc_screen_simple_overlay_action_mode = 6133;
        public static final int abc_screen_toolbar = 6134;
        public static final int abc_search_dropdown_item_icons_2line = 6135;
        public static final int abc_search_view = 6136;
        public static final int abc_select_dialog_material = 6137;
        public static final int abc_tooltip = 6138;
        /**
         * The activity_ entries take the last 48 numbers of this group, 6139 to 6186, in name
         * order.
         */
        public static final int activity_account_list = 6139;
        public static final int activity_add_device = 6140;
        public static final int activity_agreement_transfer = 6141;
        public static final int activity_alarm_details = 6142;
        public static final int activity_alarm_list = 6143;
        public static final int activity_all_record = 6144;
        public static final int activity_answer = 6145;
        public static final int activity_appointment_info = 6146;
        public static final int activity_approve_main = 6147;
        public static final int activity_approve_record = 6148;
        public static final int activity_began_install = 6149;
        public static final int activity_budget = 6150;
        public static final int activity_business_add_gas = 6151;
        public static final int activity_business_customer_list = 6152;
        public static final int activity_business_order_problem = 6153;
        public static final int activity_camera = 6154;
        public static final int activity_camera_safecheck = 6155;
        public static final int activity_capture = 6156;
        public static final int activity_change_pass = 6157;
        public static final int activity_change_watch = 6158;
        public static final int activity_change_watch_record = 6159;
        public static final int activity_changeuserinfo = 6160;
        public static final int activity_charge_details = 6161;
        public static final int activity_check_appointment = 6162;
        public static final int activity_check_list = 6163;
        public static final int activity_check_pic = 6164;
        public static final int activity_check_progress = 6165;
        public static final int activity_check_record = 6166;
        public static final int activity_check_record_enclosure = 6167;
        public static final int activity_check_statistics = 6168;
        public static final int activity_check_temp_list = 6169;
        public static final int activity_common_dvice = 6170;
        public static final int activity_common_list = 6171;
        public static final int activity_confirm_business_order = 6172;
        public static final int activity_connect_gas = 6173;
        public static final int activity_contract = 6174;
        public static final int activity_contract_sample = 6175;
        public static final int activity_customer_business_details = 6176;
        public static final int activity_customer_management_change = 6177;
        public static final int activity_customer_management_details = 6178;
        public static final int activity_data_board = 6179;
        public static final int activity_data_board_home = 6180;
        public static final int activity_design_material_details = 6181;
        public static final int activity_desin = 6182;
        public static final int activity_device_main = 6183;
        public static final int activity_dispatch_charge_info = 6184;
        public static final int activity_dispatch_check = 6185;
        public static final int activity_dispatch_order_manage = 6186;
    }

}
