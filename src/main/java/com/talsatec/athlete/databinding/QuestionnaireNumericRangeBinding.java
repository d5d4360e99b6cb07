/*
 * Holds typed references to the views of the questionnaire_numeric_range layout: one
 * RectangleLevelSelectionView and six TextViews for the range start, end, current selection,
 * description, meta title and meta description. inflate places the layout inside a parent the
 * caller supplies, then calls bind on that same parent, so the parent becomes the binding's root.
 * bind looks up each view by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Only when all seven views are found is the
 * private constructor called.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

/**
 * A view binding class implementation.
 */
public final class QuestionnaireNumericRangeBinding implements ViewBinding {
  /**
   * This is the view that bind received. When the binding comes from inflate, it is the caller's
   * container, not a newly created view.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView levelSelectionViewNumericRange;

  @NonNull
  public final android.widget.TextView textViewNumericRangeDescription;

  @NonNull
  public final android.widget.TextView textViewNumericRangeEnd;

  @NonNull
  public final android.widget.TextView textViewNumericRangeMetaDescription;

  @NonNull
  public final android.widget.TextView textViewNumericRangeMetaTitle;

  @NonNull
  public final android.widget.TextView textViewNumericRangeSelection;

  @NonNull
  public final android.widget.TextView textViewNumericRangeStart;

  /**
   * The constructor is private and bind calls it only after every lookup has succeeded, so none of
   * the public fields is ever null.
   */
  private QuestionnaireNumericRangeBinding(@NonNull android.view.View rootView,
      @NonNull com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView levelSelectionViewNumericRange,
      @NonNull android.widget.TextView textViewNumericRangeDescription,
      @NonNull android.widget.TextView textViewNumericRangeEnd,
      @NonNull android.widget.TextView textViewNumericRangeMetaDescription,
      @NonNull android.widget.TextView textViewNumericRangeMetaTitle,
      @NonNull android.widget.TextView textViewNumericRangeSelection,
      @NonNull android.widget.TextView textViewNumericRangeStart) {
    this.rootView = rootView;
    this.levelSelectionViewNumericRange = levelSelectionViewNumericRange;
    this.textViewNumericRangeDescription = textViewNumericRangeDescription;
    this.textViewNumericRangeEnd = textViewNumericRangeEnd;
    this.textViewNumericRangeMetaDescription = textViewNumericRangeMetaDescription;
    this.textViewNumericRangeMetaTitle = textViewNumericRangeMetaTitle;
    this.textViewNumericRangeSelection = textViewNumericRangeSelection;
    this.textViewNumericRangeStart = textViewNumericRangeStart;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireNumericRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast with the message "parent", because the layout needs a container to go into
    // and bind is later called on that same object.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they become children of parent
    // and no separate root is kept for binding.
    inflater.inflate(R.layout.questionnaire_numeric_range, parent);
    return QuestionnaireNumericRangeBinding.bind(parent);
  }

  @NonNull
  public static QuestionnaireNumericRangeBinding bind(@NonNull android.view.View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. A
    // successful run returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, starting with the level selection view.
      id = R.id.levelSelectionView_numericRange;
      com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView levelSelectionViewNumericRange = ViewBindings.findChildViewById(rootView, id);
      if (levelSelectionViewNumericRange == null) {
        break missingId;
      }

      id = R.id.textView_numericRangeDescription;
      android.widget.TextView textViewNumericRangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumericRangeDescription == null) {
        break missingId;
      }

      id = R.id.textView_numericRangeEnd;
      android.widget.TextView textViewNumericRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumericRangeEnd == null) {
        break missingId;
      }

      id = R.id.textView_numericRangeMetaDescription;
      android.widget.TextView textViewNumericRangeMetaDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumericRangeMetaDescription == null) {
        break missingId;
      }

      id = R.id.textView_numericRangeMetaTitle;
      android.widget.TextView textViewNumericRangeMetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumericRangeMetaTitle == null) {
        break missingId;
      }

      id = R.id.textView_numericRangeSelection;
      android.widget.TextView textViewNumericRangeSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumericRangeSelection == null) {
        break missingId;
      }

      id = R.id.textView_numericRangeStart;
      android.widget.TextView textViewNumericRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumericRangeStart == null) {
        break missingId;
      }

      return new QuestionnaireNumericRangeBinding(rootView, levelSelectionViewNumericRange,
          textViewNumericRangeDescription, textViewNumericRangeEnd,
          textViewNumericRangeMetaDescription, textViewNumericRangeMetaTitle,
          textViewNumericRangeSelection, textViewNumericRangeStart);
    }
    // getResourceName turns the integer id into readable text. For example, a missing start label
    // gives a message ending in a name of the form package:id/textView_numericRangeStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
