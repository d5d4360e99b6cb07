package com.talsatec.views.templateui;

public final class R {
  private R() {
  }

  public static final class color {
    public static int blue = 0x7f060040;

    public static int blue_100 = 0x7f060041;

    public static int blue_50 = 0x7f060042;

    public static int green_100 = 0x7f0600bf;

    public static int green_200 = 0x7f0600c0;

    public static int grey = 0x7f0600c1;

    public static int grey_100 = 0x7f0600c2;

    public static int grey_100_10 = 0x7f0600c3;

    public static int grey_100_50 = 0x7f0600c4;

    public static int grey_200 = 0x7f0600c5;

    public static int grey_200_50 = 0x7f0600c6;

    public static int grey_300 = 0x7f0600c7;

    public static int grey_300_50 = 0x7f0600c8;

    public static int grey_400 = 0x7f0600c9;

    public static int grey_59 = 0x7f0600ca;

    public static int grey_88 = 0x7f0600cb;

    public static int grey_98 = 0x7f0600cc;

    public static int light_green = 0x7f0600d6;

    public static int neutral_100 = 0x7f06036d;

    public static int neutral_200 = 0x7f06036e;

    public static int neutral_300 = 0x7f06036f;

    public static int neutral_400 = 0x7f060370;

    public static int purple_200 = 0x7f06037f;

    public static int red_100 = 0x7f060382;

    public static int red_100_20 = 0x7f060383;

    public static int red_200 = 0x7f060384;

    public static int red_300 = 0x7f060385;

    public static int white = 0x7f0603ab;

    public static int yellow_100 = 0x7f0603b2;

    public static int black = 0x7f06003f;

    public static int grey_250 = 0x7f0603b5;

    public static int grey_600 = 0x7f0603b6;

    private color() {
    }
  }

  public static final class dimen {
    public static int add_attachment_actions_spacing = 0x7f070053;

    public static int add_attachment_font_size = 0x7f070054;

    public static int add_attachment_start_padding = 0x7f070055;

    public static int add_attachment_title_spacing = 0x7f070056;

    public static int add_notes_composable_button_height = 0x7f070057;

    public static int add_notes_composable_horizontal_padding = 0x7f070058;

    public static int address_row_width_optional = 0x7f070059;

    public static int address_row_width_required = 0x7f07005a;

    public static int address_spacer_width = 0x7f07005b;

    public static int address_state_dropdown_width_optional = 0x7f07005c;

    public static int address_state_dropdown_width_required = 0x7f07005d;

    public static int address_zipcode_field_width_optional = 0x7f07005e;

    public static int address_zipcode_field_width_required = 0x7f07005f;

    public static int athlete_item_baseline_status_radius = 0x7f070062;

    public static int athlete_item_chevron_icon_end_padding = 0x7f070063;

    public static int athlete_item_completed_status_radius = 0x7f070064;

    public static int athlete_item_end_padding = 0x7f070065;

    public static int athlete_item_image_stroke_width = 0x7f070066;

    public static int athlete_item_padding = 0x7f070067;

    public static int athlete_item_size = 0x7f070068;

    public static int athlete_item_start_padding = 0x7f070069;

    public static int athlete_item_status_font_size = 0x7f07006a;

    public static int athlete_item_status_horizontal_padding = 0x7f07006b;

    public static int athlete_item_status_icon_end_padding = 0x7f07006c;

    public static int athlete_item_status_icon_large_size = 0x7f07006d;

    public static int athlete_item_status_icon_small_size = 0x7f07006e;

    public static int athlete_item_subtitle_font_size = 0x7f07006f;

    public static int athlete_item_title_font_size = 0x7f070070;

    public static int athlete_list_divider_horizontal_padding = 0x7f070071;

    public static int athlete_shimmer_loading_text_spacing = 0x7f070072;

    public static int attachment_file_name_text_size = 0x7f070074;

    public static int attachment_image_description_font_size = 0x7f070075;

    public static int attachment_option_height = 0x7f070079;

    public static int attachment_option_horizontal_padding = 0x7f07007a;

    public static int attachment_option_text_spacing = 0x7f07007b;

    public static int attachment_option_title_font_size = 0x7f07007c;

    public static int avatar_font_size = 0x7f07007e;

    public static int avatar_image_corner_rounding = 0x7f07007f;

    public static int avatar_image_size = 0x7f070080;

    public static int avatar_size = 0x7f070081;

    public static int background_rounding = 0x7f070083;

