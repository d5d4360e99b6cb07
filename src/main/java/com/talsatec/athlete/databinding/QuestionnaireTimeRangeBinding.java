/*
 * Holds a typed reference to the TimeRangeSelector in the questionnaire_time_range layout. inflate
 * adds the layout into a required parent and binds against that parent, which becomes the root.
 * bind throws a NullPointerException naming the selector if it is not found beneath the root.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

/**
 * A view binding class implementation.
 */
public final class QuestionnaireTimeRangeBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.talsatec.views.common.timeselector.TimeRangeSelector timeRangeSelector;

  private QuestionnaireTimeRangeBinding(@NonNull android.view.View rootView,
      @NonNull com.talsatec.views.common.timeselector.TimeRangeSelector timeRangeSelector) {
    this.rootView = rootView;
    this.timeRangeSelector = timeRangeSelector;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent is then bound as the root, so a null parent is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so there is no separate root view to
    // keep.
    inflater.inflate(R.layout.questionnaire_time_range, parent);
    return QuestionnaireTimeRangeBinding.bind(parent);
  }

  @NonNull
  public static QuestionnaireTimeRangeBinding bind(@NonNull android.view.View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With a single lookup, reaching the code after this block always means the time range
    // selector was not found.
    missingId: {
      id = R.id.timeRangeSelector;
      com.talsatec.views.common.timeselector.TimeRangeSelector timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      return new QuestionnaireTimeRangeBinding(rootView, timeRangeSelector);
    }
    // The message names the selector's resource, so a layout without it fails with a readable
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
