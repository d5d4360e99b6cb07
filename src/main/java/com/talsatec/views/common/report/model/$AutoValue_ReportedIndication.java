/*
 * Holds the two values of a ReportedIndication, a non-null Question and an int, and returns them
 * through the abstract accessors and in toString.
 */
package com.talsatec.views.common.report.model;

abstract class $AutoValue_ReportedIndication extends ReportedIndication {

  private final Question indication;

  private final int value;

  $AutoValue_ReportedIndication(
      Question indication,
      int value) {
    // A null is rejected here, so indication() never returns null.
    if (indication == null) {
      throw new NullPointerException("Null indication");
    }
    this.indication = indication;
    this.value = value;
  }

  @Override
  public Question indication() {
    return indication;
  }

  @Override
  public int value() {
    return value;
  }

  @Override
  public String toString() {
    return "ReportedIndication{"
        + "indication=" + indication + ", "
        + "value=" + value
        + "}";
  }
}