    public static int bottom_bar_label_text_size = 0x7f07008c;

    public static int bottom_bar_row_height = 0x7f07008e;

    public static int bottom_bar_row_padding = 0x7f07008f;

    public static int bottom_sheet_drag_icon_height = 0x7f070091;

    public static int bottom_sheet_drag_icon_width = 0x7f070092;

    public static int bottom_sheet_title_font_size = 0x7f070093;

    public static int box_image_height = 0x7f070094;

    public static int button_content_spacer_height = 0x7f070097;

    public static int calendar_date_border_error_width = 0x7f0700a1;

    public static int calendar_date_icon_end_padding = 0x7f0700a2;

    public static int calendar_date_space_between_text_and_icon = 0x7f0700a3;

    public static int calendar_date_title_padding = 0x7f0700a4;

    public static int checkbox_text_size = 0x7f0700fe;

    public static int choice_item_chevron_icon_end_padding = 0x7f070101;

    public static int choice_item_horizontal_padding = 0x7f070102;

    public static int choice_item_title_font_size = 0x7f070103;

    public static int choice_item_vertical_padding = 0x7f070104;

    public static int circle_button_font_size = 0x7f070106;

    public static int circle_button_size = 0x7f070107;

    public static int close_icon_padding = 0x7f070109;

    public static int close_icon_size = 0x7f07010a;

    public static int common_button_text_size = 0x7f07010b;

    public static int compact_choice_selector_button_content_padding = 0x7f07010c;

    public static int compact_selector_divider_height = 0x7f07010d;

    public static int compact_selector_divider_width = 0x7f07010e;

    public static int compact_selector_min_width = 0x7f07010f;

    public static int compact_selector_row_round_shape_size = 0x7f070110;

    public static int component_label_delete_button_size = 0x7f070118;

    public static int component_label_delete_button_start_padding = 0x7f070119;

    public static int component_label_optional_wrap_padding = 0x7f07011a;

    public static int composable_component_label_text_padding = 0x7f07011b;

    public static int composable_component_label_text_size = 0x7f07011c;

    public static int content_padding = 0x7f070126;

    public static int custom_text_field_border_width = 0x7f07013e;

    public static int custom_text_field_font_size = 0x7f07013f;

    public static int custom_text_field_height = 0x7f070140;

    public static int custom_text_field_padding = 0x7f070141;

    public static int custom_text_field_padding_end = 0x7f070142;

    public static int custom_text_field_padding_start = 0x7f070143;

    public static int date_picker_large = 0x7f070144;

    public static int date_picker_small = 0x7f070145;

    public static int download_icon_horizontal_padding = 0x7f0701d4;

    public static int dropdown_border_width = 0x7f0701d5;

    public static int dropdown_menu_arrow_icon = 0x7f0701d6;

    public static int dropdown_menu_box_height = 0x7f0701d7;

    public static int dropdown_menu_box_padding = 0x7f0701d8;

    public static int dropdown_menu_search_end_padding = 0x7f0701da;

    public static int dropdown_menu_search_font_size = 0x7f0701db;

    public static int dropdown_menu_search_horizontal_padding = 0x7f0701dc;

    public static int email_input_width_percentage = 0x7f0701e2;

    public static int empty_state_description_font_size = 0x7f0701e3;

    public static int empty_state_horizontal_padding = 0x7f0701e4;

    public static int empty_state_icon_size = 0x7f0701e6;

    public static int empty_state_title_font_size = 0x7f0701e8;

    public static int error_composable_horizontal_padding = 0x7f0701eb;

    public static int error_composable_icon = 0x7f0701ec;

    public static int error_composable_reload_font_size = 0x7f0701ed;

    public static int error_composable_reload_padding = 0x7f0701ee;

    public static int error_composable_reload_radius = 0x7f0701ef;

    public static int error_composable_reload_top_padding = 0x7f0701f0;

    public static int error_composable_subtitle_font_size = 0x7f0701f1;

    public static int error_composable_subtitle_top_padding = 0x7f0701f2;

    public static int error_composable_title_font_size = 0x7f0701f3;

    public static int event_font_size = 0x7f0701fe;

    public static int exit_dialog_column_padding = 0x7f0701ff;

    public static int exit_dialog_content_bottom_padding = 0x7f070200;

    public static int exit_dialog_content_padding = 0x7f070201;

    public static int exit_dialog_description_font_size = 0x7f070202;

    public static int exit_dialog_message_font_size = 0x7f070204;

    public static int exit_dialog_radius = 0x7f070205;

