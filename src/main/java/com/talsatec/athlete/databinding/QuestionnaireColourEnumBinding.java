/*
 * Binds a questionnaire layout that pairs a RectangleLevelSelectionView with a description text.
 * inflate requires a parent, adds the layout's views into it, and binds that parent, so getRoot
 * returns the caller's container rather than a new view. bind requires both children and throws a
 * NullPointerException naming the first missing ID.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView;

public final class QuestionnaireColourEnumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RectangleLevelSelectionView levelSelectionViewColorEnum;

  @NonNull
  public final TextView textViewColourEnumDescription;

  private QuestionnaireColourEnumBinding(@NonNull View rootView,
      @NonNull RectangleLevelSelectionView levelSelectionViewColorEnum,
      @NonNull TextView textViewColourEnumDescription) {
    this.rootView = rootView;
    this.levelSelectionViewColorEnum = levelSelectionViewColorEnum;
    this.textViewColourEnumDescription = textViewColourEnumDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireColourEnumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the views are added to it
    // and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.questionnaire_colour_enum, parent);
    // Binding parent instead of an inflate result works because the lookup searches the views
    // under rootView, where the newly added children now sit.
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireColourEnumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The level selector is checked first. If it and the description are both absent, the error
    // names levelSelectionView_colorEnum.
    missingId: {
      id = R.id.levelSelectionView_colorEnum;
      RectangleLevelSelectionView levelSelectionViewColorEnum = ViewBindings.findChildViewById(rootView, id);
      if (levelSelectionViewColorEnum == null) {
        break missingId;
      }

      id = R.id.textView_colourEnumDescription;
      TextView textViewColourEnumDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewColourEnumDescription == null) {
        break missingId;
      }

      return new QuestionnaireColourEnumBinding(rootView, levelSelectionViewColorEnum,
          textViewColourEnumDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
