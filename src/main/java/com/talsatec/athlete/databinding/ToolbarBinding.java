/*
 * Holds typed references to the toolbar layout: a Toolbar root containing a send AppCompatButton
 * and an AutofitTextView title. inflate creates the root without attaching it, adds it to parent
 * only when asked, and binds it. bind finds the button and then the title, throws a
 * NullPointerException naming the first missing view, and casts the root to Toolbar.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.autofittextview.AutofitTextView;

/**
 * A view binding class implementation.
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * This field is typed as Toolbar because bind casts its argument to that type, and getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatButton buttonSend;

  /**
   * The title is bound as an AutofitTextView, so the layout view with this id must be of that type
   * or a subtype.
   */
  @NonNull
  public final AutofitTextView textViewToolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatButton buttonSend,
      @NonNull AutofitTextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent and no attachment returns a detached Toolbar that the caller adds wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, because attachToRoot is false and the
    // Toolbar root itself comes back.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The send button is checked first, so if both views are missing the error names the button.
      id = R.id.button_send;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.textView_toolbarTitle;
      AutofitTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws a ClassCastException here, after both lookups have
      // succeeded.
      return new ToolbarBinding((Toolbar) rootView, buttonSend, textViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
