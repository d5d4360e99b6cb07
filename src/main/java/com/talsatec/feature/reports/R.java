package com.talsatec.feature.reports;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int report_list_divider_height = 2131166811;

    public static int report_list_item_padding_vertical = 2131166812;

    public static int report_list_loading_item_height = 2131166813;

    public static int report_list_loading_item_icon_width = 2131166814;

    public static int report_list_padding_horizontal = 2131166815;

    public static int report_loading_rounded_corner = 2131166816;

    public static int report_top_bar_row_padding_bottom = 2131166817;

    public static int report_top_bar_row_padding_start = 2131166818;

    public static int report_top_bar_row_padding_top = 2131166819;

    public static int report_top_bar_text_padding_start = 2131166820;

    public static int report_top_bar_text_size = 2131166821;

    public static int report_widget_bar_card_padding = 2131166823;

    public static int report_widget_bar_card_rounded_corner = 2131166824;

    public static int report_widget_bar_label_padding_top = 2131166825;

    public static int report_widget_bar_loading_column_padding_top = 2131166826;

    public static int report_widget_bar_loading_label_height = 2131166827;

    public static int report_widget_bar_loading_label_padding_start = 2131166828;

    public static int report_widget_bar_loading_label_padding_vertical = 2131166829;

    public static int report_widget_bar_loading_label_width = 2131166830;

    public static int report_widget_bar_loading_title_height = 2131166831;

    public static int report_widget_bar_loading_title_padding_vertical = 2131166832;

    public static int report_widget_bar_loading_title_width = 2131166833;

    public static int report_widget_bar_loading_value_row_padding_bottom = 2131166834;

    public static int report_widget_bar_loading_value_text_width = 2131166835;

    public static int report_widget_bar_reload_box_height = 2131166836;

    public static int report_widget_bar_reload_text_padding = 2131166837;

    public static int report_widget_bar_reload_text_size = 2131166838;

    public static int report_widget_bar_title_padding_bottom = 2131166839;

    public static int report_widget_bar_title_padding_top = 2131166840;

    public static int report_widget_bar_value_row_padding_vertical = 2131166841;

    public static int report_widget_bar_value_spacer_height = 2131166842;

    public static int report_widget_bar_value_text_padding_start = 2131166843;

    public static int report_widget_line_chart_card_column_padding = 2131166844;

    public static int report_widget_line_chart_card_height = 2131166845;

    public static int report_widget_line_chart_card_padding = 2131166846;

    public static int report_widget_line_chart_card_rounded_corner = 2131166847;

    public static int report_widget_line_chart_height = 2131166848;

    public static int report_widget_line_chart_label_row_padding_start = 2131166849;

    public static int report_widget_line_chart_label_row_padding_top = 2131166850;

    public static int report_widget_line_chart_label_text_size = 2131166851;

    public static int report_widget_line_chart_loading_label_height = 2131166852;

    public static int report_widget_line_chart_loading_label_padding_start = 2131166853;

    public static int report_widget_line_chart_loading_label_padding_vertical = 2131166854;

    public static int report_widget_line_chart_loading_title_height = 2131166855;

    public static int report_widget_line_chart_loading_title_padding_start = 2131166856;

    public static int report_widget_line_chart_loading_title_padding_vertical = 2131166857;

    public static int report_widget_line_chart_loading_title_width = 2131166858;

    public static int report_widget_line_chart_loading_value_text_width = 2131166859;

    public static int report_widget_line_chart_loading_x_label_width = 2131166860;

    public static int report_widget_line_chart_loading_y_label_padding_end = 2131166861;

    public static int report_widget_line_chart_loading_y_label_padding_start = 2131166862;

    public static int report_widget_line_chart_loading_y_label_width = 2131166863;

    public static int report_widget_line_chart_reload_box_height = 2131166864;

    public static int report_widget_line_chart_reload_text_padding = 2131166865;

    public static int report_widget_line_chart_reload_text_size = 2131166866;

    public static int report_widget_line_chart_title_padding = 2131166867;

    public static int report_widget_line_chart_x_axis_step_size = 2131166868;

    public static int report_widget_section_title_padding_bottom = 2131166869;

    public static int report_widget_section_title_padding_start = 2131166870;

    public static int report_widget_section_title_padding_top = 2131166871;

    public static int report_widget_section_title_text_size = 2131166872;

    public static int report_widget_tile_card_padding = 2131166873;

    public static int report_widget_tile_card_rounded_corner = 2131166874;

    public static int report_widget_tile_column_height = 2131166875;

    public static int report_widget_tile_column_padding = 2131166876;

    public static int report_widget_tile_column_width = 2131166877;

    public static int report_widget_tile_empty_value_height = 2131166878;

    public static int report_widget_tile_empty_value_padding = 2131166879;

    public static int report_widget_tile_empty_value_width = 2131166880;

    public static int report_widget_tile_label_padding = 2131166881;

    public static int report_widget_tile_label_text_size = 2131166882;

    public static int report_widget_tile_loading_label_height = 2131166883;

    public static int report_widget_tile_loading_label_width = 2131166884;

    public static int report_widget_tile_loading_padding = 2131166885;

    public static int report_widget_tile_loading_sub_label_width = 2131166886;

    public static int report_widget_tile_loading_value_height = 2131166887;

    public static int report_widget_tile_loading_value_padding_top = 2131166888;

    public static int report_widget_tile_reload_label_text_size = 2131166889;

    public static int report_widget_tile_reload_sub_label_text_size = 2131166890;

    public static int report_widget_tile_value_padding_horizontal = 2131166891;

    public static int report_widget_tile_value_padding_top = 2131166892;

    public static int report_widget_tile_value_text_size = 2131166893;

    public static int time_scope_rounded_corner = 2131167062;

    public static int time_scope_row_padding = 2131167063;

    public static int time_scope_text_padding_external = 2131167064;

    public static int time_scope_text_padding_internal = 2131167065;

    public static int time_scope_text_size = 2131167066;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_no_reports = 2131231093;

    private drawable() {
    }
  }

  public static final class id {
    public static int compose_view = 2131361970;

    public static int fragment_container = 2131362138;

    private id() {
    }
  }

  public static final class integer {
    public static int bar_chart_item_count = 2131427333;

    public static int line_chart_loading_item_count = 2131427356;

    public static int report_list_loading_list_count = 2131427416;

    public static int report_list_loading_title_width_max = 2131427417;

    public static int report_list_loading_title_width_min = 2131427418;

    public static int report_tile_widget_column_count = 2131427419;

    private integer() {
    }
  }

  public static final class layout {
    public static int activity_layout = 2131558442;

    private layout() {
    }
  }

  public static final class string {
    public static int bar_widget_loading_label_test_tag = 2131951713;

    public static int bar_widget_loading_title_test_tag = 2131951714;

    public static int bar_widget_loading_value_row_test_tag = 2131951715;

    public static int bar_widget_spacer_test_tag = 2131951716;

    public static int line_chart_test_tag = 2131952356;

    public static int line_chart_widget_loading_title_test_tag = 2131952357;

    public static int line_chart_widget_loading_x_axis_label_test_tag = 2131952358;

    public static int line_chart_widget_loading_y_axis_label_test_tag = 2131952359;

    public static int report_divider_test_tag = 2131952673;

    public static int report_list_column_test_tag = 2131952674;

    public static int report_list_item_row_test_tag = 2131952675;

    public static int report_list_loading_column_test_tag = 2131952676;

    public static int report_list_loading_icon_test_tag = 2131952677;

    public static int report_list_loading_item_row_test_tag = 2131952678;

    public static int report_list_loading_title_test_tag = 2131952679;

    public static int tile_widget_card_test_tag = 2131953058;

    public static int tile_widget_empty_value_row_test_tag = 2131953059;

    public static int tile_widget_loading_label_test_tag = 2131953060;

    public static int tile_widget_loading_sub_label_test_tag = 2131953061;

    public static int tile_widget_loading_value_test_tag = 2131953062;

    public static int tile_widget_spacer_test_tag = 2131953063;

    private string() {
    }
  }
}
