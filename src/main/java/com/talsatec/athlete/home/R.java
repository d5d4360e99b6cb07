package com.talsatec.athlete.home;

public final class R {
  private R() {}

  public static final class color {
    public static int general_forms_btn_background = 2131099836;

    public static int more_button_1 = 2131100462;

    public static int more_button_2 = 2131100463;

    public static int more_button_3 = 2131100464;

    public static int more_button_4 = 2131100465;

    public static int more_button_5 = 2131100466;

    public static int more_button_6 = 2131100467;

    public static int more_button_7 = 2131100468;

    public static int more_button_8 = 2131100469;

    public static int pending_forms_btn_background = 2131100532;

    public static int primary_active = 2131100533;

    public static int primary_deselected = 2131100536;

    public static int today_calendar_event_text_color = 2131100575;

    public static int today_calendar_widget_background_color = 2131100576;

    public static int today_calendar_widget_today_color = 2131100577;

    public static int white = 2131100587;

    public static int red = 2131100595;

    private color() {}
  }

  public static final class dimen {
    public static int badge_min_size = 2131165316;

    public static int divider_height = 2131165617;

    public static int elevation_zero = 2131165665;

    public static int header_title_padding_bottom = 2131165824;

    public static int home_app_bar_height = 2131165835;

    public static int home_component_padding_bottom = 2131165836;

    public static int home_component_title_place_holder_width = 2131165837;

    public static int home_header_height = 2131165841;

    public static int home_header_title_font_size_end = 2131165842;

    public static int home_header_title_font_size_start = 2131165843;

    public static int home_reload_font_size = 2131165845;

    public static int home_section_padding_horizontal = 2131165846;

    public static int home_section_title_size = 2131165847;

    public static int home_widget_error_msg_btm_padding = 2131165848;

    public static int latest_activities_title_padding_bottom = 2131165889;

    public static int more_item_corner = 2131166395;

    public static int more_item_height = 2131166396;

    public static int more_item_internal_padding = 2131166397;

    public static int more_item_spacing = 2131166398;

    public static int more_item_title_size = 2131166399;

    public static int more_list_padding = 2131166400;

    public static int notification_badge_padding_horizontal = 2131166629;

    public static int notification_badge_padding_vertical = 2131166630;

    public static int padding_zero = 2131166658;

    public static int placeholder_msg_height = 2131166686;

    public static int quick_action_internal_padding = 2131166749;

    public static int quick_action_item_corner = 2131166750;

    public static int quick_action_item_padding_horizontal = 2131166751;

    public static int quick_action_item_padding_top = 2131166752;

    public static int quick_action_title_size = 2131166753;

    public static int reload_composable_height = 2131166793;

    public static int reload_composable_padding_horizontal = 2131166794;

    public static int reload_composable_space_between = 2131166795;

    public static int screen_padding_horizontal = 2131166909;

    public static int settings_header_height = 2131166940;

    public static int settings_item_height = 2131166941;

    public static int settings_item_label_font_size = 2131166942;

    public static int settings_sign_out_font_size = 2131166943;

    public static int settings_t_and_c_font_size = 2131166944;

    public static int settings_t_and_c_height = 2131166945;

    public static int settings_t_and_c_padding_vertical = 2131166946;

    public static int settings_top_bar_height = 2131166947;

    public static int sign_out_btn_height = 2131166962;

    public static int sign_out_padding_vertical = 2131166963;

    public static int today_calendar_event_box_bottom_padding = 2131167072;

    public static int today_calendar_event_height = 2131167073;

    public static int today_calendar_event_padding = 2131167074;

    public static int today_calendar_event_placeholder_small_height = 2131167075;

    public static int today_calendar_event_placeholder_small_width = 2131167076;

    public static int today_calendar_event_radius = 2131167077;

    public static int today_calendar_event_subtitle_text_size = 2131167078;

    public static int today_calendar_event_title_text_size = 2131167079;

    public static int today_calendar_widget_box_height = 2131167080;

    public static int today_calendar_widget_date_circle_radius = 2131167081;

    public static int today_calendar_widget_day_of_month_text_size = 2131167082;

    public static int today_calendar_widget_day_of_week_text_size = 2131167083;

