/*
 * Holds typed references to the views of the questionnaire_stiffness layout: a remove image, a
 * container layout and three text views. Both entry points end in bind. inflate fills a caller's
 * container, while bind accepts a view tree that already exists. bind looks up each child by id
 * and throws as soon as one is absent. Every field is final, so the references stay fixed to the
 * views found at bind time.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class QuestionnaireStiffnessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewRemoveStiffness;

  @NonNull
  public final RelativeLayout layoutStiffness;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewStiffnessName;

  @NonNull
  public final TextView textViewStiffnessValue;

  private QuestionnaireStiffnessBinding(@NonNull View rootView,
      @NonNull ImageView imageViewRemoveStiffness, @NonNull RelativeLayout layoutStiffness,
      @NonNull TextView textViewLabel, @NonNull TextView textViewStiffnessName,
      @NonNull TextView textViewStiffnessValue) {
    this.rootView = rootView;
    this.imageViewRemoveStiffness = imageViewRemoveStiffness;
    this.layoutStiffness = layoutStiffness;
    this.textViewLabel = textViewLabel;
    this.textViewStiffnessName = textViewStiffnessName;
    this.textViewStiffnessValue = textViewStiffnessValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireStiffnessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming the argument, before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the layout's views to parent. Parent
    // then serves as the root passed to bind, so getRoot returns the caller's own container.
    inflater.inflate(R.layout.questionnaire_stiffness, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireStiffnessBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break carries the id of the first view not found.
    // The lookups run in the listed order: with the image present and layout_stiffness absent, the
    // error names layout_stiffness even if later views are also missing.
    missingId: {
      id = R.id.imageView_removeStiffness;
      ImageView imageViewRemoveStiffness = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveStiffness == null) {
        break missingId;
      }

      id = R.id.layout_stiffness;
      RelativeLayout layoutStiffness = ViewBindings.findChildViewById(rootView, id);
      if (layoutStiffness == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_stiffnessName;
      TextView textViewStiffnessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStiffnessName == null) {
        break missingId;
      }

      id = R.id.textView_stiffnessValue;
      TextView textViewStiffnessValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStiffnessValue == null) {
        break missingId;
      }

      return new QuestionnaireStiffnessBinding(rootView, imageViewRemoveStiffness, layoutStiffness,
          textViewLabel, textViewStiffnessName, textViewStiffnessValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
