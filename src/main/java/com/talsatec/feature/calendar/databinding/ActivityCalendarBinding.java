/*
 * Binds the calendar activity layout. inflate() turns the layout resource into a view tree and can
 * attach it to a parent. It then passes the root to bind(), which finds the progress bar and the
 * container frame by ID and wraps them together with the RelativeLayout root.
 */
package com.talsatec.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.feature.calendar.R;

public final class ActivityCalendarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar activityCalendarProgressBar;

  public final FrameLayout flContainer;

  private ActivityCalendarBinding(RelativeLayout rootView,
      ProgressBar activityCalendarProgressBar, FrameLayout flContainer) {
    this.rootView = rootView;
    this.activityCalendarProgressBar = activityCalendarProgressBar;
    this.flContainer = flContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false here.
    // Attaching happens below only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCalendarBinding bind(View rootView) {
    // id holds the ID being looked up. After a break it names the missing view: if the progress
    // bar is found but fl_container is not, the message carries the resource name of fl_container.
    int id;
    missingId: {
      id = R.id.activity_calendar_progress_bar;
      ProgressBar activityCalendarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (activityCalendarProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new ActivityCalendarBinding((RelativeLayout) rootView, activityCalendarProgressBar,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
