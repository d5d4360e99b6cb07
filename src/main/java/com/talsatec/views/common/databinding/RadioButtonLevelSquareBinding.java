/*
 * Binds the radio_button_level_square layout, whose root is itself an AutofitRadioButton with no
 * child lookups. The binding simply casts the root and returns it through getRoot.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatec.views.common.R;
import com.talsatec.views.common.autofittextview.AutofitRadioButton;

public final class RadioButtonLevelSquareBinding implements ViewBinding {
  @NonNull
  private final AutofitRadioButton rootView;

  private RadioButtonLevelSquareBinding(@NonNull AutofitRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutofitRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonLevelSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonLevelSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching is done separately below.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.radio_button_level_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonLevelSquareBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new RadioButtonLevelSquareBinding((AutofitRadioButton) rootView);
  }
}
