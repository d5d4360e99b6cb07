/*
 * Gives typed access to the views of the reminder details layout. Either inflate overload creates
 * the view tree and passes its root to bind. bind finds each required child by id in a fixed
 * order. It then builds the object, or throws as soon as one view is missing, naming that view's
 * id. The result keeps the root and five child views in final fields that are set once.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsatec.athlete.R;

/**
 * Instances come only from bind, because the constructor is private, so every public view field is
 * checked as non-null before it is stored.
 */
public final class FragmentReminderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentReminderBackIcon;

  @NonNull
  public final LinearLayout fragmentReminderDetailDayContainer;

  @NonNull
  public final FloatingActionButton fragmentReminderDetailDeleteFAB;

  @NonNull
  public final TimePicker fragmentReminderDetailTimePicker;

  @NonNull
  public final TextView fragmentReminderSaveText;

  /**
   * Only bind calls this, and only after all five lookups have returned a view.
   */
  private FragmentReminderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentReminderBackIcon,
      @NonNull LinearLayout fragmentReminderDetailDayContainer,
      @NonNull FloatingActionButton fragmentReminderDetailDeleteFAB,
      @NonNull TimePicker fragmentReminderDetailTimePicker,
      @NonNull TextView fragmentReminderSaveText) {
    this.rootView = rootView;
    this.fragmentReminderBackIcon = fragmentReminderBackIcon;
    this.fragmentReminderDetailDayContainer = fragmentReminderDetailDayContainer;
    this.fragmentReminderDetailDeleteFAB = fragmentReminderDetailDeleteFAB;
    this.fragmentReminderDetailTimePicker = fragmentReminderDetailTimePicker;
    this.fragmentReminderSaveText = fragmentReminderSaveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params, with attaching
    // switched off; the add happens in the next step when asked for.
    View root = inflater.inflate(R.layout.fragment_reminder_details, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up, so after a break id names the view that was
    // missing. For example, if the back icon is found but the day container is not, the block
    // exits with id equal to R.id.fragment_reminder_detail_day_container, and the last three
    // lookups never run.
    missingId: {
      id = R.id.fragment_reminder_back_icon;
      ImageView fragmentReminderBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReminderBackIcon == null) {
        break missingId;
      }

      id = R.id.fragment_reminder_detail_day_container;
      LinearLayout fragmentReminderDetailDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReminderDetailDayContainer == null) {
        break missingId;
      }

      id = R.id.fragment_reminder_detail_delete_FAB;
      FloatingActionButton fragmentReminderDetailDeleteFAB = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReminderDetailDeleteFAB == null) {
        break missingId;
      }

      id = R.id.fragment_reminder_detail_time_picker;
      TimePicker fragmentReminderDetailTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReminderDetailTimePicker == null) {
        break missingId;
      }

      id = R.id.fragment_reminder_save_text;
      TextView fragmentReminderSaveText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReminderSaveText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new FragmentReminderDetailsBinding((RelativeLayout) rootView,
          fragmentReminderBackIcon, fragmentReminderDetailDayContainer,
          fragmentReminderDetailDeleteFAB, fragmentReminderDetailTimePicker,
          fragmentReminderSaveText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
