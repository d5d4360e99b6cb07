/*
 * Binds fragment_body_map: a FrameLayout root holding an add button, an InteractiveImageView, a
 * selector RelativeLayout, a RectangleLevelSelectionView, a radio button, a radio group and a
 * description TextView. inflate builds the tree detached, attaches it if asked, then calls bind.
 * bind resolves the seven children one at a time by id and casts each to its field type. A missing
 * child stops binding with an exception naming that id, and no binding object is returned.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.interactiveimageview.InteractiveImageView;
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView;

public final class FragmentBodyMapBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Each public field refers directly to a child found under the root. The fields are final and
     * set only in the private constructor, so a binding never changes which views it points to.
     */
    public final Button buttonAdd;
    public final InteractiveImageView interactiveImageViewBodyMap;
    public final RelativeLayout layoutBodyMapSelector;
    /**
     * Custom widget type; the cast in bind requires the layout element to be this class or a
     * subclass, otherwise binding fails with ClassCastException.
     */
    public final RectangleLevelSelectionView levelSelectionViewStiffnessIndicator;
    public final RadioButton radioButtonStiffnessFront;
    public final RadioGroup radioGroupStiffnessToggle;
    public final TextView textViewMuscleDescription;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * confirming it is non-null.
     */
    private FragmentBodyMapBinding(FrameLayout rootView, Button buttonAdd, InteractiveImageView interactiveImageViewBodyMap, RelativeLayout layoutBodyMapSelector, RectangleLevelSelectionView levelSelectionViewStiffnessIndicator, RadioButton radioButtonStiffnessFront, RadioGroup radioGroupStiffnessToggle, TextView textViewMuscleDescription) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.interactiveImageViewBodyMap = interactiveImageViewBodyMap;
        this.layoutBodyMapSelector = layoutBodyMapSelector;
        this.levelSelectionViewStiffnessIndicator = levelSelectionViewStiffnessIndicator;
        this.radioButtonStiffnessFront = radioButtonStiffnessFront;
        this.radioGroupStiffnessToggle = radioGroupStiffnessToggle;
        this.textViewMuscleDescription = textViewMuscleDescription;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBodyMapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBodyMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so viewGroup only contributes layout params. Attachment, when
        // requested, is done by addView, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_body_map, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentBodyMapBinding bind(View view) {
        // The nested ifs check children in a fixed order, from button_add through
        // textView_muscleDescription, reassigning missingId before each lookup. Example: if
        // button_add and interactiveImageView_bodyMap exist but layout_bodyMapSelector does not,
        // the third check fails and control falls out of every if. The exception then names
        // layout_bodyMapSelector.
        int missingId = R.id.button_add;
        Button button = (Button) ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            missingId = R.id.interactiveImageView_bodyMap;
            InteractiveImageView interactiveImageView = (InteractiveImageView) ViewBindings.findChildViewById(view, missingId);
            if (interactiveImageView != null) {
                missingId = R.id.layout_bodyMapSelector;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                if (relativeLayout != null) {
                    missingId = R.id.levelSelectionView_stiffnessIndicator;
                    RectangleLevelSelectionView rectangleLevelSelectionView = (RectangleLevelSelectionView) ViewBindings.findChildViewById(view, missingId);
                    if (rectangleLevelSelectionView != null) {
                        missingId = R.id.radioButton_stiffnessFront;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
                        if (radioButton != null) {
                            missingId = R.id.radioGroup_stiffnessToggle;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, missingId);
                            if (radioGroup != null) {
                                missingId = R.id.textView_muscleDescription;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (textView != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast to FrameLayout only here, so a root of another type
                                    // fails at this point with ClassCastException.
                                    return new FragmentBodyMapBinding((FrameLayout) view, button, interactiveImageView, relativeLayout, rectangleLevelSelectionView, radioButton, radioGroup, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the numeric id to its full resource name so the failure message
        // shows which layout child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
