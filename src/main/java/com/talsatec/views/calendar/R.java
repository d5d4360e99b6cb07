package com.talsatec.views.calendar;

public final class R {
    private R() {}

    public static final class color {
        public static int calendar_daily_view_background = 2131099731;
        public static int calendar_day_item_text_color = 2131099732;
        public static int calendar_event_content_color = 2131099733;
        public static int calendar_highlighted_day = 2131099734;
        public static int category_type_game = 2131099741;
        public static int category_type_others = 2131099742;
        public static int category_type_rehab = 2131099743;
        public static int category_type_training = 2131099744;
        public static int category_type_treatment = 2131099745;

        private color() {}
    }

    public static final class dimen {
        public static int calendar_content_text_size = 2131165344;
        public static int calendar_day_container_size = 2131165349;
        public static int calendar_day_item_date_text_size = 2131165350;
        public static int calendar_day_item_day_of_week_diff = 2131165351;
        public static int calendar_day_item_day_of_week_text_size = 2131165352;
        public static int calendar_day_item_padding = 2131165353;
        public static int calendar_day_size = 2131165354;
        public static int calendar_drag_handle_height = 2131165355;
        public static int calendar_drag_handle_height_with_padding = 2131165356;
        public static int calendar_drag_handle_vertical_padding = 2131165357;
        public static int calendar_drag_handle_width = 2131165358;
        public static int calendar_event_dot_padding_bottom = 2131165359;
        public static int calendar_event_dot_size = 2131165360;
        public static int calendar_title_size = 2131165361;
        public static int calendar_week_day_text_size = 2131165362;
        public static int calendar_week_label_text_size = 2131165363;

        private dimen() {}
    }

    public static final class string {
        public static int test_tag_calendar_daily_view_container = 2131952814;
        public static int test_tag_calendar_day_of_week_container = 2131952815;
        public static int test_tag_calendar_event_duration = 2131952816;
        public static int test_tag_calendar_event_start_time = 2131952817;
        public static int test_tag_calendar_event_title = 2131952818;
        public static int test_tag_calendar_event_venue = 2131952819;
        public static int test_tag_calendar_month_item_title = 2131952820;
        public static int test_tag_calendar_monthly_view_container = 2131952821;
        public static int test_tag_calendar_top_bar_container = 2131952822;
        public static int test_tag_calendar_week_container = 2131952823;
        public static int test_tag_calendar_week_name = 2131952824;

        private string() {}
    }
}