    public static int exit_dialog_spacing_between_buttons = 0x7f070206;

    public static int exit_dialog_text_vertical_padding = 0x7f070207;

    public static int exit_dialog_title_bottom_padding = 0x7f070208;

    public static int exit_dialog_title_font_size = 0x7f070209;

    public static int feet_inches_dialog_radius = 0x7f070235;

    public static int feet_inches_spacing_bottom_content = 0x7f070236;

    public static int feet_inches_spacing_horizontal_content = 0x7f070237;

    public static int feet_inches_spacing_number_pickers = 0x7f070238;

    public static int feet_inches_spacing_text_and_number_picker = 0x7f070239;

    public static int feet_inches_spacing_title = 0x7f07023a;

    public static int feet_inches_spacing_top_content = 0x7f07023b;

    public static int field_and_unit_double_input_field_width = 0x7f07023c;

    public static int field_and_unit_input_field_width = 0x7f07023d;

    public static int field_and_unit_unit_text_size = 0x7f07023e;

    public static int form_edge_horz_padding = 0x7f07024a;

    public static int group_divider_width = 0x7f070270;

    public static int group_title_padding = 0x7f070271;

    public static int group_title_text_size = 0x7f070272;

    public static int handover_avatar_size = 0x7f070273;

    public static int handover_begin_text_size = 0x7f070274;

    public static int handover_bottom_padding = 0x7f070275;

    public static int handover_description_font_size = 0x7f070276;

    public static int handover_full_name_font_size = 0x7f070277;

    public static int handover_padding = 0x7f070278;

    public static int handover_position_font_size = 0x7f070279;

    public static int handover_radius = 0x7f07027a;

    public static int handover_title_padding = 0x7f07027b;

    public static int header_padding_bottom = 0x7f07027e;

    public static int header_title_height = 0x7f07027f;

    public static int header_title_padding_horizontal = 0x7f070281;

    public static int header_title_size = 0x7f070282;

    public static int home_header_avatar_initials_font_size = 0x7f07028e;

    public static int home_header_avatar_padding_horizontal = 0x7f07028f;

    public static int home_header_avatar_size = 0x7f070290;

    public static int home_header_title_padding_start = 0x7f070294;

    public static int icon_button_radius = 0x7f07029a;

    public static int icon_button_size = 0x7f07029b;

    public static int image_box_radius = 0x7f07029c;

    public static int image_clear_button_top_padding = 0x7f07029d;

    public static int input_field_border_width = 0x7f0702a8;

    public static int input_field_corner_radius_percent_value = 0x7f0702a9;

    public static int input_field_height = 0x7f0702aa;

    public static int linked_injury_dialog_athlete_start_padding = 0x7f0702c5;

    public static int linked_injury_dialog_avatar_size = 0x7f0702c6;

    public static int linked_injury_dialog_chevron_icon_size = 0x7f0702c7;

    public static int linked_injury_dialog_full_name_font_size = 0x7f0702c8;

    public static int linked_injury_dialog_header_font_size = 0x7f0702c9;

    public static int linked_injury_dialog_padding = 0x7f0702ca;

    public static int linked_injury_dialog_position_font_size = 0x7f0702cb;

    public static int linked_injury_dialog_subtitle_font_size = 0x7f0702cc;

    public static int linked_injury_dialog_title_font_size = 0x7f0702cd;

    public static int linked_injury_dialog_vertical_padding = 0x7f0702ce;

    public static int linked_injury_item_injury_font_size = 0x7f0702cf;

    public static int list_margin = 0x7f0702d4;

    public static int list_spacing_default = 0x7f0702d5;

    public static int min_linear_range_choice_size = 0x7f0704b3;

    public static int multi_choice_dropdown_item_padding_start = 0x7f070587;

    public static int multi_choice_dropdown_item_padding_vertical = 0x7f070588;

    public static int multi_choice_field_width_percentage = 0x7f070589;

    public static int multi_choice_selector_button_border_width = 0x7f07058a;

    public static int multi_choice_selector_button_content_padding = 0x7f07058b;

    public static int multi_choice_selector_button_height = 0x7f07058c;

    public static int multi_choice_selector_button_min_width = 0x7f07058d;

    public static int multi_choice_selector_button_padding = 0x7f07058e;

    public static int multi_choice_selector_button_text_size = 0x7f07058f;

    public static int multi_choice_selector_row_height = 0x7f070590;

    public static int multi_choice_selector_subtitle_spacing = 0x7f070591;

