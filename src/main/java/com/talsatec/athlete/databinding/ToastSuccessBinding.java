/*
 * Holds typed references to the toast_success layout: a LinearLayout root and a message TextView
 * found under the id toast_alert_text. inflate optionally takes a parent for layout parameters,
 * attaches the root only on request, and then binds it. bind throws a NullPointerException naming
 * the text view if it is absent.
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
public final class ToastSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up by the same id as the alert toasts' message view, toast_alert_text.
   */
  @NonNull
  public final TextView toastAlertText;

  private ToastSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView toastAlertText) {
    this.rootView = rootView;
    this.toastAlertText = toastAlertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.toast_success, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.toast_alert_text;
      TextView toastAlertText = ViewBindings.findChildViewById(rootView, id);
      if (toastAlertText == null) {
        break missingId;
      }

      // This cast runs only after the text view is found. A non-LinearLayout root then throws a
      // ClassCastException.
      return new ToastSuccessBinding((LinearLayout) rootView, toastAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
