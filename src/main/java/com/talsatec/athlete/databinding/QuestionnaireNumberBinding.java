/*
 * Binds a numeric questionnaire answer: an EditText for the value and a text view for its
 * description. inflate adds the layout's views into the given parent and binds that parent, so the
 * binding's root is the caller's container. bind requires both children and reports the first one
 * it cannot find.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class QuestionnaireNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The EditText is exposed directly, and nothing in this class reads or parses its text.
   */
  @NonNull
  public final EditText editTextTextNumberValue;

  @NonNull
  public final TextView textViewNumberDescription;

  private QuestionnaireNumberBinding(@NonNull View rootView,
      @NonNull EditText editTextTextNumberValue, @NonNull TextView textViewNumberDescription) {
    this.rootView = rootView;
    this.editTextTextNumberValue = editTextTextNumberValue;
    this.textViewNumberDescription = textViewNumberDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message "parent", because parent
    // receives the views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.questionnaire_number, parent);
    // The views were just attached to parent by the call above, so searching from parent finds
    // them.
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The value field is checked before the description. If both are absent, the error names
    // editText_textNumberValue.
    missingId: {
      id = R.id.editText_textNumberValue;
      EditText editTextTextNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextNumberValue == null) {
        break missingId;
      }

      id = R.id.textView_numberDescription;
      TextView textViewNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberDescription == null) {
        break missingId;
      }

      return new QuestionnaireNumberBinding(rootView, editTextTextNumberValue,
          textViewNumberDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
