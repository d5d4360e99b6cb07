/*
 * Binds the questionnaire_text layout, exposing its editable value field and its description label
 * as typed fields. Both entry points end in bind. inflate adds the layout to a given container,
 * and bind works on an existing view tree. bind either finds both views by id or throws, naming
 * the first one that is missing.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class QuestionnaireTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editTextValue;

  @NonNull
  public final TextView textViewDescription;

  private QuestionnaireTextBinding(@NonNull View rootView, @NonNull EditText editTextValue,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.editTextValue = editTextValue;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check is needed because the annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into parent, and parent becomes the binding's root, so
    // getRoot hands back the same container.
    inflater.inflate(R.layout.questionnaire_text, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireTextBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // editText_value is searched first, so if both views are absent the exception names it rather
    // than textView_description.
    missingId: {
      id = R.id.editText_value;
      EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new QuestionnaireTextBinding(rootView, editTextValue, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
