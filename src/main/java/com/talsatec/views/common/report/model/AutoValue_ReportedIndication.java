/*
 * Makes ReportedIndication able to pass through an Android Parcel. writeToParcel writes the
 * Question and then the int, and CREATOR reads them back in that same order to rebuild the object.
 */
package com.talsatec.views.common.report.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReportedIndication extends $AutoValue_ReportedIndication {

  AutoValue_ReportedIndication(
      Question indication,
      int value) {
    super(indication, value);
  }

  @SuppressWarnings("all")
  public static final Parcelable.Creator<AutoValue_ReportedIndication> CREATOR
      = new Parcelable.Creator<AutoValue_ReportedIndication>() {
    @Override
    public AutoValue_ReportedIndication createFromParcel(Parcel in) {
      // Passing the ReportedIndication class loader lets the nested Question parcelable be
      // resolved. The read order must match writeToParcel.
      return new AutoValue_ReportedIndication(
        (Question) in.readParcelable(ReportedIndication.class.getClassLoader()),
        in.readInt()
      );
    }

    @Override
    public AutoValue_ReportedIndication[] newArray(int size) {
      return new AutoValue_ReportedIndication[size];
    }
  };

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeParcelable(indication(), flags);
    dest.writeInt(value());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
