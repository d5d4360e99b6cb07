/*
 * Binds the questionnaire colour enum layout, a RectangleLevelSelectionView with a description
 * text, by inflating it into a caller's container. The container then doubles as the binding root,
 * and bind verifies both children before returning the holder.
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
        // A null parent is rejected with NullPointerException before inflating, despite the
        // non-null annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the views to it, so the
        // returned view is not kept.
        inflater.inflate(R.layout.questionnaire_colour_enum, parent);
        return bind(parent);
    }

    @NonNull
    public static QuestionnaireColourEnumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The level selection view is checked first, then the description. The first absent one is
        // the ID reported in the exception.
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

            // rootView is the parent passed to inflate, or any view handed to bind directly; no
            // cast restricts its type.
            return new QuestionnaireColourEnumBinding(rootView, levelSelectionViewColorEnum, textViewColourEnumDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
