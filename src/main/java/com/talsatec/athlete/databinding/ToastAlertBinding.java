/*
 * Holds typed references to the toast_alert layout: a LinearLayout root and its message TextView.
 * The one-argument inflate uses no parent. The three-argument form inflates against the given
 * parent without attaching, adds the view itself only when asked, and then binds the new root.
 * bind throws a NullPointerException naming the text view if it is missing.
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
public final class ToastAlertBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the view it receives to that type.
   */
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
    // Passing a null parent and false makes the new root detached and creates it without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root view, which
    // bind can then cast to LinearLayout.
    View root = inflater.inflate(R.layout.toast_alert, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAlertBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.toast_alert_text;
      TextView toastAlertText = ViewBindings.findChildViewById(rootView, id);
      if (toastAlertText == null) {
        break missingId;
      }

      // Passing any view that is not a LinearLayout makes this cast throw a ClassCastException
      // after the text lookup has succeeded.
      return new ToastAlertBinding((LinearLayout) rootView, toastAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
