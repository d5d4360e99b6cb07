/*
 * Holds typed references to the toast_alert_with_title layout: a LinearLayout root with a message
 * TextView and a title TextView. inflate creates the root without attaching it, adds it to parent
 * only when attachToParent is true, and then binds it. bind finds the text first and the title
 * second, throwing a NullPointerException that names the first missing one, and casts the root to
 * LinearLayout.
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

/**
 * A view binding class implementation.
 */
public final class ToastAlertWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastAlertText;

  @NonNull
  public final TextView toastAlertTitle;

  /**
   * Only bind creates instances, and only after both text views have been found, so both fields
   * are never null.
   */
  private ToastAlertWithTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView toastAlertText,
      @NonNull TextView toastAlertTitle) {
    this.rootView = rootView;
    this.toastAlertText = toastAlertText;
    this.toastAlertTitle = toastAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when given, for layout parameters but
    // returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.toast_alert_with_title, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent. If attachToParent is false, it is skipped and the root
      // stays detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAlertWithTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The message view is looked up before the title, so a layout missing both reports the
      // message view.
      id = R.id.toast_alert_text;
      TextView toastAlertText = ViewBindings.findChildViewById(rootView, id);
      if (toastAlertText == null) {
        break missingId;
      }

      id = R.id.toast_alert_title;
      TextView toastAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastAlertTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new ToastAlertWithTitleBinding((LinearLayout) rootView, toastAlertText,
          toastAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
