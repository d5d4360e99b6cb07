package com.talsatec.feature.profile;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int divider_thickness_1_dp = 2131165619;

    public static int profile_avatar_size = 2131166703;

    public static int profile_field_loading_spacer_height = 2131166704;

    public static int profile_field_padding_vertical = 2131166705;

    public static int profile_field_placeholder_padding_top = 2131166706;

    public static int profile_field_spacer_height = 2131166707;

    public static int profile_field_title_font_size = 2131166708;

    public static int profile_field_value_font_size = 2131166709;

    public static int profile_font_size_17 = 2131166710;

    public static int profile_header_back_btn_padding_end = 2131166711;

    public static int profile_header_back_btn_size = 2131166712;

    public static int profile_header_height = 2131166713;

    public static int profile_header_padding_top = 2131166714;

    public static int profile_placeholder_text_rounded_corner = 2131166715;

    public static int profile_screen_content_padding = 2131166716;

    public static int profile_section_item_chevron_icon_size = 2131166717;

    public static int profile_section_padding_end = 2131166718;

    public static int profile_section_padding_vertical = 2131166719;

    public static int profile_section_title_font_size = 2131166720;

    public static int profile_text_place_holder_height = 2131166721;

    public static int squad_selector_drop_down_heading_font_size = 2131167015;

    public static int squad_selector_drop_down_heading_padding_bottom = 2131167016;

    private dimen() {
    }
  }

  public static final class id {
    public static int profile_fragment_container = 2131362473;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_profile = 2131558450;

    private layout() {
    }
  }

  public static final class raw {
    public static int motion_scene_end = 2131886081;

    public static int motion_scene_start = 2131886082;

    public static int motion_scene_transition = 2131886083;

    private raw() {
    }
  }

  public static final class string {
    public static int test_tag_avatar = 2131952803;

    public static int test_tag_back_button = 2131952806;

    public static int test_tag_back_button_non_collapsible = 2131952807;

    public static int test_tag_divider = 2131952867;

    public static int test_tag_header_title = 2131952911;

    public static int test_tag_header_title_non_collapsible = 2131952912;

    public static int test_tag_loading_avatar = 2131952932;

    public static int test_tag_loading_field = 2131952933;

    public static int test_tag_loading_section = 2131952934;

    public static int test_tag_profile_field_bottom_divider = 2131952964;

    public static int test_tag_profile_field_title = 2131952965;

    public static int test_tag_profile_field_value = 2131952966;

    public static int test_tag_section_chevron_icon = 2131952984;

    public static int test_tag_section_composable = 2131952985;

    public static int test_tag_section_title = 2131952987;

    public static int test_tag_squad_selector_drop_down_heading = 2131953003;

    private string() {
    }
  }
}
