/*
 * Exposes the single body_map_ailment text view of the stiffness selector layout. Inflating
 * creates the tree and binds it. bind fails fast with a NullPointerException naming the ID when
 * that view is absent, and otherwise pairs it with the RelativeLayout root.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class LayoutStiffnessSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyMapAilment;

  private LayoutStiffnessSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyMapAilment) {
    this.rootView = rootView;
    this.bodyMapAilment = bodyMapAilment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStiffnessSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent, so it is returned unattached and gets no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStiffnessSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true; a null
    // parent at that point makes addView throw.
    View root = inflater.inflate(R.layout.layout_stiffness_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStiffnessSelectorBinding bind(@NonNull View rootView) {
    int id = R.id.body_map_ailment;
    TextView bodyMapAilment = ViewBindings.findChildViewById(rootView, id);
    if (bodyMapAilment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top view to be a RelativeLayout.
    return new LayoutStiffnessSelectorBinding((RelativeLayout) rootView, bodyMapAilment);
  }
}
