/*
 * Wraps the squad selector section title layout and exposes its single title text view. inflate
 * creates the tree and attaches it only on request. bind then checks for the title view and pairs
 * it with the RelativeLayout root.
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

public final class LayoutSquadSectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView squadSelectorSectionTitleTextView;

  private LayoutSquadSectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView squadSelectorSectionTitleTextView) {
    this.rootView = rootView;
    this.squadSelectorSectionTitleTextView = squadSelectorSectionTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquadSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquadSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attachment happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_squad_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquadSectionTitleBinding bind(@NonNull View rootView) {
    // Only one view is required, so a plain null check stands in for the labelled block the
    // multi-view bindings use. A missing title throws NullPointerException naming its resource.
    int id = R.id.squad_selector_section_title_textView;
    TextView squadSelectorSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (squadSelectorSectionTitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException at this cast.
    return new LayoutSquadSectionTitleBinding((RelativeLayout) rootView,
        squadSelectorSectionTitleTextView);
  }
}
