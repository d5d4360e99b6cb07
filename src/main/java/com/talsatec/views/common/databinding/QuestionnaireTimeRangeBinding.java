/*
 * Wraps the questionnaire_time_range layout, whose only required child is a TimeRangeSelector
 * found by id. inflate adds the layout to a parent and binds using that parent as root. bind can
 * also be called on any existing tree that contains the selector.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.timeselector.TimeRangeSelector;

public final class QuestionnaireTimeRangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TimeRangeSelector timeRangeSelector;

  private QuestionnaireTimeRangeBinding(@NonNull View rootView,
      @NonNull TimeRangeSelector timeRangeSelector) {
    this.rootView = rootView;
    this.timeRangeSelector = timeRangeSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null because it receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the selector lives inside parent, so the lookup in bind searches the
    // caller's container.
    inflater.inflate(R.layout.questionnaire_time_range, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireTimeRangeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.timeRangeSelector;
      // The found view is assigned to a TimeRangeSelector variable. If the view under this id has
      // a different type, the assignment fails with a ClassCastException instead of returning
      // null.
      TimeRangeSelector timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      return new QuestionnaireTimeRangeBinding(rootView, timeRangeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
