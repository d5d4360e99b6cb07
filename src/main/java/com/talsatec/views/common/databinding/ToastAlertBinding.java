/*
 * Binds the toast_alert layout, a LinearLayout root holding a single text view for the alert
 * message. inflate creates the layout, optionally attaches it to a parent, and binds it. bind
 * checks the text view first and the root type second.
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

public final class ToastAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastAlertText;

  private ToastAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView toastAlertText) {
    this.rootView = rootView;
    this.toastAlertText = toastAlertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching is a separate step, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAlertBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toast_alert_text;
      TextView toastAlertText = ViewBindings.findChildViewById(rootView, id);
      if (toastAlertText == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing text view is reported before a root of
      // the wrong type would raise a ClassCastException.
      return new ToastAlertBinding((LinearLayout) rootView, toastAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
