/*
 * Collects the seven views of the time_range_selector layout: a container, start and end time
 * labels, a separator, a duration, an action and a message text. inflate places the layout inside
 * a given parent and treats that parent as the root. bind resolves every view by id from any root.
 * A binding is only constructed once all seven lookups succeed; otherwise bind throws, naming the
 * first missing id. Every field is final, so callers read views through these fields for the
 * binding's lifetime.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class TimeRangeSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutTimeRangeContainer;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewEndTime;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewStartTime;

  @NonNull
  public final TextView textViewTimeSeparator;

  private TimeRangeSelectorBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutTimeRangeContainer, @NonNull TextView textViewAction,
      @NonNull TextView textViewDuration, @NonNull TextView textViewEndTime,
      @NonNull TextView textViewMessage, @NonNull TextView textViewStartTime,
      @NonNull TextView textViewTimeSeparator) {
    this.rootView = rootView;
    this.layoutTimeRangeContainer = layoutTimeRangeContainer;
    this.textViewAction = textViewAction;
    this.textViewDuration = textViewDuration;
    this.textViewEndTime = textViewEndTime;
    this.textViewMessage = textViewMessage;
    this.textViewStartTime = textViewStartTime;
    this.textViewTimeSeparator = textViewTimeSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is only a hint and a null parent would otherwise fail later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views go directly into parent, which then acts as the root, so getRoot returns the caller's
    // container rather than a new view.
    inflater.inflate(R.layout.time_range_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static TimeRangeSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, container first and separator last. id always holds the id
    // being searched, so breaking out reports exactly the view that failed; for example, with only
    // textView_message absent, the message names textView_message.
    missingId: {
      id = R.id.layout_timeRangeContainer;
      LinearLayout layoutTimeRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRangeContainer == null) {
        break missingId;
      }

      id = R.id.textView_action;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.textView_duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textView_endTime;
      TextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_startTime;
      TextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.textView_timeSeparator;
      TextView textViewTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeSeparator == null) {
        break missingId;
      }

      // Reached only when all seven references are non-null, which keeps the @NonNull fields
      // truthful.
      return new TimeRangeSelectorBinding(rootView, layoutTimeRangeContainer, textViewAction,
          textViewDuration, textViewEndTime, textViewMessage, textViewStartTime,
          textViewTimeSeparator);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
