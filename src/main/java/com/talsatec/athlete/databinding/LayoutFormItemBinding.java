/*
 * Binds a form item layout: a LinearLayout root holding one title TextView. inflate builds the
 * tree and passes it to bind. bind looks up the title by id and returns the binding, or throws a
 * NullPointerException that names the id.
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

public final class LayoutFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFormItemTitle;

  /**
   * Private, so every instance comes from bind with the title already found.
   */
  private LayoutFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewFormItemTitle) {
    this.rootView = rootView;
    this.textViewFormItemTitle = textViewFormItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving the block always means textView_form_item_title was not found
    // under the root.
    missingId: {
      id = R.id.textView_form_item_title;
      TextView textViewFormItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFormItemBinding((LinearLayout) rootView, textViewFormItemTitle);
    }
    // Resolves the id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
