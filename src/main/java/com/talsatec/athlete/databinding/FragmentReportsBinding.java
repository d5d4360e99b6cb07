/*
 * Binds the reports layout: a RelativeLayout root with a Compose host, a form RecyclerView, an
 * empty-state view, two FormListItem rows, a swipe-refresh container and a LinearLayout. inflate
 * always inflates without attaching, calls bind, and adds the root to the parent first only when
 * asked to. bind resolves the seven children one by one. It either builds the binding or throws a
 * NullPointerException that names the first absent id.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.athlete.report.layout.formList.FormListItem;
import com.talsatec.views.common.forms.EmptyState;

/**
 * All seven child references are public and final, so callers read them directly. The root is
 * private and reached through getRoot.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView fragmentReportsDynamicFormRecyclerView;

  @NonNull
  public final EmptyState fragmentReportsEmptyState;

  /**
   * This field and fragmentReportsWellBeingView share the FormListItem type, but they are separate
   * views found by separate ids.
   */
  @NonNull
  public final FormListItem fragmentReportsMskView;

  @NonNull
  public final SwipeRefreshLayout fragmentReportsRefreshLayout;

  @NonNull
  public final LinearLayout fragmentReportsStaticFormView;

  @NonNull
  public final FormListItem fragmentReportsWellBeingView;

  /**
   * Parameters arrive in the order bind passes them. Swapping the two FormListItem arguments would
   * still compile, so this order must be kept in step with the call in bind.
   */
  private FragmentReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull RecyclerView fragmentReportsDynamicFormRecyclerView,
      @NonNull EmptyState fragmentReportsEmptyState, @NonNull FormListItem fragmentReportsMskView,
      @NonNull SwipeRefreshLayout fragmentReportsRefreshLayout,
      @NonNull LinearLayout fragmentReportsStaticFormView,
      @NonNull FormListItem fragmentReportsWellBeingView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fragmentReportsDynamicFormRecyclerView = fragmentReportsDynamicFormRecyclerView;
    this.fragmentReportsEmptyState = fragmentReportsEmptyState;
    this.fragmentReportsMskView = fragmentReportsMskView;
    this.fragmentReportsRefreshLayout = fragmentReportsRefreshLayout;
    this.fragmentReportsStaticFormView = fragmentReportsStaticFormView;
    this.fragmentReportsWellBeingView = fragmentReportsWellBeingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no parent layout params are applied and the result is not
   * attached.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is switched off here even when attachToParent is true; the parent only supplies
    // layout params to the inflater.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with compose_view, and the first null stops the rest.
    // If only the refresh layout is absent, the first four lookups succeed and id holds
    // R.id.fragment_reports_refresh_layout when the block exits.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragment_reports_dynamic_form_recycler_view;
      RecyclerView fragmentReportsDynamicFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportsDynamicFormRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_reports_empty_state;
      EmptyState fragmentReportsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportsEmptyState == null) {
        break missingId;
      }

      id = R.id.fragment_reports_msk_view;
      FormListItem fragmentReportsMskView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportsMskView == null) {
        break missingId;
      }

      id = R.id.fragment_reports_refresh_layout;
      SwipeRefreshLayout fragmentReportsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_reports_static_form_view;
      LinearLayout fragmentReportsStaticFormView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportsStaticFormView == null) {
        break missingId;
      }

      id = R.id.fragment_reports_well_being_view;
      FormListItem fragmentReportsWellBeingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportsWellBeingView == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new FragmentReportsBinding((RelativeLayout) rootView, composeView,
          fragmentReportsDynamicFormRecyclerView, fragmentReportsEmptyState,
          fragmentReportsMskView, fragmentReportsRefreshLayout, fragmentReportsStaticFormView,
          fragmentReportsWellBeingView);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
