/*
 * Binds the athlete home screen layout, a RelativeLayout root holding RPE figures, a red-dot
 * badge, empty-state views, a logo, a pass button and a loading bar. inflate builds the layout and
 * hands its root to bind, which looks up each required view beneath the root and stores it in a
 * public final field. A binding is built only when all ten lookups succeed; the first absent view
 * aborts binding with a NullPointerException naming its resource. layoutAthleteHomeContainer and
 * getRoot() return the same root object.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsatec.athlete.R;
import com.talsatec.views.common.autofittextview.AutofitTextView;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was present when binding ran.
 */
public final class FragmentAthleteHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fragmentHomePassFAB;

  @NonNull
  public final LinearLayout fragmentHomeRpeEmptyState;

  @NonNull
  public final RelativeLayout fragmentHomeRpeRedDot;

  @NonNull
  public final TextView fragmentHomeRpeRedDotTv;

  @NonNull
  public final TextView fragmentHomeScreenEmptyStateText;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutAthleteHomeContainer;

  @NonNull
  public final RelativeLayout layoutOutstandingRequests;

  @NonNull
  public final ProgressBar progressBarAthleteHomeLoading;

  @NonNull
  public final TextView textViewRPEAmount;

  @NonNull
  public final AutofitTextView textViewRPETitle;

  private FragmentAthleteHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fragmentHomePassFAB,
      @NonNull LinearLayout fragmentHomeRpeEmptyState,
      @NonNull RelativeLayout fragmentHomeRpeRedDot, @NonNull TextView fragmentHomeRpeRedDotTv,
      @NonNull TextView fragmentHomeScreenEmptyStateText, @NonNull ImageView imageViewLogo,
      @NonNull RelativeLayout layoutAthleteHomeContainer,
      @NonNull RelativeLayout layoutOutstandingRequests,
      @NonNull ProgressBar progressBarAthleteHomeLoading, @NonNull TextView textViewRPEAmount,
      @NonNull AutofitTextView textViewRPETitle) {
    this.rootView = rootView;
    this.fragmentHomePassFAB = fragmentHomePassFAB;
    this.fragmentHomeRpeEmptyState = fragmentHomeRpeEmptyState;
    this.fragmentHomeRpeRedDot = fragmentHomeRpeRedDot;
    this.fragmentHomeRpeRedDotTv = fragmentHomeRpeRedDotTv;
    this.fragmentHomeScreenEmptyStateText = fragmentHomeScreenEmptyStateText;
    this.imageViewLogo = imageViewLogo;
    this.layoutAthleteHomeContainer = layoutAthleteHomeContainer;
    this.layoutOutstandingRequests = layoutOutstandingRequests;
    this.progressBarAthleteHomeLoading = progressBarAthleteHomeLoading;
    this.textViewRPEAmount = textViewRPEAmount;
    this.textViewRPETitle = textViewRPETitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAthleteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAthleteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // the addView below instead.
    View root = inflater.inflate(R.layout.fragment_athlete_home, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAthleteHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Each break leaves this block and skips the constructor, falling through to the error after
    // it.
    missingId: {
      id = R.id.fragment_home_pass_FAB;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      FloatingActionButton fragmentHomePassFAB = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePassFAB == null) {
        break missingId;
      }

      id = R.id.fragment_home_rpe_empty_state;
      LinearLayout fragmentHomeRpeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRpeEmptyState == null) {
        break missingId;
      }

      id = R.id.fragment_home_rpe_red_dot;
      RelativeLayout fragmentHomeRpeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRpeRedDot == null) {
        break missingId;
      }

      id = R.id.fragment_home_rpe_red_dot_tv;
      TextView fragmentHomeRpeRedDotTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRpeRedDotTv == null) {
        break missingId;
      }

      id = R.id.fragment_home_screen_empty_state_text;
      TextView fragmentHomeScreenEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeScreenEmptyStateText == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // The container is the root view, which the child search would not reach, so it is cast
      // instead; a root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout layoutAthleteHomeContainer = (RelativeLayout) rootView;

      id = R.id.layout_outstandingRequests;
      RelativeLayout layoutOutstandingRequests = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstandingRequests == null) {
        break missingId;
      }

      id = R.id.progressBar_athleteHomeLoading;
      ProgressBar progressBarAthleteHomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAthleteHomeLoading == null) {
        break missingId;
      }

      id = R.id.textView_RPEAmount;
      TextView textViewRPEAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRPEAmount == null) {
        break missingId;
      }

      id = R.id.textView_RPETitle;
      // The lookup is typed by the variable, so a view with this id that is not an AutofitTextView
      // fails with a ClassCastException at this assignment.
      AutofitTextView textViewRPETitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRPETitle == null) {
        break missingId;
      }

      return new FragmentAthleteHomeBinding((RelativeLayout) rootView, fragmentHomePassFAB,
          fragmentHomeRpeEmptyState, fragmentHomeRpeRedDot, fragmentHomeRpeRedDotTv,
          fragmentHomeScreenEmptyStateText, imageViewLogo, layoutAthleteHomeContainer,
          layoutOutstandingRequests, progressBarAthleteHomeLoading, textViewRPEAmount,
          textViewRPETitle);
    }
    // Turns the failed id into its package:type/name string; for example, a missing loading bar
    // gives a message ending in id/progressBar_athleteHomeLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
