/*
 * Binds the toast_alert_with_title layout: a LinearLayout root with a message text view and a
 * title text view. inflate builds the tree, optionally adds it to a parent, and hands it to bind.
 * bind requires both text views to be present before it casts the root.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class ToastAlertWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastAlertText;

  @NonNull
  public final TextView toastAlertTitle;

  private ToastAlertWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastAlertText, @NonNull TextView toastAlertTitle) {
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
    // Passes a null parent, so no layout parameters from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAlertWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toast_alert_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAlertWithTitleBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The message text is looked up before the title, so when both are missing the exception names
    // toast_alert_text.
    missingId: {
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

      // The LinearLayout cast happens only after both lookups succeed.
      return new ToastAlertWithTitleBinding((LinearLayout) rootView, toastAlertText,
          toastAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