    public static int multi_choice_selector_subtitle_text_size = 0x7f070592;

    public static int multi_line_text_field_height = 0x7f070593;

    public static int number_picker_arrow_width = 0x7f0705b4;

    public static int number_picker_text_field_width = 0x7f0705b5;

    public static int org_id_login_bottom_sheet_close_btn_size = 0x7f0705b7;

    public static int org_id_login_bottom_sheet_height = 0x7f0705b8;

    public static int org_id_login_bottom_sheet_padding_horizontal = 0x7f0705b9;

    public static int org_id_login_bottom_sheet_padding_vertical = 0x7f0705ba;

    public static int org_id_screen_bottom_sheet_radius = 0x7f0705bc;

    public static int padding_zero = 0x7f0705c2;

    public static int phone_number_button_height = 0x7f0705d7;

    public static int phone_number_button_width = 0x7f0705d8;

    public static int phone_number_input_country_text_size = 0x7f0705d9;

    public static int phone_number_input_row_padding = 0x7f0705da;

    public static int phone_number_input_text_padding = 0x7f0705db;

    public static int phone_number_input_width_percentage = 0x7f0705dc;

    public static int phone_number_padding_values = 0x7f0705dd;

    public static int progress_bar_height = 0x7f070602;

    public static int question_progress_bar_column_padding = 0x7f070605;

    public static int question_progress_bar_column_padding_horizontal = 0x7f070606;

    public static int question_progress_bar_text_padding = 0x7f070607;

    public static int range_category_font_size = 0x7f07062b;

    public static int range_category_group_bottom_padding = 0x7f07062c;

    public static int range_category_group_padding = 0x7f07062d;

    public static int range_category_top_padding = 0x7f07062e;

    public static int range_date_picker_to_label_horizontal_padding = 0x7f07062f;

    public static int rating_comment_label_text_size = 0x7f070631;

    public static int rating_comment_text_field_min_height = 0x7f070632;

    public static int rating_comment_text_field_padding = 0x7f070633;

    public static int rating_comment_vertical_padding = 0x7f070634;

    public static int red_flag_dialog_bottom_spacing = 0x7f07063b;

    public static int red_flag_dialog_description_font_size = 0x7f07063c;

    public static int red_flag_dialog_horizontal_spacing = 0x7f07063d;

    public static int red_flag_dialog_next_text_size = 0x7f07063e;

    public static int red_flag_dialog_radius = 0x7f07063f;

    public static int red_flag_dialog_subtitle_top_padding = 0x7f070640;

    public static int red_flag_dialog_title_font_size = 0x7f070641;

    public static int red_flag_item_font_size = 0x7f070642;

    public static int red_flag_item_icon_size = 0x7f070643;

    public static int red_flag_item_icon_top_padding = 0x7f070644;

    public static int red_flag_item_text_start_padding = 0x7f070645;

    public static int red_flag_list_bottom_padding = 0x7f070646;

    public static int red_flag_list_item_bottom_padding = 0x7f070647;

    public static int red_flag_list_top_padding = 0x7f070648;

    public static int searchable_dropdown_menu_max_height = 0x7f0706be;

    public static int section_progress_bar_column_padding = 0x7f0706bf;

    public static int section_progress_bar_column_padding_horizontal = 0x7f0706c0;

    public static int shimmer_placeholder_icon_size = 0x7f0706eb;

    public static int shimmer_placeholder_label_height = 0x7f0706ec;

    public static int shimmer_placeholder_radius = 0x7f0706ed;

    public static int shrinking_title_bar_start_padding = 0x7f0706ef;

    public static int signature_box_canvas_border_width = 0x7f0706f4;

    public static int signature_box_canvas_height = 0x7f0706f5;

    public static int signature_box_canvas_padding = 0x7f0706f6;

    public static int signature_box_column_padding = 0x7f0706f7;

    public static int signature_box_title_font_size = 0x7f0706f8;

    public static int signature_dialog_height = 0x7f0706f9;

    public static int signature_dialog_padding = 0x7f0706fa;

    public static int signature_dialog_title_font_size = 0x7f0706fb;

    public static int single_line_text_box_compact_width_percentage = 0x7f0706fc;

    public static int single_line_text_field_height = 0x7f0706fd;

    public static int snackbar_box_padding_bottom = 0x7f070702;

    public static int snackbar_box_padding_end = 0x7f070703;

    public static int snackbar_box_padding_top = 0x7f070704;

    public static int snackbar_card_padding = 0x7f070705;

