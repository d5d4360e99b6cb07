/*
 * Inflates or wraps the activity_main_nav_bar_host layout and exposes its LinearLayout root with
 * the bottom navigation bar, fragment container and toolbar as typed fields. Both inflate
 * overloads end in bind. bind looks each child up by id and builds the binding only when all three
 * are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.talsatec.athlete.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talsatec.athlete.home.R;

public final class ActivityMainNavBarHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbarLegacy;

  private ActivityMainNavBarHostBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbarLegacy) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLegacy = toolbarLegacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNavBarHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavBarHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself rather than parent, which is what
    // bind needs; attaching is then done by hand, and asking for it with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_nav_bar_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNavBarHostBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that was looked up last.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only the first missing
    // view is reported: if fragment_container is absent, toolbar_legacy is never checked.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_legacy;
      Toolbar toolbarLegacy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLegacy == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityMainNavBarHostBinding((LinearLayout) rootView, bottomNavigation,
          fragmentContainer, toolbarLegacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
