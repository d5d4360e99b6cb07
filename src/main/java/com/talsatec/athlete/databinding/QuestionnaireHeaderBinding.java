/*
 * Binds the questionnaire header layout and exposes its title and type text views. Unlike the
 * other questionnaire bindings here, it inflates a standalone tree with a LinearLayout root,
 * attaching it to a parent only on request. bind builds the binding once both text views are
 * found.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class QuestionnaireHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionnaireHeaderTitleTv;

  @NonNull
  public final TextView questionnaireHeaderTypeTv;

  private QuestionnaireHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireHeaderTitleTv, @NonNull TextView questionnaireHeaderTypeTv) {
    this.rootView = rootView;
    this.questionnaireHeaderTitleTv = questionnaireHeaderTitleTv;
    this.questionnaireHeaderTypeTv = questionnaireHeaderTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the header comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater. The conditional
    // addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.questionnaire_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title view is checked before the type view. If both are missing, the message names
    // questionnaire_header_title_tv.
    missingId: {
      id = R.id.questionnaire_header_title_tv;
      TextView questionnaireHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.questionnaire_header_type_tv;
      TextView questionnaireHeaderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireHeaderTypeTv == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a LinearLayout.
      return new QuestionnaireHeaderBinding((LinearLayout) rootView, questionnaireHeaderTitleTv,
          questionnaireHeaderTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
