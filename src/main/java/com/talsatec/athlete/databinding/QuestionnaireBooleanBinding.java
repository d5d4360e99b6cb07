/*
 * Binds a yes/no question layout made of a description text and a RadioGroup holding two
 * ToggleableRadioButton views for no and yes. Unlike the item bindings, inflate adds the layout's
 * views straight into the caller's parent and then binds that parent, so the parent becomes the
 * root that getRoot returns. bind checks the four required views in a fixed order and throws,
 * naming the first one it cannot find.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.ToggleableRadioButton;

public final class QuestionnaireBooleanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToggleableRadioButton radioButtonBooleanNo;

  @NonNull
  public final ToggleableRadioButton radioButtonBooleanYes;

  @NonNull
  public final RadioGroup radioGroupBooleanToggle;

  @NonNull
  public final TextView textViewBooleanDescription;

  private QuestionnaireBooleanBinding(@NonNull View rootView,
      @NonNull ToggleableRadioButton radioButtonBooleanNo,
      @NonNull ToggleableRadioButton radioButtonBooleanYes,
      @NonNull RadioGroup radioGroupBooleanToggle,
      @NonNull TextView textViewBooleanDescription) {
    this.rootView = rootView;
    this.radioButtonBooleanNo = radioButtonBooleanNo;
    this.radioButtonBooleanYes = radioButtonBooleanYes;
    this.radioGroupBooleanToggle = radioGroupBooleanToggle;
    this.textViewBooleanDescription = textViewBooleanDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With no parent there would be nowhere to put the views and nothing to return as root. The
    // check therefore throws NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the content to parent. Its return
    // value is not kept because bind searches from parent.
    inflater.inflate(R.layout.questionnaire_boolean, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireBooleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run no button, yes button, group, then description. If the group and both buttons
    // are missing, the reported ID is radioButton_booleanNo.
    missingId: {
      id = R.id.radioButton_booleanNo;
      ToggleableRadioButton radioButtonBooleanNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBooleanNo == null) {
        break missingId;
      }

      id = R.id.radioButton_booleanYes;
      ToggleableRadioButton radioButtonBooleanYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBooleanYes == null) {
        break missingId;
      }

      id = R.id.radioGroup_booleanToggle;
      RadioGroup radioGroupBooleanToggle = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBooleanToggle == null) {
        break missingId;
      }

      id = R.id.textView_booleanDescription;
      TextView textViewBooleanDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBooleanDescription == null) {
        break missingId;
      }

      // rootView is stored as the plain View it was given, with no cast, so any container passed
      // to inflate is accepted as root.
      return new QuestionnaireBooleanBinding(rootView, radioButtonBooleanNo, radioButtonBooleanYes,
          radioGroupBooleanToggle, textViewBooleanDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
