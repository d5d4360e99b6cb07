/*
 * Binds the activity_pass layout: a LinearLayout root with a FrameLayout and an included toolbar
 * bound through ToolbarMainBinding. inflate creates the view tree and hands its root to bind. bind
 * checks both children by id and, if either is absent, throws with the missing id's resource name.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class ActivityPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityPassFrameLayout;

  @NonNull
  public final ToolbarMainBinding activityPassToolbar;

  private ActivityPassBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityPassFrameLayout,
      @NonNull ToolbarMainBinding activityPassToolbar) {
    this.rootView = rootView;
    this.activityPassFrameLayout = activityPassFrameLayout;
    this.activityPassToolbar = activityPassToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so bind gets the layout root, not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. For example, if the frame layout is found but
    // activity_pass_toolbar is not, id already holds R.id.activity_pass_toolbar when the break
    // occurs, and the exception names it.
    missingId: {
      id = R.id.activity_pass_frame_layout;
      FrameLayout activityPassFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPassFrameLayout == null) {
        break missingId;
      }

      View activityPassToolbar = ViewBindings.findChildViewById(rootView, id = R.id.activity_pass_toolbar);
      if (activityPassToolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_activityPassToolbar = ToolbarMainBinding.bind(activityPassToolbar);

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPassBinding((LinearLayout) rootView, activityPassFrameLayout,
          binding_activityPassToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
