package com.talsatec.views.tso;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int category_btn_border_stroke = 2131165367;

        public static int category_btn_corner_radius = 2131165368;

        public static int category_btn_font_size = 2131165369;

        public static int category_btn_inner_horizontal_padding = 2131165370;

        public static int category_btn_inner_vertical_padding = 2131165371;

        public static int category_row_btn_spacer_width = 2131165372;

        public static int category_row_horizontal_padding = 2131165373;

        public static int category_row_vertical_padding = 2131165374;

        public static int error_component_height = 2131165674;

        public static int error_description_text_size = 2131165684;

        public static int error_icon_size = 2131165685;

        public static int error_reload_text_size = 2131165686;

        public static int error_reload_text_top_padding = 2131165687;

        public static int error_title_text_size = 2131165688;

        public static int filter_back_box_padding_start = 2131165759;

        public static int filter_back_box_padding_top = 2131165760;

        public static int filter_back_icon_size = 2131165761;

        public static int filter_button_box_padding = 2131165762;

        public static int filter_dropdown_column_padding = 2131165763;

        public static int filter_icon_badge_font_size = 2131165764;

        public static int filter_icon_badge_offset = 2131165765;

        public static int filter_icon_badge_size = 2131165766;

        public static int filter_icon_size = 2131165767;

        public static int header_content_row_padding = 2131165820;

        public static int header_divider_thickness = 2131165821;

        public static int top_bar_back_size = 2131167114;

        public static int top_bar_padding_horizontal = 2131167116;

        public static int top_bar_title_font_size = 2131167118;

        public static int top_bar_title_start_padding = 2131167119;

        public static int video_details_avatar_placeholder_padding = 2131167211;

        public static int video_details_bottom_padding = 2131167212;

        public static int video_details_date_text_size = 2131167213;

        public static int video_details_description_text_size = 2131167214;

        public static int video_details_favourite_icon_padding = 2131167215;

        public static int video_details_name_text_size = 2131167216;

        public static int video_details_read_more_text_size = 2131167217;

        public static int video_details_row_padding = 2131167218;

        public static int video_details_title_text_size = 2131167221;

        private dimen() {
        }
    }

    public static final class id {
        public static int compose_view = 2131361970;

        public static int fragment_container = 2131362138;

        private id() {
        }
    }

    public static final class integer {
        public static int video_details_description_collapsed_max_lines = 2131427427;

        public static int video_details_favourite_icon_weight = 2131427428;

        public static int video_details_name_max_lines = 2131427429;

        public static int video_details_text_row_weight = 2131427430;

        public static int video_details_title_max_lines = 2131427431;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_layout = 2131558442;

        private layout() {
        }
    }

    public static final class string {
        public static int avatar_placeholder_test_tag = 2131951709;

        public static int filter_apply_btn_test_tag = 2131952087;

        public static int filter_badge_test_tag = 2131952088;

        public static int filter_clear_all_btn_test_tag = 2131952089;

        public static int filter_count_test_tag = 2131952090;

        public static int filter_icon_test_tag = 2131952093;

        public static int filter_teams_multiselect_tag = 2131952094;

        public static int fragment_test_title = 2131952111;

        public static int test_tag_badge_box = 2131952808;

        public static int test_tag_bottom_bar = 2131952809;

        public static int test_tag_bottom_bar_first_action = 2131952810;

        public static int test_tag_bottom_bar_second_action = 2131952811;

        public static int test_tag_creator_name = 2131952846;

        public static int test_tag_list_category_btn = 2131952927;

        public static int test_tag_list_category_row = 2131952928;

        public static int test_tag_overflow_text_button = 2131952959;

        public static int test_tag_reload = 2131952975;

        public static int test_tag_top_bar = 2131953017;

        public static int test_tag_top_bar_back = 2131953018;

        public static int test_tag_top_bar_title = 2131953019;

        private string() {
        }
    }
}
