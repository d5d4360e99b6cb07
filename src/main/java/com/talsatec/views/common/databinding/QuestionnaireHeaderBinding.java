/*
 * Binds the questionnaire header layout, a LinearLayout with title and type texts. Inflation
 * yields either a standalone tree or one attached to a given parent. Either way, bind resolves
 * both texts and wraps them with the root, so callers skip repeated ID lookups.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class QuestionnaireHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView questionnaireHeaderTitleTv;

    @NonNull
    public final TextView questionnaireHeaderTypeTv;

    private QuestionnaireHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView questionnaireHeaderTitleTv,
            @NonNull TextView questionnaireHeaderTypeTv) {
        this.rootView = rootView;
        this.questionnaireHeaderTitleTv = questionnaireHeaderTitleTv;
        this.questionnaireHeaderTypeTv = questionnaireHeaderTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and no attach; the header is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root out of parent, so only the explicit addView
        // below attaches it.
        View root = inflater.inflate(R.layout.questionnaire_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the title is found but the type text is not, id is questionnaire_header_type_tv at
        // the break, and that name appears in the error.
        missingId: {
            id = R.id.questionnaire_header_title_tv;
            TextView questionnaireHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (questionnaireHeaderTitleTv == null) {
                break missingId;
            }

            id = R.id.questionnaire_header_type_tv;
            TextView questionnaireHeaderTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (questionnaireHeaderTypeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new QuestionnaireHeaderBinding((LinearLayout) rootView,
                    questionnaireHeaderTitleTv, questionnaireHeaderTypeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
