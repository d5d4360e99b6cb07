package com.talsatec.athlete.forms;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int tab_indicator_selected = 0x7f060399;

    public static int tab_indicator_unselected = 0x7f06039a;

    public static int tab_text_selected = 0x7f06039b;

    public static int tab_text_unselected = 0x7f06039c;
  }

  public static final class dimen {
    private dimen() {}

    public static int form_list_item_chevron_icon_padding_start = 0x7f07024b;

    public static int form_list_item_divider_line_width = 0x7f07024c;

    public static int form_list_item_padding_internal = 0x7f07024d;

    public static int form_list_item_padding_vert = 0x7f07024e;

    public static int form_list_item_subtitle_size = 0x7f07024f;

    public static int form_list_item_title_size = 0x7f070250;

    public static int form_list_padding_horz = 0x7f070251;

    public static int form_list_tab_text_size = 0x7f070252;

    public static int form_list_tab_width_pc = 0x7f070253;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_forms = 0x7f080158;
  }

  public static final class string {
    private string() {}

    public static int test_tag_form_list_item = 0x7f130509;
  }
}
