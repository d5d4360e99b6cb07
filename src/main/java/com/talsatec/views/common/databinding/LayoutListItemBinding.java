/*
 * Inflates or wraps the layout_list_item layout and holds typed references to its LinearLayout
 * root, one ImageView and one TextView. Both inflate overloads build the tree and pass it to bind,
 * which looks up the image view and then the title and either returns a binding with both set or
 * throws, naming the first one not found.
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

public final class LayoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView because bind assigns the lookup result to that type. The view under
   * textView_list_item_image_view must be an ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textViewListItemImageView;

  @NonNull
  public final TextView textViewListItemTitle;

  private LayoutListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView textViewListItemImageView, @NonNull TextView textViewListItemTitle) {
    this.rootView = rootView;
    this.textViewListItemImageView = textViewListItemImageView;
    this.textViewListItemTitle = textViewListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only provides layout parameters. When
    // attachToParent is true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it on the missing ID. If only the title
    // is absent, the image view is found and the message names textView_list_item_title.
    missingId: {
      id = R.id.textView_list_item_image_view;
      ImageView textViewListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItemImageView == null) {
        break missingId;
      }

      id = R.id.textView_list_item_title;
      TextView textViewListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItemTitle == null) {
        break missingId;
      }

      return new LayoutListItemBinding((LinearLayout) rootView, textViewListItemImageView,
          textViewListItemTitle);
    }
    // Maps the numeric ID to its resource name so the exception identifies which required view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
