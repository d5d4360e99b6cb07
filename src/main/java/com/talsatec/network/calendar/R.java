package com.talsatec.network.calendar;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int calendar_day_names = 0x7f030000;
        public static int calendar_day_short_names = 0x7f030001;
        public static int calendar_month_names = 0x7f030002;
        public static int calendar_month_short_names = 0x7f030003;
    }

    public static final class string {
        private string() {}

        public static int calendar_item_all_day_event = 0x7f1300b5;
        public static int calendar_item_details_venue = 0x7f1300b6;
        public static int calendar_item_details_venue_not_found = 0x7f1300b7;
        public static int calendar_item_metadata_practitioner = 0x7f1300b8;
        public static int calendar_item_today = 0x7f1300b9;
        public static int calendar_mins = 0x7f1300ba;
        public static int questionnaire_sleep_duration_minute_symbol = 0x7f1303fd;
        public static int training_session_text_duration = 0x7f1305d1;
    }
}
