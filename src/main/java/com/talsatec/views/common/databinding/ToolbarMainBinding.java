/*
 * Binds the toolbar_main layout, whose root is a Toolbar holding a spinner, an icon image and the
 * card view around it. inflate creates the tree, optionally attaches it, and passes it to bind.
 * bind finds the three children by id, then exposes the root twice: once through getRoot and once
 * as the toolbar field.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Spinner actionBarSpinner;

  @NonNull
  public final ImageView examinerIcon;

  @NonNull
  public final CardView examinerImageParent;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Spinner actionBarSpinner,
      @NonNull ImageView examinerIcon, @NonNull CardView examinerImageParent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarSpinner = actionBarSpinner;
    this.examinerIcon = examinerIcon;
    this.examinerImageParent = examinerImageParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The children are searched in the order spinner, icon, card. The first one not found stops
    // the search, and its id goes into the error.
    missingId: {
      id = R.id.action_bar_spinner;
      Spinner actionBarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSpinner == null) {
        break missingId;
      }

      id = R.id.examiner_icon;
      ImageView examinerIcon = ViewBindings.findChildViewById(rootView, id);
      if (examinerIcon == null) {
        break missingId;
      }

      id = R.id.examiner_image_parent;
      CardView examinerImageParent = ViewBindings.findChildViewById(rootView, id);
      if (examinerImageParent == null) {
        break missingId;
      }

      // The toolbar field and rootView refer to the same object, the root cast to Toolbar, so it
      // is not looked up by id. Any other root type throws a ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarMainBinding((Toolbar) rootView, actionBarSpinner, examinerIcon,
          examinerImageParent, toolbar);
    }
    // Reached only from a break, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
