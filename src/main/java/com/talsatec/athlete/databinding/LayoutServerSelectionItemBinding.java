/*
 * Holds typed references to the two text views of the server selection item layout, so callers
 * read fields instead of searching by ID. Each inflate method builds the view tree and passes it
 * to bind. bind checks that every required child exists before it builds the object, and it can
 * also wrap a tree inflated elsewhere.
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

public final class LayoutServerSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerSelected;

  private LayoutServerSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServerName, @NonNull TextView tvServerSelected) {
    this.rootView = rootView;
    this.tvServerName = tvServerName;
    this.tvServerSelected = tvServerSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching the view. Attaching happens just below, only when asked, and in that case parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_server_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerSelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its check, so breaking out leaves id naming the first missing view.
    // If both views are absent, the message names tvServerName.
    missingId: {
      id = R.id.tvServerName;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tvServerSelected;
      TextView tvServerSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSelected == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutServerSelectionItemBinding((LinearLayout) rootView, tvServerName,
          tvServerSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
