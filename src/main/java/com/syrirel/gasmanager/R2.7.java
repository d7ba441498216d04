package com.syrirel.gasmanager;

/**
 * Class containing some static information about the application.
 */
public final class R2 {

    /**
     * Holds 23 contiguous values, 6072 to 6094, in the same name order as the other groups. This
     * block sits between the id range (3201 to 3487) and the layout range (6672 to 6862), so no
     * two groups share a value.
     */
    public static final class integer {
        /**
         * The numbers follow name order, one apart, and do not reflect what the name describes.
         * For example, animation_default_duration is 6074 only because it is the third name after
         * 6072. Treat each value as a key, not as a duration, alpha or count.
         */
        public static final int abc_config_activityDefaultDur = 6072;
        public static final int abc_config_activityShortDur = 6073;
        public static final int animation_default_duration = 6074;
        public static final int app_bar_elevation_anim_duration = 6075;
        public static final int bottom_sheet_slide_duration = 6076;
        public static final int cancel_button_image_alpha = 6077;
        public static final int config_tooltipAnimTime = 6078;
        public static final int design_snackbar_text_max_lines = 6079;
        public static final int design_tab_indicator_anim_duration_ms = 6080;
        public static final int hide_password_duration = 6081;
        public static final int mtrl_badge_max_character_count = 6082;
        public static final int mtrl_btn_anim_delay_ms = 6083;
        public static final int mtrl_btn_anim_duration_ms = 6084;
        public static final int mtrl_calendar_header_orientation = 6085;
        public static final int mtrl_calendar_selection_text_lines = 6086;
        public static final int mtrl_calendar_year_selector_span = 6087;
        public static final int mtrl_card_anim_delay_ms = 6088;
        public static final int mtrl_card_anim_duration_ms = 6089;
        public static final int mtrl_chip_anim_duration = 6090;
        public static final int mtrl_tab_indicator_anim_duration_ms = 6091;
        public static final int show_password_duration = 6092;
        public static final int status_bar_notification_info_maxnum = 6093;
        public static final int ucrop_progress_loading_anim_time = 6094;
    }

