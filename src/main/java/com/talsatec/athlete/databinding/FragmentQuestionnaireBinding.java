/*
 * Binds the questionnaire screen layout, whose CoordinatorLayout root contains an empty-state
 * view, a vertical scroll view and a LinearLayout for questionnaire content. bind casts the root
 * into coordinatorLayoutQuestionnaire and finds the other three views beneath it. It returns a
 * binding only when all three are present, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.VerticalScrollView;
import com.talsatec.views.common.forms.EmptyState;

public final class FragmentQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutQuestionnaire;

  @NonNull
  public final EmptyState fragmentQuestionnaireEmptyState;

  @NonNull
  public final LinearLayout layoutQuestionnaire;

  @NonNull
  public final VerticalScrollView scrollViewQuestionnaire;

  private FragmentQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutQuestionnaire,
      @NonNull EmptyState fragmentQuestionnaireEmptyState,
      @NonNull LinearLayout layoutQuestionnaire,
      @NonNull VerticalScrollView scrollViewQuestionnaire) {
    this.rootView = rootView;
    this.coordinatorLayoutQuestionnaire = coordinatorLayoutQuestionnaire;
    this.fragmentQuestionnaireEmptyState = fragmentQuestionnaireEmptyState;
    this.layoutQuestionnaire = layoutQuestionnaire;
    this.scrollViewQuestionnaire = scrollViewQuestionnaire;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the coordinator itself, which the child search would not reach, so it is cast;
      // any other root type throws a ClassCastException before the lookups.
      CoordinatorLayout coordinatorLayoutQuestionnaire = (CoordinatorLayout) rootView;

      id = R.id.fragment_questionnaire_empty_state;
      EmptyState fragmentQuestionnaireEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionnaireEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_questionnaire;
      LinearLayout layoutQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionnaire == null) {
        break missingId;
      }

      id = R.id.scrollView_questionnaire;
      // The lookup is typed by the variable, so a plain scroll view with this id would fail the
      // cast at this assignment.
      VerticalScrollView scrollViewQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewQuestionnaire == null) {
        break missingId;
      }

      return new FragmentQuestionnaireBinding((CoordinatorLayout) rootView,
          coordinatorLayoutQuestionnaire, fragmentQuestionnaireEmptyState, layoutQuestionnaire,
          scrollViewQuestionnaire);
    }
    // If only the scroll view is missing, id ends as R.id.scrollView_questionnaire and the message
    // ends in id/scrollView_questionnaire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