    public static int snackbar_card_radius = 0x7f070706;

    public static int snackbar_card_width = 0x7f070707;

    public static int snackbar_column_padding_end = 0x7f070708;

    public static int snackbar_column_padding_start = 0x7f070709;

    public static int snackbar_divider_width = 0x7f07070a;

    public static int snackbar_icon_button_size = 0x7f07070b;

    public static int snackbar_icon_padding_start = 0x7f07070c;

    public static int snackbar_progress_padding = 0x7f07070d;

    public static int snackbar_progress_size = 0x7f07070e;

    public static int snackbar_progress_width = 0x7f07070f;

    public static int snackbar_row_padding_bottom = 0x7f070710;

    public static int social_security_number_column_width = 0x7f070711;

    public static int spacing_between_columns = 0x7f070712;

    public static int state_column_padding_horizontal = 0x7f07072f;

    public static int state_column_padding_vertical = 0x7f070730;

    public static int state_description_text_size = 0x7f070731;

    public static int state_icon_size = 0x7f070732;

    public static int state_icon_spacer = 0x7f070733;

    public static int state_reload_button_spacer = 0x7f070734;

    public static int state_title_spacer = 0x7f070735;

    public static int state_title_text_size = 0x7f070736;

    public static int switch_rounded_corner = 0x7f07073a;

    public static int switch_row_padding = 0x7f07073b;

    public static int switch_text_padding_external = 0x7f07073c;

    public static int switch_text_padding_internal = 0x7f07073d;

    public static int switch_text_size = 0x7f07073e;

    public static int tab_button_text_size = 0x7f07073f;

    public static int tab_composable_divider_height = 0x7f070740;

    public static int tab_composable_divider_radius = 0x7f070741;

    public static int tab_composable_horizontal_padding = 0x7f070742;

    public static int tab_composable_spacing_between_tabs = 0x7f070743;

    public static int tab_composable_top_padding = 0x7f070744;

    public static int tab_composable_vertical_padding = 0x7f070745;

    public static int text_box_width_percentage = 0x7f070747;

    public static int text_content_field_text_size = 0x7f070748;

    public static int text_title_size = 0x7f070753;

    public static int thick_divider_width = 0x7f070755;

    public static int top_app_bar_avatar_box_padding = 0x7f070780;

    public static int top_app_bar_back_btn_size = 0x7f070781;

    public static int top_app_bar_cancel_font_size = 0x7f070782;

    public static int top_app_bar_elevation = 0x7f070783;

    public static int top_app_bar_subtitle_font_size = 0x7f070784;

    public static int top_app_bar_title_font_size = 0x7f070785;

    public static int top_app_bar_title_offset_value = 0x7f070786;

    public static int top_app_bar_title_ono_offset = 0x7f070787;

    public static int top_app_bar_title_padding_start = 0x7f070788;

    public static int top_app_bar_title_size = 0x7f070789;

    public static int tso_error_component_icon_padding_top = 0x7f070796;

    public static int tso_error_component_icon_size = 0x7f070797;

    public static int tso_error_component_refresh_msg_font_size = 0x7f070798;

    public static int tso_error_component_refresh_msg_padding_horizontal = 0x7f070799;

    public static int tso_error_component_refresh_msg_padding_top = 0x7f07079a;

    public static int tso_error_component_reload_btn_content_padding_horizontal = 0x7f07079b;

    public static int tso_error_component_reload_btn_content_padding_vertical = 0x7f07079c;

    public static int tso_error_component_reload_btn_font_size = 0x7f07079d;

    public static int tso_error_component_reload_btn_height = 0x7f07079e;

    public static int tso_error_component_reload_btn_padding_top = 0x7f07079f;

    public static int tso_error_component_reload_btn_radius = 0x7f0707a0;

    public static int tso_error_component_title_font_size = 0x7f0707a1;

    public static int tso_error_component_title_padding_top = 0x7f0707a2;

    public static int tso_error_component_video_place_holder_height = 0x7f0707a3;

    public static int validation_label_default_font_size = 0x7f0707b4;

    public static int list_spacing_reduced = 0x7f07085f;

    public static int padding_8dp = 0x7f070860;

    public static int snackbar_column_padding_bottom = 0x7f070861;

    public static int snackbar_column_padding_top = 0x7f070862;

    public static int snackbar_description_padding_bottom = 0x7f070863;

    public static int snackbar_description_padding_end = 0x7f070864;

    public static int snackbar_description_padding_start = 0x7f070865;