    public static int today_calendar_widget_padding = 2131167084;

    public static int today_calendar_widget_padding_horizontal = 2131167085;

    public static int today_calendar_widget_radius = 2131167086;

    public static int today_calendar_widget_space_between_width = 2131167087;

    public static int today_calendar_widget_title_bottom_spacer = 2131167088;

    public static int today_calendar_widget_title_text_size = 2131167089;

    public static int today_calendar_widget_title_width = 2131167090;

    public static int top_bar_height = 2131167115;

    public static int top_bar_padding_vertical = 2131167117;

    public static int version_font_size = 2131167160;

    public static int widget_component_radius = 2131167297;

    public static int widget_msg_avatar_padding_end = 2131167298;

    public static int widget_msg_avatar_size = 2131167299;

    public static int widget_msg_channel_font_size = 2131167300;

    public static int widget_msg_component_content_padding = 2131167301;

    public static int widget_msg_date_time_font_size = 2131167302;

    public static int widget_msg_error_composable_padding = 2131167303;

    public static int widget_msg_file_end_padding = 2131167304;

    public static int widget_msg_file_icon_size = 2131167305;

    public static int widget_msg_font_size = 2131167306;

    public static int widget_msg_padding_horizontal = 2131167307;

    public static int widget_msg_padding_vertical = 2131167308;

    public static int widget_video_component_padding_horizontal = 2131167309;

    public static int widget_video_component_space_between_width = 2131167310;

    public static int widget_video_error_state_msg_padding_btm = 2131167311;

    public static int widget_video_image_bottom_spacer = 2131167312;

    public static int widget_video_loading_title_box_radius = 2131167313;

    public static int widget_video_sync_failed_msg_font_size = 2131167314;

    public static int widget_video_sync_failed_msg_padding_horizontal = 2131167315;

    public static int widget_video_thumbnail_duration_box_radius = 2131167316;

    public static int widget_video_thumbnail_height = 2131167317;

    public static int widget_video_thumbnail_loading_title_height = 2131167318;

    public static int widget_video_thumbnail_title_width = 2131167319;

    public static int widget_video_thumbnail_width = 2131167320;

    public static int widget_video_title_bottom_spacer = 2131167321;

    public static int widget_video_upload_details_place_holder_width = 2131167322;

    public static int font_size_h6 = 2131167324;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_alert_outline = 2131231036;

    public static int ic_circle_right = 2131231048;

    public static int ic_development_reviews_outline = 2131231055;

    public static int ic_documents_outline = 2131231056;

    public static int ic_emoji_outline = 2131231060;

    public static int ic_forms_filled = 2131231065;

    public static int ic_forms_outline = 2131231066;

    public static int ic_forms_selector = 2131231067;

    public static int ic_home_filled = 2131231069;

    public static int ic_home_outline = 2131231070;

    public static int ic_home_selector = 2131231071;

    public static int ic_injury_outline = 2131231073;

    public static int ic_messaging_filled = 2131231082;

    public static int ic_messaging_outline = 2131231083;

    public static int ic_messaging_selector = 2131231084;

    public static int ic_more_filled = 2131231085;

    public static int ic_more_outline = 2131231086;

    public static int ic_more_selector = 2131231087;

    public static int ic_msg_avatar = 2131231088;

    public static int ic_reminders_outline = 2131231101;

    public static int ic_reports_filled = 2131231102;

    public static int ic_reports_outline = 2131231103;

    public static int ic_reports_selector = 2131231104;

    public static int ic_schedule_filled = 2131231112;

    public static int ic_schedule_outline = 2131231113;

    public static int ic_schedule_selector = 2131231114;

    public static int ic_settings_outline = 2131231118;

    public static int ic_videos_outline = 2131231124;

    public static int ic_widget_msg_file = 2131231125;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_navigation = 2131361921;

    public static int fragment_container = 2131362138;

    public static int nav_bar_forms = 2131362378;

    public static int nav_bar_home = 2131362379;

    public static int nav_bar_messaging = 2131362380;

    public static int nav_bar_more = 2131362381;

    public static int nav_bar_schedule = 2131362382;

    public static int toolbar_legacy = 2131362680;

