/*
 * Binds the activity_game_training_push layout, whose root is a RelativeLayout, to fourteen typed
 * child fields. These are seven text views, a button, a progress bar, frame and linear layouts,
 * and an included toolbar held as a ToolbarBinding. Both inflate overloads end in bind, which
 * looks up every child by id in a fixed order inside one labeled block. The first lookup that
 * returns null leaves the block, and the id recorded at that moment becomes the resource name in
 * the error. The binding is constructed only when all fourteen are found.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class ActivityGameTrainingPushBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityPushSuccessFrameLayout;

  @NonNull
  public final TextView activityRpeGameOpponentTv;

  @NonNull
  public final TextView activityRpeGameScoreTv;

  @NonNull
  public final TextView activityRpeGameTeamNameTv;

  @NonNull
  public final TextView activityRpeTrainingTypeTv;

  @NonNull
  public final Button buttonNotAttended;

  @NonNull
  public final FrameLayout layoutClickCapture;

  @NonNull
  public final LinearLayout layoutGameOrTrainingSessionDetails;

  @NonNull
  public final LinearLayout layoutRequestedContainer;

  @NonNull
  public final ProgressBar progressBarGameTrainingPush;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewGameDetails;

  @NonNull
  public final TextView textViewTrainingDetails;

  /**
   * The included toolbar layout is exposed as its own binding rather than a View, so its children
   * are reached through this field's members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances are made only by bind after every required view has been found non-null.
   */
  private ActivityGameTrainingPushBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityPushSuccessFrameLayout,
      @NonNull TextView activityRpeGameOpponentTv, @NonNull TextView activityRpeGameScoreTv,
      @NonNull TextView activityRpeGameTeamNameTv, @NonNull TextView activityRpeTrainingTypeTv,
      @NonNull Button buttonNotAttended, @NonNull FrameLayout layoutClickCapture,
      @NonNull LinearLayout layoutGameOrTrainingSessionDetails,
      @NonNull LinearLayout layoutRequestedContainer,
      @NonNull ProgressBar progressBarGameTrainingPush, @NonNull TextView textViewDate,
      @NonNull TextView textViewGameDetails, @NonNull TextView textViewTrainingDetails,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityPushSuccessFrameLayout = activityPushSuccessFrameLayout;
    this.activityRpeGameOpponentTv = activityRpeGameOpponentTv;
    this.activityRpeGameScoreTv = activityRpeGameScoreTv;
    this.activityRpeGameTeamNameTv = activityRpeGameTeamNameTv;
    this.activityRpeTrainingTypeTv = activityRpeTrainingTypeTv;
    this.buttonNotAttended = buttonNotAttended;
    this.layoutClickCapture = layoutClickCapture;
    this.layoutGameOrTrainingSessionDetails = layoutGameOrTrainingSessionDetails;
    this.layoutRequestedContainer = layoutRequestedContainer;
    this.progressBarGameTrainingPush = progressBarGameTrainingPush;
    this.textViewDate = textViewDate;
    this.textViewGameDetails = textViewGameDetails;
    this.textViewTrainingDetails = textViewTrainingDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTrainingPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTrainingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attachment, when asked for, goes through addView, so
    // bind receives the layout's own root rather than the parent that an attached inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_game_training_push, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTrainingPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after any break it holds the id of the view that was
    // not found. For example, if button_notAttended is absent, the five earlier lookups succeed
    // and id holds R.id.button_notAttended. The exception then names that resource.
    missingId: {
      id = R.id.activity_push_success_frame_layout;
      FrameLayout activityPushSuccessFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPushSuccessFrameLayout == null) {
        break missingId;
      }

      id = R.id.activity_rpe_game_opponent_tv;
      TextView activityRpeGameOpponentTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRpeGameOpponentTv == null) {
        break missingId;
      }

      id = R.id.activity_rpe_game_score_tv;
      TextView activityRpeGameScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRpeGameScoreTv == null) {
        break missingId;
      }

      id = R.id.activity_rpe_game_team_name_tv;
      TextView activityRpeGameTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRpeGameTeamNameTv == null) {
        break missingId;
      }

      id = R.id.activity_rpe_training_type_tv;
      TextView activityRpeTrainingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRpeTrainingTypeTv == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so when several are absent only the earliest in
      // this sequence is reported.
      id = R.id.button_notAttended;
      Button buttonNotAttended = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotAttended == null) {
        break missingId;
      }

      id = R.id.layout_clickCapture;
      FrameLayout layoutClickCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickCapture == null) {
        break missingId;
      }

      id = R.id.layout_gameOrTrainingSessionDetails;
      LinearLayout layoutGameOrTrainingSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameOrTrainingSessionDetails == null) {
        break missingId;
      }

      id = R.id.layout_requestedContainer;
      LinearLayout layoutRequestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestedContainer == null) {
        break missingId;
      }

      id = R.id.progressBar_gameTrainingPush;
      ProgressBar progressBarGameTrainingPush = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGameTrainingPush == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewGameDetails;
      TextView textViewGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameDetails == null) {
        break missingId;
      }

      id = R.id.textViewTrainingDetails;
      TextView textViewTrainingDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrainingDetails == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because its structure comes from the included
      // layout. ToolbarBinding.bind then handles that layout's own children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException before the binding exists.
      return new ActivityGameTrainingPushBinding((RelativeLayout) rootView,
          activityPushSuccessFrameLayout, activityRpeGameOpponentTv, activityRpeGameScoreTv,
          activityRpeGameTeamNameTv, activityRpeTrainingTypeTv, buttonNotAttended, layoutClickCapture,
          layoutGameOrTrainingSessionDetails, layoutRequestedContainer, progressBarGameTrainingPush,
          textViewDate, textViewGameDetails, textViewTrainingDetails, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the message, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
