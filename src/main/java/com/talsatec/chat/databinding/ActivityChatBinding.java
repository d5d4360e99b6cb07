/*
 * Binds the activity_chat layout to a holder for its root ConstraintLayout and its
 * activity_chat_main_container FrameLayout. inflate produces the root, optionally adding it to a
 * parent, and hands it to bind. bind returns the holder, or throws when the container is missing
 * from the inflated tree.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityChatMainContainer;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityChatMainContainer) {
    this.rootView = rootView;
    this.activityChatMainContainer = activityChatMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned view is always this
    // layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows a single exit to the error path. A found container returns from
    // inside the block, and a null one breaks out with its id still set for the message.
    missingId: {
      id = R.id.activity_chat_main_container;
      FrameLayout activityChatMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityChatMainContainer == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, activityChatMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
