/*
 * Inflates or wraps the item_settings_toggle_view layout and holds typed references to its
 * LinearLayout root, a text view, a SwitchCompat and a separator view. Both inflate overloads
 * build the tree and pass it to bind. bind looks up the three children in that order and either
 * returns a fully populated binding or throws, naming the first child it could not find.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class ItemSettingsToggleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsToggleItemTextView;

  @NonNull
  public final SwitchCompat settingsToggleItemToggle;

  @NonNull
  public final View settingsToggleLineSeparator;

  private ItemSettingsToggleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsToggleItemTextView,
      @NonNull SwitchCompat settingsToggleItemToggle,
      @NonNull View settingsToggleLineSeparator) {
    this.rootView = rootView;
    this.settingsToggleItemTextView = settingsToggleItemTextView;
    this.settingsToggleItemToggle = settingsToggleItemToggle;
    this.settingsToggleLineSeparator = settingsToggleLineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. When attachToParent is true, the addView below
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_settings_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsToggleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break here leaves it on the failing ID. Example: if
    // only the separator is missing, the text view and toggle are found and the message names
    // settings_toggle_line_separator.
    missingId: {
      id = R.id.settings_toggle_item_text_view;
      TextView settingsToggleItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsToggleItemTextView == null) {
        break missingId;
      }

      id = R.id.settings_toggle_item_toggle;
      // The result is cast to SwitchCompat, so a view of another switch type with this ID throws
      // ClassCastException.
      SwitchCompat settingsToggleItemToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingsToggleItemToggle == null) {
        break missingId;
      }

      id = R.id.settings_toggle_line_separator;
      View settingsToggleLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsToggleLineSeparator == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which is why every field can be marked
      // NonNull.
      return new ItemSettingsToggleViewBinding((LinearLayout) rootView, settingsToggleItemTextView,
          settingsToggleItemToggle, settingsToggleLineSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
