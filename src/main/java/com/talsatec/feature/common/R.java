package com.talsatec.feature.common;

public final class R {
  private R() {
  }

  public static final class string {
    public static int add = 2131951647;

    public static int add_a_row = 2131951648;

    public static int add_review_details = 2131951654;

    public static int agree_to_share_medical_records = 2131951660;

    public static int all_time = 2131951685;

    public static int another_code_sent = 2131951689;

    public static int are_you_sure_delete_download = 2131951695;

    public static int attachments = 2131951703;

    public static int blood_pressure = 2131951717;

    public static int blood_pressure_validation_error = 2131951720;

    public static int boolean_state_no = 2131951769;

    public static int boolean_state_yes = 2131951770;

    public static int button_not_pressed = 2131951790;

    public static int button_pressed = 2131951791;

    public static int cd_delete = 2131951818;

    public static int change_filtering_criteria = 2131951820;

    public static int check_back_later_or_check_with_coach = 2131951852;

    public static int choose_team = 2131951857;

    public static int clear_all_filters = 2131951859;

    public static int clear_icon = 2131951860;

    public static int click_to_reload = 2131951863;

    public static int closed_captioning_button_cd = 2131951869;

    public static int data_shared_for = 2131951931;

    public static int database_rows = 2131951932;

    public static int date = 2131951933;

    public static int date_cannot_be_in_the_future = 2131951934;

    public static int delete = 2131951940;

    public static int delete_all = 2131951941;

    public static int delete_download = 2131951944;

    public static int development_reviews_tso_sync_failure_description = 2131951949;

    public static int development_reviews_tso_sync_failure_title = 2131951950;

    public static int document_details_back_btn_icon_cd = 2131951955;

    public static int document_details_created_by_label = 2131951956;

    public static int document_details_date_created_label = 2131951957;

    public static int document_details_description_label = 2131951958;

    public static int document_details_info_btn_icon_cd = 2131951959;

    public static int document_details_type_label = 2131951960;

    public static int document_external_share_no_application = 2131951961;

    public static int document_list_item_chevron_icon_cd = 2131951962;

    public static int document_list_item_open_error_body = 2131951964;

    public static int document_list_item_open_error_title = 2131951965;

    public static int document_list_item_type_icon_cd = 2131951966;

    public static int documents = 2131951968;

    public static int documents_tso_sync_failure_description = 2131951969;

    public static int documents_tso_sync_failure_title = 2131951970;

    public static int download = 2131951971;

    public static int download_a_video_by_tapping = 2131951972;

    public static int download_with_mobile_data = 2131951977;

    public static int enter_code = 2131951986;

    public static int error_downloading_video = 2131951990;

    public static int error_icon_cd = 2131951993;

    public static int error_submitting_form = 2131952000;

    public static int exit_form = 2131952005;

    public static int exit_form_message = 2131952006;

    public static int exit_form_question = 2131952007;

    public static int exit_form_title = 2131952008;

    public static int favourite_a_video_by_tapping = 2131952071;

    public static int finish_loading_snackbar = 2131952095;

    public static int fullscreen_button_cd = 2131952112;

    public static int incorrect_code_entered = 2131952156;

    public static int insufficient_space = 2131952162;

    public static int insufficient_space_description = 2131952163;

    public static int label_add_review = 2131952240;

    public static int label_any_changes_that_you_have_made_will_not_be_saved = 2131952241;

    public static int label_athlete = 2131952244;

    public static int label_away = 2131952246;

    public static int label_cancel = 2131952250;

    public static int label_change_filtering_criteria_or_clear_all_filters = 2131952251;

    public static int label_check_back_later_for_updates = 2131952252;

    public static int label_choose_review_type = 2131952255;

    public static int label_clear_all_filters = 2131952257;

    public static int label_club = 2131952258;

    public static int label_created_by = 2131952261;

    public static int label_file = 2131952274;

    public static int label_fixture = 2131952275;

    public static int label_form = 2131952276;

    public static int label_form_submitted = 2131952277;

    public static int label_home = 2131952281;

    public static int label_kt_1000 = 2131952287;

    public static int label_lbs = 2131952288;

    public static int label_leave = 2131952289;

    public static int label_leave_this_page = 2131952290;

    public static int label_mm = 2131952293;

    public static int label_no_associated_data = 2131952298;

    public static int label_no_data_recorded = 2131952299;

    public static int label_no_reviews_at_this_time = 2131952301;

    public static int label_no_reviews_found = 2131952302;

    public static int label_no_title = 2131952307;

    public static int label_open_development_review = 2131952310;

    public static int label_review = 2131952317;

    public static int label_reviews = 2131952318;

    public static int label_reviews_sync_failed = 2131952319;

    public static int label_select_fixture = 2131952326;

    public static int label_something_went_wrong = 2131952329;

    public static int label_sorry_we_could_not_fetch_the_content = 2131952331;

    public static int label_staff = 2131952333;

    public static int label_the_form_could_not_be_accessed = 2131952340;

    public static int label_the_form_was_not_submitted = 2131952341;

    public static int label_type = 2131952344;

    public static int label_uncategorised = 2131952346;

    public static int label_you_have_been_redirected_to_the_menu = 2131952352;

    public static int medical_data_shared_with = 2131952461;

    public static int medical_data_will_be_shared = 2131952462;

    public static int medical_data_will_be_shared_with_team = 2131952463;

    public static int min = 2131952472;

    public static int mobile_data_warning = 2131952475;

    public static int next_cd = 2131952548;

    public static int next_to_it = 2131952549;

    public static int no_available_attachments = 2131952550;

    public static int no_data = 2131952551;

