package com.talsatec.feature.forms;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int blood_pressure_column_width=0x7f070085;

    public static int blood_pressure_input_text_size=0x7f070086;

    public static int blood_pressure_slash_box_width=0x7f070087;

    public static int dialog_title_text_size=0x7f0701ab;

    public static int dialog_width=0x7f0701ae;

    public static int dropdown_menu_item_icon_left_padding=0x7f0701d9;

    public static int dropdown_menu_title_bottom_padding=0x7f0701dd;

    public static int menu_card_elevation=0x7f070486;

    public static int menu_group_box_height=0x7f070487;

    public static int menu_group_box_padding_horz=0x7f070488;

    public static int menu_group_box_padding_vert=0x7f070489;

    public static int menu_group_divider_width=0x7f07048a;

    public static int menu_group_text_padding_start=0x7f07048b;

    public static int menu_group_text_size=0x7f07048c;

    public static int menu_item_card_height=0x7f07048d;

    public static int menu_item_icon_padding=0x7f07048e;

    public static int menu_item_icon_size=0x7f07048f;

    public static int menu_item_question_text_size=0x7f070490;

    public static int menu_item_spacer_height=0x7f070491;

    public static int menu_item_text_size=0x7f070492;

    public static int menu_row_padding_horz=0x7f070493;

    public static int menu_row_padding_vert=0x7f070494;

    public static int multi_choice_field_width_percentage=0x7f070589;

    public static int repeatable_component_divider_bottom_padding=0x7f070658;

    public static int repeatable_component_divider_thickness=0x7f070659;

    public static int repeatable_component_divider_top_padding=0x7f07065a;

    private dimen() {
    }
  }

  public static final class id {
    public static int composeViewContent=0x7f0a00b1;

    public static int compose_view_top_bar=0x7f0a00b4;

    public static int fragment_container=0x7f0a015a;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_form_host=0x7f0d0028;

    private layout() {
    }
  }

  public static final class string {
    public static int blood_pressure_diastolic_input_test_tag=0x7f130066;

    public static int blood_pressure_systolic_input_test_tag=0x7f130067;

    public static int button_test_tag=0x7f1300b3;

    public static int menu_card_test_tag=0x7f130351;

    public static int menu_complete_icon_test_tag=0x7f130352;

    public static int menu_progress_icon_test_tag=0x7f130353;

    public static int repeatable_divider_test_tag=0x7f13041f;

    public static int single_choice_display_test_tag=0x7f130464;

    public static int text_display_test_tag=0x7f13059d;

    private string() {
    }
  }

  public static final class drawable {
    public static int menu_settings=0x7f080259;

    public static int test_icon=0x7f08025a;

    private drawable() {
    }
  }
}