    /**
     * Each name is unique within this class, so a value picks out exactly one entry. Entries that
     * look alike, such as action and action0, or apply_id and apply_id2, are separate values (3319
     * and 3320, 3436 and 3437).
     */
    public static final class id {
        /**
         * Names run in plain character-code order: upper case first, then the underscore, then
         * lower case. Each value is one above the one before, from 3201 here to 3487 on the last
         * line, which makes 287 names. If that pattern holds, a name added in the middle pushes
         * every later value up by one, and each of those is inlined wherever it is used.
         */
        public static final int ALT = 3201;
        public static final int BLOCK = 3202;
        public static final int BOTH = 3203;
        public static final int BOTTOM = 3204;
        public static final int BOTTOM_END = 3205;
        public static final int BOTTOM_START = 3206;
        public static final int BaseQuickAdapter_databinding_support = 3207;
        public static final int BaseQuickAdapter_dragging_support = 3208;
        public static final int BaseQuickAdapter_swiping_support = 3209;
        public static final int BaseQuickAdapter_viewholder_support = 3210;
        /**
         * CLHeader_ and Header_ names are separate entries. For example, CLHeader_title1 is 3211
         * and Header_title1 is 3230, so the two must not be swapped.
         */
        public static final int CLHeader_title1 = 3211;
        public static final int CLHeader_title2 = 3212;
        public static final int CLHeader_title3 = 3213;
        public static final int CLHeader_title4 = 3214;
        public static final int CTRL = 3215;
        public static final int ChasingDots = 3216;
        public static final int Circle = 3217;
        public static final int CubeGrid = 3218;
        public static final int DoubleBounce = 3219;
        public static final int EtShortAnswer = 3220;
        public static final int FUNCTION = 3221;
        public static final int FadingCircle = 3222;
        public static final int FixedBehind = 3223;
        public static final int FixedFront = 3224;
        public static final int FoldingCube = 3225;
        public static final int Header1 = 3226;
        public static final int Header2 = 3227;
        public static final int Header3 = 3228;
        public static final int Header4 = 3229;
        public static final int Header_title1 = 3230;
        public static final int Header_title2 = 3231;
        public static final int Header_title3 = 3232;
        public static final int Header_title4 = 3233;
        public static final int LEFT = 3234;
        public static final int LL_answer = 3235;
        public static final int LL_taskInfo = 3236;
        public static final int META = 3237;
        public static final int MatchLayout = 3238;
        public static final int NONE = 3239;
        public static final int NORMAL = 3240;
        public static final int Pulse = 3241;
        public static final int RIGHT = 3242;
        public static final int Rl_contractNature = 3243;
        public static final int Rl_contractTemplate = 3244;
        public static final int RotatingPlane = 3245;
        public static final int SELECT = 3246;
        public static final int SHIFT = 3247;
        public static final int SYM = 3248;
        public static final int Scale = 3249;
        public static final int TOP = 3250;
        public static final int TOP_END = 3251;
        public static final int TOP_START = 3252;
        public static final int TRIANGLE = 3253;
        public static final int ThreeBounce = 3254;
        public static final int Title = 3255;
        public static final int Translate = 3256;
        public static final int WanderingCubes = 3257;
        public static final int Wave = 3258;
        /**
         * The underscore sorts after every upper-case letter and before every lower-case one. That
         * is why these names sit between Wave (3258) and accept_name_tv (3263).
         */
        public static final int _change_search = 3259;
        public static final int _tv = 3260;
        public static final int _tv4 = 3261;
        public static final int _tv5 = 3262;
        public static final int accept_name_tv = 3263;
        public static final int accept_way_tv = 3264;
        public static final int accessibility_action_clickable_span = 3265;
        /**
         * Ordering compares characters, not numbers, so the ten-plus suffixes sit between 1 and 2.
         * For example, _1 is 3267, _10 is 3268, and _2 is 3278. Code that works out one of these
         * ids by adding a suffix to the _0 value will land on the wrong field.
         */
        public static final int accessibility_custom_action_0 = 3266;
        public static final int accessibility_custom_action_1 = 3267;
        public static final int accessibility_custom_action_10 = 3268;
        public static final int accessibility_custom_action_11 = 3269;
        public static final int accessibility_custom_action_12 = 3270;
        public static final int accessibility_custom_action_13 = 3271;
        public static final int accessibility_custom_action_14 = 3272;
        public static final int accessibility_custom_action_15 = 3273;
        public static final int accessibility_custom_action_16 = 3274;
        public static final int accessibility_custom_action_17 = 3275;
        public static final int accessibility_custom_action_18 = 3276;
        public static final int accessibility_custom_action_19 = 3277;
        public static final int accessibility_custom_action_2 = 3278;
        public static final int accessibility_custom_action_20 = 3279;
        public static final int accessibility_custom_action_21 = 3280;
        public static final int accessibility_custom_action_22 = 3281;
        public static final int accessibility_custom_action_23 = 3282;
        public static final int accessibility_custom_action_24 = 3283;
        public static final int accessibility_custom_action_25 = 3284;
        public static final int accessibility_custom_action_26 = 3285;
        public static final int accessibility_custom_action_27 = 3286;
        public static final int accessibility_custom_action_28 = 3287;
        public static final int accessibility_custom_action_29 = 3288;
        public static final int accessibility_custom_action_3 = 3289;
        public static final int accessibility_custom_action_30 = 3290;
        public static final int accessibility_custom_action_31 = 3291;
        public static final int accessibility_custom_action_4 = 3292;
        public static final int accessibility_custom_action_5 = 3293;
        public static final int accessibility_custom_action_6 = 3294;
        public static final int accessibility_custom_action_7 = 3295;
        public static final int accessibility_custom_action_8 = 3296;
        public static final int accessibility_custom_action_9 = 3297;
        public static final int accessory_grid = 3298;
        public static final int according_checklist_layout = 3299;
        /**
         * Several names differ only in case or underscores and still map to different values. For
         * example, accountCodeParent is 3300, accountCode_parent is 3301, and account_code_parent
         * is 3307. Picking the wrong spelling compiles without error but points at a different id.
         */
        public static final int accountCodeParent = 3300;
        public static final int accountCode_parent = 3301;
        public static final int accountCode_three_parent = 3302;
        public static final int accountCode_three_tv = 3303;
        public static final int accountCode_tv = 3304;
        public static final int account_change = 3305;
        public static final int account_code = 3306;
        public static final int account_code_parent = 3307;
        public static final int account_code_three = 3308;
        public static final int account_code_three_tv = 3309;
        public static final int account_code_tv = 3310;
        public static final int account_money = 3311;
        public static final int account_parent = 3312;
        public static final int account_recycler = 3313;
        public static final int account_status = 3314;
        public static final int account_time = 3315;
        public static final int accumulative = 3316;
        public static final int accurate_basic_button = 3317;
        public static final int accurate_button = 3318;
        public static final int action = 3319;
        /**
         * Digits sort before letters, so action0 (3320) comes right after action (3319) and before
         * actionDone (3321).
         */
        public static final int action0 = 3320;
        public static final int actionDone = 3321;
        public static final int actionGo = 3322;
        public static final int actionNext = 3323;
        public static final int actionNone = 3324;
        public static final int actionPrevious = 3325;
        public static final int actionSearch = 3326;
        public static final int actionSend = 3327;
        public static final int actionUnspecified = 3328;
        public static final int action_bar = 3329;
        public static final int action_bar_activity_content = 3330;
        public static final int action_bar_container = 3331;
        public static final int action_bar_root = 3332;
        public static final int action_bar_spinner = 3333;
        public static final int action_bar_subtitle = 3334;
        public static final int action_bar_title = 3335;
        public static final int action_container = 3336;
        public static final int action_context_bar = 3337;
        public static final int action_divider = 3338;
        public static final int action_image = 3339;
        public static final int action_menu_divider = 3340;
        public static final int action_menu_presenter = 3341;
        public static final int action_mode_bar = 3342;
        public static final int action_mode_bar_stub = 3343;
        public static final int action_mode_close_button = 3344;
        public static final int action_parent = 3345;
        public static final int action_search = 3346;
        public static final int action_settings = 3347;
        public static final int action_text = 3348;
        public static final int actions = 3349;
        public static final int activity_chooser_view_content = 3350;
        public static final int activity_idcard = 3351;
        public static final int activity_main = 3352;
        public static final int actual_money = 3353;
        public static final int actual_process = 3354;
        public static final int actual_progress_et = 3355;
        public static final int actual_progress_input_layout = 3356;
        public static final int actual_tv = 3357;
        public static final int add = 3358;
        public static final int addApplyIm = 3359;
        public static final int addApplyTV = 3360;
        public static final int add_apply = 3361;
        public static final int add_balance = 3362;
        public static final int add_btn = 3363;
        public static final int add_budget_btn = 3364;
        public static final int add_charge_project_btn = 3365;
        public static final int add_contract_btn = 3366;
        public static final int add_design_budget_parent = 3367;
        public static final int add_device = 3368;
        public static final int add_device_attach_grid = 3369;
        public static final int add_gas = 3370;
        public static final int add_image_btn = 3371;
        public static final int add_image_icon_btn = 3372;
        public static final int add_next_project = 3373;
        public static final int add_pay = 3374;
        public static final int add_progress_tv = 3375;
        public static final int add_progress_view = 3376;
        public static final int add_range_view = 3377;
        public static final int add_reason = 3378;
        public static final int addition_change = 3379;
        public static final int addition_parent = 3380;
        public static final int address = 3381;
        public static final int addressHeader = 3382;
        public static final int address_change = 3383;
        public static final int address_kvv = 3384;
        public static final int address_parent = 3385;
        public static final int address_rb = 3386;
        public static final int address_recycler = 3387;
        public static final int address_to_kvv = 3388;
        public static final int address_tv = 3389;
        public static final int address_view = 3390;
        public static final int after_img = 3391;
        public static final int agentweb_webview_id = 3392;
        public static final int aggrement_cb = 3393;
        public static final int agree_cb = 3394;
        public static final int agreement_btn = 3395;
        public static final int agreement_container = 3396;
        public static final int agreement_link = 3397;
        public static final int agreement_text = 3398;
        public static final int agreement_view = 3399;
        public static final int air_inlet = 3400;
        public static final int alarm_img = 3401;
        public static final int alarm_number = 3402;
        public static final int alarm_parent = 3403;
        public static final int alarm_time = 3404;
        public static final int alarm_type = 3405;
        public static final int album_button = 3406;
        public static final int alertTitle = 3407;
        public static final int all = 3408;
        public static final int all_select = 3409;
        public static final int all_select_rl = 3410;
        public static final int all_tv = 3411;
        public static final int allow_switch = 3412;
        public static final int already_exceed = 3413;
        public static final int already_solve = 3414;
        public static final int always = 3415;
        public static final int applicant = 3416;
        public static final int applicant_address = 3417;
        public static final int applyDate = 3418;
        public static final int applyId = 3419;
        public static final int applyId_parent = 3420;
        public static final int applyId_text = 3421;
        public static final int applyName = 3422;
        public static final int applyName_parent = 3423;
        public static final int applyName_tv = 3424;
        public static final int applyPhone = 3425;
        public static final int applyPhone_parent = 3426;
        public static final int apply_address = 3427;
        public static final int apply_begin_day = 3428;
        public static final int apply_customer_info = 3429;
        public static final int apply_date = 3430;
        public static final int apply_date_parent = 3431;
        public static final int apply_date_text = 3432;
        public static final int apply_date_tv = 3433;
        public static final int apply_date_view = 3434;
        public static final int apply_end_day = 3435;
        public static final int apply_id = 3436;
        public static final int apply_id2 = 3437;
        public static final int apply_id_grid = 3438;
        public static final int apply_id_grid2 = 3439;
        public static final int apply_info_fragment = 3440;
        public static final int apply_mobile_tv = 3441;
        public static final int apply_name = 3442;
        public static final int apply_name2 = 3443;
        public static final int apply_name_tv = 3444;
        public static final int apply_number = 3445;
        public static final int apply_number_container = 3446;
        public static final int apply_parent2 = 3447;
        public static final int apply_phone = 3448;
        public static final int apply_phone2 = 3449;
        public static final int apply_state_tv = 3450;
        public static final int apply_type_iv = 3451;
        public static final int apply_type_tv = 3452;
        public static final int apply_user_id_number = 3453;
        public static final int apply_user_name = 3454;
        public static final int apply_user_nature = 3455;
        public static final int apply_user_number = 3456;
        public static final int apply_user_phone = 3457;
        public static final int apply_user_phone_number = 3458;
        public static final int apply_user_relationship = 3459;
        public static final int appoint_date = 3460;
        public static final int appoint_time_tv = 3461;
        public static final int appointment = 3462;
        public static final int appointment_rb = 3463;
        public static final int appointment_tv = 3464;
        public static final int approve = 3465;
        public static final int approve_parent = 3466;
        public static final int approve_rg = 3467;
        public static final int approve_status = 3468;
        public static final int archivesNo = 3469;
        public static final int area = 3470;
        public static final int area_kv = 3471;
        public static final int area_of_plot = 3472;
        public static final int area_parent = 3473;
        public static final int area_tv = 3474;
        public static final int area_type = 3475;
        public static final int area_view = 3476;
        public static final int array_time_rb = 3477;
        public static final int array_tv = 3478;
        public static final int arrow = 3479;
        public static final int arrow_a = 3480;
        public static final int arrow_b = 3481;
        public static final int arrow_c = 3482;
        public static final int arrow_d = 3483;
        public static final int arrow_e = 3484;
        public static final int arrow_f = 3485;
        public static final int arrow_img = 3486;
        /**
         * This is the last id in the block, at 3487. Nothing in this class uses a value between
         * 3487 and 6072.
         */
        public static final int async = 3487;
    }

