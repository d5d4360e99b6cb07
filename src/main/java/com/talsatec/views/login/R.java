package com.talsatec.views.login;

public final class R {
    private R() {}

    public static final class dimen {
        public static int button_height = 2131165338;

        public static int button_text_size = 2131165342;

        public static int button_width = 2131165343;

        public static int default_icon_horizontal_padding = 2131165511;

        public static int forgot_org_id_padding_top = 2131165768;

        public static int forgot_password_text_top_padding = 2131165769;

        public static int logo_vertical_padding = 2131165911;

        public static int or_text_size = 2131166646;

        public static int org_id_padding_bottom = 2131166651;

        public static int org_shield_horizontal_padding = 2131166653;

        public static int server_text_size = 2131166936;

        public static int server_text_vertical_padding = 2131166937;

        public static int sign_in_button_bottom_padding = 2131166960;

        public static int sign_in_button_top_padding = 2131166961;

        public static int text_field_divider_height = 2131167049;

        public static int text_field_height = 2131167050;

        public static int text_field_horizontal_padding = 2131167051;

        public static int text_field_icon_offset = 2131167052;

        public static int text_field_vertical_padding = 2131167053;

        public static int text_field_width = 2131167054;

        public static int text_vertical_padding = 2131167060;

        public static int title_text_size = 2131167069;

        public static int login_button_text_size = 2131167325;

        public static int text_field_icon_padding = 2131167326;

        private dimen() {}
    }

    public static final class drawable {
        public static int background_design = 2131230847;

        public static int ic_password = 2131231095;

        public static int ic_shield = 2131231119;

        public static int ic_username = 2131231123;

        public static int kitman_labs_footer = 2131231139;

        public static int kitman_logo_login = 2131231141;

        public static int kitman_labs_button = 2131231324;

        public static int okta_button = 2131231325;

        public static int organization_icon = 2131231326;

        private drawable() {}
    }

    public static final class string {
        public static int continue_label = 2131953250;

        public static int forgot_organization_id = 2131953251;

        public static int organization_icon_content_description = 2131953252;

        public static int organization_id = 2131953253;

        public static int password = 2131952594;

        public static int sign_in = 2131952734;

        public static int user_name = 2131953254;

        private string() {}
    }
}
