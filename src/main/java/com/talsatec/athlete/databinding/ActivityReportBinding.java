/*
 * Binds the activity_report layout: a RelativeLayout root with a FrameLayout for reports, a
 * progress bar and an included toolbar exposed as a ToolbarBinding. bind looks up the three
 * children by id in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutReports;

  @NonNull
  public final ProgressBar progressBarReports;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutReports, @NonNull ProgressBar progressBarReports,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutReports = layoutReports;
    this.progressBarReports = progressBarReports;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view passed to bind is the layout root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break reports the current view. If layout_reports and
    // progressBar_reports resolve but toolbar does not, the message names the toolbar id.
    missingId: {
      id = R.id.layout_reports;
      FrameLayout layoutReports = ViewBindings.findChildViewById(rootView, id);
      if (layoutReports == null) {
        break missingId;
      }

      id = R.id.progressBar_reports;
      ProgressBar progressBarReports = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are handled by ToolbarBinding.bind; this method checks only
      // that the included root exists.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityReportBinding((RelativeLayout) rootView, layoutReports, progressBarReports,
          binding_toolbar);
    }
    // getResourceName resolves the integer id left by the last lookup to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
