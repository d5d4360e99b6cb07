/*
 * Binds the training session item layout, exposing its name text and the LinearLayout that holds
 * the session type view. inflate creates the tree, attaching it only when asked. bind looks up
 * both required children and builds the binding only when both are present. Callers that already
 * hold an inflated root can call bind directly.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class LayoutTrainingSessionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewTrainingSessionName;

  /**
   * The field is typed as a LinearLayout, so the view with this ID must be one. Any other
   * container type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout viewHolderTrainingSessionTypeView;

  private LayoutTrainingSessionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewTrainingSessionName,
      @NonNull LinearLayout viewHolderTrainingSessionTypeView) {
    this.rootView = rootView;
    this.textViewTrainingSessionName = textViewTrainingSessionName;
    this.viewHolderTrainingSessionTypeView = viewHolderTrainingSessionTypeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false applies the parent's layout parameters without attaching. The
    // conditional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_training_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingSessionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name text is checked before the type view. If both are absent, the thrown message names
    // textView_trainingSessionName.
    missingId: {
      id = R.id.textView_trainingSessionName;
      TextView textViewTrainingSessionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrainingSessionName == null) {
        break missingId;
      }

      id = R.id.view_holder_training_session_type_view;
      LinearLayout viewHolderTrainingSessionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderTrainingSessionTypeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutTrainingSessionItemBinding((RelativeLayout) rootView,
          textViewTrainingSessionName, viewHolderTrainingSessionTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
