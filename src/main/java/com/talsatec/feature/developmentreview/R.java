package com.talsatec.feature.developmentreview;

public final class R {

    private R() {}

    public static final class dimen {

        private dimen() {}

        public static int background_rounding = 2131165315;

        public static int background_padding = 2131165314;

        public static int development_review_font_field_description = 2131165569;

        public static int development_review_medium_padding = 2131165590;

        public static int development_review_header_icon_spacing = 2131165572;

        public static int development_review_font_field_title = 2131165570;

        public static int development_review_font_answer = 2131165568;

        public static int answer_top_padding = 2131165280;

        public static int development_review_font_header = 2131165571;

        public static int development_review_back_icon_padding = 2131165565;

        public static int exit_dialog_radius = 2131165701;

        public static int exit_dialog_title_size = 2131165706;

        public static int exit_dialog_title_bottom_padding = 2131165704;

        public static int exit_dialog_description_size = 2131165699;

        public static int exit_dialog_content_padding = 2131165697;

        public static int exit_dialog_content_bottom_padding = 2131165696;

        public static int exit_dialog_spacing_between_buttons = 2131165702;

        public static int edit_mode_save_button_vertical_padding = 2131165663;

        public static int edit_mode_save_button_horizontal_padding = 2131165662;

        public static int rating_staff_answer_text_size = 2131166774;

        public static int rating_staff_answer_text_vertical_padding = 2131166775;

        public static int rating_staff_answer_text_horizontal_padding = 2131166773;

        public static int development_review_item_title_font_size = 2131165580;

        public static int development_review_item_date_font_size = 2131165574;

        public static int development_review_item_subtitle_font_size = 2131165579;

        public static int development_review_large_padding = 2131165582;

        public static int development_review_filter_start_padding = 2131165567;

        public static int development_review_filter_end_padding = 2131165566;

        public static int development_review_item_vertical_padding = 2131165581;

        public static int development_review_item_start_padding = 2131165578;

        public static int development_review_item_end_padding = 2131165575;

        public static int development_review_item_icon_text_spacing = 2131165577;

        public static int development_review_item_icon_end_padding = 2131165576;

        public static int development_review_item_chevron_icon_padding_end = 2131165573;

        public static int development_review_loading_placeholder_radius = 2131165587;

        public static int development_review_loading_placeholder_padding = 2131165586;

        public static int development_review_loading_placeholder_text_padding = 2131165589;

        public static int development_review_loading_placeholder_medium_height = 2131165585;

        public static int development_review_loading_placeholder_small_height = 2131165588;

        public static int development_review_loading_placeholder_chevron_padding = 2131165584;

        public static int development_review_loading_placeholder_chevron_icon_size = 2131165583;

        public static int development_review_report_type_horizontal_padding = 2131165591;

        public static int development_review_report_type_item_height = 2131165592;

        public static int attachment_file_name_text_end_padding = 2131165299;

        public static int attachment_label_text_size = 2131165302;

        public static int attachment_label_text_vertical_padding = 2131165303;

        public static int attachment_list_divider_height = 2131165304;

        public static int attachment_spacing = 2131165309;

        public static int header_title_vertical_padding = 2131165827;

        public static int html_textview_column_padding = 2131165849;

        public static int radio_range_column_padding = 2131166762;

        public static int rating_column_padding = 2131166768;

        public static int staff_answer_vertical_padding = 2131167022;

        public static int video_category_vertical_padding = 2131167171;

        public static int video_label_text_size = 2131167222;

        public static int video_label_text_vertical_padding = 2131167223;

        public static int video_list_column_padding = 2131167226;

        public static int video_list_divider_height = 2131167227;

        public static int video_list_divider_vertical_padding = 2131167229;

        public static int video_subtitle_text_row_padding = 2131167264;

        public static int video_subtitle_text_size = 2131167265;

        public static int video_text_column_start_padding = 2131167266;

        public static int video_thumbnail_height = 2131167267;

        public static int video_thumbnail_width = 2131167269;

        public static int video_title_text_end_padding = 2131167270;

        public static int video_title_text_size = 2131167271;
    }

    public static final class id {
        private id() {}

        public static int fragment_container = 2131362138;
        public static int compose_view = 2131361970;
    }

    public static final class layout {
        private layout() {}

        public static int activity_layout = 2131558442;
    }

    public static final class string {
        private string() {}

        public static int test_tag_attachment_row = 2131952802;

        public static int test_tag_view_mode_column = 2131953042;

        public static int test_tag_edit_mode_column = 2131952885;

        public static int test_tag_no_recorded_data = 2131952951;

        public static int test_tag_add_new_review_add_button = 2131952779;

        public static int test_tag_header_description = 2131952910;

        public static int test_tag_attachment_list_divider = 2131952797;

        public static int test_tag_add_review = 2131952781;

        public static int test_tag_answer = 2131952782;

        public static int test_tag_rating_comment = 2131952973;

        public static int test_tag_rating_answer = 2131952972;

        public static int test_tag_edit_mode_save_in_progress = 2131952886;

        public static int test_tag_edit_attachment = 2131952883;

        public static int test_tag_edit_attachment_divider = 2131952884;

        public static int test_tag_html_text_view = 2131952914;

        public static int test_tag_slider = 2131952997;

        public static int test_tag_video_list_divider = 2131953039;

        public static int test_tag_video_row = 2131953041;

        public static int test_tag_development_review_header = 2131952853;

        public static int test_tag_development_review_list_loading = 2131952863;

        public static int test_tag_development_review_list_item_loading = 2131952860;

        public static int test_tag_development_review_list_item = 2131952856;

        public static int test_tag_development_review_list_item_text_placeholder = 2131952861;

        public static int test_tag_development_review_list_item_date = 2131952857;

        public static int test_tag_development_review_list_item_title = 2131952862;

        public static int test_tag_development_review_list_item_description = 2131952858;

        public static int test_tag_development_review_list_error = 2131952855;

        public static int test_tag_development_review_list_types = 2131952866;

        public static int test_tag_development_review_list_type_item = 2131952864;

        public static int test_tag_development_review_list_item_divider = 2131952859;

        public static int test_tag_development_review_list_type_title = 2131952865;

        public static int test_tag_exit_dialog = 2131952900;

        public static int test_tag_development_review_filter_dialog = 2131952852;

        public static int test_tag_development_review_list_divider = 2131952854;

        public static int test_tag_exit_dialog_title = 2131952902;

        public static int test_tag_exit_dialog_description = 2131952901;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int placeholder_thumbnail = 2131231248;
        public static int ic_add = 2131231034;
        public static int ic_assignment = 2131231038;
    }

    public static final class color {
        private color() {
        }

        public static int white_50 = 2131100589;
    }
}
