package com.quabedex.parentportal;

public final class R {

    public static final class transition {
        public static int default_transition = 2132213760;

        private transition() {}
    }

    public static final class xml {
        public static int authenticator = 2132279296;
        public static int network_security_config = 2132279300;
        public static int provider_paths = 2132279301;

        private xml() {}
    }

    public static final class styleable {
        private styleable() {}
        public static int[] BaseInput = {
                16843296, 2130968642, 2130968643, 2130968691,
                2130968692, 2130968693, 2130968694, 2130968695,
                2130968696, 2130968697, 2130968698 };
        public static int BaseInput_android_inputType = 0;
        public static int BaseInput_arrayError = 1;
        public static int BaseInput_arrayRegex = 2;
        public static int BaseInput_base_input_edt_hint = 3;
        public static int BaseInput_base_input_edt_max_length = 4;
        public static int BaseInput_base_input_set_background = 5;
        public static int BaseInput_base_input_set_stoke = 6;
        public static int BaseInput_base_input_set_text_color = 7;
        public static int BaseInput_base_input_show_warning_text = 8;
        public static int BaseInput_base_input_text_size = 9;
        public static int BaseInput_base_input_type_password = 10;
        public static int[] BusVisualizationView = {
                2130969099, 2130969100, 2130969101, 2130969131,
                2130969303, 2130969666 };
        public static int BusVisualizationView_distanceCurrent = 0;
        public static int BusVisualizationView_distanceToPickup = 1;
        public static int BusVisualizationView_distanceTotal = 2;
        public static int BusVisualizationView_dropOffTime = 3;
        public static int BusVisualizationView_image = 4;
        public static int BusVisualizationView_pickupTime = 5;
        public static int[] CircleImageView = {
                2130968887, 2130968888, 2130968889, 2130968890,
                2130968891, 2130968892 };
        public static int CircleImageView_civ_big_border_color = 0;
        public static int CircleImageView_civ_big_border_width = 1;
        public static int CircleImageView_civ_border_color = 2;
        public static int CircleImageView_civ_border_overlay = 3;
        public static int CircleImageView_civ_border_width = 4;
        public static int CircleImageView_civ_fill_color = 5;
        public static int[] CircularImageViewStyle = { 2130968880 };
        public static int CircularImageViewStyle_circularImageViewDefault = 0;
        public static int[] CustomCoordinatorView = { 2130969093 };
        public static int CustomCoordinatorView_dependsOn = 0;
        public static int[] CustomItemPickUpPointToFinishPoint = {
                2130968620, 2130968621, 2130968658, 2130968669,
                2130968737, 2130968738, 2130969780, 2130969813,
                2130970019, 2130970020 };
        public static int CustomItemPickUpPointToFinishPoint_address_finish_point = 0;
        public static int CustomItemPickUpPointToFinishPoint_address_pickup_point = 1;
        public static int CustomItemPickUpPointToFinishPoint_background = 2;
        public static int CustomItemPickUpPointToFinishPoint_background_color = 3;
        public static int CustomItemPickUpPointToFinishPoint_bus_id_finish_point = 4;
        public static int CustomItemPickUpPointToFinishPoint_bus_id_pickup_point = 5;
        public static int CustomItemPickUpPointToFinishPoint_set_text_view_header = 6;
        public static int CustomItemPickUpPointToFinishPoint_show_hide_header = 7;
        public static int CustomItemPickUpPointToFinishPoint_time_finish_point = 8;
        public static int CustomItemPickUpPointToFinishPoint_time_pickup_point = 9;
        public static int[] CustomViewPager = { 2130969147 };
        public static int CustomViewPager_enabled = 0;
        public static int[] FeaturePermission = { 2130969204 };
        public static int FeaturePermission_feature_key = 0;
        public static int[] FeaturePermissionConstraintLayout = { 2130969204 };
        public static int FeaturePermissionConstraintLayout_feature_key = 0;
        public static int[] RippleBackground = {
                2130969740, 2130969741, 2130969742, 2130969743,
                2130969744, 2130969745, 2130969746 };
        public static int RippleBackground_rb_color = 0;
        public static int RippleBackground_rb_duration = 1;
        public static int RippleBackground_rb_radius = 2;
        public static int RippleBackground_rb_rippleAmount = 3;
        public static int RippleBackground_rb_scale = 4;
        public static int RippleBackground_rb_strokeWidth = 5;
        public static int RippleBackground_rb_type = 6;
        public static int[] ShapeButton = { 2130968614, 2130969793 };
        public static int ShapeButton_active = 0;
        public static int ShapeButton_shape_type = 1;
        public static int[] StudentFeatureComponent = {
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207 };
        public static int StudentFeatureComponent_feature_icon_disable = 0;
        public static int StudentFeatureComponent_feature_icon_enable = 1;
        public static int StudentFeatureComponent_feature_key = 2;
        public static int StudentFeatureComponent_feature_name = 3;
        public static int StudentFeatureComponent_feature_name_disable_color = 4;
        public static int StudentFeatureComponent_feature_name_enable_color = 5;
        public static int[] SwipeRevealLayout = {
                2130969111, 2130969213, 2130969561, 2130969573 };
        public static int SwipeRevealLayout_dragEdge = 0;
        public static int SwipeRevealLayout_flingVelocity = 1;
        public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;
        public static int SwipeRevealLayout_mode = 3;
    }

