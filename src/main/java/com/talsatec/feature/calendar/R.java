package com.talsatec.feature.calendar;

public final class R {
  private R() {}

  public static final class id {
    public static int activity_calendar_progress_bar = 2131361866;

    public static int fl_container = 2131362131;

    private id() {}
  }

  public static final class layout {
    public static int activity_calendar = 2131558433;

    private layout() {}
  }
}
