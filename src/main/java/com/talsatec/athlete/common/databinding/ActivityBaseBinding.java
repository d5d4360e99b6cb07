/*
 * Inflates the activity_base layout and wraps its root for typed access, where the root
 * FrameLayout is also the one exposed child view. Callers either inflate through one of the
 * inflate overloads or wrap an existing view with bind, and both paths end in the private
 * constructor.
 */
package com.talsatec.athlete.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatec.athlete.common.R;

@SuppressWarnings("all")
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityPrivacyPolicyFrameLayout;

  private ActivityBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityPrivacyPolicyFrameLayout) {
    this.rootView = rootView;
    this.activityPrivacyPolicyFrameLayout = activityPrivacyPolicyFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params, and attaches
    // below. A true flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed field is the root itself, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout activityPrivacyPolicyFrameLayout = (FrameLayout) rootView;

    return new ActivityBaseBinding((FrameLayout) rootView, activityPrivacyPolicyFrameLayout);
  }
}