    /** R.string */
    public static final class string {
        private string() {}
        public static int settings_checking_update = 2132018127;
        public static int settings_checking_update_current_message = 2132018128;
        public static int settings_checking_update_message = 2132018129;
        public static int settings_checking_update_new_version = 2132018130;
        public static int settings_checking_update_version = 2132018131;
        public static int settings_dob = 2132018132;
        public static int settings_faq = 2132018133;
        public static int settings_gender = 2132018134;
        public static int settings_language = 2132018135;
        public static int settings_language_message_empty = 2132018136;
        public static int settings_language_restart_required_confirm = 2132018137;
        public static int settings_language_restart_required_message = 2132018138;
        public static int settings_location = 2132018139;
        public static int settings_log_out = 2132018140;
        public static int settings_notification = 2132018141;
        public static int settings_payment = 2132018142;
        public static int settings_title = 2132018143;
        public static int sign_in_button_title = 2132018147;
        public static int sign_in_by = 2132018148;
        public static int sign_in_by_external_idp = 2132018149;
        public static int sign_in_by_keycloak_debug = 2132018150;
        public static int sign_in_by_legacy_debug = 2132018151;
        public static int sign_in_click_resend_email = 2132018152;
        public static int sign_in_email = 2132018153;
        public static int sign_in_error_account_email_not_yet_verified = 2132018154;
        public static int sign_in_error_email_not_confirmed = 2132018155;
        public static int sign_in_error_email_pass_incorrect = 2132018156;
        public static int sign_in_error_locked_account = 2132018157;
        public static int sign_in_forgot_password = 2132018158;
        public static int sign_in_get_idp_failure = 2132018159;
        public static int sign_in_name = 2132018160;
        public static int sign_in_new_user_sign_up = 2132018161;
        public static int sign_in_or = 2132018162;
        public static int sign_in_password = 2132018163;
        public static int sign_in_sign_up = 2132018164;
        public static int sign_in_sign_up_title = 2132018165;
        public static int sign_in_tap_here = 2132018166;
        public static int sign_up_back_login = 2132018167;
        public static int sign_up_button = 2132018168;
        public static int sign_up_email = 2132018169;
        public static int sign_up_error_email_existed = 2132018170;
        public static int sign_up_error_failed = 2132018171;
        public static int sign_up_error_field_re_password_failed = 2132018172;
        public static int sign_up_first_name = 2132018173;
        public static int sign_up_last_name = 2132018174;
        public static int sign_up_message_successfully = 2132018175;
        public static int sign_up_notification_congratulations = 2132018176;
        public static int sign_up_password = 2132018177;
        public static int sign_up_re_password = 2132018178;
        public static int sign_up_validate_field_re_password_failed = 2132018179;
        public static int sign_up_validate_password_not_match = 2132018180;
        public static int sign_up_validate_successfully = 2132018181;
        public static int something_went_wrong = 2132018183;
        public static int square = 2132018184;
        public static int student_detail_dob = 2132018190;
        public static int student_detail_gender = 2132018191;
        public static int student_detail_information_district_id = 2132018192;
        public static int student_detail_information_dob = 2132018193;
        public static int student_detail_information_sar_code = 2132018194;
        public static int student_detail_information_school = 2132018195;
        public static int student_detail_information_student = 2132018196;
        public static int student_detail_learn_more_description = 2132018197;
        public static int student_detail_learn_more_title = 2132018198;
        public static int student_detail_rejected_message = 2132018199;
        public static int student_detail_ride_registration_action_request = 2132018200;
        public static int student_detail_ride_registration_action_view = 2132018201;
        public static int student_detail_ride_registration_description = 2132018202;
        public static int student_detail_ride_registration_need_help_action = 2132018203;
        public static int student_detail_ride_registration_no_transportation_request = 2132018204;
        public static int student_detail_ride_registration_status_approved = 2132018205;
        public static int student_detail_ride_registration_status_in_progress = 2132018206;
        public static int student_detail_ride_registration_status_init = 2132018207;
        public static int student_detail_ride_registration_status_processing_description = 2132018208;
        public static int student_detail_ride_registration_status_received = 2132018209;
        public static int student_detail_ride_registration_status_received_description = 2132018210;
        public static int student_detail_ride_registration_status_rejected = 2132018211;
        public static int student_detail_ride_registration_status_tentatively_approved = 2132018212;
        public static int student_detail_ride_registration_title = 2132018213;
        public static int student_detail_scan_history = 2132018214;
        public static int student_detail_school_name = 2132018215;
        public static int student_detail_student_id = 2132018216;
        public static int student_detail_student_id_no_param = 2132018217;
        public static int student_detail_title = 2132018218;
        public static int student_detail_transportation_approved = 2132018219;
        public static int student_detail_transportation_cancel_button = 2132018220;
        public static int student_detail_transportation_cancel_message = 2132018221;
        public static int student_detail_transportation_confirm_header = 2132018222;
        public static int student_detail_transportation_description = 2132018223;
        public static int student_detail_transportation_empty = 2132018224;
        public static int student_detail_transportation_history = 2132018225;
        public static int student_detail_transportation_received = 2132018226;
        public static int student_detail_transportation_rejected = 2132018227;
        public static int student_detail_transportation_request = 2132018228;
        public static int student_detail_transportation_request_button = 2132018229;
        public static int student_detail_transportation_request_description = 2132018230;
        public static int student_detail_transportation_request_need_help_action = 2132018231;
        public static int student_detail_transportation_request_title = 2132018232;
        public static int student_detail_transportation_schedule = 2132018233;
        public static int student_detail_warning_no_current_transportation = 2132018234;
        public static int student_detail_warning_no_current_transportation_general = 2132018235;
        public static int student_detail_where_is_my_bus = 2132018236;
        public static int student_detail_where_is_my_child = 2132018237;
        public static int student_link_bus_vehicle_title_expired = 2132018238;
        public static int student_link_bus_vehicle_title_revoked = 2132018239;
        public static int student_list_active = 2132018240;
        public static int student_list_approved = 2132018241;
        public static int student_list_default = 2132018242;
        public static int student_list_delete = 2132018243;
        public static int student_list_denied = 2132018244;
        public static int student_list_inprocess = 2132018245;
        public static int student_list_no_approved_student_title = 2132018246;
        public static int student_list_no_child_add_student = 2132018247;
        public static int student_list_no_child_message = 2132018248;
        public static int student_list_no_child_title = 2132018249;
        public static int student_list_pending = 2132018250;
        public static int student_list_rejected = 2132018251;
        public static int student_list_student_id = 2132018252;
        public static int student_list_title = 2132018253;
        public static int student_list_un_active = 2132018254;
        public static int student_scan_history_bus_location_title = 2132018255;
        public static int student_scan_history_bus_time_title = 2132018256;
        public static int student_scan_history_bus_title = 2132018257;
        public static int student_scan_history_filter = 2132018258;
        public static int student_scan_history_message_empty = 2132018259;
        public static int student_scan_history_select_date_text = 2132018260;
        public static int student_scan_history_time_range_limit = 2132018261;
        public static int student_scan_history_title = 2132018262;
        public static int student_trip_drawer = 2132018263;
        public static int student_unable_to_schedule = 2132018264;
        public static int time_ago_just_now = 2132018269;
        public static int title_google_play = 2132018270;
        public static int title_new_version = 2132018271;
        public static int title_parent_portal = 2132018272;
        public static int to_school_schedule_btn_look_up = 2132018273;
        public static int to_school_schedule_error_no_nearby_stops = 2132018274;
        public static int to_school_schedule_instruction = 2132018275;
        public static int to_school_schedule_pick_up_stops = 2132018276;
        public static int to_school_schedule_select_pickup_stops = 2132018277;
        public static int to_school_schedule_title = 2132018278;
        public static int today_trip_alert_off = 2132018279;
        public static int today_trip_alert_on = 2132018280;
        public static int today_trip_bus_distance_away = 2132018281;
        public static int today_trip_bus_distance_home = 2132018282;
        public static int today_trip_route_code = 2132018283;
        public static int today_trip_scheduled_drop_off = 2132018284;
        public static int today_trip_scheduled_drop_off_no_in = 2132018285;
        public static int today_trip_scheduled_pickup = 2132018286;
        public static int today_trip_scheduled_pickup_no_in = 2132018287;
        public static int today_trip_title = 2132018288;
        public static int today_trip_vehicle_information = 2132018289;
        public static int transportation_add_drop_off_address = 2132018292;
        public static int transportation_confirm_address_hint = 2132018293;
        public static int transportation_desired_drop_off_address = 2132018294;
        public static int transportation_desired_pick_up_address = 2132018295;
        public static int transportation_detail_title = 2132018296;
        public static int transportation_drop_off_address = 2132018297;
        public static int transportation_pick_up_address = 2132018298;
        public static int transportation_remove_drop_off_address = 2132018299;
        public static int transportation_request_address_map_title = 2132018300;
        public static int transportation_request_archive = 2132018301;
        public static int transportation_request_archive_pending_message = 2132018302;
        public static int transportation_request_archived_empty_message = 2132018303;
        public static int transportation_request_archived_title = 2132018304;
        public static int transportation_request_restore = 2132018305;
        public static int transportation_request_search_place_holder = 2132018306;
        public static int transportation_request_title = 2132018307;
        public static int transportation_schedule_add_button = 2132018308;
        public static int transportation_schedule_add_review_title = 2132018309;
        public static int transportation_schedule_cancel_request = 2132018310;
        public static int transportation_schedule_confirm_cancel = 2132018311;
        public static int transportation_schedule_detail_bus_id = 2132018312;
        public static int transportation_schedule_detail_driver_id = 2132018313;
        public static int transportation_schedule_detail_last = 2132018314;
        public static int transportation_schedule_detail_no_data_conversation = 2132018315;
        public static int transportation_schedule_detail_setting = 2132018316;
        public static int transportation_schedule_detail_setting_alert_retry_button = 2132018317;
        public static int transportation_schedule_detail_setting_alert_retry_msg = 2132018318;
        public static int transportation_schedule_detail_setting_alert_time = 2132018319;
        public static int transportation_schedule_detail_setting_disable = 2132018320;
        public static int transportation_schedule_detail_title = 2132018321;
        public static int transportation_schedule_detail_title_conversation = 2132018322;
        public static int transportation_schedule_detail_title_with_name = 2132018323;
        public static int transportation_schedule_detail_title_without_trip_type = 2132018324;
        public static int transportation_schedule_details_message_empty = 2132018325;
        public static int transportation_schedule_empty_view_add_button = 2132018326;
        public static int transportation_schedule_item_tv_view_detail = 2132018327;
        public static int transportation_schedule_list_empty_view_message = 2132018328;
        public static int transportation_schedule_list_empty_view_title = 2132018329;
        public static int transportation_schedule_popup_menu_tv_delete = 2132018330;
        public static int transportation_schedule_popup_menu_tv_edit = 2132018331;
        public static int transportation_schedule_title = 2132018332;
        public static int transportation_schedule_title_alert_dialog = 2132018333;
        public static int triangle = 2132018334;
        public static int trip_type_from_school = 2132018335;
        public static int trip_type_round_trip = 2132018336;
        public static int trip_type_to_school = 2132018337;
        public static int validate_email_invalid = 2132018340;
        public static int validate_field_required = 2132018341;
        public static int validate_network = 2132018342;
        public static int validate_password_not_match = 2132018343;
        public static int vehicle_alert_zones_label = 2132018344;
        public static int vehicle_info_alert_zone = 2132018345;
        public static int vehicle_info_alert_zone_plural = 2132018346;
        public static int vehicle_info_alert_zone_single = 2132018347;
        public static int vehicle_info_create_alert_zone_button = 2132018348;
        public static int vehicle_info_followed_bus_list_empty_view = 2132018349;
        public static int vehicle_info_no_alert_zone = 2132018350;
        public static int vehicle_info_not_found_location = 2132018351;
        public static int vehicle_info_out_side = 2132018352;
        public static int vehicle_info_see_all_button = 2132018353;
        public static int vehicle_info_title = 2132018354;
        public static int vehicle_list_back_to_district = 2132018355;
        public static int vehicle_list_hint_search_bus = 2132018356;
        public static int vehicle_list_message_empty = 2132018357;
        public static int vehicle_notification_setting_empty_description = 2132018358;
        public static int vehicle_notification_setting_empty_title = 2132018359;
        public static int version_checking_optional_message = 2132018360;
        public static int version_checking_required_message = 2132018361;
        public static int warning_feature_where_my_bus_is_unavailable = 2132018367;
        public static int where_is_bus_bus_status_has_arrived = 2132018368;
        public static int where_is_bus_bus_status_not_boarded = 2132018369;
        public static int where_is_bus_bus_status_will_arrived = 2132018370;
        public static int where_is_bus_contact_school = 2132018371;
        public static int where_is_bus_distance = 2132018372;
        public static int where_is_bus_followed_bus_list_empty_view = 2132018373;
        public static int where_is_bus_pickup = 2132018374;
        public static int where_is_bus_student_name = 2132018375;
        public static int where_is_bus_student_trip = 2132018376;
        public static int where_is_bus_title = 2132018377;
        public static int where_is_my_child_bus_id = 2132018378;
        public static int where_is_my_child_driver_id = 2132018379;
        public static int where_my_bus_gps_not_transmitting = 2132018380;
        public static int where_my_bus_no_vehicle_assigned = 2132018381;
        public static int where_my_bus_not_found_location = 2132018382;
        public static int where_my_bus_out_of_bus_visibility_setting = 2132018383;
        public static int where_my_bus_out_of_stop_radius = 2132018384;
        public static int where_my_bus_out_side = 2132018385;
        public static int where_my_child_bus_label = 2132018386;
        public static int where_my_child_empty_event_view = 2132018387;
        public static int where_my_child_linked_bus_label = 2132018388;
        public static int where_my_child_linked_event_label = 2132018389;
        public static int where_my_child_location_label = 2132018390;
        public static int where_my_child_pick_up_label = 2132018391;
        public static int where_my_child_time_label = 2132018392;
        public static int where_my_child_trip_empty = 2132018393;
    }