    private id() {}
  }

  public static final class layout {
    public static int activity_main_nav_bar_host = 2131558445;

    public static int activity_more_child_host = 2131558447;

    private layout() {}
  }

  public static final class menu {
    public static int main_nav_bar = 2131689477;

    private menu() {}
  }

  public static final class string {
    public static int home_block_place_holder_test_tag = 2131952127;

    public static int home_text_place_holder_test_tag = 2131952131;

    public static int home_video_base_error_component_test_tag = 2131952132;

    public static int home_video_container_test_tag = 2131952133;

    public static int home_video_error_image_box_test_tag = 2131952134;

    public static int home_video_error_msg_test_tag = 2131952135;

    public static int home_video_error_thumbnail_test_tag = 2131952136;

    public static int home_video_loading_component_test_tag = 2131952137;

    public static int home_video_loading_image_box_test_tag = 2131952138;

    public static int home_video_loading_item_test_tag = 2131952139;

    public static int home_video_loading_upload_details_box_test_tag = 2131952140;

    public static int home_video_sync_failed_msg_test_tag = 2131952141;

    public static int home_video_sync_failed_upload_details_box_test_tag = 2131952142;

    public static int home_video_thumbnail_Image_test_tag = 2131952143;

    public static int home_video_thumbnail_box_test_tag = 2131952144;

    public static int home_video_thumbnail_duration_test_tag = 2131952145;

    public static int home_video_thumbnail_pipe_test_tag = 2131952146;

    public static int home_video_thumbnail_title_test_tag = 2131952147;

    public static int home_video_thumbnail_upload_by_test_tag = 2131952148;

    public static int home_video_thumbnail_upload_date_test_tag = 2131952149;

    public static int home_widget_container_title_test_tag = 2131952150;

    public static int reload_component_test_tag = 2131952654;

    public static int reload_icon_test_tag = 2131952655;

    public static int reload_text_test_tag = 2131952656;

    public static int settings_main_component_test_tag = 2131952721;

    public static int test_tag_header_back_btn = 2131952909;

    public static int test_tag_simple_list_item = 2131952995;

    public static int test_tag_widget_error_msg = 2131953043;

    public static int test_tag_widget_msg_avatar = 2131953044;

    public static int test_tag_widget_msg_badge_text = 2131953045;

    public static int test_tag_widget_msg_box_container = 2131953046;

    public static int test_tag_widget_msg_channel_name = 2131953047;

    public static int test_tag_widget_msg_date_time = 2131953048;

    public static int test_tag_widget_msg_error_box = 2131953049;

    public static int test_tag_widget_msg_file_icon = 2131953050;

    public static int test_tag_widget_msg_file_msg = 2131953051;

    public static int test_tag_widget_msg_msg = 2131953052;

    public static int today_calendar_error_box_tag = 2131953074;

    public static int today_calendar_error_column_tag = 2131953075;

    public static int today_calendar_error_msg_test_tag = 2131953076;

    public static int today_calendar_event_root_tag = 2131953077;

    public static int today_calendar_event_subtitle_tag = 2131953078;

    public static int today_calendar_event_tag = 2131953079;

    public static int today_calendar_event_test_tag = 2131953080;

    public static int today_calendar_event_title_tag = 2131953081;

    public static int today_calendar_widget_box_tag = 2131953082;

    public static int today_calendar_widget_circle_test_tag = 2131953083;

    public static int today_calendar_widget_date_column_tag = 2131953084;

    public static int today_calendar_widget_day_of_month_tag = 2131953085;

    public static int today_calendar_widget_day_of_week_tag = 2131953086;

    public static int today_calendar_widget_empty_msg_tag = 2131953088;

    public static int today_calendar_widget_events_column_tag = 2131953090;

    public static int today_calendar_widget_events_lazy_column_tag = 2131953091;

    public static int today_calendar_widget_tag = 2131953092;

    public static int today_calendar_widget_title_tag = 2131953093;

    public static int privacy_policy = 2131953241;

    public static int sign_out = 2131952735;

    private string() {}
  }

  public static final class style {
    public static int AthleteToolBar_Light = 2132017192;

    private style() {}
  }
}
