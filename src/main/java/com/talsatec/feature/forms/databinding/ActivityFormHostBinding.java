/*
 * Binds the three child views of the form host layout, two ComposeViews and a
 * FragmentContainerView, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either returns a binding that holds all four
 * views or throws, naming the first id it could not find. Callers then read the public fields
 * directly and use getRoot as the activity's content view.
 */
package com.talsatec.feature.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.feature.forms.R;

public final class ActivityFormHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeViewContent;

  public final ComposeView composeViewTopBar;

  public final FragmentContainerView fragmentContainer;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private ActivityFormHostBinding(ConstraintLayout rootView,
      ComposeView composeViewContent, ComposeView composeViewTopBar,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.composeViewContent = composeViewContent;
    this.composeViewTopBar = composeViewTopBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFormHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the root is added to it by
   * hand.
   */
  public static ActivityFormHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then attaches
    // only on request.
    View root = inflater.inflate(R.layout.activity_form_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFormHostBinding bind(View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The lookups run in a labeled block. The first null result breaks out, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.composeViewContent;
      ComposeView composeViewContent = ViewBindings.findChildViewById(rootView, id);
      if (composeViewContent == null) {
        break missingId;
      }

      id = R.id.compose_view_top_bar;
      ComposeView composeViewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTopBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new ActivityFormHostBinding((ConstraintLayout) rootView, composeViewContent,
          composeViewTopBar, fragmentContainer);
    }
    // Looks up the resource name of the id that failed, so the exception message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