    /**
     * Holds 191 contiguous values, 6672 to 6862, named in character-code order. Because the three
     * groups do not overlap, a layout value and an id value are never equal, even when the names
     * match. For example, toolbar here is 6839, a layout key, while any id of the same name would
     * fall in the id block.
     */
    public static final class layout {
        /**
         * The first value in this block is 6672 and the last is 6862. A value outside that span is
         * not a layout key from this class.
         */
        public static final int material_list_order_item_install = 6672;
        public static final int menu_check_execute_layout = 6673;
        public static final int menu_layout = 6674;
        public static final int menu_order_layout = 6675;
        public static final int menu_order_list_layout = 6676;
        public static final int message_list_item = 6677;
        public static final int message_list_layout = 6678;
        public static final int meter_fragment_item = 6679;
        public static final int monitoring_list_item = 6680;
        public static final int monitoring_title = 6681;
        public static final int mtrl_alert_dialog = 6682;
        public static final int mtrl_alert_dialog_actions = 6683;
        public static final int mtrl_alert_dialog_title = 6684;
        public static final int mtrl_alert_select_dialog_item = 6685;
        public static final int mtrl_alert_select_dialog_multichoice = 6686;
        public static final int mtrl_alert_select_dialog_singlechoice = 6687;
        public static final int mtrl_calendar_day = 6688;
        public static final int mtrl_calendar_day_of_week = 6689;
        public static final int mtrl_calendar_days_of_week = 6690;
        public static final int mtrl_calendar_horizontal = 6691;
        public static final int mtrl_calendar_month = 6692;
        public static final int mtrl_calendar_month_labeled = 6693;
        public static final int mtrl_calendar_month_navigation = 6694;
        public static final int mtrl_calendar_months = 6695;
        public static final int mtrl_calendar_vertical = 6696;
        public static final int mtrl_calendar_year = 6697;
        public static final int mtrl_layout_snackbar = 6698;
        public static final int mtrl_layout_snackbar_include = 6699;
        public static final int mtrl_picker_actions = 6700;
        public static final int mtrl_picker_dialog = 6701;
        public static final int mtrl_picker_fullscreen = 6702;
        public static final int mtrl_picker_header_dialog = 6703;
        public static final int mtrl_picker_header_fullscreen = 6704;
        public static final int mtrl_picker_header_selection_text = 6705;
        public static final int mtrl_picker_header_title_text = 6706;
        public static final int mtrl_picker_header_toggle = 6707;
        public static final int mtrl_picker_text_input_date = 6708;
        public static final int mtrl_picker_text_input_date_range = 6709;
        public static final int nav_header_main = 6710;
        public static final int net_check_list_item = 6711;
        public static final int net_list_fragment = 6712;
        public static final int net_list_item = 6713;
        public static final int net_self_read_list_fragment = 6714;
        public static final int netapply_main_layout = 6715;
        public static final int no_data_layout = 6716;
        public static final int notification_action = 6717;
        public static final int notification_action_tombstone = 6718;
        public static final int notification_media_action = 6719;
        public static final int notification_media_cancel_action = 6720;
        public static final int notification_template_big_media = 6721;
        public static final int notification_template_big_media_custom = 6722;
        public static final int notification_template_big_media_narrow = 6723;
        public static final int notification_template_big_media_narrow_custom = 6724;
        public static final int notification_template_custom_big = 6725;
        public static final int notification_template_icon_group = 6726;
        public static final int notification_template_lines_media = 6727;
        public static final int notification_template_media = 6728;
        public static final int notification_template_media_custom = 6729;
        public static final int notification_template_part_chronometer = 6730;
        public static final int notification_template_part_time = 6731;
        public static final int operation_flow_bottom_layout = 6732;
        public static final int order_active_layout = 6733;
        public static final int order_footer_layout = 6734;
        public static final int order_head_layout = 6735;
        public static final int order_list_fragment = 6736;
        public static final int order_list_item = 6737;
        public static final int order_manage_customer_list_item = 6738;
        public static final int order_manage_filter_layout = 6739;
        public static final int order_manage_list_item = 6740;
        public static final int order_multi_dialog = 6741;
        public static final int pay_bottom_dialog_item = 6742;
        public static final int pay_bottom_dialog_layout = 6743;
        public static final int payways_dialog_view = 6744;
        public static final int permissionx_default_dialog_layout = 6745;
        public static final int permissionx_permission_item = 6746;
        public static final int pic_item_safe = 6747;
        public static final int pickerview_custom_options = 6748;
        public static final int pickerview_options = 6749;
        public static final int pickerview_time = 6750;
        public static final int picture_activity_external_preview = 6751;
        public static final int picture_activity_video_play = 6752;
        public static final int picture_album_folder_item = 6753;
        public static final int picture_alert_dialog = 6754;
        public static final int picture_audio_dialog = 6755;
        public static final int picture_camera_pop_layout = 6756;
        public static final int picture_empty = 6757;
        public static final int picture_image_grid_item = 6758;
        public static final int picture_image_preview = 6759;
        public static final int picture_item_camera = 6760;
        public static final int picture_preview = 6761;
        public static final int picture_selector = 6762;
        public static final int picture_title_bar = 6763;
        public static final int picture_wind_base_dialog_xml = 6764;
        public static final int picture_window_folder = 6765;
        public static final int popup_menu_item_layout = 6766;
        public static final int popup_menu_layout = 6767;
        public static final int popupwindow_layout = 6768;
        public static final int printer_new_item = 6769;
        public static final int printer_recode_item = 6770;
        public static final int process_bottom_dialog_item = 6771;
        public static final int process_bottom_dialog_item2 = 6772;
        public static final int process_bottom_dialog_layout = 6773;
        public static final int project_information_layout = 6774;
        public static final int quick_view_load_more = 6775;
        public static final int read_bill_layout = 6776;
        public static final int read_detail_layout = 6777;
        public static final int read_filter_layout = 6778;
        public static final int read_history_item_layout = 6779;
        public static final int read_history_layout = 6780;
        public static final int read_layout = 6781;
        public static final int read_list_item_layout = 6782;
        public static final int read_list_layout = 6783;
        public static final int read_main_layout = 6784;
        public static final int read_mine_item_layout = 6785;
        public static final int read_mine_layout = 6786;
        public static final int read_modify_customer_info_layout = 6787;
        public static final int read_record_filter_layout = 6788;
        public static final int read_search_layout = 6789;
        public static final int read_sort_dialog_view = 6790;
        public static final int read_wheel_layout = 6791;
        public static final int reading_popup_menu_item_layout = 6792;
        public static final int reading_popup_menu_layout = 6793;
        public static final int reading_toolbar = 6794;
        public static final int record_workcase_item = 6795;
        public static final int recycler_list_layout = 6796;
        public static final int reject_item = 6797;
        public static final int replace_record_list_fragment = 6798;
        public static final int replace_record_list_item = 6799;
        public static final int result_pop = 6800;
        public static final int roller_bottom_fragment_layout = 6801;
        public static final int rush_red_item = 6802;
        public static final int rush_red_layout = 6803;
        public static final int search_empty_view = 6804;
        public static final int search_fast_item = 6805;
        public static final int search_record_item = 6806;
        public static final int search_title = 6807;
        public static final int select_dialog_item_material = 6808;
        public static final int select_dialog_multichoice_material = 6809;
        public static final int select_dialog_singlechoice_material = 6810;
        public static final int self_read_list_item = 6811;
        public static final int simple_title = 6812;
        public static final int spinner_dropdown_item = 6813;
        public static final int spinner_item = 6814;
        public static final int step_gas_details_item = 6815;
        public static final int subtask_list_typea_item = 6816;
        public static final int subtask_list_typeb_item = 6817;
        public static final int support_simple_spinner_dropdown_item = 6818;
        public static final int tab_fragment_home = 6819;
        public static final int tab_fragment_message = 6820;
        public static final int tab_fragment_mine = 6821;
        public static final int tab_text_layout = 6822;
        public static final int test_action_chip = 6823;
        public static final int test_chip_zero_corner_radius = 6824;
        public static final int test_design_checkbox = 6825;
        public static final int test_design_radiobutton = 6826;
        public static final int test_reflow_chipgroup = 6827;
        public static final int test_toolbar = 6828;
        public static final int test_toolbar_custom_background = 6829;
        public static final int test_toolbar_elevation = 6830;
        public static final int test_toolbar_surface = 6831;
        public static final int text_view_with_line_height_from_appearance = 6832;
        public static final int text_view_with_line_height_from_layout = 6833;
        public static final int text_view_with_line_height_from_style = 6834;
        public static final int text_view_with_theme_line_height = 6835;
        public static final int text_view_without_line_height = 6836;
        public static final int thumbnail_layout = 6837;
        public static final int toobar_title = 6838;
        public static final int toolbar = 6839;
        public static final int tv_label = 6840;
        public static final int ucrop_activity_photobox = 6841;
        public static final int ucrop_aspect_ratio = 6842;
        public static final int ucrop_controls = 6843;
        public static final int ucrop_layout_rotate_wheel = 6844;
        public static final int ucrop_layout_scale_wheel = 6845;
        public static final int ucrop_picture_activity_multi_cutting = 6846;
        public static final int ucrop_picture_gf_adapter_edit_list = 6847;
        public static final int ucrop_view = 6848;
        public static final int unreadable_layout = 6849;
        public static final int unseal_bottom_layout = 6850;
        public static final int view_check_attachment = 6851;
        public static final int view_check_meter = 6852;
        public static final int view_check_public = 6853;
        public static final int view_check_public2 = 6854;
        public static final int view_execute_footer = 6855;
        public static final int view_problem_detail_public = 6856;
        public static final int view_problem_detail_public2 = 6857;
        public static final int view_toolbar = 6858;
        public static final int view_wheel_date_picker = 6859;
        public static final int water_view_page_item = 6860;
        public static final int work_case_progress_item = 6861;
        /**
         * This is the last layout value, at 6862, and the highest number in the class. All values
         * fit easily in an int and none is zero or negative.
         */
        public static final int workcase_item = 6862;
    }

}
