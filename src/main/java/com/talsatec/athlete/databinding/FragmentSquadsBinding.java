/*
 * Binds the squads layout, a FrameLayout root with a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree unattached, adds it to the parent only on request, and then calls bind.
 * bind checks both children and throws, naming the first missing id, if either lookup returns
 * null.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class FragmentSquadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSquads;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPullToRefreshSquads;

  /**
   * Private, so instances exist only through bind, after both views have been found.
   */
  private FragmentSquadsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewSquads,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutPullToRefreshSquads) {
    this.rootView = rootView;
    this.recyclerViewSquads = recyclerViewSquads;
    this.swipeRefreshLayoutPullToRefreshSquads = swipeRefreshLayoutPullToRefreshSquads;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching waits for the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_squads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the RecyclerView is found but the refresh layout is not, id is
    // R.id.swipeRefreshLayout_pullToRefreshSquads when the block exits, and the message names that
    // entry.
    missingId: {
      id = R.id.recyclerView_squads;
      RecyclerView recyclerViewSquads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSquads == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout_pullToRefreshSquads;
      SwipeRefreshLayout swipeRefreshLayoutPullToRefreshSquads = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutPullToRefreshSquads == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentSquadsBinding((FrameLayout) rootView, recyclerViewSquads,
          swipeRefreshLayoutPullToRefreshSquads);
    }
    // Runs only after a break, and turns the pending id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
