/*
 * Binds the body map screen layout, whose FrameLayout root holds an interactive body image, a
 * stiffness level indicator, a stiffness radio toggle, a muscle description and an add button.
 * inflate builds the view tree and passes its root to bind. bind finds seven required views
 * beneath that root in a fixed order and returns a binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id, so the layout and this class must
 * keep the same ids and view types.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.interactiveimageview.InteractiveImageView;
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView;

/**
 * Every public field is set once by the private constructor and never reassigned.
 */
public final class FragmentBodyMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final InteractiveImageView interactiveImageViewBodyMap;

  @NonNull
  public final RelativeLayout layoutBodyMapSelector;

  @NonNull
  public final RectangleLevelSelectionView levelSelectionViewStiffnessIndicator;

  /**
   * Only this one button of the toggle group has a field; any other button inside
   * radioGroupStiffnessToggle has to be reached through the group.
   */
  @NonNull
  public final RadioButton radioButtonStiffnessFront;

  @NonNull
  public final RadioGroup radioGroupStiffnessToggle;

  @NonNull
  public final TextView textViewMuscleDescription;

  private FragmentBodyMapBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAdd,
      @NonNull InteractiveImageView interactiveImageViewBodyMap,
      @NonNull RelativeLayout layoutBodyMapSelector,
      @NonNull RectangleLevelSelectionView levelSelectionViewStiffnessIndicator,
      @NonNull RadioButton radioButtonStiffnessFront,
      @NonNull RadioGroup radioGroupStiffnessToggle, @NonNull TextView textViewMuscleDescription) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.interactiveImageViewBodyMap = interactiveImageViewBodyMap;
    this.layoutBodyMapSelector = layoutBodyMapSelector;
    this.levelSelectionViewStiffnessIndicator = levelSelectionViewStiffnessIndicator;
    this.radioButtonStiffnessFront = radioButtonStiffnessFront;
    this.radioGroupStiffnessToggle = radioGroupStiffnessToggle;
    this.textViewMuscleDescription = textViewMuscleDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_body_map, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyMapBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.interactiveImageView_bodyMap;
      InteractiveImageView interactiveImageViewBodyMap = ViewBindings.findChildViewById(rootView, id);
      if (interactiveImageViewBodyMap == null) {
        break missingId;
      }

      id = R.id.layout_bodyMapSelector;
      RelativeLayout layoutBodyMapSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyMapSelector == null) {
        break missingId;
      }

      id = R.id.levelSelectionView_stiffnessIndicator;
      // The lookup is typed by the variable; a view with this id of another class fails with a
      // ClassCastException at this assignment.
      RectangleLevelSelectionView levelSelectionViewStiffnessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelSelectionViewStiffnessIndicator == null) {
        break missingId;
      }

      id = R.id.radioButton_stiffnessFront;
      RadioButton radioButtonStiffnessFront = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStiffnessFront == null) {
        break missingId;
      }

      id = R.id.radioGroup_stiffnessToggle;
      RadioGroup radioGroupStiffnessToggle = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStiffnessToggle == null) {
        break missingId;
      }

      id = R.id.textView_muscleDescription;
      TextView textViewMuscleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMuscleDescription == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a FrameLayout throws a
      // ClassCastException here even though every child was found.
      return new FragmentBodyMapBinding((FrameLayout) rootView, buttonAdd, interactiveImageViewBodyMap,
          layoutBodyMapSelector, levelSelectionViewStiffnessIndicator, radioButtonStiffnessFront,
          radioGroupStiffnessToggle, textViewMuscleDescription);
    }
    // Reached only through a break; for example, if only the description text is absent, id ends
    // as R.id.textView_muscleDescription and the message ends in id/textView_muscleDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
