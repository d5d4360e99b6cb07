/*
 * Binds the questionnaire numeric range layout: a RectangleLevelSelectionView and six text views
 * named for description, end, meta description, meta title, selection and start. inflate adds the
 * layout to a required parent, and that parent becomes the root the binding returns. bind looks up
 * all seven children in a fixed order. It either builds the holder with all of them or throws,
 * naming the first absent ID.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView;

public final class QuestionnaireNumericRangeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The level selector is the only child that is not a TextView; all six other fields are plain
     * TextViews.
     */
    @NonNull
    public final RectangleLevelSelectionView levelSelectionViewNumericRange;

    @NonNull
    public final TextView textViewNumericRangeDescription;

    @NonNull
    public final TextView textViewNumericRangeEnd;

    @NonNull
    public final TextView textViewNumericRangeMetaDescription;

    @NonNull
    public final TextView textViewNumericRangeMetaTitle;

    @NonNull
    public final TextView textViewNumericRangeSelection;

    @NonNull
    public final TextView textViewNumericRangeStart;

    private QuestionnaireNumericRangeBinding(@NonNull View rootView,
            @NonNull RectangleLevelSelectionView levelSelectionViewNumericRange,
            @NonNull TextView textViewNumericRangeDescription,
            @NonNull TextView textViewNumericRangeEnd,
            @NonNull TextView textViewNumericRangeMetaDescription,
            @NonNull TextView textViewNumericRangeMetaTitle,
            @NonNull TextView textViewNumericRangeSelection,
            @NonNull TextView textViewNumericRangeStart) {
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
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireNumericRangeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException with the message parent, so nothing is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views join parent as children. The return value is dropped, since parent
        // itself is bound next.
        inflater.inflate(R.layout.questionnaire_numeric_range, parent);
        return bind(parent);
    }

    @NonNull
    public static QuestionnaireNumericRangeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seven lookups run in the order of the constructor's parameters after rootView. For
        // example, if the first four succeed but textView_numericRangeMetaTitle is absent, the
        // break happens with id set to that ID, and the remaining two are never searched.
        missingId: {
            id = R.id.levelSelectionView_numericRange;
            RectangleLevelSelectionView levelSelectionViewNumericRange = ViewBindings.findChildViewById(rootView, id);
            if (levelSelectionViewNumericRange == null) {
                break missingId;
            }

            id = R.id.textView_numericRangeDescription;
            TextView textViewNumericRangeDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumericRangeDescription == null) {
                break missingId;
            }

            id = R.id.textView_numericRangeEnd;
            TextView textViewNumericRangeEnd = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumericRangeEnd == null) {
                break missingId;
            }

            id = R.id.textView_numericRangeMetaDescription;
            TextView textViewNumericRangeMetaDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumericRangeMetaDescription == null) {
                break missingId;
            }

            id = R.id.textView_numericRangeMetaTitle;
            TextView textViewNumericRangeMetaTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumericRangeMetaTitle == null) {
                break missingId;
            }

            id = R.id.textView_numericRangeSelection;
            TextView textViewNumericRangeSelection = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumericRangeSelection == null) {
                break missingId;
            }

            id = R.id.textView_numericRangeStart;
            TextView textViewNumericRangeStart = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumericRangeStart == null) {
                break missingId;
            }

            // Six of these arguments are TextViews, so the compiler cannot catch two of them being
            // swapped. Their order must match the constructor's parameters.
            return new QuestionnaireNumericRangeBinding(rootView, levelSelectionViewNumericRange, textViewNumericRangeDescription, textViewNumericRangeEnd, textViewNumericRangeMetaDescription, textViewNumericRangeMetaTitle, textViewNumericRangeSelection, textViewNumericRangeStart);
        }
        // This point is reached only through a break, so id is the ID of a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
