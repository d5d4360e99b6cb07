/*
 * Binds the session types layout, a FrameLayout root with a RecyclerView and a SwipeRefreshLayout.
 * inflate creates the tree and passes it to bind. bind resolves both children and throws with the
 * missing id's name if either one is absent.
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

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentSessionTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSessionTypes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPullToRefresh;

  private FragmentSessionTypesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewSessionTypes,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutPullToRefresh) {
    this.rootView = rootView;
    this.recyclerViewSessionTypes = recyclerViewSessionTypes;
    this.swipeRefreshLayoutPullToRefresh = swipeRefreshLayoutPullToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added to the parent only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_session_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The RecyclerView is looked up before the refresh layout. If the RecyclerView is missing, the
    // second lookup never runs and id still holds R.id.recyclerView_sessionTypes.
    missingId: {
      id = R.id.recyclerView_sessionTypes;
      RecyclerView recyclerViewSessionTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSessionTypes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout_pullToRefresh;
      SwipeRefreshLayout swipeRefreshLayoutPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutPullToRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSessionTypesBinding((FrameLayout) rootView, recyclerViewSessionTypes,
          swipeRefreshLayoutPullToRefresh);
    }
    // Turns the id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
