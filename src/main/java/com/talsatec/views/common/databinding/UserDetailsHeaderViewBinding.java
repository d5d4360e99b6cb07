/*
 * Binds the user_details_header_view layout, a LinearLayout root with three text views for an
 * avatar, a name and a username. inflate creates the tree, optionally adds it to a parent, and
 * then binds it. bind resolves each text view by id in a fixed order and throws on the first
 * absence. Only after that does it cast the root to LinearLayout.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class UserDetailsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userDetailsHeaderAvatarTv;

  @NonNull
  public final TextView userDetailsHeaderNameTv;

  @NonNull
  public final TextView userDetailsHeaderUsernameTv;

  private UserDetailsHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userDetailsHeaderAvatarTv, @NonNull TextView userDetailsHeaderNameTv,
      @NonNull TextView userDetailsHeaderUsernameTv) {
    this.rootView = rootView;
    this.userDetailsHeaderAvatarTv = userDetailsHeaderAvatarTv;
    this.userDetailsHeaderNameTv = userDetailsHeaderNameTv;
    this.userDetailsHeaderUsernameTv = userDetailsHeaderUsernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually if requested. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.user_details_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsHeaderViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run avatar, name, username. With only the name view missing, the exception reports
    // user_details_header_name_tv and the username view is never searched.
    missingId: {
      id = R.id.user_details_header_avatar_tv;
      TextView userDetailsHeaderAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHeaderAvatarTv == null) {
        break missingId;
      }

      id = R.id.user_details_header_name_tv;
      TextView userDetailsHeaderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHeaderNameTv == null) {
        break missingId;
      }

      id = R.id.user_details_header_username_tv;
      TextView userDetailsHeaderUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHeaderUsernameTv == null) {
        break missingId;
      }

      // All three references are non-null by this point. The root cast still throws a
      // ClassCastException if the root is not a LinearLayout.
      return new UserDetailsHeaderViewBinding((LinearLayout) rootView, userDetailsHeaderAvatarTv,
          userDetailsHeaderNameTv, userDetailsHeaderUsernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
