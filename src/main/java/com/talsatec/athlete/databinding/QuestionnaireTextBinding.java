/*
 * Holds typed references to the EditText and description TextView of the questionnaire_text
 * layout. inflate adds the layout to a required parent and binds against that parent, which
 * becomes the root. bind looks up the two views in order and throws a NullPointerException naming
 * the first one that is absent.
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
public final class QuestionnaireTextBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.EditText editTextValue;

  @NonNull
  public final android.widget.TextView textViewDescription;

  private QuestionnaireTextBinding(@NonNull android.view.View rootView,
      @NonNull android.widget.EditText editTextValue,
      @NonNull android.widget.TextView textViewDescription) {
    this.rootView = rootView;
    this.editTextValue = editTextValue;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null, because the layout is inflated straight into it and it is then
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, bind can find them there, and getRoot later
    // returns parent itself.
    inflater.inflate(R.layout.questionnaire_text, parent);
    return QuestionnaireTextBinding.bind(parent);
  }

  @NonNull
  public static QuestionnaireTextBinding bind(@NonNull android.view.View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Falling out of this block happens only after a failed lookup, with id left on the missing
    // view.
    missingId: {
      // The edit field is checked before the description, so if both are missing the error names
      // the edit field.
      id = R.id.editText_value;
      android.widget.EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.textView_description;
      android.widget.TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new QuestionnaireTextBinding(rootView, editTextValue, textViewDescription);
    }
    // The name resolved from id gives a message such as one ending in id/textView_description when
    // only the description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
