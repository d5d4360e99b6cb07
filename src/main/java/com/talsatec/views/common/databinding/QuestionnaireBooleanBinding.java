/*
 * Binds the questionnaire yes/no layout: two ToggleableRadioButton choices inside a RadioGroup,
 * plus a description text. The layout is inflated straight into a caller-supplied parent, and that
 * parent then serves as the binding's root. As a result, getRoot returns the container rather than
 * a newly created view.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.ToggleableRadioButton;

public final class QuestionnaireBooleanBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ToggleableRadioButton radioButtonBooleanNo;

    @NonNull
    public final ToggleableRadioButton radioButtonBooleanYes;

    @NonNull
    public final RadioGroup radioGroupBooleanToggle;

    @NonNull
    public final TextView textViewBooleanDescription;

    private QuestionnaireBooleanBinding(@NonNull View rootView,
            @NonNull ToggleableRadioButton radioButtonBooleanNo,
            @NonNull ToggleableRadioButton radioButtonBooleanYes,
            @NonNull RadioGroup radioGroupBooleanToggle,
            @NonNull TextView textViewBooleanDescription) {
        this.rootView = rootView;
        this.radioButtonBooleanNo = radioButtonBooleanNo;
        this.radioButtonBooleanYes = radioButtonBooleanYes;
        this.radioGroupBooleanToggle = radioGroupBooleanToggle;
        this.textViewBooleanDescription = textViewBooleanDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireBooleanBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check runs even though parent is annotated non-null. A null parent throws
        // NullPointerException with the message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate adds the inflated views to parent
        // and returns parent itself, so its result is not needed.
        inflater.inflate(R.layout.questionnaire_boolean, parent);
        // bind receives parent, which becomes rootView in the binding.
        return bind(parent);
    }

    @NonNull
    public static QuestionnaireBooleanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run No, Yes, group, then description. The first one that returns null leaves the
        // block with id still naming it; for example, a layout lacking the Yes button reports
        // radioButton_booleanYes.
        missingId: {
            id = R.id.radioButton_booleanNo;
            ToggleableRadioButton radioButtonBooleanNo = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonBooleanNo == null) {
                break missingId;
            }

            id = R.id.radioButton_booleanYes;
            ToggleableRadioButton radioButtonBooleanYes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonBooleanYes == null) {
                break missingId;
            }

            id = R.id.radioGroup_booleanToggle;
            RadioGroup radioGroupBooleanToggle = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupBooleanToggle == null) {
                break missingId;
            }

            id = R.id.textView_booleanDescription;
            TextView textViewBooleanDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewBooleanDescription == null) {
                break missingId;
            }

            // No cast is needed, since the root is kept as a plain View, matching the parent
            // passed in.
            return new QuestionnaireBooleanBinding(rootView, radioButtonBooleanNo, radioButtonBooleanYes, radioGroupBooleanToggle, textViewBooleanDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
