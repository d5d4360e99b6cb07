/*
 * Binds the passes screen layout: a RelativeLayout root holding pass top, info and bottom views, a
 * nested scroll view, a swipe-refresh layout and an empty-state view. bind takes the root itself
 * as fragmentPassContainer by cast, then looks up the six other views beneath it. Only when all
 * six are found does it return the binding. Otherwise it throws a NullPointerException naming the
 * first missing id in lookup order, so getRoot() and fragmentPassContainer always hold the same
 * object.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.forms.EmptyState;
import com.talsatec.views.common.passes.PassBottomView;
import com.talsatec.views.common.passes.PassInfoView;
import com.talsatec.views.common.passes.PassTopView;

public final class FragmentPassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout fragmentPassContainer;

  @NonNull
  public final EmptyState fragmentPassEmptyState;

  @NonNull
  public final PassBottomView fragmentPassEndView;

  @NonNull
  public final PassInfoView fragmentPassInfoView;

  @NonNull
  public final NestedScrollView fragmentPassScrollView;

  @NonNull
  public final SwipeRefreshLayout fragmentPassSwipeRefresh;

  @NonNull
  public final PassTopView fragmentPassTopView;

  private FragmentPassesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentPassContainer, @NonNull EmptyState fragmentPassEmptyState,
      @NonNull PassBottomView fragmentPassEndView, @NonNull PassInfoView fragmentPassInfoView,
      @NonNull NestedScrollView fragmentPassScrollView,
      @NonNull SwipeRefreshLayout fragmentPassSwipeRefresh,
      @NonNull PassTopView fragmentPassTopView) {
    this.rootView = rootView;
    this.fragmentPassContainer = fragmentPassContainer;
    this.fragmentPassEmptyState = fragmentPassEmptyState;
    this.fragmentPassEndView = fragmentPassEndView;
    this.fragmentPassInfoView = fragmentPassInfoView;
    this.fragmentPassScrollView = fragmentPassScrollView;
    this.fragmentPassSwipeRefresh = fragmentPassSwipeRefresh;
    this.fragmentPassTopView = fragmentPassTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_passes, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast cannot break out of the block; a root that is not a RelativeLayout throws a
      // ClassCastException before any lookup runs.
      RelativeLayout fragmentPassContainer = (RelativeLayout) rootView;

      id = R.id.fragment_pass_empty_state;
      // Lookup order decides which id is reported when several views are missing; the empty state
      // is checked first.
      EmptyState fragmentPassEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassEmptyState == null) {
        break missingId;
      }

      id = R.id.fragment_pass_end_view;
      PassBottomView fragmentPassEndView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassEndView == null) {
        break missingId;
      }

      id = R.id.fragment_pass_info_view;
      PassInfoView fragmentPassInfoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassInfoView == null) {
        break missingId;
      }

      id = R.id.fragment_pass_scroll_view;
      NestedScrollView fragmentPassScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_pass_swipe_refresh;
      // The lookup is typed by the variable, so a view with this id that is not a
      // SwipeRefreshLayout fails with a ClassCastException here.
      SwipeRefreshLayout fragmentPassSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_pass_top_view;
      PassTopView fragmentPassTopView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassTopView == null) {
        break missingId;
      }

      return new FragmentPassesBinding((RelativeLayout) rootView, fragmentPassContainer,
          fragmentPassEmptyState, fragmentPassEndView, fragmentPassInfoView, fragmentPassScrollView,
          fragmentPassSwipeRefresh, fragmentPassTopView);
    }
    // Reached only by a break. For example, if the top view is the only one missing, id ends as
    // R.id.fragment_pass_top_view and the message ends in id/fragment_pass_top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
