/*
 * Binds a questionnaire layout holding one DateTimeSelector. The selector is added into a parent
 * supplied by the caller, and that parent serves as the binding's root. bind throws when the
 * selector cannot be found.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.timeselector.DateTimeSelector;

public final class QuestionnaireDateTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DateTimeSelector dateTimeSelector;

  private QuestionnaireDateTimeBinding(@NonNull View rootView,
      @NonNull DateTimeSelector dateTimeSelector) {
    this.rootView = rootView;
    this.dateTimeSelector = dateTimeSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then used as root; null
    // throws NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached directly to parent, and the following bind call locates the selector
    // from there.
    inflater.inflate(R.layout.questionnaire_date_time, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireDateTimeBinding bind(@NonNull View rootView) {
    int id = R.id.dateTimeSelector;
    DateTimeSelector dateTimeSelector = ViewBindings.findChildViewById(rootView, id);
    if (dateTimeSelector == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No cast is made, so the root can be any View that contains the selector.
    return new QuestionnaireDateTimeBinding(rootView, dateTimeSelector);
  }
}
