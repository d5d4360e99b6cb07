/*
 * Binds the reminders list layout, a FrameLayout root that holds an empty-state view and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up the two children by id and
 * builds the object only if both exist; otherwise it throws, naming the first missing id.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.forms.EmptyState;

public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyState remindersFragmentEmptyState;

  @NonNull
  public final RecyclerView remindersFragmentRecyclerView;

  /**
   * Private, so every instance comes from bind with both children already checked for null.
   */
  private FragmentRemindersBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyState remindersFragmentEmptyState,
      @NonNull RecyclerView remindersFragmentRecyclerView) {
    this.rootView = rootView;
    this.remindersFragmentEmptyState = remindersFragmentEmptyState;
    this.remindersFragmentRecyclerView = remindersFragmentRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. Attaching is done separately, only when
   * attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The empty state is checked before the recycler view, so when both are missing the message
    // names reminders_fragment_empty_state.
    missingId: {
      id = R.id.reminders_fragment_empty_state;
      EmptyState remindersFragmentEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (remindersFragmentEmptyState == null) {
        break missingId;
      }

      id = R.id.reminders_fragment_recycler_view;
      RecyclerView remindersFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (remindersFragmentRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new FragmentRemindersBinding((FrameLayout) rootView, remindersFragmentEmptyState,
          remindersFragmentRecyclerView);
    }
    // id still holds the value from the lookup that returned null, so this resolves the name of
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
