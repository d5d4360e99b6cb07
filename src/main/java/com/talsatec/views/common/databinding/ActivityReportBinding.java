/*
 * Binds activity_report: a RelativeLayout root with an included toolbar, a FrameLayout for report
 * content and a ProgressBar. bind looks the children up in a fixed order: toolbar, then
 * layout_reports, then progressBar_reports. It wraps the toolbar in a ToolbarMainBinding as soon
 * as the toolbar is found and stops at the first absent child with an exception naming its id.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class ActivityReportBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ToolbarMainBinding fragmentToolbar;
    public final FrameLayout layoutReports;
    public final ProgressBar progressBarReports;

    private ActivityReportBinding(RelativeLayout rootView, ToolbarMainBinding fragmentToolbar, FrameLayout layoutReports, ProgressBar progressBarReports) {
        this.rootView = rootView;
        this.fragmentToolbar = fragmentToolbar;
        this.layoutReports = layoutReports;
        this.progressBarReports = progressBarReports;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityReportBinding bind(View view) {
        View progressBarView;
        int missingId = R.id.fragment_toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, missingId);
        if (toolbarView != null) {
            // Built before the remaining lookups, so any exception it raises comes ahead of the
            // checks for layout_reports and progressBar_reports.
            ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(toolbarView);
            missingId = R.id.layout_reports;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            // Because && short-circuits, missingId moves to progressBar_reports only after the
            // FrameLayout is found. The progress bar is held as a plain View until the constructor
            // call casts it.
            if (frameLayout != null && (progressBarView = ViewBindings.findChildViewById(view, (missingId = R.id.progressBar_reports))) != null) {
                return new ActivityReportBinding((RelativeLayout) view, toolbarBinding, frameLayout, (ProgressBar) progressBarView);
            }
        }
        // The message names whichever id was current when its lookup returned null; for example,
        // if only the progress bar is missing, it names progressBar_reports.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
