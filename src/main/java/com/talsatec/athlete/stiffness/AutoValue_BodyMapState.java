/*
 * Adds Android Parcel support to the body map state. writeToParcel writes the three lists, the int
 * type and then the question, in that order. CREATOR reads them back in the same order to rebuild
 * the state. Changing one order without the other would put values into the wrong fields.
 */
package com.talsatec.athlete.stiffness;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.report.model.ReportedIndication;

import java.util.List;

final class AutoValue_BodyMapState extends $AutoValue_BodyMapState {

  public static final Parcelable.Creator<AutoValue_BodyMapState> CREATOR = new Parcelable.Creator<AutoValue_BodyMapState>() {
    @Override
    public AutoValue_BodyMapState createFromParcel(Parcel in) {
      // Each list and the question are read with BodyMapState's class loader, so parcelable
      // elements can be resolved.
      return new AutoValue_BodyMapState(
          in.readArrayList(BodyMapState.class.getClassLoader()),
          in.readArrayList(BodyMapState.class.getClassLoader()),
          in.readArrayList(BodyMapState.class.getClassLoader()),
          in.readInt(),
          in.<Question>readParcelable(BodyMapState.class.getClassLoader()));
    }

    @Override
    public AutoValue_BodyMapState[] newArray(int size) {
      return new AutoValue_BodyMapState[size];
    }
  };

  AutoValue_BodyMapState(
      List<Question> availableIndications, List<ReportedIndication> frontIndications, List<ReportedIndication> backIndications, int indicationType, Question lastSelectedQuestion) {
    super(availableIndications, frontIndications, backIndications, indicationType, lastSelectedQuestion);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(availableIndications());
    dest.writeList(frontIndications());
    dest.writeList(backIndications());
    dest.writeInt(indicationType());
    dest.writeParcelable(lastSelectedQuestion(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
