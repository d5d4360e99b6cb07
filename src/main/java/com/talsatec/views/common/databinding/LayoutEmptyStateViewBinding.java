/*
 * Inflates or wraps the layout_empty_state_view layout and holds typed references to its
 * LinearLayout root, an icon ImageView and a title TextView. Both inflate overloads build the tree
 * and pass it to bind, which looks up the icon and then the title and either returns a binding
 * with both set or throws, naming the first one not found.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class LayoutEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyStateIconImageView;

  @NonNull
  public final TextView emptyStateTitleView;

  private LayoutEmptyStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyStateIconImageView, @NonNull TextView emptyStateTitleView) {
    this.rootView = rootView;
    this.emptyStateIconImageView = emptyStateIconImageView;
    this.emptyStateTitleView = emptyStateTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent serves only for layout parameters. A
    // true attachToParent relies on the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing ID. If the icon is
    // missing, the title is never searched and the message names empty_state_icon_image_view.
    missingId: {
      id = R.id.empty_state_icon_image_view;
      ImageView emptyStateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIconImageView == null) {
        break missingId;
      }

      id = R.id.empty_state_title_view;
      TextView emptyStateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException only once both children have been found.
      return new LayoutEmptyStateViewBinding((LinearLayout) rootView, emptyStateIconImageView,
          emptyStateTitleView);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
