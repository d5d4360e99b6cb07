/*
 * Inflates or wraps the layout_date_time_picker layout and holds typed references to its
 * LinearLayout root and nine views beneath it. The root is held twice, as rootView and as the
 * public dialogRoot. Both inflate overloads build the tree and pass it to bind, which checks each
 * child in a fixed order and throws, naming the first one missing. The hour, minute, AM/PM and
 * date pickers are the project's own picker classes, so a stock widget with a matching ID fails
 * with a cast error rather than being accepted.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.timeselector.picker.AmPmPicker;
import com.talsatec.views.common.timeselector.picker.DatePicker;
import com.talsatec.views.common.timeselector.picker.HourPicker;
import com.talsatec.views.common.timeselector.picker.MinutePicker;

public final class LayoutDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * The same object as rootView, taken by cast in bind, not found by lookup.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final AmPmPicker pickerAmPm;

  @NonNull
  public final DatePicker pickerDate;

  @NonNull
  public final HourPicker pickerHours;

  @NonNull
  public final MinutePicker pickerMinutes;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDateSeparator;

  private LayoutDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull LinearLayout dialogRoot, @NonNull AmPmPicker pickerAmPm,
      @NonNull DatePicker pickerDate, @NonNull HourPicker pickerHours,
      @NonNull MinutePicker pickerMinutes, @NonNull TextView textViewErrorMessage,
      @NonNull TextView textViewTitle, @NonNull View viewDateSeparator) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.dialogRoot = dialogRoot;
    this.pickerAmPm = pickerAmPm;
    this.pickerDate = pickerDate;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewTitle = textViewTitle;
    this.viewDateSeparator = viewDateSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only provides layout parameters. A true
    // attachToParent is handled by addView below and needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving this labelled block through a break leaves id on
    // the first view not found. Lookups run in the order written, and the first failure stops the
    // rest. Example: if picker_hours is absent, the two buttons, AM/PM picker and date picker are
    // found, the message names picker_hours, and the minute picker, texts and separator are never
    // searched.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // This cast sits after the two button lookups. A missing button therefore throws
      // NullPointerException before the cast runs, while a root that is not a LinearLayout throws
      // ClassCastException here, before the pickers are searched.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.picker_am_pm;
      // The result is cast to AmPmPicker, so a view of another class with this ID throws
      // ClassCastException rather than counting as missing.
      AmPmPicker pickerAmPm = ViewBindings.findChildViewById(rootView, id);
      if (pickerAmPm == null) {
        break missingId;
      }

      id = R.id.picker_date;
      DatePicker pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.picker_hours;
      HourPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.picker_minutes;
      MinutePicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      id = R.id.textView_errorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_dateSeparator;
      View viewDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDateSeparator == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time. That cast cannot fail here, because the
      // same cast above has already succeeded.
      return new LayoutDateTimePickerBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          dialogRoot, pickerAmPm, pickerDate, pickerHours, pickerMinutes, textViewErrorMessage,
          textViewTitle, viewDateSeparator);
    }
    // Converts id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