    public static int no_data_yet = 2131952552;

    public static int no_description_provided = 2131952553;

    public static int no_documents_yet = 2131952554;

    public static int no_downloads_yet = 2131952555;

    public static int no_favourites_yet = 2131952556;

    public static int no_number_found = 2131952559;

    public static int no_number_found_cd = 2131952560;

    public static int no_recorded_data = 2131952562;

    public static int no_reports_yet = 2131952563;

    public static int no_teams_available = 2131952566;

    public static int no_videos_check_back_later = 2131952567;

    public static int no_videos_found = 2131952568;

    public static int no_videos_in_this_category = 2131952569;

    public static int no_videos_tap_all_or_try_another_category = 2131952570;

    public static int no_videos_yet = 2131952571;

    public static int now = 2131952575;

    public static int play_pause_cd = 2131952602;

    public static int playback_speed_display_text_normal = 2131952606;

    public static int please_click_button_or_contact_admin = 2131952610;

    public static int please_contact_admin_to_add_number = 2131952611;

    public static int previous_cd = 2131952613;

    public static int profile = 2131952615;

    public static int profile_section_chevron_icon_cd = 2131952616;

    public static int questions_counts = 2131952640;

    public static int reentry_dialog_body = 2131952648;

    public static int reentry_dialog_time_earlier_today = 2131952649;

    public static int reentry_dialog_time_more_than_a_month_ago = 2131952650;

    public static int reentry_dialog_title = 2131952651;

    public static int repeat_toggle_button_cd = 2131952670;

    public static int replay_cd = 2131952672;

    public static int reports = 2131952684;

    public static int resume = 2131952687;

    public static int retry = 2131952688;

    public static int review_and_share = 2131952689;

    public static int review_submission_failed = 2131952690;

    public static int search_back_icon_cd = 2131952694;

    public static int search_result_count = 2131952699;

    public static int search_result_empty_body = 2131952701;

    public static int search_result_empty_title = 2131952702;

    public static int security_code_text = 2131952707;

    public static int send_another_code = 2131952711;

    public static int settings_button_cd = 2131952720;

    public static int share = 2131952722;

    public static int sharing_disclaimer = 2131952724;

    public static int show_error_snackbar = 2131952725;

    public static int show_information_snackbar = 2131952726;

    public static int show_loading_snackbar = 2131952727;

    public static int show_overflow_button_cd = 2131952728;

    public static int show_success_snackbar = 2131952729;

    public static int show_warning_snackbar = 2131952730;

    public static int shuffle_button_cd = 2131952731;

    public static int snackbar_save_failure_body = 2131952743;

    public static int snackbar_save_failure_title = 2131952744;

    public static int snackbar_save_success = 2131952745;

    public static int something_went_wrong = 2131952750;

    public static int staff = 2131952753;

    public static int star = 2131952755;

    public static int start_again = 2131952756;

    public static int submit = 2131952762;

    public static int submit_code = 2131952763;

    public static int team_to_share_with = 2131952771;

    public static int test_form_row_data_entry_warning = 2131952775;

    public static int this_season = 2131953056;

    public static int title = 2131953065;

    public static int title_cannot_be_blank = 2131953066;

    public static int unread = 2131953190;

    public static int value = 2131953194;

    public static int verify_identity = 2131953196;

    public static int video_add_comment_placeholder_text = 2131953198;

    public static int video_add_reply_placeholder_text = 2131953199;

    public static int video_cannot_be_played = 2131953200;

    public static int video_comment_bottom_sheet_header_back_icon_cd = 2131953201;

    public static int video_comment_brief_card_empty_state_msg = 2131953202;

    public static int video_comment_brief_expand_icon_cd = 2131953203;

    public static int video_comment_brief_info_icon_cd = 2131953204;

    public static int video_comment_card_title = 2131953206;

    public static int video_comment_empty_reply_label = 2131953207;

    public static int video_comment_more_cd = 2131953208;

    public static int video_comments_tooltip_cd = 2131953209;

    public static int video_comments_tooltip_close_btn_cd = 2131953210;

    public static int video_comments_tooltip_content = 2131953211;

    public static int video_fullscreen_icon_cd = 2131953212;

    public static int video_replies_title = 2131953214;

    public static int video_search_icon_cd = 2131953215;

    public static int video_send_comment_cd = 2131953217;

    public static int video_send_comment_error_snackbar_title = 2131953218;

    public static int video_send_comment_invalid_snackbar_timestamp_description = 2131953219;

    public static int video_send_comment_retry = 2131953220;

    public static int video_send_comment_snackbar_invalid_timestamp_title = 2131953221;

    public static int video_thumbnail_cd = 2131953223;

    public static int video_tso_sync_failure_description = 2131953224;

    public static int video_tso_sync_failure_title = 2131953225;

    public static int videos = 2131953226;

    public static int view = 2131953229;

    public static int vr_button_cd = 2131953231;

    public static int weeks = 2131953234;

    public static int your_review_is_added = 2131953240;

    public static int form_tags = 2131953244;

    private string() {
    }
  }

  public static final class plurals {
    public static int reentry_dialog_time_num_days_ago = 2131820547;

    public static int reentry_dialog_time_num_weeks_ago = 2131820548;

    public static int time_ago_format_days = 2131820550;

    public static int time_ago_format_hours = 2131820551;

    public static int time_ago_format_mins = 2131820552;

    public static int time_ago_format_months = 2131820553;

    public static int time_ago_format_secs = 2131820554;

    public static int time_ago_format_weeks = 2131820555;

    public static int time_ago_format_years = 2131820556;

    public static int video_comment_reply_label = 2131820558;

    private plurals() {
    }
  }
}