    /** R.style */
    public static final class style {
        private style() {}
        public static int AppTabLayout = 2132082699;
        public static int AppTabTextAppearance = 2132082700;
        public static int AppTabTextAppearanceInbox = 2132082701;
        public static int AppTheme = 2132082702;
        public static int AppTheme_AppBarOverlay = 2132082703;
        public static int AppTheme_AppBarWhiteOverlay = 2132082704;
        public static int AppTheme_NoActionBar = 2132082705;
        public static int AppTheme_NoActionBar_Black = 2132082706;
        public static int AppTheme_NoActionBar_White = 2132082707;
        public static int AppTheme_PopupOverlay = 2132082708;
        public static int AppTheme_TabLayout = 2132082709;
        public static int AppTheme_Translucent = 2132082710;
        public static int AppTheme_WhiteTextAppearance = 2132082711;
        public static int BaseToolbarStyle = 2132082988;
        public static int BaseToolbarTheme = 2132082989;
        public static int BigButton = 2132082990;
        public static int BigCancelButton = 2132082991;
        public static int BigEditText = 2132082992;
        public static int BigSaveButton = 2132082993;
        public static int CardTitle = 2132082994;
        public static int ChangePasswordText = 2132082998;
        public static int CustomPickupPointToFinishPointTextViewAddress = 2132082999;
        public static int CustomPickupPointToFinishPointTextViewTime = 2132083000;
        public static int CustomTitleTextAppearance = 2132083001;
        public static int DialogActivityTheme = 2132083002;
        public static int EditTextAddStudent = 2132083006;
        public static int QuabedexSwitch = 2132083007;
        public static int ItemHeaderSchedule = 2132083010;
        public static int MyPopupMenu = 2132083045;
        public static int NavigationAction = 2132083046;
        public static int NavigationTitle = 2132083047;
        public static int NormalCheckbox = 2132083048;
        public static int Selection = 2132083087;
        public static int SwitchCompatTheme = 2132083157;
        public static int TabText = 2132083158;
        public static int TextViewAddStudent = 2132083300;
        public static int TextViewTimeBusTop = 2132083301;
        public static int TextViewTitleBusTop = 2132083302;
        public static int ThemeTextView = 2132083524;
        public static int ThemeTextView_BigTitle = 2132083525;
        public static int ThemeTextView_ChangePasswordTextView = 2132083526;
        public static int ThemeTextView_NormalTitle = 2132083527;
        public static int Theme_MyDialog = 2132083408;
        public static int TransportationScheduleTextViewDay = 2132083528;
        public static int markerInfoTextStyle = 2132083916;
        public static int row_text_view_home = 2132083924;
        public static int row_text_view_setting = 2132083925;
    }
}
