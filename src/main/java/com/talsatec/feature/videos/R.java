package com.talsatec.feature.videos;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int activity_video_details_layout = 2131558452;

    private layout() {
    }
  }

  public static final class drawable {
    public static int ic_baseline_more_vert_24 = 2131231040;

    public static int ic_outline_info_24 = 2131231094;

    public static int ic_round_chevron_left_24 = 2131231106;

    public static int ic_round_close_16 = 2131231108;

    public static int ic_round_expand_more_24 = 2131231109;

    public static int ic_round_send_24 = 2131231110;

    public static int placeholder_thumbnail = 2131231248;

    private drawable() {
    }
  }

  public static final class id {
    public static int fragment_container = 2131362138;

    public static int main_compose_view = 2131362301;

    public static int player_frame_layout = 2131362460;

    public static int video_linear_layout = 2131362714;

    public static int video_overlay_compose_view = 2131362715;

    public static int video_thumbnail_compose_view = 2131362716;

    private id() {
    }
  }

  public static final class dimen {
    public static int video_add_comment_avatar_padding_right = 2131167161;

    public static int video_add_comment_field_default_height = 2131167162;

    public static int video_add_comment_field_font_size = 2131167163;

    public static int video_add_comment_field_max_height = 2131167164;

    public static int video_add_comment_field_padding_horizontal = 2131167165;

    public static int video_add_comment_field_padding_vertical = 2131167166;

    public static int video_add_comment_field_radius = 2131167167;

    public static int video_add_comment_padding_horizontal = 2131167168;

    public static int video_add_comment_padding_vertical = 2131167169;

    public static int video_add_comment_send_btn_padding_start = 2131167170;

    public static int video_comment_author_name_font_size = 2131167172;

    public static int video_comment_bottom_sheet_header_back_icon_padding_right = 2131167173;

    public static int video_comment_bottom_sheet_header_comment_number = 2131167174;

    public static int video_comment_bottom_sheet_header_tooltip_icon_size = 2131167175;

    public static int video_comment_bottom_sheet_title_font_size = 2131167176;

    public static int video_comment_bottom_sheet_title_padding_right = 2131167177;

    public static int video_comment_brief_card_empty_state_info_icon_padding_right = 2131167178;

    public static int video_comment_brief_card_padding_inner_bottom = 2131167179;

    public static int video_comment_brief_card_padding_inner_horizontal = 2131167180;

    public static int video_comment_brief_card_padding_inner_top = 2131167181;

    public static int video_comment_brief_card_padding_outer_horizontal = 2131167182;

    public static int video_comment_brief_card_padding_outer_top = 2131167183;

    public static int video_comment_brief_card_radius = 2131167184;

    public static int video_comment_card_avatar_padding_left = 2131167185;

    public static int video_comment_card_padding_bottom = 2131167186;

    public static int video_comment_card_padding_end = 2131167187;

    public static int video_comment_card_padding_start = 2131167188;

    public static int video_comment_card_padding_top = 2131167189;

    public static int video_comment_card_title_padding_bottom = 2131167190;

    public static int video_comment_clip_time_font_size = 2131167191;

    public static int video_comment_font_size = 2131167192;

    public static int video_comment_reply_font_size = 2131167193;

    public static int video_comment_reply_padding_top = 2131167194;

    public static int video_comment_time_font_size = 2131167195;

    public static int video_comment_time_start_padding = 2131167196;

    public static int video_comments_header_padding = 2131167197;

    public static int video_comments_item_divider_height = 2131167198;

    public static int video_controls_icon_padding = 2131167199;

    public static int video_controls_padding_bottom = 2131167200;

    public static int video_controls_padding_top_start_end = 2131167201;

    public static int video_controls_placeholder_height = 2131167202;

    public static int video_controls_placeholder_padding_bottom = 2131167203;

    public static int video_controls_playback_speed_dropdown_menu_offset = 2131167204;

    public static int video_controls_slider_height = 2131167205;

    public static int video_controls_slider_thumb_offset = 2131167206;

    public static int video_controls_slider_thumb_size_visible = 2131167207;

    public static int video_controls_timestamp_text_padding_bottom = 2131167208;

    public static int video_controls_timestamp_text_padding_start = 2131167209;

    public static int video_controls_timestamp_text_size = 2131167210;

    public static int video_details_text_row_padding = 2131167219;

    public static int video_details_text_size = 2131167220;

    public static int video_length_text_content_padding = 2131167224;

    public static int video_length_text_horizontal_padding = 2131167225;

    public static int video_list_divider_thickness = 2131167228;

    public static int video_list_favourite_state_description_text_size = 2131167230;

    public static int video_list_loading_placeholder_circle_size = 2131167231;

    public static int video_list_loading_placeholder_desc_width = 2131167232;

    public static int video_list_loading_placeholder_text_height = 2131167233;

    public static int video_list_loading_placeholder_text_rounded_corner = 2131167234;

    public static int video_list_loading_placeholder_title_width = 2131167235;

    public static int video_list_loading_row_padding_horizontal = 2131167236;

    public static int video_list_loading_row_padding_vertical = 2131167237;

    public static int video_list_loading_thumbnail_height = 2131167238;

    public static int video_list_state_star_icon_placeholder_size = 2131167239;

    public static int video_list_state_star_icon_size = 2131167240;

    public static int video_player_fullscreen_height = 2131167241;

    public static int video_player_height = 2131167242;

    public static int video_post_comment_progress_indicator_padding_start = 2131167243;

    public static int video_post_comment_progress_indicator_padding_top = 2131167244;

    public static int video_post_comment_progress_indicator_size = 2131167245;

    public static int video_post_comment_progress_indicator_stroke_width = 2131167246;

    public static int video_post_comment_retry_btn_padding_start = 2131167247;

    public static int video_post_comment_retry_font_size = 2131167248;

    public static int video_reply_card_padding_start = 2131167249;

    public static int video_thumbnail_height = 2131167267;

    public static int video_thumbnail_name_max_width = 2131167268;

    public static int video_title_text_size = 2131167271;

    public static int video_tooltip_component_content_font_size = 2131167272;

    public static int video_tooltip_component_elevation = 2131167273;

    public static int video_tooltip_component_padding_horizontal = 2131167274;

    public static int video_tooltip_component_padding_top = 2131167275;

    public static int zero = 2131167323;

    private dimen() {
    }
  }

  public static final class string {
    public static int playback_duration = 2131952603;

    public static int playback_speed_display_text_fast = 2131952604;

    public static int playback_speed_display_text_faster = 2131952605;

    public static int playback_speed_display_text_slow = 2131952607;

    public static int playback_speed_display_text_slower = 2131952608;

    public static int playback_speed_display_text_standard = 2131952609;

    public static int slider_test_tag = 2131952741;

    public static int slider_thumb_test_tag = 2131952742;

    public static int test_tag_video_comment_bottom_sheet_header_back_icon = 2131953025;

    public static int test_tag_video_comment_bottom_sheet_header_title = 2131953026;

    public static int test_tag_video_comment_brief_avatar_image = 2131953027;

    public static int test_tag_video_comment_brief_card = 2131953028;

    public static int test_tag_video_comment_brief_comment = 2131953029;

    public static int test_tag_video_comment_brief_empty_state_info_icon = 2131953030;

    public static int test_tag_video_comment_brief_empty_state_msg = 2131953031;

    public static int test_tag_video_comment_brief_expand_icon = 2131953032;

    public static int test_tag_video_comment_brief_num_of_comments = 2131953033;

    public static int test_tag_video_comment_component = 2131953034;

    public static int test_tag_video_comment_component_author_full_name = 2131953035;

    public static int test_tag_video_comment_header_tooltip_icon = 2131953036;

    public static int test_tag_video_comments_tooltip_component = 2131953037;

    public static int test_tag_video_expandable_comments_component = 2131953038;

    public static int test_tag_video_list_favourite_empty_state = 2131953040;

    public static int video_comment_card_name_time_separator = 2131953205;

    public static int video_list_loading_test_tag = 2131953213;

    public static int video_thumbnail_box_test_tag = 2131953222;

    public static int video_comment_bottom_sheet_header_tooltip_icon_cd = 2131953245;

    private string() {
    }
  }
}
