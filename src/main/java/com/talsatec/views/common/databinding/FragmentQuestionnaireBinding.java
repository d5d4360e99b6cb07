/*
 * Inflates or wraps the fragment_questionnaire layout and holds typed references to its
 * CoordinatorLayout root and four views beneath it. Both inflate overloads build the tree and pass
 * it to bind, which looks each child up once and throws if any is absent. One public field is the
 * root itself rather than a child.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.VerticalScrollView;
import com.talsatec.views.common.forms.EmptyState;

public final class FragmentQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, so both getRoot and this field return one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutQuestionnaire;

  @NonNull
  public final EmptyState fragmentQuestionnaireEmptyState;

  @NonNull
  public final LinearLayout layoutQuestionnaire;

  @NonNull
  public final ProgressBar questionnaireProgressBar;

  @NonNull
  public final VerticalScrollView scrollViewQuestionnaire;

  private FragmentQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutQuestionnaire,
      @NonNull EmptyState fragmentQuestionnaireEmptyState,
      @NonNull LinearLayout layoutQuestionnaire, @NonNull ProgressBar questionnaireProgressBar,
      @NonNull VerticalScrollView scrollViewQuestionnaire) {
    this.rootView = rootView;
    this.coordinatorLayoutQuestionnaire = coordinatorLayoutQuestionnaire;
    this.fragmentQuestionnaireEmptyState = fragmentQuestionnaireEmptyState;
    this.layoutQuestionnaire = layoutQuestionnaire;
    this.questionnaireProgressBar = questionnaireProgressBar;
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
    // Passing false keeps the inflater from attaching. parent only supplies layout parameters, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. Example: with
    // the empty state present but layout_questionnaire absent, the message names
    // layout_questionnaire and the progress bar and scroll view are not searched.
    missingId: {
      // Taken by casting rootView rather than by lookup, so it needs no null check. A root that is
      // not a CoordinatorLayout throws ClassCastException here, before any child is searched.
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

      id = R.id.questionnaire_progress_bar;
      ProgressBar questionnaireProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView_questionnaire;
      // The result is cast to the project's VerticalScrollView, so a plain scroll view with this
      // ID throws ClassCastException instead of being treated as missing.
      VerticalScrollView scrollViewQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewQuestionnaire == null) {
        break missingId;
      }

      return new FragmentQuestionnaireBinding((CoordinatorLayout) rootView,
          coordinatorLayoutQuestionnaire, fragmentQuestionnaireEmptyState, layoutQuestionnaire,
          questionnaireProgressBar, scrollViewQuestionnaire);
    }
    // The message uses the resource name of id, so it points to the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