    public static int snackbar_description_padding_top = 0x7f070866;

    public static int snackbar_exit_width = 0x7f070867;

    public static int snackbar_icon_padding_top = 0x7f070868;

    public static int snackbar_refresh_icon_padding_top = 0x7f070869;

    public static int snackbar_title_padding_end = 0x7f07086a;

    public static int snackbar_title_padding_start = 0x7f07086b;

    public static int snackbar_vertical_align_padding = 0x7f07086c;

    public static int two_padding = 0x7f07086d;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int arrow_back = 0x7f08007b;

    public static int error_circle_rounded = 0x7f0800d4;

    public static int ic_avatar = 0x7f08013f;

    public static int ic_close = 0x7f08014b;

    public static int ic_download = 0x7f080151;

    public static int ic_error_outline_60 = 0x7f080155;

    public static int ic_round_chevron_right_24 = 0x7f080183;

    public static int profile_default_avatar = 0x7f080218;

    public static int ic_add_24 = 0x7f08025f;

    public static int ic_delete = 0x7f080260;

    public static int ic_menu_24 = 0x7f080261;

    public static int mail_24 = 0x7f080262;

    private drawable() {
    }
  }

  public static final class id {
    public static int progressBar = 0x7f0a02aa;

    public static int recycler_view = 0x7f0a02c2;

    private id() {
    }
  }

  public static final class integer {
    public static int component_label_sizeable_width_offset = 0x7f0b000b;

    public static int zero = 0x7f0b0068;

    private integer() {
    }
  }

  public static final class layout {
    public static int list_layout = 0x7f0d0091;

    public static int list_retry_footer_layout = 0x7f0d0092;

    private layout() {
    }
  }

  public static final class string {
    public static int add_signature_test_tag = 0x7f130028;

    public static int address_group_test_tag = 0x7f130029;

    public static int address_state_test_tag = 0x7f13002a;

    public static int address_zip_code_test_tag = 0x7f13002b;

    public static int avatar_icon_test_tag = 0x7f13005c;

    public static int button_choice_test_tag = 0x7f1300ad;

    public static int button_row_test_tag = 0x7f1300b0;

    public static int cancel_signature_test_tag = 0x7f1300c3;

    public static int checkbox_component_test_tag = 0x7f1300ef;

    public static int component_label_subcompose_test_tag = 0x7f130112;

    public static int component_label_title_test_tag = 0x7f130113;

    public static int custom_text_field_test_tag = 0x7f13013a;

    public static int decrement_value_test_tag = 0x7f130140;

    public static int destruct_button_test_tag = 0x7f13014a;

    public static int dialog_column_test_tag = 0x7f13014f;

    public static int email_input_test_tag = 0x7f13016d;

    public static int feet_inches_dialog_buttons_test_tag = 0x7f1301ca;

    public static int feet_inches_dialog_test_tag = 0x7f1301cb;

    public static int feet_inches_dialog_text_feet_test_tag = 0x7f1301cc;

    public static int feet_inches_dialog_text_inches_test_tag = 0x7f1301cd;

    public static int feet_inches_input_box_test_tag = 0x7f1301ce;

    public static int field_and_unit_box_test_tag = 0x7f1301cf;

    public static int field_and_unit_test_tag_1 = 0x7f1301d0;

    public static int field_and_unit_test_tag_2 = 0x7f1301d1;

    public static int field_and_unit_text_test_tag = 0x7f1301d2;

    public static int flag_and_country = 0x7f1301e1;

    public static int group_title_test_tag = 0x7f1301fa;

    public static int increment_value_test_tag = 0x7f13021e;

    public static int number_input_test_tag = 0x7f1303c0;

    public static int number_picker_test_tag = 0x7f1303c2;

    public static int primary_button_test_tag = 0x7f1303e6;

    public static int progress_bar_component_test_tag = 0x7f1303e9;

    public static int save_signature_test_tag = 0x7f130434;

    public static int search_box_test_tag = 0x7f130438;

    public static int secondary_button_test_tag = 0x7f130442;

    public static int signature_box_test_tag = 0x7f130460;

    public static int signature_canvas_test_tag = 0x7f130461;

    public static int signature_undo_test_tag = 0x7f130462;

    public static int simple_checkbox_component_test_tag = 0x7f130463;

    public static int social_security_number_input_test_tag = 0x7f13046c;

    public static int state_action_btn_test_tag = 0x7f130475;

    public static int subtle_button_test_tag = 0x7f13047d;

