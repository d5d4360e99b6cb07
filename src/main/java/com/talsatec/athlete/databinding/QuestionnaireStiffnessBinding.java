/*
 * Holds typed references to the views of the questionnaire_stiffness layout: a remove ImageView, a
 * RelativeLayout container and three TextViews for a label, a name and a value. inflate puts the
 * layout inside the caller's parent and binds against that parent, which becomes the root. bind
 * finds the five views by id in order, and the first missing one ends the lookup with a
 * NullPointerException naming its resource.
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
public final class QuestionnaireStiffnessBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.ImageView imageViewRemoveStiffness;

  /**
   * This RelativeLayout is found by id beneath the root, so it is a separate view from rootView,
   * which can be any View.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutStiffness;

  @NonNull
  public final android.widget.TextView textViewLabel;

  @NonNull
  public final android.widget.TextView textViewStiffnessName;

  @NonNull
  public final android.widget.TextView textViewStiffnessValue;

  /**
   * This is reachable only through bind, which calls it only once all five lookups have returned
   * non-null views.
   */
  private QuestionnaireStiffnessBinding(@NonNull android.view.View rootView,
      @NonNull android.widget.ImageView imageViewRemoveStiffness,
      @NonNull android.widget.RelativeLayout layoutStiffness,
      @NonNull android.widget.TextView textViewLabel,
      @NonNull android.widget.TextView textViewStiffnessName,
      @NonNull android.widget.TextView textViewStiffnessValue) {
    this.rootView = rootView;
    this.imageViewRemoveStiffness = imageViewRemoveStiffness;
    this.layoutStiffness = layoutStiffness;
    this.textViewLabel = textViewLabel;
    this.textViewStiffnessName = textViewStiffnessName;
    this.textViewStiffnessValue = textViewStiffnessValue;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireStiffnessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the views are attached to it and it is then used as
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout's views to it, and the result of the call is not
    // needed because bind works on parent directly.
    inflater.inflate(R.layout.questionnaire_stiffness, parent);
    return QuestionnaireStiffnessBinding.bind(parent);
  }

  @NonNull
  public static QuestionnaireStiffnessBinding bind(@NonNull android.view.View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // On a successful run this block returns, so falling out of it always means one lookup failed
    // and id holds that view.
    missingId: {
      // The remove icon is checked first, so if it and later views are both missing, only the icon
      // appears in the error.
      id = R.id.imageView_removeStiffness;
      android.widget.ImageView imageViewRemoveStiffness = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveStiffness == null) {
        break missingId;
      }

      id = R.id.layout_stiffness;
      android.widget.RelativeLayout layoutStiffness = ViewBindings.findChildViewById(rootView, id);
      if (layoutStiffness == null) {
        break missingId;
      }

      id = R.id.textView_label;
      android.widget.TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_stiffnessName;
      android.widget.TextView textViewStiffnessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStiffnessName == null) {
        break missingId;
      }

      id = R.id.textView_stiffnessValue;
      android.widget.TextView textViewStiffnessValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStiffnessValue == null) {
        break missingId;
      }

      return new QuestionnaireStiffnessBinding(rootView, imageViewRemoveStiffness, layoutStiffness,
          textViewLabel, textViewStiffnessName, textViewStiffnessValue);
    }
    // The integer id is turned back into its resource name so the exception message says which
    // view in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