    public static int test_tag_add_attachment = 0x7f130489;

    public static int test_tag_add_notes_deletable = 0x7f13048c;

    public static int test_tag_athlete_avatar_component = 0x7f13048f;

    public static int test_tag_athlete_filter_icon_button_search = 0x7f130490;

    public static int test_tag_athlete_filter_icon_button_sort = 0x7f130491;

    public static int test_tag_athlete_filter_icon_search = 0x7f130492;

    public static int test_tag_athlete_item = 0x7f130493;

    public static int test_tag_athlete_item_baseline_status = 0x7f130494;

    public static int test_tag_athlete_item_icon_submitted_status = 0x7f130495;

    public static int test_tag_athlete_item_label_submitted_status = 0x7f130496;

    public static int test_tag_athlete_item_subtitle = 0x7f130497;

    public static int test_tag_athlete_item_title = 0x7f130498;

    public static int test_tag_athlete_shimmer_loading_header = 0x7f13049a;

    public static int test_tag_attachment = 0x7f13049b;

    public static int test_tag_attachment_image = 0x7f13049c;

    public static int test_tag_attachment_list_options = 0x7f13049e;

    public static int test_tag_attachment_option = 0x7f13049f;

    public static int test_tag_attachment_option_icon = 0x7f1304a0;

    public static int test_tag_attachment_option_title = 0x7f1304a1;

    public static int test_tag_avatar_default = 0x7f1304a4;

    public static int test_tag_avatar_initials = 0x7f1304a5;

    public static int test_tag_button_content_text_only = 0x7f1304ad;

    public static int test_tag_choice_item_shimmer_loading = 0x7f1304c0;

    public static int test_tag_choice_list_shimmer_loading = 0x7f1304c1;

    public static int test_tag_circular_progress = 0x7f1304c2;

    public static int test_tag_column_layout_composable = 0x7f1304c3;

    public static int test_tag_column_layout_divider = 0x7f1304c4;

    public static int test_tag_column_layout_scrollable = 0x7f1304c5;

    public static int test_tag_comment_text_field = 0x7f1304c6;

    public static int test_tag_component_label = 0x7f1304c7;

    public static int test_tag_default_layout_composable = 0x7f1304cf;

    public static int test_tag_delete_button = 0x7f1304d0;

    public static int test_tag_destruct_btn = 0x7f1304d2;

    public static int test_tag_destruct_icon = 0x7f1304d3;

    public static int test_tag_double_field_and_unit_composable = 0x7f1304f1;

    public static int test_tag_dropdown_menu_expand_icon = 0x7f1304f2;

    public static int test_tag_empty_state = 0x7f1304f7;

    public static int test_tag_empty_state_description = 0x7f1304f8;

    public static int test_tag_empty_state_icon = 0x7f1304f9;

    public static int test_tag_empty_state_title = 0x7f1304fa;

    public static int test_tag_error = 0x7f1304fc;

    public static int test_tag_error_description = 0x7f1304fd;

    public static int test_tag_error_icon = 0x7f1304fe;

    public static int test_tag_error_reload = 0x7f1304ff;

    public static int test_tag_error_state_reload_btn = 0x7f130500;

    public static int test_tag_error_title = 0x7f130501;

    public static int test_tag_event = 0x7f130502;

    public static int test_tag_exit_dialog = 0x7f130504;

    public static int test_tag_exit_dialog_description = 0x7f130505;

    public static int test_tag_exit_dialog_title = 0x7f130506;

    public static int test_tag_field_and_unit_decimal_input_composable = 0x7f130507;

    public static int test_tag_field_and_unit_integer_input_composable = 0x7f130508;

    public static int test_tag_handover_close_icon = 0x7f13050c;

    public static int test_tag_header_back_btn = 0x7f13050d;

    public static int test_tag_header_title = 0x7f13050f;

    public static int test_tag_header_top_bar = 0x7f130511;

    public static int test_tag_icon = 0x7f130513;

    public static int test_tag_icon_button = 0x7f130514;

    public static int test_tag_image = 0x7f130515;

    public static int test_tag_linear_range = 0x7f13051c;

    public static int test_tag_linked_injury_dialog_close_icon = 0x7f13051d;

    public static int test_tag_linked_injury_item = 0x7f13051e;

    public static int test_tag_list_state = 0x7f130521;

    public static int test_tag_list_state_description = 0x7f130522;

    public static int test_tag_list_state_title = 0x7f130523;

    public static int test_tag_multi_choice_compact_btn = 0x7f13052d;

    public static int test_tag_multi_choice_compact_row = 0x7f13052e;

    public static int test_tag_multi_choice_display = 0x7f13052f;

    public static int test_tag_multi_choice_display_icon = 0x7f130530;

    public static int test_tag_multi_choice_dropdown = 0x7f130531;

    public static int test_tag_multi_choice_dropdown_container = 0x7f130532;

    public static int test_tag_multi_choice_dropdown_menu = 0x7f130533;

    public static int test_tag_multi_choice_dropdown_menu_item = 0x7f130534;

    public static int test_tag_number_picker_wheel = 0x7f130538;

    public static int test_tag_option_item = 0x7f130539;

    public static int test_tag_option_item_title = 0x7f13053a;

    public static int test_tag_option_shimmer_loading_header = 0x7f13053b;

    public static int test_tag_optional_text = 0x7f13053c;

    public static int test_tag_org_id_bottom_sheet_close_button = 0x7f13053d;

    public static int test_tag_player_list_shimmer_loading = 0x7f130542;

    public static int test_tag_player_list_shimmer_loading_item = 0x7f130543;

    public static int test_tag_progress_bar = 0x7f130547;

    public static int test_tag_progress_bar_title = 0x7f130548;

    public static int test_tag_question_progress_bar = 0x7f130549;

    public static int test_tag_range_category = 0x7f13054a;

    public static int test_tag_range_category_group = 0x7f13054b;

    public static int test_tag_red_flag_close_icon = 0x7f13054e;

    public static int test_tag_screen_scaffold = 0x7f130551;

    public static int test_tag_scrollable_content = 0x7f130552;

    public static int test_tag_search_appbar = 0x7f130553;

    public static int test_tag_search_appbar_clear_icon = 0x7f130554;

    public static int test_tag_search_appbar_clear_icon_button = 0x7f130555;

    public static int test_tag_search_appbar_hint = 0x7f130556;

    public static int test_tag_section_progress_bar = 0x7f13055a;

    public static int test_tag_sequential_progress_bar = 0x7f13055f;

    public static int test_tag_shimmer_loading = 0x7f130560;

    public static int test_tag_shrinking_title_bar = 0x7f130561;

    public static int test_tag_signature_content = 0x7f130562;

    public static int test_tag_single_choice = 0x7f130564;

    public static int test_tag_snackbar = 0x7f130566;

    public static int test_tag_snackbar_close_btn = 0x7f130567;

    public static int test_tag_snackbar_description = 0x7f130568;

    public static int test_tag_snackbar_link = 0x7f130569;

    public static int test_tag_state_icon = 0x7f13056c;

    public static int test_tag_switch_item = 0x7f13056d;

    public static int test_tag_tab_composable_click_action = 0x7f13056e;

    public static int test_tag_tab_composable_content = 0x7f13056f;

    public static int test_tag_tab_composable_scrollable = 0x7f130570;

    public static int test_tag_tab_composable_selected_tab_divider = 0x7f130571;

    public static int test_tag_tab_composable_title = 0x7f130572;

    public static int test_tag_tab_composable_unselected_tab_divider = 0x7f130573;

    public static int test_tag_tab_layout_composable = 0x7f130574;

    public static int test_tag_tab_layout_scrollable = 0x7f130575;

    public static int test_tag_text_ellipse = 0x7f130576;

    public static int test_tag_upload_attachment = 0x7f13057d;

    public static int text_field_test_tag = 0x7f13059e;

    public static int top_app_bar_cancel_tag = 0x7f1305c9;

    public static int top_app_bar_subtitle_test_tag = 0x7f1305ca;

    public static int top_app_bar_test_tag = 0x7f1305cb;

    public static int top_app_bar_title_test_tag = 0x7f1305cc;

    public static int tri_state_checkbox_component_test_tag = 0x7f1305d5;

    public static int component_label_delete_button_content_description = 0x7f130667;

    public static int content_description_recurrence_search = 0x7f130668;

    public static int failed_load_team_alerts = 0x7f130669;

    public static int generic_something_went_wrong = 0x7f13066a;

    public static int label_reload = 0x7f1302ba;

    public static int new_message_options_no_contacts_result_message = 0x7f13066b;

    private string() {
    }
  }

  public static final class style {
    public static int ThemeOverlay_App_MaterialCalendar = 0x7f1402ec;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f160001;

    public static int file_provider_paths = 0x7f160005;

    private xml() {
    }
  }
}
